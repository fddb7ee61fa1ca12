/*
 * Shows a complaint form as a dialog. From it the player can dial a support number, open a chat
 * link, or post the typed suggestion, phone and name as JSON to a fixed server. showComplainView
 * hops to the UI thread and calls showView. The send button copies the fields into static state
 * and runs the POST on a new thread. It then hops back to the UI thread to either toast a retry
 * prompt or swap to the confirmation dialog from showFinishView. The channel id stored by
 * setChannelId goes out with every later submission.
 */
package org.cocos2dx.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.zaltarex.BearLimitejection.egame.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;
import org.json.JSONObject;

public class ComplainView {
	
	private static String server_url = "https://complain.example:9448/complain/index.php";

	/**
	 * Support contacts that the dial and chat buttons build their URIs from.
	 */
	private static String server_qq = "123456789";// qq  
	private static String server_phone = "4000000000"; // 电话  
	private static String server_email = "support@complain.example"; // 邮箱  
	
	/**
	 * Filled from the form on each send click and read by the upload thread; they keep the last
	 * values between dialogs.
	 */
	private static String phone = "";//手机号  
	private static String name = "";//名字  
	private static String content = "";//投诉内容  
	
	/**
	 * Defaults that are sent until setChannelId is called; imei is replaced by the device id on
	 * each send that passes validation.
	 */
	private static String channelId="00000000";//渠道号  
	private static String imei="0000000000000000";//机器号  
	
