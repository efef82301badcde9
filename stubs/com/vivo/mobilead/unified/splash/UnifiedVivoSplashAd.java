// Stand-in for the vivo ad SDK's splash ad: a full-screen placeholder with a skip button, over
// after a fixed time unless skipped.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoSplashAd {
    private static final long SHOW_MILLIS = 5000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final Runnable timeOver;

    /**
     * The params are ignored here, unlike the real SDK, which requests the splash for their
     * position id.
     */
    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        timeOver = listener::onAdTimeOver;
    }

    public void loadAd() {
        if (!StandInAd.load(activity, listener::onAdFailed)) {
            return;
        }
        listener.onAdReady(StandInAd.view(activity, "Skip", v -> listener.onAdClick(), v -> {
            handler.removeCallbacks(timeOver);
            listener.onAdSkip();
        }));
        listener.onAdShow();
        handler.postDelayed(timeOver, SHOW_MILLIS);
    }
}
