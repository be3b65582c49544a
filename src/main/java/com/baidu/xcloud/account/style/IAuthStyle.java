package com.baidu.xcloud.account.style;

import android.content.Context;

import com.baidu.xcloud.account.listener.IAuthListener;
import com.baidu.xcloud.account.type.IAuthType;

/**
 * oauth认证样式基类
 */
public interface IAuthStyle {
   
    /**
     * oauth认证
     * 
     * @param context 上下文
     * @param authType 登录类型
     * @param authListener 授权监听器
     */
    public void startAuth(Context context, IAuthType authType, IAuthListener authListener);
}
