/*
 * Connects a third-party game SDK to the plugin base class. Login sets up the SDK with a callback;
 * the callback takes a user id from the login JSON and verifies it on a background thread before
 * the base class is told the result. Role details saved by onEnterGame and onRoleInfoChange go
 * with each payment request. Because sdk is assigned only in login, login must run before pay. A
 * static helper reads the channel name from the installed APK and caches it.
 */
package com.obvadex.union.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import com.obvadex.union.api.OnExitListener;
import com.obvadex.union.api.PayInfo;
import com.obvadex.union.api.RoleInfo;
import com.obvadex.union.api.UserInfo;
import com.obvadex.union.link.AbsSdkPlugin;
import com.lefengwan.sdk.ISDKCallback;
import com.lefengwan.sdk.LefengwanSDK;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

public class EGameYuXuanSDKPlugin extends AbsSdkPlugin {
	
	/**
	 * Null until login runs; pay depends on it.
	 */
	private LefengwanSDK sdk;
	/**
	 * Role fields stay null until a role callback arrives, and pay passes them as they are.
	 */
	private String roleId;
	private String roleName;
	private String serverId;
	
	public EGameYuXuanSDKPlugin(Context context) {
		super(context);
	}

	@Override
	public void login(Activity activity) {
		sdk = LefengwanSDK.Init(activity, new ISDKCallback() {
			@Override
			public void onSwitchAccount(String data) {
				// Switching accounts restarts the whole app instead of logging in again.
				EGameYuXuanSDKPlugin.restartApp(mContext);
			}
			
			@Override
			public void onPay(String data) {
				Log.i("egsdk", "支付结果：" + data);
				// Every pay callback is reported as success; its data is only logged.
				notifyPaySuccess();
			}
			
			@Override
			public void onLogin(String data) {
				Log.i("egsdk", data + " ");
				try {
					JSONObject json = new JSONObject(data);
					// A missing user_sub_id throws JSONException, which is only printed, so no
					// login result is reported.
					String id = json.getString("user_sub_id");
					tokenCheck(id);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
		sdk.login();
	}
	
	private void tokenCheck(String id) {
		final String userid = createUniqueKey(id);
		// Token verification runs on its own thread, and every outcome, including exceptions, ends
		// in a login notification.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Hashtable<String, Object> params = new Hashtable<String, Object>();
					TokenVerifyResponse verifyResp = tokenVerify(getCurrentActivity(), userid, params);
					if (verifyResp != null) {
						if (verifyResp.isSuccess()) {
							UserInfo ui = createUsdkUserInfo(verifyResp);
							setCurrentUser(ui);
							notifyLoginSuccess(ui);
						} else {
							notifyLoginFailed(verifyResp.getRespMsg());
						}
					} else {
						notifyLoginFailed("登录失败.");
					}
				} catch (Exception e) {
					e.printStackTrace();
					notifyLoginFailed("登录失败.");
				}
			}
		}).start();
	}

	@Override
	public void onApplicationCreate(Application app) {

	}

	@Override
	public void pay(Activity activity, PayInfo payParams) {
		// The server pay data must be JSON with string fields "sum" and "cporder".
		String data = payParams.getServerPayData();
		if (TextUtils.isEmpty(data)) {
			notifyPayFailed("支付失败.");
		} else {
			try {
				JSONObject job = new JSONObject(data);
				String sum = job.getString("sum");
				String cporder = job.getString("cporder");
				sdk.pay(roleId, roleName, serverId, sum, cporder);
			} catch (Exception e) {
				e.printStackTrace();
				notifyPayFailed("支付失败.");
			}
		}
	}

	@Override
	public void onEnterGame(RoleInfo roleInfo) {
		roleId = roleInfo.getRoleId();
		roleName = roleInfo.getRoleName();
		serverId = roleInfo.getServerId();
	}

	@Override
	public void onRoleInfoChange(RoleInfo roleInfo) {
		roleId = roleInfo.getRoleId();
		roleName = roleInfo.getRoleName();
		serverId = roleInfo.getServerId();
	}

	@Override
	public void exit(Activity activity, RoleInfo roleInfo, OnExitListener exitListener) {
		super.exit(activity, roleInfo, exitListener);
	}
	
	/**
	 * Holds the result of the first lookup, including the fallback, for the rest of the process.
	 */
	private static String channel = null;
	
	public static String getChannel(Context context) {
		if (channel != null) {
			return channel;
		} else {
			ApplicationInfo appinfo = context.getApplicationInfo();
	        String sourceDir = appinfo.sourceDir;
	        ZipFile zf = null;
	        try {
	        	// the channel is read from a "META-INF/channel_<name>" entry in the APK
	        	zf = new ZipFile(sourceDir);
				for (Enumeration<?> entries = zf.entries(); entries.hasMoreElements();) {
	                ZipEntry entry = (ZipEntry)entries.nextElement();
	                String entryName = entry.getName();
	                if (entryName.contains("META-INF/channel_")) {
	                	// For example, entry "META-INF/channel_abc" yields "abc".
	                	channel = entryName.replace("META-INF/channel_", "");
	                	break;
	                }
	            }
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
	        	if(zf != null){
	                try{
	                	zf.close();
	                }catch (IOException e) {
	                	e.printStackTrace();
	                }
	            }
	        }
			// The fallback applies when no entry matched, when the APK could not be read, or when
			// the entry name has nothing after the prefix.
			if (channel == null || channel.length() <= 0) {
				channel = "xiaoliangkou";
			}
			return channel;
		}
	}
}
