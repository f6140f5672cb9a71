/*
 * Keeps one static Context; l returns what a last stored, else null.
 */
package com.obvadex.union.a;

import android.content.Context;

public class g {

	private static Context a;

	public static void a(Context context) {
		a = context;
	}

	public static Context l() {
		return a;
	}
}
