/*
 * Callbacks for one authorization attempt: cancelled, completed with a result bundle, or failed.
 */
package com.baidu.xcloud.account.impl.listener;

import android.os.Bundle;

/**
 * xCloud callback listener interface
 */
public interface IAuthListener {

    void onCancel();
    
    void onComplete(Bundle values);
    
    void onException(String message);
    
}
