/*
 * Robolectric tests for the ad calls the script makes through JSBridge: banner, interstitial,
 * reward video and splash ad. Each test starts a fresh MainActivity and makes a JSBridge call. It
 * then presses the placeholder ad's buttons or moves the main looper's clock forward. Finally it
 * checks the containers, the open dialogs, and the scripts logged under ConchJNI, which it reads
 * through JSBridgeTest.scripts.
 */
package ADactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static demo.JSBridgeTest.scripts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import demo.JSBridge;
import demo.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CompletableFuture;

@RunWith(RobolectricTestRunner.class)
public class ADMgr_JavaTest {
    private MainActivity activity;

    @Before
    public void start() {
        // setup() runs onCreate and the later lifecycle steps, so the static containers and the
        // loading dialog exist before each test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // The ad's button: the second child of the placeholder.
    private static void pressButton(View ad) {
        ((ViewGroup) ad).getChildAt(1).performClick();
    }

    /**
     * The latest dialog must not be the loading screen, which is also a Dialog. That proves an ad
     * dialog opened on top of it.
     */
    private static Dialog shownAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame(MainActivity.mSplashDialog, dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void close(Dialog ad) {
        // A dialog's android.R.id.content frame holds what setContentView set, so its first child
        // is the ad placeholder.
        pressButton(((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0));
        assertFalse(ad.isShowing());
    }

    private static void idleFor(int seconds) {
        // Moves the main looper's clock forward and runs every task posted with a delay that ends
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void bannerShowsReplacesHidesAndCloses() throws Exception {
        JSBridge.ShowBannerAD();
        View first = MainActivity.container_banner.getChildAt(0);
        // Showing a banner again must replace it, not stack a second one: the holder keeps one
        // child, and it is a different view than the first.
        JSBridge.ShowBannerAD();
        assertEquals(1, MainActivity.container_banner.getChildCount());
        assertNotSame(first, MainActivity.container_banner.getChildAt(0));

        // The script engine calls these from its own thread.
        CompletableFuture.runAsync(JSBridge::hideBanner).get();
        // Idling runs whatever the background call posted to the main thread before the visibility
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, MainActivity.container_banner.getVisibility());
        CompletableFuture.runAsync(JSBridge::reshowBanner).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, MainActivity.container_banner.getVisibility());

        // The banner's X button takes the placeholder off the holder and reports the close to the
        // script.
        pressButton(MainActivity.container_banner.getChildAt(0));
        assertEquals(0, MainActivity.container_banner.getChildCount());
        assertEquals(List.of("TalkJs2Ts.onBannerClose()"), scripts());
    }

    @Test
    public void interstitialIsShownWhenReady() {
        JSBridge.ShowInterAD();
        close(shownAd());
    }

    @Test
    public void rewardWatchedToTheEndRewardsWithoutCloseCallback() {
        JSBridge.ShowRewardADSimple();
        Dialog ad = shownAd();
        // Fifteen seconds of looper time lets the video play to its end, so the reward is
        // verified. Closing afterwards must add no further script.
        idleFor(15);
        assertEquals(List.of("TalkJs2Ts.doRewardsCallBack()"), scripts());
        close(ad);
        assertEquals(List.of("TalkJs2Ts.doRewardsCallBack()"), scripts());
    }

    @Test
    public void rewardClosedEarlyGivesNoReward() {
        JSBridge.ShowRewardADSimple();
        close(shownAd());
        // Idling past the play time after an early close proves the cancelled timer never grants
        // the reward.
        idleFor(15);
        assertEquals(List.of("TalkJs2Ts.doRewardCloseCallBack()"), scripts());
    }

    @Test
    public void rewardWithoutNetworkReportsAnError() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the ad load fail before any dialog opens.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        JSBridge.ShowRewardADSimple();
        assertEquals(List.of("TalkJs2Ts.doRewardErrCallBack()"), scripts());
    }

    @Test
    public void splashAdIsSkippedOrTimesOut() {
        JSBridge.initAllSdk();
        // The splash placeholder's button is its skip button; pressing it must empty the splash
        // holder.
        pressButton(MainActivity.container_splash.getChildAt(0));
        assertEquals(0, MainActivity.container_splash.getChildCount());

        JSBridge.initAllSdk();
        assertEquals(1, MainActivity.container_splash.getChildCount());
        // Four seconds is still inside the splash's 5000 ms display time; one more second ends it
        // and empties the holder.
        idleFor(4);
        assertEquals(1, MainActivity.container_splash.getChildCount());
        idleFor(1);
        assertEquals(0, MainActivity.container_splash.getChildCount());
    }
}
