/*
 * Drives the complaint form under Robolectric against a local ComplainServer: each test starts the
 * server, sets up AppActivity, opens the form through Cocos2dxCaller and keeps the resulting
 * dialog. Sending happens off the UI thread, so send polls until the form closes or its send
 * button is enabled again. The tests cover a successful post and the JSON fields the server
 * stored, a failed post that keeps the form for a retry, toasts for empty fields, and the dial and
 * chat buttons.
 */
package org.cocos2dx.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;

import com.zaltarex.BearLimitejection.egame.R;

import complain.ComplainServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lanrotra.bear.AppActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComplainViewTest {

	private ComplainServer server;
	private AppActivity game;
	private Dialog form;

	@Before
	public void openForm() throws Exception {
		// Bound to ComplainServer.PORT before the form opens so a send has a listener, and stopped
		// after each test to free the port for the next one.
		server = new ComplainServer(ComplainServer.PORT);
		server.start();
		// The game screen is set up before the form is requested; showComplainView hands
		// ComplainView whatever activity Cocos2dxCaller.init last stored.
		game = Robolectric.buildActivity(AppActivity.class).setup().get();
		Cocos2dxCaller.showComplainView();
		// Idling lets posted UI work run, so the latest dialog read next is the form.
		shadowOf(Looper.getMainLooper()).idle();
		form = ShadowDialog.getLatestDialog();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * Looks the field up in the form only, never in a later dialog such as the thanks one.
	 */
	private void fill(int field, String text) {
		((EditText) form.findViewById(field)).setText(text);
	}

	/**
	 * Idles after the click so toasts or dialogs the handler posts exist before the test asserts
	 * on them.
	 */
	private void click(Dialog dialog, int button) {
		dialog.findViewById(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Sends the filled form and waits for the answer that the post hands back to the UI thread. */
	private void send() throws InterruptedException {
		View button = form.findViewById(R.id.complain_btn_send);
		button.performClick();
		// the post runs off the UI thread: the click returns with the form still open
		assertTrue(form.isShowing());
		// A disabled button marks a post in flight; its re-enabling is one of the loop's exit
		// signals.
		assertFalse(button.isEnabled());
		// Stops when the form closes (success), the button is enabled again (failure), or after
		// 200 rounds of 50 ms, about 10 s; each round idles the looper so the answer posted to the
		// UI thread can run.
		for (int i = 0; i < 200 && form.isShowing() && !button.isEnabled(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void sentComplaintReachesTheServerAndThanks() throws Exception {
		TelephonyManager phone = (TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE);
		// A fixed device id lets the imei field of the posted JSON be checked.
		shadowOf(phone).setDeviceId("860000000000001");
		ComplainView.setChannelId("30001");
		fill(R.id.complain_edt_suggest, "关卡太难");
		fill(R.id.complain_edt_phone, "13800000000");
		fill(R.id.complain_edt_name, "张三");
		send();

		// complaints() returns a copy taken under the server's lock, so reading it does not race
		// the server thread.
		assertEquals(1, server.complaints().size());
		JSONObject sent = new JSONObject(server.complaints().get(0));
		assertEquals("关卡太难", sent.getString("content"));
		assertEquals("13800000000", sent.getString("phone"));
		assertEquals("张三", sent.getString("name"));
		assertEquals("30001", sent.getString("channelId"));
		assertEquals("860000000000001", sent.getString("imei"));
		// The first server reply is id 1, since the list held one complaint once it was added.
		assertTrue(ShadowLog.getLogsForTag("EDLOG").get(0).msg.endsWith("{\"result\":\"ok\",\"id\":1}"));

		assertFalse(form.isShowing());
		Dialog thanks = ShadowDialog.getLatestDialog();
		// A different dialog, not the form shown again.
		assertNotSame(form, thanks);
		assertTrue(thanks.isShowing());
		click(thanks, R.id.complain_btn_close);
		assertFalse(thanks.isShowing());
	}

	@Test
	public void failedPostKeepsTheFormForAnotherTry() throws Exception {
		// With no listener on the port the post fails.
		server.stop();
		fill(R.id.complain_edt_suggest, "关卡太难");
		fill(R.id.complain_edt_phone, "13800000000");
		fill(R.id.complain_edt_name, "张三");
		send();

		assertEquals("提交失败,请重试!", ShadowToast.getTextOfLatestToast());
		assertTrue(form.isShowing());
		// No other dialog was opened; the same form stays up.
		assertSame(form, ShadowDialog.getLatestDialog());
		assertTrue(form.findViewById(R.id.complain_btn_send).isEnabled());
	}

	@Test
	public void emptyFieldsShowToastAndSendNothing() {
		// With every field empty the suggestion is checked first; once it is filled, the phone
		// number is the next field to fail.
		click(form, R.id.complain_btn_send);
		assertEquals("请输入意见!", ShadowToast.getTextOfLatestToast());
		fill(R.id.complain_edt_suggest, "关卡太难");
		click(form, R.id.complain_btn_send);
		assertEquals("请输入号码!", ShadowToast.getTextOfLatestToast());
		// A failed check sends no request.
		assertTrue(server.complaints().isEmpty());
		assertTrue(form.isShowing());
	}

	@Test
	public void serviceButtonsDialAndOpenQqChat() {
		click(form, R.id.complain_btn_phone);
		// getNextStartedActivity removes the intent it returns, so each read gets the intent of
		// its own click.
		Intent dial = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:4000000000", dial.getDataString());

		click(form, R.id.complain_btn_qq);
		Intent chat = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, chat.getAction());
		assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=123456789", chat.getDataString());
	}
}
