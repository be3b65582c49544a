/*
 * Presentation strategy for authorization: a web view dialog of some layout, or a background
 * request.
 */
package com.baidu.xcloud.account.impl.style;

import android.content.Context;

import com.baidu.xcloud.account.impl.listener.IAuthListener;
import com.baidu.xcloud.account.impl.type.IAuthType;

public interface IAuthStyle {
    
    void startAuth(Context context, IAuthType authType, IAuthListener authListener);
    
}
