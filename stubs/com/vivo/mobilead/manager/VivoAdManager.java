// Stand-in for the vivo ad SDK's manager: init always succeeds.
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.model.VAdConfig;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, String mediaId, VInitCallback callback) {
        callback.suceess();
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        callback.suceess();
    }

    public void repairNavigationBar(boolean repair) {
    }
}
