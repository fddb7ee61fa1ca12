/*
 * Shows a full-screen splash image from the app's assets on a white background, then opens
 * AppActivity after two seconds. onCreate builds the layout in code and starts a thread that
 * sleeps, sends an empty message to the handler and finishes this activity. The handler was
 * created on the main thread, so it starts the next activity there. onDestroy interrupts the
 * thread and drops the pending message.
 */
package com.zallalin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import java.io.IOException;
import java.io.InputStream;

import org.lanrotra.bear.AppActivity;

public class TwinkleActivity extends Activity {
	private static final String imageName = "qidongimage.jpg";
	private static final Class AimActivity = AppActivity.class;
	private int height, width;
	private Thread timer;
	
	/**
	 * Any message starts the target, because msg.what is not checked; exceptions from
	 * startActivity are swallowed.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				Intent intent = new Intent(TwinkleActivity.this, AimActivity);
				startActivity(intent);
			} catch (Exception e) {
			}
		}
	};

	/**
	 * Decodes the named asset into a drawable; if opening it throws IOException, image stays null
	 * and is still wrapped.
	 */
	private Drawable getDrawableFromAssetsFile(String fileName){
	    Bitmap image = null ;
	    AssetManager am = getResources().getAssets();
	    try {
	        InputStream is = am.open(fileName);
	        image = BitmapFactory.decodeStream(is);
	        is.close();
	    } catch (IOException e) {
	        e.printStackTrace();
	    }
	    return new BitmapDrawable(image);
	}

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
		Display display = getWindowManager().getDefaultDisplay();
		height = display.getHeight();
		width = display.getWidth();
		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		linearLayout.setBackgroundColor(Color.WHITE);
		linearLayout.setGravity(Gravity.CENTER);
		// 图片
		ImageView imageView = new ImageView(this);
		// Uses the display size read above, so the image is stretched to fill the screen.
		imageView.setLayoutParams(new LayoutParams(width, height));
		imageView.setBackground(getDrawableFromAssetsFile(imageName));
		linearLayout.addView(imageView);
		// 整体装配
		setContentView(linearLayout);
		
		// 2秒后跳到下一个界面
		timer = new Thread() {
			@Override
			public void run() {
				try {
					// If onDestroy interrupts this sleep, the catch skips both the message and
					// finish.
					sleep(2000);
					handler.sendEmptyMessage(-1);
					TwinkleActivity.this.finish();
				} catch (Exception e) {
				}
			}
		};
		timer.start();

	}

	@Override
	protected void onDestroy() {
		// 2秒内离开闪屏（如按返回键）则不再跳到下一个界面
		timer.interrupt();
		// Removes messages whose what is -1, the value sent by the timer thread.
		handler.removeMessages(-1);
		super.onDestroy();
	}
}
