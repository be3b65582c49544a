package com.baidu.xcloud.account.common;

import android.os.Looper;

public class MiscUtils {

    /** @return true on the main thread */
    public static boolean isInUi() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
