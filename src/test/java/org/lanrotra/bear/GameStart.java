package org.lanrotra.bear;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zallalin.TwinkleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start of the game, with Robolectric as the Android host: the launcher's splash, the
 * game screen it opens, and the start-up call that the Lua scripts make once the game runs.
 * Run with: mvn -B test -Dtest=GameStart
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		TwinkleActivity splash = Robolectric.buildActivity(TwinkleActivity.class).setup().get();
		System.out.println("splash: " + splash.getClass().getName() + " shows qidongimage.jpg");
		Thread.sleep(2500);
		shadowOf(Looper.getMainLooper()).idle();

		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("splash finishing: " + splash.isFinishing() + ", opens " + next.getComponent().getClassName());
		Robolectric.buildActivity(AppActivity.class, next).setup();
		System.out.println("game screen: " + AppActivity.mActivity);

		AppActivity.gameInitCallBack();
	}
}
