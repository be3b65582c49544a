/*
 * Installs the crash handler when the application process starts, so later uncaught exceptions
 * reach it.
 */
package com.baidu.xcloud.application;

import android.app.Application;

public class CrashApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        CrashHandler crashHandler = new CrashHandler();
        crashHandler.install();
    }

}
