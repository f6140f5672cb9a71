/*
 * Drives EGameYuXuanSDKPlugin against LefengwanSDK and a local VerifyServer, recording each
 * listener callback as a string in a queue so that tests can wait for outcomes and compare them.
 * setUp resets the SDK's account and paid flag and points a new plug-in at a fresh server, and
 * tearDown stops that server. The tests cover login success and failure, an account switch
 * restarting the app, payment carrying role data, payment with bad data, exit, and reading the
 * channel from the APK.
 */
package com.obvadex.union.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;

import com.lefengwan.sdk.LefengwanSDK;
import com.obvadex.union.api.PayInfo;
import com.obvadex.union.api.RoleInfo;
import com.obvadex.union.api.UserInfo;
import com.obvadex.union.link.AbsSdkPlugin;
import com.obvadex.union.verify.VerifyServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class EGameYuXuanSDKPluginTest {

	/**
	 * LinkedBlockingQueue is thread-safe, so a callback on any thread can add to it while login()
	 * waits on it.
	 */
	private final BlockingQueue<String> mEvents = new LinkedBlockingQueue<String>();
	private Application mApp;
	private Activity mActivity;
	private VerifyServer mServer;
	private EGameYuXuanSDKPlugin mPlugin;

	@Before
	public void setUp() throws Exception {
		// LefengwanSDK keeps this state in static fields that outlive a test, so each test resets
		// it.
		LefengwanSDK.setAccount("player42");
		LefengwanSDK.setPaid(false);
		mServer = new VerifyServer();
		mApp = RuntimeEnvironment.getApplication();
		mActivity = Robolectric.buildActivity(Activity.class).setup().get();
		mPlugin = new EGameYuXuanSDKPlugin(mApp);
		mPlugin.setListener(new AbsSdkPlugin.PluginListener() {
			public void onLoginSuccess(UserInfo user) {
				mEvents.add("login " + user.getUid() + " " + user.getToken());
			}

			public void onLoginFailed(String msg) {
				mEvents.add("login failed " + msg);
			}

			public void onPaySuccess() {
				mEvents.add("paid");
			}

			public void onPayFailed(String msg) {
				mEvents.add("pay failed " + msg);
			}
		});
		mPlugin.setVerifyUrl(mServer.getUrl());
		mPlugin.setCurrentActivity(mActivity);
	}

	@After
	public void tearDown() {
		mServer.stop();
	}

	private String login() throws InterruptedException {
		mPlugin.login(mActivity);
		// Returns the first event, or null after 10 seconds with none.
		return mEvents.poll(10, TimeUnit.SECONDS);
	}

	@Test
	public void loginVerifiesTheChannelAccount() throws Exception {
		// The uid has createUniqueKey's form, package_account; the token is the server's random
		// UUID, 36 characters with dashes.
		assertTrue(login().matches("login com\\.pelderen\\.easygame\\.yuxuan_player42 [-0-9a-f]{36}"));
	}

	@Test
	public void loginFailsWhenTheServerRefusesOrDoesNotAnswer() throws Exception {
		// The server now answers code 2 with this message, and the plug-in passes that message on
		// unchanged.
		mServer.bar("com.pelderen.easygame.yuxuan_player42");
		assertEquals("login failed account com.pelderen.easygame.yuxuan_player42 is barred", login());
		// The server has no context for /none and answers 404, so tokenVerify gives null and the
		// plug-in reports its fixed failure text.
		mPlugin.setVerifyUrl(mServer.getUrl().replace("/verify", "/none"));
		assertEquals("login failed 登录失败.", login());
		// With the server stopped, the connection fails, and the same fixed text is expected.
		mServer.stop();
		assertEquals("login failed 登录失败.", login());
	}

	@Test
	public void switchOfAccountRestartsTheApp() throws Exception {
		ComponentName launcher = new ComponentName(mApp, Activity.class);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		// Registers a launcher activity so the restart finds a launch intent to start.
		shadowOf(mApp.getPackageManager()).addActivityIfNotPresent(launcher);
		shadowOf(mApp.getPackageManager()).addIntentFilterForActivity(launcher, filter);
		login();
		LefengwanSDK.current().switchAccount();
		Intent started = shadowOf(mApp).getNextStartedActivity();
		assertEquals(launcher, started.getComponent());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
		// ShadowProcess records the kill instead of ending the test JVM.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	private RoleInfo role(String id, String name, String server) {
		RoleInfo role = new RoleInfo();
		role.setRoleId(id);
		role.setRoleName(name);
		role.setServerId(server);
		return role;
	}

	private void pay(String serverPayData) {
		PayInfo payInfo = new PayInfo();
		payInfo.setServerPayData(serverPayData);
		mPlugin.pay(mActivity, payInfo);
	}

	@Test
	public void payHandsTheRoleAndOrderToTheChannel() throws Exception {
		login();
		mPlugin.onEnterGame(role("1001", "Hero", "s7"));
		pay("{\"sum\":\"6.00\",\"cporder\":\"o-1\"}");
		assertArrayEquals(new String[] {"1001", "Hero", "s7", "6.00", "o-1"}, LefengwanSDK.current().getLastOrder());
		// The SDK starts unpaid, so pay records the order but nothing is reported.
		assertNull(mEvents.poll());
		// The next order must carry the changed role, so role changes have to reach later
		// payments.
		mPlugin.onRoleInfoChange(role("1002", "Mage", "s8"));
		LefengwanSDK.setPaid(true);
		pay("{\"sum\":\"30\",\"cporder\":\"o-2\"}");
		assertArrayEquals(new String[] {"1002", "Mage", "s8", "30", "o-2"}, LefengwanSDK.current().getLastOrder());
		assertEquals("paid", mEvents.poll());
	}

	@Test
	public void payFailsOnEmptyOrIncompleteData() throws Exception {
		login();
		// Both empty data and data without cporder must fail before the channel SDK is reached.
		pay("");
		assertEquals("pay failed 支付失败.", mEvents.poll());
		pay("{\"sum\":\"6.00\"}");
		assertEquals("pay failed 支付失败.", mEvents.poll());
		// Neither bad input reached the channel SDK, so it recorded no order.
		assertNull(LefengwanSDK.current().getLastOrder());
	}

	@Test
	public void exitTellsTheGameToExit() {
		// A null role is passed; the listener must still run.
		mPlugin.exit(mActivity, null, () -> mEvents.add("exit"));
		assertEquals("exit", mEvents.poll());
	}

	@Test
	public void channelIsReadFromTheApk() throws Exception {
		File apk = File.createTempFile("app", ".apk");
		// Builds a minimal APK zip whose META-INF entry name holds the channel after channel_; the
		// entries have no content.
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
			zip.putNextEntry(new ZipEntry("classes.dex"));
			zip.putNextEntry(new ZipEntry("META-INF/channel_huawei"));
		}
		// Points the app at the temporary file so that getChannel reads it.
		mApp.getApplicationInfo().sourceDir = apk.getPath();
		assertEquals("huawei", EGameYuXuanSDKPlugin.getChannel(mApp));
	}
}
