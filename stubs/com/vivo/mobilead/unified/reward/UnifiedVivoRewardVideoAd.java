// Stand-in for the vivo ad SDK's reward video: a placeholder in a dialog that "plays" for a fixed
// time on the main looper and then earns the reward; its close button ends it at any time.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private static final long PLAY_MILLIS = 15000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;
    private Dialog dialog;
    private final Runnable end = this::finishVideo;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        if (StandInAd.load(activity, listener::onAdFailed)) {
            listener.onAdReady();
        }
    }

    public void showAd(Activity activity) {
        dialog = StandInAd.dialog(activity, StandInAd.view(activity, "X", v -> listener.onAdClick(), v -> {
            handler.removeCallbacks(end);
            dialog.dismiss();
            listener.onAdClose();
        }));
        listener.onAdShow();
        mediaListener.onVideoStart();
        handler.postDelayed(end, PLAY_MILLIS);
    }

    private void finishVideo() {
        mediaListener.onVideoCompletion();
        listener.onRewardVerify();
    }
}
