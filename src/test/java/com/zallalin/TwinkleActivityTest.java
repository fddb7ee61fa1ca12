/*
 * Checks the splash screen under Robolectric: right after setup it shows its start image and has
 * started nothing, and once more than two seconds of real time pass and the main looper is idled,
 * it starts AppActivity and finishes itself. If it is finished and destroyed early, nothing
 * starts.
 */
package com.zallalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lanrotra.bear.AppActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TwinkleActivityTest {

	@Test
	public void showsStartImageThenOpensGameScreen() throws Exception {
		TwinkleActivity splash = Robolectric.buildActivity(TwinkleActivity.class).setup().get();
		ViewGroup content = splash.findViewById(android.R.id.content);
		// The image is the first child of the first view in the content frame, so changing the
		// splash layout breaks this cast chain.
		ImageView image = (ImageView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertEquals(180, ((BitmapDrawable) image.getBackground()).getBitmap().getWidth());
		assertNull(shadowOf(splash).getNextStartedActivity());

		// A real sleep past the two seconds, then idling the main looper, lets any work posted
		// back to the UI thread by then run.
		Thread.sleep(2500);
		shadowOf(Looper.getMainLooper()).idle();

		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void leavingBeforeTwoSecondsOpensNothing() throws Exception {
		ActivityController<TwinkleActivity> splash = Robolectric.buildActivity(TwinkleActivity.class).setup();
		// Finishing and tearing down the lifecycle inside the two seconds must keep the delayed
		// start from firing afterwards.
		splash.get().finish();
		splash.pause().stop().destroy();

		Thread.sleep(2500);
		shadowOf(Looper.getMainLooper()).idle();

		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}
}
