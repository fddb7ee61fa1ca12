/*
 * Checks the static entry points AppActivity offers the Lua side, each test on a freshly set-up
 * activity and a cleared log. Calls into the Lua bridge, the billing SDK and the statistics code
 * are read back from the Android log by tag and compared in order. Covered are orientation and
 * shared instances, start-up settings sent to Lua, the exit prompt, pay callbacks, the
 * verification button, activity rewards as JSON, and statistics with good and bad numbers.
 */
package org.lanrotra.bear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.zaltarex.BearLimitejection.egame.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	private ActivityController<AppActivity> controller;
	private AppActivity game;

	@Before
	public void startGame() {
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		game = controller.get();
		// Cleared after setup so logging from start-up does not mix into the calls each test
		// compares.
		ShadowLog.clear();
	}

	/** What reached the Lua side through the engine's bridge, call by call. */
	private static List<String> luaCalls() {
		return messages("Cocos2dxLuaJavaBridge");
	}

	/**
	 * Keeps log order, so list equality also checks call order.
	 */
	private static List<String> messages(String tag) {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			lines.add(item.msg);
		}
		return lines;
	}

	@Test
	public void gameScreenRunsOnTheEngine() {
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, game.getRequestedOrientation());
		// Static callers rely on mActivity and the surface view's context both pointing at this
		// activity.
		assertSame(game, AppActivity.mActivity);
		assertSame(game, Cocos2dxGLSurfaceView.getInstance().getContext());
		// A pause and resume round must leave the game running.
		controller.pause().resume();
		assertFalse(game.isFinishing());
	}

	@Test
	public void startUpSettingsReachLua() {
		// gameInitCallBack sends the fixed settings; each of the three setters then adds one call
		// after them, in the order called.
		AppActivity.gameInitCallBack();
		AppActivity.SetCommitPackage(1);
		AppActivity.SetGiftDelayTime(2.5f);
		AppActivity.SetGiftTypeToMigu(2);

		String about = "游戏名称:" + game.getString(R.string.app_name) + AppActivity.GameType;
		List<String> expected = new ArrayList<String>();
		for (String global : Arrays.asList("setAboutText " + about, "setShowCostTips 1", "setShowBuyImg 1",
				"setPushFlag1 0", "setPushFlag2 0", "setPushFlag3 0", "setShowActivity 0", "setUseExit 1",
				"setStoreOneJiaoGift 0", "setStoreOneFenGift 1", "ShowStorePrice29To30Fun 0", "setShowGiftBtn 0",
				"setSecretNum 12345", "IsAiYouXi 0", "ShowDoubleGold 1", "ShowMMRenZheng 1",
				"setCommitPackage 1", "setKdStateTime 2.5", "setKdState 2")) {
			// Each entry is written as the bridge logs it: method name, Lua function, value.
			expected.add("callLuaGlobalFunctionWithString " + global);
		}
		assertEquals(expected, luaCalls());
		assertEquals(0, AppActivity.IsBanHao());
	}

	@Test
	public void exitAsksFirstAndCancelKeepsTheGame() {
		AppActivity.exit();
		// Idling lets the prompt appear before the latest dialog is read.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("确定要退出游戏吗?", shadowOf(dialog).getMessage().toString());
		assertEquals("确认", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

		// Cancel only dismisses the prompt; the game must not finish.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(game.isFinishing());
	}

	@Test
	public void unpaidOrderAnswersZeroAndPaidOneTheItem() {
		// Order answers through buyFaid right away, so callback 42 gets "0" and is released within
		// this one call.
		AppActivity.pay("item7", "金币", 2.0f, 42);
		assertEquals(Arrays.asList("callLuaFunctionWithString 42 0", "releaseLuaFunction 42"), luaCalls());

		ShadowLog.clear();
		// PaySuccess uses the item and callback id from the last pay: 42 gets item7, then is
		// released.
		AppActivity.PaySuccess();
		assertEquals(Arrays.asList("callLuaFunctionWithString 42 item7", "releaseLuaFunction 42"), luaCalls());
	}

	@Test
	public void verificationButtonAsksTheBillingSdk() {
		AppActivity.OnButtonMMRenZheng();
		assertEquals(Arrays.asList("OnRenZheng"), messages("MMSdk"));
	}

	@Test
	public void activityRewardsReachLuaAsJson() throws Exception {
		AppActivity.showActivity();
		List<String> calls = luaCalls();
		assertEquals(1, calls.size());
		String prefix = "callLuaGlobalFunctionWithString getItems ";
		assertTrue(calls.get(0).startsWith(prefix));
		// The text after the prefix is a JSON object whose items array holds id and num as
		// strings.
		JSONArray items = new org.json.JSONObject(calls.get(0).substring(prefix.length())).getJSONArray("items");
		assertEquals(3, items.length());
		String[][] expected = {{"1", "1000"}, {"3", "5"}, {"6", "5"}};
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i][0], items.getJSONObject(i).getString("id"));
			assertEquals(expected[i][1], items.getJSONObject(i).getString("num"));
		}
	}

	@Test
	public void statisticsReportWithoutErrors() {
		// Each number parses, so nothing is logged under NumberFormatException.
		AppActivity.umengPay("6", "金币");
		AppActivity.umengBuy("sword", "2", "10");
		AppActivity.umengUse("potion", "1", "3.5");
		AppActivity.umengStartLevel("1");
		AppActivity.umengFinishLevel("1");
		AppActivity.umengFailLevel("2");
		assertTrue(messages("NumberFormatException").isEmpty());

		AppActivity.umengOpenShop();
		AppActivity.umengCloseShop();
		AppActivity.umengOpenGift();
		// The logged text puts the level before the count: onPauseEvent(3, 1) logs 关卡3 次数1.
		AppActivity.onPauseEvent(3, 1);
		AppActivity.onFanPaiEvent(4, 2);
		assertEquals(Arrays.asList("友盟统计--打开商店", "友盟统计--关闭商店", "友盟统计--打开礼包",
				"暂停事件 关卡3 次数1", "翻牌事件 关卡4 次数2"), messages("EDLOG-GAME"));
		// The logged message is MoreGame, not the package name passed in.
		AppActivity.link("com.example.more");
		assertEquals(Arrays.asList("MoreGame"), messages("EDLOG-XCM"));
	}

	@Test
	public void badNumbersInStatisticsAreLogged() {
		AppActivity.umengPay("six", "金币");
		AppActivity.umengBuy("sword", "two", "10");
		AppActivity.umengUse("potion", "1", "cheap");
		// Each of the three calls has one bad number and logs exactly one entry.
		assertEquals(3, messages("NumberFormatException").size());
	}
}
