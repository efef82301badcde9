/*
 * Drives the ad SDK for four ad kinds (banner, interstitial, reward video and splash) on behalf of
 * the script bridge, through one lazily created shared instance. Each public show method builds
 * fresh ad parameters, creates a new ad object bound to the main activity and starts loading. The
 * listeners then take over: they show the interstitial and reward ad as soon as each is ready, and
 * they insert banner and splash views into static containers on the main activity. Reward outcomes
 * go back to the script through the bridge's callbacks, and the reward flag keeps a close after a
 * verified reward from also firing the close callback.
 */
package ADactivity;

import android.util.Log;
import android.view.View;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import demo.JSBridge;
import demo.MainActivity;

public class ADMgr_Java {
    /**
     * Set only by the constructor and created on first use by getInst.
     */
    private static ADMgr_Java inst;

    //区分多次进入激励视频广告，视频播放完毕逻辑
    private boolean IsRewardVedioFinished = false;

    /**
     * Private so instances come from getInst; the null check keeps the first stored instance even
     * if another one is constructed.
     */
    private ADMgr_Java() {
        if (inst == null) {
            inst = this;
        }
    }

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static ADMgr_Java getInst() {
        if (inst == null) {
            new ADMgr_Java();
        }
        return inst;
    }

    // banner
    private UnifiedVivoBannerAd vivoBannerAd;
    /**
     * Rebuilt on every showBannerAd02 call, just before a new banner is loaded.
     */
    private AdParams params_banner;
    /**
     * The ad view currently in the banner container, kept so the next ready banner can remove it
     * first; null when none has been added.
     */
    private View bannerView;

    // interstitial
    private UnifiedVivoInterstitialAd vivoInterstitialAd;
    private AdParams params_interImage;

    //RewardVedio
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    private AdParams params_rewardVideo;

    private AdParams params_splash;

    private UnifiedVivoSplashAd vivoSplashAd;

    public void showTip(String tip) {
    }

    /**
     * Order matters: loadBannerAd hands params_banner to the new ad object, so loading first would
     * use the previous parameters or null.
     */
    public void showBannerAd02() {
        initBannerParams();
        loadBannerAd();

    }

    private void initBannerParams() {
//slot id
        AdParams.Builder builder = new AdParams.Builder("YOUR_BANNER_POS_ID");
        // Asks the SDK to refresh the banner every 15 seconds while it stays loaded.
        builder.setRefreshIntervalSeconds(15);
        params_banner = builder.build();
    }

    private void loadBannerAd() {
        // The previous banner would keep refreshing beside the new one.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        // The listener below receives the loaded view and places it in the banner container.
        vivoBannerAd = new UnifiedVivoBannerAd(JSBridge.mMainActivity, params_banner, bannerAdListener);
        vivoBannerAd.loadAd();
    }

