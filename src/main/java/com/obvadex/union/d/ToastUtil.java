/*
 * Posts text and duration to a main-looper handler, so any thread can show a toast.
 */
package com.obvadex.union.d;

import android.os.Looper;

public class ToastUtil {

	public static void show(String text, int duration) {
		new ToastHandler(Looper.getMainLooper()).obtainMessage(1, duration, 0, text).sendToTarget();
	}
}
