// Stand-in for the channel's SDK, a sign-in and billing service that can't be had here.
// It signs in the account that the caller named, keeps each order it is given and stays unpaid
// unless a test's own call sets it paid.
package com.lefengwan.sdk;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class LefengwanSDK {

	private static String sAccount;
	private static boolean sPaid;
	private static LefengwanSDK sCurrent;

	private final ISDKCallback mCallback;
	private String[] mLastOrder;

	private LefengwanSDK(ISDKCallback callback) {
		mCallback = callback;
	}

	public static LefengwanSDK Init(Activity activity, ISDKCallback callback) {
		sCurrent = new LefengwanSDK(callback);
		return sCurrent;
	}

	/** The SDK that Init made last. */
	public static LefengwanSDK current() {
		return sCurrent;
	}

	/** The account that the user signs in with; null: nobody signs in. */
	public static void setAccount(String account) {
		sAccount = account;
	}

	/** For a test's own call only: whether the billing service reports orders paid. */
	public static void setPaid(boolean paid) {
		sPaid = paid;
	}

	public void login() {
		if (sAccount != null) {
			mCallback.onLogin(json("user_sub_id", sAccount));
		}
	}

	public void pay(String roleId, String roleName, String serverId, String sum, String cporder) {
		mLastOrder = new String[] {roleId, roleName, serverId, sum, cporder};
		if (sPaid) {
			mCallback.onPay(json("cporder", cporder));
		}
	}

	/** roleId, roleName, serverId, sum and cporder of the last order, or null. */
	public String[] getLastOrder() {
		return mLastOrder;
	}

	/** The user switches account in the SDK's own screen. */
	public void switchAccount() {
		mCallback.onSwitchAccount(json("user_sub_id", sAccount));
	}

	private static String json(String key, String value) {
		try {
			return new JSONObject().put(key, value).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
