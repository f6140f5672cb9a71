/*
 * Plays one full session as the union SDK would. It sets the listener, the verify address and the
 * current activity, and calls onApplicationCreate. It then logs in player42, enters a role, pays
 * one order and exits. Along the way it prints each callback and the order as the channel SDK
 * received it. A latch holds the steps after login until some login answer arrives.
 */
package com.obvadex.union.impl;

import android.app.Activity;
import android.app.Application;

import com.lefengwan.sdk.LefengwanSDK;
import com.obvadex.union.api.PayInfo;
import com.obvadex.union.api.RoleInfo;
import com.obvadex.union.api.UserInfo;
import com.obvadex.union.link.AbsSdkPlugin;
import com.obvadex.union.verify.VerifyServer;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: plays the union SDK that loads the plug-in (run with mvn -q test -Dtest=Example). */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() throws Exception {
		VerifyServer server = new VerifyServer();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Application app = RuntimeEnvironment.getApplication();
		// Both login callbacks count down, so await returns as soon as any answer arrives.
		final CountDownLatch loggedIn = new CountDownLatch(1);
		EGameYuXuanSDKPlugin plugin = new EGameYuXuanSDKPlugin(app);
		plugin.setListener(new AbsSdkPlugin.PluginListener() {
			public void onLoginSuccess(UserInfo user) {
				System.out.println("login success: uid " + user.getUid() + ", token " + user.getToken());
				loggedIn.countDown();
			}

			public void onLoginFailed(String msg) {
				System.out.println("login failed: " + msg);
				loggedIn.countDown();
			}

			public void onPaySuccess() {
				System.out.println("pay success");
			}

			public void onPayFailed(String msg) {
				System.out.println("pay failed: " + msg);
			}
		});
		plugin.setVerifyUrl(server.getUrl());
		plugin.setCurrentActivity(activity);
		plugin.onApplicationCreate(app);

		// The account is set before login because the channel SDK signs in whatever account is set
		// at that moment.
		LefengwanSDK.setAccount("player42");
		plugin.login(activity);
		// Goes on after 10 seconds even if no answer came, since await's result is not checked.
		loggedIn.await(10, TimeUnit.SECONDS);

		RoleInfo role = new RoleInfo();
		role.setRoleId("1001");
		role.setRoleName("Hero");
		role.setServerId("s7");
		// The role is entered before pay, so the printed order carries its id, name and server.
		plugin.onEnterGame(role);
		PayInfo payInfo = new PayInfo();
		payInfo.setServerPayData("{\"sum\":\"6.00\",\"cporder\":\"order-20261217-1\"}");
		plugin.pay(activity, payInfo);
		System.out.println("order at the channel SDK (roleId, roleName, serverId, sum, cporder): "
				+ Arrays.toString(LefengwanSDK.current().getLastOrder()));

		plugin.exit(activity, role, () -> System.out.println("exit: the game is told to exit"));
		server.stop();
	}
}
