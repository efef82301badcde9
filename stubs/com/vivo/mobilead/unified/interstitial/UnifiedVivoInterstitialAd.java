// Stand-in for the vivo ad SDK's interstitial: a placeholder in a dialog with a close button.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.app.Dialog;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoInterstitialAd {
    private final Activity activity;
    private final UnifiedVivoInterstitialAdListener listener;
    private Dialog dialog;

    /**
     * The params are ignored here, unlike the real SDK, which requests the ad for their position
     * id.
     */
    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        if (StandInAd.load(activity, listener::onAdFailed)) {
            listener.onAdReady();
        }
    }

    public void showAd() {
        dialog = StandInAd.dialog(activity, StandInAd.view(activity, "X", v -> listener.onAdClick(), v -> {
            dialog.dismiss();
            listener.onAdClose();
        }));
        listener.onAdShow();
    }
}
