/*
 * Base class of a channel plug-in: subclasses implement login, pay and the game hooks, and report
 * results through the PluginListener given to setListener. For login, a subclass can post the
 * channel user id with tokenVerify to the address from setVerifyUrl, turn a successful
 * TokenVerifyResponse into a UserInfo with createUsdkUserInfo, and then call notifyLoginSuccess or
 * notifyLoginFailed. Set the listener and the verify address first, because the notify methods and
 * tokenVerify use them without a null check.
 */
package com.obvadex.union.link;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.obvadex.union.a.g;
import com.obvadex.union.api.OnExitListener;
import com.obvadex.union.api.PayInfo;
import com.obvadex.union.api.RoleInfo;
import com.obvadex.union.api.UserInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbsSdkPlugin {

	/** What the plug-in reports back to the union SDK. */
	public interface PluginListener {
		void onLoginSuccess(UserInfo user);

		void onLoginFailed(String msg);

		void onPaySuccess();

		void onPayFailed(String msg);
	}

	protected Context mContext;
	private PluginListener mListener;
	private String mVerifyUrl;
	private Activity mCurrentActivity;
	private UserInfo mCurrentUser;

	public AbsSdkPlugin(Context context) {
		mContext = context;
		// Stores the application context, not a possibly short-lived Activity, in g's static
		// field.
		g.a(context.getApplicationContext());
	}

	public abstract void login(Activity activity);

	public abstract void onApplicationCreate(Application app);

	public abstract void pay(Activity activity, PayInfo payParams);

	public abstract void onEnterGame(RoleInfo roleInfo);

	public abstract void onRoleInfoChange(RoleInfo roleInfo);

	/**
	 * The default exit shows no channel screen and calls back at once; a null exitListener throws.
	 */
	public void exit(Activity activity, RoleInfo roleInfo, OnExitListener exitListener) {
		exitListener.onExit();
	}

	public void setListener(PluginListener listener) {
		mListener = listener;
	}

	public void setVerifyUrl(String verifyUrl) {
		mVerifyUrl = verifyUrl;
	}

	public void setCurrentActivity(Activity activity) {
		mCurrentActivity = activity;
	}

	protected Activity getCurrentActivity() {
		return mCurrentActivity;
	}

	/** Starts the app's launch activity in a fresh task and ends the process. */
	public static void restartApp(Context context) {
		// This is null when the package has no launcher activity; the process is killed either
		// way.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		if (intent != null) {
			// NEW_TASK lets a non-Activity context start the activity; CLEAR_TASK drops the old
			// back stack.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			context.startActivity(intent);
		}
		Process.killProcess(Process.myPid());
	}

	protected String createUniqueKey(String id) {
		// For example, package com.pelderen.easygame.yuxuan and id player42 give
		// com.pelderen.easygame.yuxuan_player42.
		return mContext.getPackageName() + "_" + id;
	}

	/** Posts userid and params as a form to the verify address; null unless it answers HTTP 200. */
	protected TokenVerifyResponse tokenVerify(Activity activity, String userid, Hashtable<String, Object> params)
			throws IOException, JSONException {
		// Every key and value is URL-encoded, values through String.valueOf; params {a=1} give
		// userid=player42&a=1, with pairs in the Hashtable's iteration order.
		StringBuilder form = new StringBuilder("userid=").append(URLEncoder.encode(userid, "UTF-8"));
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			form.append('&').append(URLEncoder.encode(entry.getKey(), "UTF-8"))
					.append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
		}
		// This is blocking network I/O, so it must not run on Android's main thread.
		HttpURLConnection conn = (HttpURLConnection) new URL(mVerifyUrl).openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			// A non-200 status returns null without reading the body; a failed connection throws
			// IOException instead.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			// Reads 1 KB at a time until read returns -1 at the end of the stream.
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return new TokenVerifyResponse(new JSONObject(body.toString("UTF-8")));
		} finally {
			// Runs on every way out, including the null return and thrown exceptions.
			conn.disconnect();
		}
	}

	/**
	 * Call this only after isSuccess, because uid and token that the answer lacks read as empty
	 * strings.
	 */
	protected UserInfo createUsdkUserInfo(TokenVerifyResponse resp) {
		UserInfo user = new UserInfo();
		user.setUid(resp.mUid);
		user.setToken(resp.mToken);
		return user;
	}

	protected void setCurrentUser(UserInfo user) {
		mCurrentUser = user;
	}

	protected void notifyLoginSuccess(UserInfo user) {
		mListener.onLoginSuccess(user);
	}

	protected void notifyLoginFailed(String msg) {
		mListener.onLoginFailed(msg);
	}

	protected void notifyPaySuccess() {
		mListener.onPaySuccess();
	}

	protected void notifyPayFailed(String msg) {
		mListener.onPayFailed(msg);
	}

	/** The verify server's answer: {"code":0,"msg":"…","uid":"…","token":"…"}, code 0 meaning success. */
	protected static class TokenVerifyResponse {
		private final int mCode;
		private final String mMsg;
		private final String mUid;
		private final String mToken;

		TokenVerifyResponse(JSONObject json) {
			// A missing code reads as -1, so such an answer never counts as success; missing
			// strings read as empty.
			mCode = json.optInt("code", -1);
			mMsg = json.optString("msg");
			mUid = json.optString("uid");
			mToken = json.optString("token");
		}

		public boolean isSuccess() {
			return mCode == 0;
		}

		public String getRespMsg() {
			return mMsg;
		}
	}
}
