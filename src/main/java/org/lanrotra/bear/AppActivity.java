/*
 * Hosts the Cocos2d-x game and exposes static methods that push settings and results into Lua and
 * wrap the payment and analytics SDKs. Most setters convert a number to text and queue a call to a
 * named Lua global on the GL thread. pay saves the item id and Lua callback id in static fields,
 * starts an MMSdk order on the UI thread, and its callbacks route to PaySuccess or PayFaild, which
 * answer and release that Lua function. onCreate must run first, because it stores mActivity and
 * initialises the SDKs that the static methods rely on.
 */
package org.lanrotra.bear;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;

import com.ed.MMSdk;
import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.utils.Cocos2dxCaller;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity {

	/**
	 * Set in onCreate; every static method that uses it assumes onCreate has already run.
	 */
	public static Activity mActivity;

	/**
	 * Lua callback id and item id of the latest pay call, read by PaySuccess and PayFaild; a newer
	 * pay call overwrites both.
	 */
	private static int LuaFunID = 0;

	private static String Itemid = "0000";
	public static String Company = "";
	public static String Tele = "\n客服电话:4000000001";
	public static String GameType = "\n应用类型:休闲益智类射击游戏";
	public static String mianzeshengming = "\n\n本游戏版权归示例公司所有，游戏中的文字、图片等内容均为游戏版权所有者的个人态度或立场，炫彩互动（中国电信）对此不承担任何法律责任。";

	private static void SetSecretNum(final String secretNum)
	{
		// queueEvent runs the Lua call on the GL thread rather than the caller's thread; the value
		// reaches Lua as text, e.g. "12345".
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(
						"setSecretNum", "" + secretNum);
			}
		});
	}

	public static void SetAbout()
	{
		// loadLabel gives the app's display label. GameType begins with a newline, so the type
		// text lands on its own line.
		String Name = "游戏名称:" + mActivity.getApplicationInfo().loadLabel(mActivity.getPackageManager()).toString();
		String txt = Name + GameType;
		// Unlike the other setters, this calls Lua directly on the current thread instead of
		// queueing onto the GL thread.
		Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("setAboutText", txt);
	}

	public static void exit()
	{
		// The confirmation dialog must be built on the UI thread, so exit can be called from any
		// thread.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
				builder.setMessage("确定要退出游戏吗?");
				builder.setTitle("提示");
				builder.setPositiveButton("确认",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								try {
									// finish() followed by System.exit(0) ends the whole process,
									// not just this activity.
									mActivity.finish();
									System.exit(0);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						});
				// Cancel only closes the dialog and the game carries on.
				builder.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
				builder.create().show();

			}
		});
	}

	public static void IsAiYouXi(final int IsAiYouXi)
	{
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("IsAiYouXi", ""+IsAiYouXi);
			}
		});
	}

	public static void ShowDoubleGold(final int IsDouble)
	{
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("ShowDoubleGold", ""+IsDouble);
			}
		});
	}


	public static void SetCommitPackage(final int isCommitToJinheng)
	{
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("setCommitPackage", ""+isCommitToJinheng);
			}
		});
	}

	public static void link(final String packageName)
	{
		Log.i("EDLOG-XCM", "MoreGame");
	}

	public static void SetGiftDelayTime(final float time)
	{
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				// Float to text: 1.5f becomes "1.5" and 2f becomes "2.0", so the Lua side receives
				// a decimal string.
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("setKdStateTime", ""+ time);
			}
		});
	}

	public static void SetGiftTypeToMigu(final int type)
	{
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				// The Lua global called is setKdState, paired with setKdStateTime above.
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("setKdState", ""+ type);
			}
		});
	}

	public static void SetShowGiftBtn(final int showgiftbtn)
	{
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("setShowGiftBtn", ""+ showgiftbtn);
			}
		});
	}


	public static void ShowStorePrice29To30Fun(final int i)
	{
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				// String.valueOf(i) gives the same text as the ""+i used by the other setters.
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("ShowStorePrice29To30Fun", String.valueOf(i));
			}
		});
	}


	public static void ShowGiftOneJiao(final int i)
	{
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("setStoreOneJiaoGift", String.valueOf(i));
			}
		});
	}

	public static void ShowGiftOneFen(final int i)
	{
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("setStoreOneFenGift", String.valueOf(i));
			}
		});
	}
	public static void ShowMMRenZheng(final int i)
	{
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("ShowMMRenZheng", String.valueOf(i));
			}
		});
	}



	public static void setUseExit(final int isUse)
	{
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("setUseExit", "" + isUse);
			}
		});
	}

	/**
	 * Always returns 0.
	 */
	public static int IsBanHao()
	{
		return 0;
	}

	public static void OnButtonMMRenZheng()
	{
		Log.i("", "apple-OnButtonMMRenZheng");
		// Hands the action straight to MMSdk; nothing is reported back to Lua from here.
		MMSdk.OnRenZheng();
	}

	/**
	 * Pushes a starting value for each flag. The queued calls run later on the GL thread in the
	 * order listed, while SetAbout runs immediately on this thread.
	 */
	public static void gameInitCallBack() {
		Log.i("EDLOG-XCM", "打印此日志表示游戏已经运行，接下来执行各种控制不会出错");
		SetAbout();
		ShowTip(1);
		BuyOrGet(1);
		DropA(0);
		DropB(0);
		DropC(0);
		ActiveBtnShow(0);
		setUseExit(1);
		ShowGiftOneJiao(0);
		ShowGiftOneFen(1);//默认显示
		ShowStorePrice29To30Fun(0);
		SetShowGiftBtn(0);
		SetSecretNum("12345");
		IsAiYouXi(0);
		ShowDoubleGold(1);
		ShowMMRenZheng(1);
	}

	public static void BuyOrGet(final int BuyImg)
	{
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("setShowBuyImg", ""+BuyImg);
			}
		});
	}

	public static void ActiveBtnShow(final int iFlag)
	{
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge
						.callLuaGlobalFunctionWithString("setShowActivity", iFlag + "");
			}
		});
	}

	public static void ShowTip(final int ShowTips)
	{
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge
						.callLuaGlobalFunctionWithString("setShowCostTips", ShowTips + "");
			}
		});
	}

	public static void DropA(final int param)
	{
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge
						.callLuaGlobalFunctionWithString("setPushFlag1", param + "");
			}
		});
	}

	public static void DropB(final int param)
	{
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge
						.callLuaGlobalFunctionWithString("setPushFlag2", param + "");
			}
		});
	}

	public static void DropC(final int param)
	{
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge
						.callLuaGlobalFunctionWithString("setPushFlag3", param + "");
			}
		});
	}

	public static void pay(final String itemId, final String title, final float price, final int luaFunID)
	{
		Log.i("", "apple-pay-id=" + itemId);
		// Saved before the order starts, so the callbacks, which fire later, know which Lua
		// function to answer and which item id to return.
		Itemid = itemId;
		LuaFunID = luaFunID;
		// The order is started on the UI thread; its callbacks go through PaySuccess or PayFaild,
		// which queue back onto the GL thread.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				MMSdk.Order(mActivity, itemId, new MMSdk.MMCallback()
				{
					@Override
					public void buySuccess() { PaySuccess(); }
					@Override
					public void buyFaid() { PayFaild(); }
					// A cancel is reported to Lua the same way as a failure.
					@Override
					public void buyCancel() { PayFaild(); }
					// chenMo calls neither handler, so in that case the Lua function is neither
					// called nor released.
					@Override
					public void chenMo() { }
				});
			}
		});
	}

	public static void getItems(final String items) {
		Log.e("EDLOG-XCM", items);
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("getItems", items);
			}
		});
	}

	public static void showActivity() {
		Log.e("fxShowActivity", "调用发行接口，打开活动");
		try {
			// Builds
			// {"items":[{"id":"1","num":"1000"},{"id":"3","num":"5"},{"id":"6","num":"5"}]}, with
			// ids and counts as strings, and hands the text to getItems for Lua.
			JSONObject result = new JSONObject();
			JSONArray items = new JSONArray();
			JSONObject item0 = new JSONObject();
			JSONObject item1 = new JSONObject();
			JSONObject item2 = new JSONObject();
			item0.put("id", "1"); // 道具的ID 道具0
			item0.put("num", "1000");
			item1.put("id", "3"); // 道具的ID 道具1
			item1.put("num", "5");
			item2.put("id", "6"); // 道具的ID 道具2
			item2.put("num", "5");

			items.put(item0);
			items.put(item1);
			items.put(item2);
			result.put("items", items);
			String itemJson = result.toString();
			Log.e("itemJson", itemJson);
			AppActivity.getItems(itemJson);
		} catch (JSONException e) {
			// If building the JSON fails, only this log line is written and nothing reaches Lua.
			Log.e("JSONException", "JSONException");
		}
	}

	public static void PaySuccess() {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				// Success passes the saved item id, while failure passes "0". The function is
				// released right after, so each LuaFunID is answered only once.
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(LuaFunID, "" + Itemid);
				Cocos2dxLuaJavaBridge.releaseLuaFunction(LuaFunID);
			}
		});
	}

	public static void PayFaild() {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(LuaFunID, "0");
				Cocos2dxLuaJavaBridge.releaseLuaFunction(LuaFunID);
			}
		});
	}

	public static void umengOpenShop() {
		Log.i("EDLOG-GAME", "友盟统计--打开商店");
	}

	public static void umengCloseShop() {
		Log.i("EDLOG-GAME", "友盟统计--关闭商店");
	}

	public static void umengOpenGift() {
		Log.i("EDLOG-GAME", "友盟统计--打开礼包");
	}

	public static void onPauseEvent(int Level, int Btn) {
		Log.i("EDLOG-GAME", "暂停事件 关卡" + Level + " 次数" + Btn);
	}

	public static void onFanPaiEvent(int Level, int Btn) {
		Log.i("EDLOG-GAME", "翻牌事件 关卡" + Level + " 次数" + Btn);
	}

	public static void umengPay(String cash, String reason) {
		try {
			// A non-numeric cash string such as "abc" throws NumberFormatException and no event is
			// sent; "6.00" is sent as 6.0.
			double payment = Double.parseDouble(cash);
			UMGameAgent.pay(payment, reason, 1, 0, 0);
		} catch (NumberFormatException e) {
			Log.e("NumberFormatException", "string 转 double出错");
		}
	} // 玩家使用法币购买虚拟币的事件，用于统计商店里虚拟币的销售情况

	public static void umengBuy(String item, String amount, String price) {
		try {
			// amount must be an integer string: "2" works, but "2.0" throws and the whole event is
			// dropped even though price parsed.
			double pay = Double.parseDouble(price);
			UMGameAgent.buy(item, Integer.parseInt(amount), pay);
		} catch (NumberFormatException e) {
			Log.e("NumberFormatException", "string 转 数字出错");
		}
	}// 玩家使用某虚拟币购买某一物品或服务的事件，用于统计商店里物品的销售情况

	public static void umengUse(String item, String amount, String price) {
		try {
			double pay = Double.parseDouble(price);
			// Same parsing rules as umengBuy; a bad amount or price drops the event.
			UMGameAgent.use(item, Integer.parseInt(amount), pay);
		} catch (NumberFormatException e) {
			Log.e("NumberFormatException", "string 转 数字出错");
		}
	}// 玩家使用虚拟币购买某一物品或服务的事件，主要用于虚拟币消耗统计

	public static void umengStartLevel(String level) {
		UMGameAgent.startLevel(level);
	}// 记录进入某一关卡

	public static void umengFinishLevel(String level) {
		UMGameAgent.finishLevel(level);
	}// 记录通过某一关卡

	public static void umengFailLevel(String level) {
		UMGameAgent.failLevel(level);
	}// 记录未通过某一关卡，用于统计未通过关卡数

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// super.onCreate runs first so the Cocos2d-x setup happens before anything here. mActivity
		// is then set ahead of the SDK init calls, since later static calls read it.
		super.onCreate(savedInstanceState);
		// Locks the screen to portrait, either way up, following the sensor.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		mActivity = this;

		Cocos2dxCaller.init(this);
		UMGameAgent.setDebugMode(false);
		UMGameAgent.init(this);
		MMSdk.onCreate(this);

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pause and resume are both forwarded to UMGameAgent so it sees each session's start and
		// end; keep the two calls paired.
		UMGameAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		UMGameAgent.onResume(this);
	}
}
