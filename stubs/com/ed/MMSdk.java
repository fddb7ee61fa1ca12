/*
 * Stand-in for the billing and real-name verification SDK. Billing is not rebuilt here:
 * every order answers unpaid, and verification requests are only logged.
 */
package com.ed;

import android.app.Activity;
import android.util.Log;

public class MMSdk {

	private static final String TAG = "MMSdk";

	public interface MMCallback {
		void buySuccess();

		void buyFaid();

		void buyCancel();

		void chenMo();
	}

	public static void onCreate(Activity activity) {
		Log.i(TAG, "onCreate " + activity.getClass().getName());
	}

	public static void Order(Activity activity, String itemId, MMCallback callback) {
		Log.i(TAG, "Order " + itemId + ": unpaid");
		callback.buyFaid();
	}

	public static void OnRenZheng() {
		Log.i(TAG, "OnRenZheng");
	}
}
