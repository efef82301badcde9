/*
 * Application subclass that, when the process starts, stores itself for static access and
 * initializes the ad SDK with its logging switched on, timing the init call. Success or failure of
 * the init is only logged.
 */
package ADactivity;

import android.app.Application;
import android.util.Log;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

public class VivoAdSdkInit extends Application {
    private static VivoAdSdkInit app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        VOpenLog.setEnableLog(true);//vivo sdk中logger日志打印开关，true为打开，false为关闭
       
        // Times only the synchronous part of init; the callback may arrive after the end time is
        // logged.
        final long start = System.currentTimeMillis();
        Log.d("SDKInit", "start:" + start);
        // vivo广告SDK初始化
        VivoAdManager.getInstance().init(this,"YOUR_MEDIA_ID",new VInitCallback() {
                @Override
                public void suceess() {
                    VOpenLog.d("SDKInit", "suceess");
    
                Log.d("开屏","suceess:开屏成功 ");            
                }
                
                @Override
                public void failed(VivoAdError vivoAdError) {
                    VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
                Log.d("开屏","suceess:开屏失败 ");
                }
            }
        );
        final long end = System.currentTimeMillis();
        Log.d("SDKInit", "end:" + end + ", total=" + (end - start));
      
     // Called right after init is started, passing false to the SDK's navigation bar option.
     VivoAdManager.getInstance().repairNavigationBar(false);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static VivoAdSdkInit getInstance() {
        return app;
    }
}
