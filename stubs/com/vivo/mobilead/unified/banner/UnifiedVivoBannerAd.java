// Stand-in for the vivo ad SDK's banner: a placeholder view whose close button takes it off its
// parent.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        if (!StandInAd.load(activity, listener::onAdFailed)) {
            return;
        }
        listener.onAdReady(StandInAd.view(activity, "X", v -> listener.onAdClick(), v -> {
            View banner = (View) v.getParent();
            ((ViewGroup) banner.getParent()).removeView(banner);
            listener.onAdClose();
        }));
        listener.onAdShow();
    }

    /** The stand-in never refreshes, so a destroyed banner has nothing left to stop. */
    public void destroy() {
    }
}
