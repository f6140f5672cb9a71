// Stand-in for the channel SDK's callback interface (a sign-in and billing service that can't be had here).
package com.lefengwan.sdk;

public interface ISDKCallback {

	void onLogin(String data);

	void onPay(String data);

	void onSwitchAccount(String data);
}
