/*
 * Abstract factory whose implementations each supply a matching auth type, style and result
 * listener for one OAuth flow.
 */
package com.baidu.xcloud.account;

import com.baidu.xcloud.account.listener.IAuthListener;
import com.baidu.xcloud.account.style.IAuthStyle;
import com.baidu.xcloud.account.type.IAuthType;

interface IAuthFactory {

    public abstract IAuthListener createAuthListener();

    public abstract IAuthStyle createAuthStyle();

    public abstract IAuthType createAuthType();

}
