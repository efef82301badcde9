// Stand-in for the LayaAir runtime (a host, not rebuilt): scripts are logged, nothing runs them.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("ConchJNI", script);
    }
}
