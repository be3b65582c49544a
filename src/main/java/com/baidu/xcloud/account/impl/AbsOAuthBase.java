/*
 * Runs one authorization flow built from three parts that a subclass supplies: an auth type, a
 * style and a listener chain. start() asks runInUi() where the flow should run. If it returns
 * true, the object is posted to a main-looper handler that calls startAuth on the UI thread.
 * Otherwise startAuth runs on the caller's thread when that is not the UI thread, or on a new
 * thread when it is. startAuth builds the three parts fresh on each run and hands them to the
 * style, and the protected fields hold the values each subclass sets in its constructor and reads
 * in its factory methods.
 */
package com.baidu.xcloud.account.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.xcloud.account.OAuthListener;
import com.baidu.xcloud.account.common.MiscUtils;
import com.baidu.xcloud.account.impl.listener.IAuthListener;
import com.baidu.xcloud.account.impl.model.ThirdInfo;
import com.baidu.xcloud.account.impl.style.IAuthStyle;
import com.baidu.xcloud.account.impl.type.IAuthType;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;

import java.util.List;

/**
 * 封装所有授权流程的方法，子类只需提供AuthType、AuthStyle和AuthListener参数即可启动授权流程。<br>
 * 所有子类的类名需以 [Creator][Action]OAuth 的格式命名。
 */
abstract class AbsOAuthBase {
	private static final IAccountLogger logger = AccountLoggerFactory.getLogger(AbsOAuthBase.class.getSimpleName());
	
	/**
	 * The handler is static and bound to the main looper, so all instances share it and its
	 * messages are handled on the UI thread whichever thread posts them.
	 */
	private static OAuthHandler handler = new OAuthHandler(Looper.getMainLooper());
	
	/**
	 * Each subclass constructor sets only the fields its type and listener use, and the rest stay
	 * null.
	 */
	protected Context context;
	protected String appId;
	protected String preAppId;
	protected String accessToken;
	protected String accessTokenNew;
	protected String preAccessToken;
	protected String apiKey;
	protected String preApiKey;
	protected String thirdToken;
	protected String secretKey;
	protected String devId;
	protected String manu;
	protected OAuthListener oauthListener;
	protected List<String> permsList;
	
	AbsOAuthBase(Context context) {
		this.context = context;
	}
	
	/**
	 * Reads four values out of third at construction, so third must not be null.
	 */
	AbsOAuthBase(Context context, ThirdInfo third) {
		this.context = context;
		this.appId = third.getAppId();
		this.apiKey = third.getApiKey();
		this.thirdToken = third.getThirdToken();
		this.secretKey = third.getSecretKey();
	}
	
	/**
	 * 子类需返回创建的IAuthType对象
	 * @return IAuthType对象
	 * @see {@link ExplBindType ImplBindType GenericLoginType NormalizeType}
	 */
	abstract IAuthType createType();
	/**
	 * 子类需返回创建的IAuthStyle对象
	 * @return IAuthStyle对象
	 */
	abstract IAuthStyle createStyle();
	/**
	 * 子类需返回创建的IAuthListener对象
	 * @return IAuthListener对象
	 */
	abstract IAuthListener createListener();
	/**
	 * 决定时候将授权请求发送至ui线程处理
	 * @return true: 在ui线程处理 false:不在ui线程处理
	 */
	abstract boolean runInUi();
	
	/**
	 * 启动授权的方法，子类不需要override this method。在创建子类时需要知晓此方法的存在，以便确定在哪里启动授权。<br>
	 * 允许在非ui线程上调用此方法
	 */
	public final void start() {
		if (runInUi()) {
			sendAuthPageMessage(this);
		} else {
			// Already off the UI thread, so the flow runs on the caller's thread and start()
			// returns only after the style's startAuth returns.
			if (!MiscUtils.isInUi()) {
				logger.v("using previous non-ui thread to start auth.");
				startAuth();
			} else {
				// Called on the UI thread for a flow that must not run there, so a new thread is
				// started and start() returns at once.
				new Thread(new Runnable() {
					
					@Override
					public void run() {
						logger.v("creating non-ui thread to start auth.");
						startAuth();
					}
				}).start();
			}
		}
	}
	
	/**
	 * The factories are called in the order type, style, listener on every run, so calling start()
	 * twice gives two independent sets of objects.
	 */
	private void startAuth() {
		IAuthType type = createType();
		IAuthStyle style = createStyle();
		IAuthListener listener = createListener();
		style.startAuth(context, type, listener);
	}
	
	private static class OAuthHandler extends Handler {
		private static final int MSG_START_AUTHPAGE = 101;
		
		public OAuthHandler(Looper looper) {
			super(looper);
		}
		@Override
		public void handleMessage(Message msg) {
			logger.v("received message. what:" + msg.what);
			switch (msg.what) {
			case MSG_START_AUTHPAGE:
				// Messages whose payload is not an AbsOAuthBase are dropped, and the instanceof
				// test alone already rejects null.
				if (msg.obj == null || !(msg.obj instanceof AbsOAuthBase))
					return;
				logger.v("using ui thread to start auth.");
				((AbsOAuthBase) msg.obj).startAuth();
				break;
			default:break;
			}
		}
	}
	
	/**
	 * Takes Object, so the instanceof check in handleMessage is what guards the cast.
	 */
	private static void sendAuthPageMessage(Object obj) {
		Message msg = handler.obtainMessage(OAuthHandler.MSG_START_AUTHPAGE);
		msg.obj = obj;
		handler.sendMessage(msg);
	}
}
