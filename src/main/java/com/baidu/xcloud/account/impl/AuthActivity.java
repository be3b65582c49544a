/*
 * Starts one authorization flow, chosen by the auth type in the auth_info extra, and routes it
 * through AuthManager. onCreate reads the AuthInfo and the login key, logs the permissions and
 * type, then maps type codes 1 to 5 to generic login, explicit bind, implicit bind, new explicit
 * bind and normalize. Any other code reports an exception under the login key and finishes the
 * activity. Results go to a single AuthActivityListener built around this activity.
 */
package com.baidu.xcloud.account.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.baidu.xcloud.account.AuthInfo;
import com.baidu.xcloud.account.OAuthListener;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;

import java.util.Arrays;
import java.util.List;

public class AuthActivity extends Activity {
	static final Logger logger = LoggerFactory.getLogger("AuthActivity");
	private Context context;
	private Activity activity; // this Context Activity
	/**
	 * Defaults to -1 when the intent has no auth_login_key, and tags the exception report for an
	 * unmatched type.
	 */
	int loginKey;
	Handler handler;

	@Override
	public void onBackPressed() {
		// The listener is told of the cancel before the default back handling closes the activity.
		authListener.onCancel();
		super.onBackPressed();
	}

	private AuthInfo authInfo = null;

	private OAuthListener authListener = new AuthActivityListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = this;
		activity = this;
		handler = new ActivityFinishHandler(this);

		authInfo = getIntent().getParcelableExtra("auth_info");
		loginKey = getIntent().getIntExtra("auth_login_key", -1);
		List<String> permissionsList = authInfo.getPermissionsList();
		if (permissionsList != null && permissionsList.size() > 0) {
			String[] permission = permissionsList
					.toArray(new String[permissionsList.size()]);
			logger.debug("Auth permission : " + Arrays.toString(permission));
		}
		logger.debug("Auth type : " + authInfo.getAuthType());

		switch (authInfo.getAuthType()) {
		case 1:
			AuthManager.getInstance().loginGeneric(context, authInfo,
					authListener);
			break;
		case 2:
			AuthManager.getInstance().explBind(context, authInfo, authListener);
			break;
		case 3:
			// A device ID is read from the telephony service and stored into authInfo before
			// implBind only when the caller supplied none.
			if (TextUtils.isEmpty(authInfo.getDevId())) {
				TelephonyManager tm = (TelephonyManager) context
						.getSystemService(Context.TELEPHONY_SERVICE);
				// 获取设备ID，必须设置权限--android.permission.READ_PHONE_STATE
				String deviceId = tm.getDeviceId();
				authInfo.setDevId(deviceId);
			}
			AuthManager.getInstance().implBind(context, authInfo, authListener);
			break;
		case 4:
			// This case passes the activity, while the other cases pass the context.
			AuthManager.getInstance().newExplBind(activity, authInfo,
					authListener);
			break;
		case 5:
			AuthManager.getInstance()
					.normalize(context, authInfo, authListener);
			break;
		default:
			AuthManager.getInstance().notifyException(
					loginKey,
					"Unmatched auth type : "
							+ authInfo.getAuthType());
			finish();
			break;
		}
	}

}
