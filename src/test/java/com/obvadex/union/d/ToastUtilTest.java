/*
 * Checks that ToastUtil, called from a worker thread, shows its text and duration once the main
 * looper runs its queued work.
 */
package com.obvadex.union.d;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Toast;

import com.obvadex.union.a.g;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {

	@Test
	public void textFromAnyThreadShowsOnTheMainThread() throws Exception {
		g.a(RuntimeEnvironment.getApplication());
		Thread worker = new Thread(() -> ToastUtil.show("hello", Toast.LENGTH_LONG));
		worker.start();
		// Joining makes sure the message is queued before the looper is idled.
		worker.join();
		// Runs the queued message; without this step no toast exists yet to assert on.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}
}