	/** 
     * 将InputStream逐行读取并拼接成String（不保留换行），读取后关闭流
     * 
     * @param in 
     * @return 
     */  
    public static String convertStreamToString(InputStream in) {  

        // The InputStreamReader uses the platform default charset. An IOException mid-read returns
        // whatever lines were appended so far, and the finally block closes the stream either way.
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));  
        StringBuilder sb = new StringBuilder();  
        String line = null;  
        try {  
            while ((line = reader.readLine()) != null) {  
                sb.append(line);  
            }  
        } catch (IOException e) {  
            e.printStackTrace();  
        } finally {  
            try {  
                in.close();  
            } catch (IOException e) {  
                e.printStackTrace();  
            }  
        }  
  
        return sb.toString();  
    }  

	/**
	 * Stored statically, so it applies to every submission made after this call, not to one
	 * already running.
	 */
	public static void setChannelId(String channelId){
		ComplainView.channelId = channelId;
	}
	
	
	public static void showComplainView(final Activity activity) {
		// Dialogs must be built on the UI thread, so this can be called from any thread; the form
		// appears once the UI thread runs the posted task.
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				showView(activity);
			}
		});
	}
	
	private static void showFinishView(Activity activity) {
		View view = LayoutInflater.from(activity).inflate(R.layout.complain_finish, null);
		final Dialog dialog = new AlertDialog.Builder(activity).create();
		dialog.show();
		// Set after show(), because AlertDialog installs its own layout when first shown, which
		// would replace a view set earlier.
		dialog.setContentView(view);  
		// Clearing these window flags lets views in the custom layout take focus and receive the
		// soft keyboard; the next line asks for the keyboard to be shown.
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		
		final Button btn_close = (Button) view.findViewById(R.id.complain_btn_close);
		btn_close.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}
	
	/******************************************************************************************************
	 * 显示投诉界面
	 */
	private static void showView(final Activity activity) {
		
		View view = LayoutInflater.from(activity).inflate(R.layout.complain_view, null);
		final Dialog dialog = new AlertDialog.Builder(activity).create();
		dialog.show();
		// Same show-then-set-content and keyboard setup as the confirmation dialog; here it
		// matters because the form has three text fields.
		dialog.setContentView(view);  
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		
		final Button btn_close = (Button) view.findViewById(R.id.complain_btn_close);
		final Button btn_phone = (Button) view.findViewById(R.id.complain_btn_phone);
		final Button btn_qq = (Button) view.findViewById(R.id.complain_btn_qq);
		final Button btn_send = (Button) view.findViewById(R.id.complain_btn_send);
		final EditText edt_suggest = (EditText) view.findViewById(R.id.complain_edt_suggest);
		final EditText edt_phone = (EditText) view.findViewById(R.id.complain_edt_phone);
		final EditText edt_name = (EditText) view.findViewById(R.id.complain_edt_name);
		
		//关闭界面回到游戏
		btn_close.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		//打电话
		btn_phone.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// ACTION_DIAL only opens the dialer with the number filled in; the user still
				// places the call.
				Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+server_phone));  
				activity.startActivity(intent);
			}
		});
		//qq聊天
		btn_qq.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Opens a chat with server_qq through a custom URI scheme; startActivity throws
				// ActivityNotFoundException if no installed app handles it.
				String url = "mqqwpa://im/chat?chat_type=wpa&uin="+server_qq;  
      		    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));  
			}
		});
		
		//提交投诉
		btn_send.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				content = edt_suggest.getText().toString();
				phone = edt_phone.getText().toString();
				name = edt_name.getText().toString();
				
				// Checked in this order, and only the first empty field is reported. For example,
				// with both content and name empty, only the suggestion prompt appears.
				if(content!=null && content.isEmpty()){
					Toast.makeText(activity, "请输入意见!", Toast.LENGTH_SHORT).show();
					return;
				}else if(phone!=null && phone.isEmpty()){
					Toast.makeText(activity, "请输入号码!", Toast.LENGTH_SHORT).show();
					return;
				}else if(name!=null && name.isEmpty()){
					Toast.makeText(activity, "请输入姓名!", Toast.LENGTH_SHORT).show();
					return;
				}else{
					// Reached only when all three fields are filled; imei is set here, before the
					// thread starts, so the request carries this value.
					TelephonyManager tm = (TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);//机器码  
					imei=tm.getDeviceId();
				}
				
				//直接提交（网络请求在后台线程中进行）
				btn_send.setEnabled(false);
				// The send button was disabled just before this, so repeated taps cannot start
				// parallel uploads while this thread runs; it is re-enabled only on failure.
				new Thread() {
					@Override
					public void run() {
						// Stays null if any step below throws, which is how failure is detected
						// after the try block.
						String result = null;
				
						try{
							HttpClient httpClient = new DefaultHttpClient(); 
							HttpPost httpPost = new HttpPost(server_url);
							httpPost.addHeader("Authorization", "your token");
							httpPost.addHeader("Content-Type", "application/json");
							httpPost.addHeader("User-Agent", "imgfornote");
							JSONObject param = new JSONObject();
							param.put("phone", phone);
							param.put("name", name);
							param.put("content", content);
							param.put("channelId", channelId);
							param.put("imei", imei);

							// The body is the JSON text encoded as UTF-8, so the form text is sent
							// the same way whatever the device's default charset.
							httpPost.setEntity(new StringEntity(param.toString(), HTTP.UTF_8));
							HttpResponse httpResponse = httpClient.execute(httpPost);
							// Any response whose body can be read counts as sent, whatever its
							// HTTP status; the body text itself is only logged.
							result = convertStreamToString(httpResponse.getEntity().getContent());
					
						}catch(Exception e){
							e.printStackTrace();
						}
				
						Log.i("EDLOG", phone+" "+name+" "+content+" "+channelId+" "+imei+" "+result);
				
						// Copied into a final local so the UI-thread Runnable can read it.
						final boolean sent = result != null;
						// Toasts, button state and dialogs must be touched on the UI thread, so
						// the outcome is posted back there.
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (!sent) {
									Toast.makeText(activity, "提交失败,请重试!", Toast.LENGTH_SHORT).show();
									btn_send.setEnabled(true);
									return;
								}
								// Success closes the form before opening the confirmation dialog.
								dialog.dismiss();
								showFinishView(activity);
							}
						});
					}
				}.start();
			}
		});
	}
	
	
}
