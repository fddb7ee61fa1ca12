/*
 * Keeps the activity from init so static showComplainView can pass it to ComplainView; init comes
 * first.
 */
package org.cocos2dx.utils;

import android.app.Activity;

public class Cocos2dxCaller {

	private static Activity activity;

	public static void init(Activity activity) {
		Cocos2dxCaller.activity = activity;
	}

	public static void showComplainView() {
		ComplainView.showComplainView(activity);
	}
}
