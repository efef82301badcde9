/*
 * Robolectric tests for the script-facing side of JSBridge: the start-up state, the loading screen
 * that the script drives, and the permission flow that leads to SDK init. Each test clears the
 * static JSBridge.hasInitSdk flag and builds a fresh MainActivity, because the permission tests
 * expect the flag to start false. Scripts sent to the runtime are read through scripts(), which
 * collects the messages logged under the ConchJNI tag; ADMgr_JavaTest uses it too.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import ADactivity.VivoAdSdkInit;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {
    private MainActivity activity;

    @Before
    public void start() {
        JSBridge.hasInitSdk = false;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static List<String> scripts() {
        // Keeps only the message text, in logging order, so tests can compare against plain script
        // strings.
        return ShadowLog.getLogsForTag("ConchJNI").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void startShowsTheLoadingScreen() {
        // The app must run as VivoAdSdkInit, and that object must also be its registered instance.
        assertTrue(activity.getApplication() instanceof VivoAdSdkInit);
        assertSame(activity.getApplication(), VivoAdSdkInit.getInstance());
        assertSame(activity, JSBridge.mMainActivity);
        assertTrue(MainActivity.container_banner.isShown());
        assertTrue(MainActivity.container_splash.isShown());
        assertTrue(MainActivity.mSplashDialog.isShowing());
    }

    @Test
    public void scriptDrivesTheLoadingScreen() throws Exception {
        SplashDialog splash = MainActivity.mSplashDialog;
        // 42.7 is shown as "42%", so the fraction is dropped rather than rounded.
        JSBridge.loading(42.7);
        JSBridge.setTips(new JSONArray("[\"first tip\",\"second tip\"]"));
        JSBridge.setFontColor("#ff0000");
        JSBridge.bgColor("#00ff00");
        // The bridge calls are checked only after idling, since their effects may be posted to the
        // main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("42%", splash.percentText.getText().toString());
        assertEquals("first tip", splash.tipText.getText().toString());
        assertEquals(Color.RED, splash.tipText.getCurrentTextColor());
        assertEquals(Color.RED, splash.percentText.getCurrentTextColor());
        assertEquals(Color.GREEN, ((ColorDrawable) splash.background.getBackground()).getColor());
        // Three seconds is one TIP_MILLIS, so the rotation moves on to the second tip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("second tip", splash.tipText.getText().toString());

        JSBridge.showTextInfo(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, splash.tipText.getVisibility());
        assertEquals(View.INVISIBLE, splash.percentText.getVisibility());
        JSBridge.hideSplash();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(splash.isShowing());
    }

    @Test
    public void protocolFirstThenGrantedPermissionStartsTheSdks() {
        JSBridge.checkPermessionState();
        // Without the phone-state permission, the script is asked to show the protocol screen and
        // the SDKs stay uninitialized.
        assertEquals(List.of("Talk2Ts_Protocal.ShowProtocalUI()"), scripts());
        assertFalse(JSBridge.hasInitSdk);

        JSBridge.requesetPermission();
        // Request code 1 is the only one MainActivity.onRequestPermissionsResult acts on.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(List.of(Manifest.permission.READ_PHONE_STATE),
                List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // Robolectric gives no permission result by itself, so the grant is delivered by hand.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(scripts().contains("Talk2Ts_Protocal.onAllPermissionsGranted()"));
        // One child in the splash holder shows that the splash ad was loaded as part of SDK init.
        assertEquals(1, MainActivity.container_splash.getChildCount());
        assertTrue(JSBridge.hasInitSdk);
    }

    @Test
    public void grantedPermissionSkipsTheProtocol() {
        // With the permission already held, checkPermessionState goes straight to the granted path
        // and skips the protocol screen.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        JSBridge.checkPermessionState();
        assertEquals(List.of("Talk2Ts_Protocal.onAllPermissionsGranted()"), scripts());
        assertEquals(1, MainActivity.container_splash.getChildCount());
        assertTrue(JSBridge.hasInitSdk);
    }
}
