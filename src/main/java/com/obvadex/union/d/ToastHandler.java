package com.obvadex.union.d;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

class ToastHandler extends Handler {

	ToastHandler(Looper looper) {
		super(looper);
	}

	@Override
	public void handleMessage(Message msg) {
		Context context = com.obvadex.union.a.g.l();
		switch (msg.what) {
			case 1:
				// show the text carried in obj, arg1 is the toast duration
				if (msg.obj != null && msg.obj instanceof String) {
					Toast.makeText(context, (String)msg.obj, msg.arg1).show();
				}
				break;
		}
	}
}
