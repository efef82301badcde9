/*
 * Connects the game's script runtime to native Android code through static methods and shared
 * static state. Splash-screen calls are posted to the main thread through one shared handler. A
 * permission check either starts the union SDK, the ad SDK and a splash ad, or asks the script
 * side to show its protocol UI. Ad requests are forwarded to the ADMgr_Java singleton, and native
 * events are reported back as script strings through ConchJNI.RunJS. mMainActivity must be set
 * before any permission, SDK or exit method runs, since each of those dereferences it.
 */
package demo;

import ADactivity.ADMgr_Java;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoUnionSDK;

import layaair.game.browser.ConchJNI;

import org.json.JSONArray;
import org.json.JSONException;

public class JSBridge {
    /**
     * Bound to the main looper, so splash-dialog calls made from any calling thread run on the UI
     * thread later, in the order they were posted.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    /**
     * The activity shared by the permission, SDK-init and exit paths; onDenyPermissions sets it
     * back to null.
     */
    public static Activity mMainActivity=null;

    public static void hideSplash()
    {
        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.mSplashDialog.dismissSplash();
            }
        });
    }

    public static  void setFontColor(String fontColor)
    {
        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.mSplashDialog.setFontColor(Color.parseColor(fontColor));
            }
        });
    }


    /**
     * The copy into a String array happens inside the posted task; if any element cannot be read
     * as a string, the exception is printed and the dialog's tips are left unchanged.
     */
    public static void  setTips(JSONArray tips)
    {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    String []list=new String[tips.length()];
                    for (int i=0;i<tips.length();i++)
                    {
                        list[i]=tips.getString(i);
                    }
                    MainActivity.mSplashDialog.setTips(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public static void  bgColor(String bgColor)
    {
        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.mSplashDialog.setBackgroundColor(Color.parseColor(bgColor));
            }
        });
    }

    /**
     * The cast truncates toward zero, so 42.9 is shown as 42.
     */
    public static void loading(double percent)
    {
        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.mSplashDialog.setPercent((int)percent);
            }
        });
    }

    public static void showTextInfo(boolean show)
    {
        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.mSplashDialog.showTextInfo(show);
            }
        });
    }




    /**
     * The script side is told first, then initAllSdk starts the SDKs on the same call.
     */
    public static void onAllPermissionsGranted()
    {
        ConchJNI.RunJS("Talk2Ts_Protocal.onAllPermissionsGranted()");
        initAllSdk();
    }

    /**
     * Set only after every call in initAllSdk has returned, and never reset in this class.
     */
    public static boolean hasInitSdk=false;
    public static void initAllSdk()
    {
        VivoUnionSDK.initSdk(mMainActivity,"YOUR_VIVO_APP_ID", false);
        // Ad SDK init runs before the splash ad is requested from ADMgr_Java.
        initVivoAdSdk();
        ADMgr_Java.getInst().showSplashAd();
        hasInitSdk=true;
    }

    public static void initVivoAdSdk()
    {
        // The controller returns true for location, phone state, Wi-Fi state and external writes,
        // while getLocation returns null.
        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId("YOUR_VIVO_MEDIA_ID")
                .setDebug(true)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return "YOUR_VIVO_APP_ID";
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }
                })
                .build();
        // The Application, not the Activity, is passed to init; the callback only logs, so nothing
        // here reacts to a failed init.
        VivoAdManager.getInstance().init(mMainActivity.getApplication(), adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError adError) {
                Log.e("SDKInit", "failed: " + adError.toString());
            }
        });
    }

    /**
     * The activity is finished and cleared before System.exit(0) ends the whole process.
     */
    public static void onDenyPermissions()
    {
        mMainActivity.finish();
        mMainActivity = null;
        System.exit(0);
    }

    public static void showProtocalUI()
    {
        ConchJNI.RunJS("Talk2Ts_Protocal.ShowProtocalUI()");
    }
    public static void requesetPermission()
    {
        Log.e("jsbrige",">>>>>>>>>>>>>>>>>>调用权限");
        // Only READ_PHONE_STATE is requested, with request code 1.
        mMainActivity.requestPermissions(new String[]{ Manifest.permission.READ_PHONE_STATE},1);
    }
    public static void checkPermessionState()//检查权限
    {
        // Only READ_PHONE_STATE decides the branch: if granted, SDK startup runs immediately;
        // otherwise the script's protocol UI is shown instead.
        boolean permissionGranted=mMainActivity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        if(permissionGranted)
        {
            onAllPermissionsGranted();
        }else
        {
            showProtocalUI();
        }
    }

    /**
     * Each of the following callbacks sends a fixed script expression, with no arguments, to
     * report a banner close or a reward outcome.
     */
    public static void  OnCloseBanner()
    {
        ConchJNI.RunJS("TalkJs2Ts.onBannerClose()");
    }

    public static void DoRewardCallBack()
    {
        ConchJNI.RunJS("TalkJs2Ts.doRewardsCallBack()");
    }

    public static void  DoRewardErrorCallBack()
    {
        ConchJNI.RunJS("TalkJs2Ts.doRewardErrCallBack()");
    }
    public static void  DoRewardCloseCallBack()
    {
        ConchJNI.RunJS("TalkJs2Ts.doRewardCloseCallBack()");
    }

    /**
     * The following ad methods delegate to the ADMgr_Java singleton without checking hasInitSdk.
     */
    public static void ShowInterAD()
    {//插屏
        ADMgr_Java.getInst().showIntervalImage();
    }

    public static void ShowBannerAD()
    {//横幅
        ADMgr_Java.getInst().showBannerAd02();
    }

    public static void ShowRewardADSimple()
    {//激励视频
        ADMgr_Java.getInst().showRewardVedioAD();
    }

    public static void hideBanner()
    {
        ADMgr_Java.getInst().hideBanner();
    }
    public static void reshowBanner()
    {
        ADMgr_Java.getInst().reshowBanner();
    }

}