    private UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdReady(View adView) {
            Log.d(TAG, "onBannerAdReady");
            showTip("onBannerAdReady");
            // Both must be non-null: a ready callback with a null view leaves the current banner
            // in place rather than clearing it.
            if (bannerView != null && adView != null) {
                MainActivity.container_banner.removeView(bannerView);
                bannerView = null;
            }

            if (adView != null) {
                bannerView = adView;
                // Added straight from the callback; hideBanner and reshowBanner only toggle the
                // container's visibility and never touch this child.
                MainActivity.container_banner.addView(adView);
            }
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
            showTip("onBannerAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d("bannerFail", "onAdFailed" + vivoAdError);
            showTip("onAdBannerFailed" + vivoAdError);
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
            showTip("onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            showTip("onAdClose");
            // Tells the script side the banner was closed; the view itself is not removed from the
            // container here.
            JSBridge.OnCloseBanner();
        }
    };

    public void hideBanner() {
        // INVISIBLE keeps the container's layout space, so surrounding views do not shift while it
        // is hidden. Posted to the UI thread, as the script engine calls from its own.
        JSBridge.m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.container_banner.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Counterpart of hideBanner, restoring the container on the UI thread; if no banner was ever
     * added, nothing appears.
     */
    public void reshowBanner() {
        JSBridge.m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.container_banner.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Each call replaces the previous interstitial object with a new one; display happens later in
     * the listener's onAdReady.
     */
    public void showIntervalImage() {
        initIntervalParams();
        loadImageIntervalAD();
    }

    private void initIntervalParams() {
//slot id
        AdParams.Builder builder = new AdParams.Builder("YOUR_INTERSTITIAL_POS_ID");
        // Attaches a BackUrlInfo built from a fixed scheme URL and label; the reward video
        // parameters use the same pair.
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        params_interImage = builder.build();
    }

    private void loadImageIntervalAD() {
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(JSBridge.mMainActivity, params_interImage, interstitialAdListener);
        vivoInterstitialAd.loadAd();
    }

    public void showRewardVedioAD() {
        // Reset before each new reward ad so a reward verified in an earlier ad cannot suppress
        // this ad's close callback.
        IsRewardVedioFinished = false;
        initRewardVideoParams();
        loadRewardVideoAd();
    }

    private void initRewardVideoParams() {
        //slot id
        AdParams.Builder builder = new AdParams.Builder(
                "YOUR_REWARD_VIDEO_POS_ID");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        params_rewardVideo = builder.build();
    }

    private void loadRewardVideoAd() {
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(JSBridge.mMainActivity, params_rewardVideo, rewardVideoAdListener);
        // The media listener only logs playback events; reward and close handling stay in
        // rewardVideoAdListener.
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();

    }

    // 激励视频广告回调
    private UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            showTip("onAdReady");
            // Shown as soon as it loads, so a single showRewardVedioAD call runs the whole reward
            // flow with no separate show step.
            if (vivoRewardVideoAd != null) {
                vivoRewardVideoAd.showAd(JSBridge.mMainActivity);
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
            showTip("onAdFailed: " + vivoAdError.toString());
            // A load failure reaches the script as an error, separate from the close callback used
            // when the user quits the ad.
            JSBridge.DoRewardErrorCallBack();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
            showTip("onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
            showTip("onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            showTip("onAdClose");
            // Example: the user watches to the end, so onRewardVerify sets the flag and sends the
            // reward callback, and this close sends nothing more. If the user closes early, the
            // flag is still false and the script gets the close callback instead.
            if (!IsRewardVedioFinished)
                JSBridge.DoRewardCloseCallBack();
        }

        @Override
        public void onRewardVerify() {
            Log.d(TAG, "onRewardVerify");
            showTip("onRewardVerify");
            // Set before the reward callback so the later onAdClose sees it.
            IsRewardVedioFinished = true;
            JSBridge.DoRewardCallBack();

        }
    };

    //插页广告回调

    private UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {

        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            showTip("onAdReady");
            if (vivoInterstitialAd != null) {
                // Shown immediately on load; unlike the reward video, failures and closes here are
                // only logged and nothing goes back to the script.
                vivoInterstitialAd.showAd();
            }
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
            showTip("onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
            showTip("onAdFailed" + vivoAdError.toString());
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
            showTip("onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            showTip("onAdClose");
        }
    };
    /**
     * Playback events of the reward video; every method here only logs.
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
            showTip("onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
            showTip("onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
            showTip("onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
            showTip("onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
            showTip("onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
            showTip("onVideoCached");
        }
    };
    private int count = 0;
    /**
     * Log tag shared by the listeners, except the banner failure, which logs under its own tag.
     */
    private static String TAG = "AD";


    /**
     * Parameters must exist before the ad object is built, because the constructor takes
     * params_splash; the listener adds the view to the splash container once it is ready.
     */
    public void showSplashAd() {
        initProtraitParams();
        vivoSplashAd = new
                UnifiedVivoSplashAd(JSBridge.mMainActivity, unifiedVivoSplashAdListener, params_splash);
        vivoSplashAd.loadAd();

    }

    private void initProtraitParams() {
        //slot id
        AdParams.Builder builder = new
                AdParams.Builder("YOUR_SPLASH_POS_ID");

        // Limits how long the SDK may spend fetching the splash before it gives up.
        builder.setFetchTimeout(3000);

        // App的标题
        builder.setAppTitle("建造生存岛");

        //App描述
        builder.setAppDesc("娱乐休闲首选游戏");

        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));

        //开屏的方向：1 竖屏
        builder.setSplashOrientation(1);
        params_splash = builder.build();

    }

    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.getMsg());
            showTip("onAdFailed " + vivoAdError.getMsg());

        }

        @Override
        public void onAdReady(View adView) {
            Log.d(TAG, "onAdReady");
            showTip("onAdReady");


            // A null view adds nothing and leaves splashView unset, so the skip and time-over
            // handlers find nothing to remove.
            if (adView != null) {
                splashView = adView;
                MainActivity.container_splash.addView(splashView);
            }
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
            showTip("onAdShow");

        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
            showTip("onAdClick");

        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            showTip("onAdSkip");
            // Hides, detaches and then clears the reference, so a second skip or time-over
            // callback finds null and does nothing.
            if (splashView != null) {
                splashView.setVisibility(View.GONE);
                MainActivity.container_splash.removeView(splashView);
                splashView = null;
            }
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            showTip("onAdTimeOver");
            // Same teardown as onAdSkip, for a splash that ran its full time.
            if (splashView != null) {
                splashView.setVisibility(View.GONE);
                MainActivity.container_splash.removeView(splashView);
                splashView = null;
            }

        }
    };
    /**
     * The splash view added by onAdReady; set only from ready until skip or time over.
     */
    private View splashView;


}
