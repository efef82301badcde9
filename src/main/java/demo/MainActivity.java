/*
 * Sets up the app's one screen and hands it to the script bridge. onCreate puts this activity in
 * JSBridge.mMainActivity. It then stacks a bottom banner holder and a full-size splash holder in a
 * root FrameLayout and opens the loading dialog over everything. The holders and the dialog sit in
 * static fields, so other classes, such as the tests, can reach them without the activity, and
 * each onCreate replaces them. Permission results come back through onRequestPermissionsResult and
 * are passed to JSBridge's callbacks.
 */
package demo;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

public class MainActivity extends Activity {
    public static FrameLayout container_banner;
    public static FrameLayout container_splash;
    public static SplashDialog mSplashDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSBridge.mMainActivity = this;
        // The game's area: in a phone build the runtime puts its own game view here.
        FrameLayout root = new FrameLayout(this);
        container_banner = new FrameLayout(this);
        root.addView(container_banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // This holder is added after the banner holder, so FrameLayout draws it on top.
        // MATCH_PARENT on both axes makes it cover the whole root.
        container_splash = new FrameLayout(this);
        root.addView(container_splash, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is JSBridge.requesetPermission's.
        if (requestCode == 1) {
            // Only the first result is read. An empty array, which Android gives when the request
            // is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                JSBridge.onAllPermissionsGranted();
            } else {
                JSBridge.onDenyPermissions();
            }
        }
    }
}
