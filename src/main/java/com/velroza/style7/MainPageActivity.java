/*
 * Main screen activity with three navigation buttons and a sound toggle, whose content appears
 * only after the bound service is ready. onCreate binds to App3Service, and
 * MainPageServiceConnection calls initLayout once the database has been initialised. initLayout
 * inflates the page, wires the listeners, syncs the sound button with BackgroundMusic and starts
 * the reveal. The reveal works in steps: a Timer runs ButtonRevealTask every 200ms, and each run
 * posts to revealHandler. On the main thread, the handler shows the button at revealIndex,
 * positions it with slotBounds and fades it in. After the third button it calls cancelReveal.
 * onPause stops the reveal, and onResume restarts it from the first button.
 */
package com.velroza.style7;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.ImageButton;

import app.common.util.assets.Logger;

import com.norvono.util.AppActivity;
import com.norvono.util.BackgroundMusic;
import com.velroza.lib.App3Service;
import com.velroza.lib.ExitDialog;
import com.velroza.lib.ServiceBinder;
import com.velroza.shanxixiqu.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 应用主界面 Activity：展示介绍、故事列表、更多三个导航按钮和音效开关按钮。
 * 在 ServiceBinder 绑定成功后加载布局，并按横排依次显示三个按钮（逐按钮淡入动画）。
 */
public class MainPageActivity extends AppActivity {
	/** 绑定到 App3Service 的服务接口 */
	ServiceBinder service;
	/** 首页介绍导航按钮 */
	Button introButton;
	/** 首页故事列表导航按钮 */
	Button storiesButton;
	/** 首页关于信息导航按钮 */
	Button moreButton;
	/** 音效开关按钮，切换背景音乐播放状态 */
	ImageButton soundButton;
	/** 首页主标题字符串，作为故事列表页标题传递 */
	String mainTitle;

	private View.OnClickListener buttonListener = new MainPageButtonListener(this);
	/**
	 * Index of the next button to reveal (0 = intro, 1 = stories, 2 = more). ButtonRevealHandler
	 * increments it, and resetButtons sets it back to 0.
	 */
	int revealIndex = 0;
	/**
	 * Created during construction on the main thread, so messages sent from the Timer thread are
	 * handled there, where views may be touched.
	 */
	Handler revealHandler = new ButtonRevealHandler(this);

	/**
	 * App3Service 的连接回调。
	 */
	private ServiceConnection serviceConnection = new MainPageServiceConnection(this);
	private TimerTask revealTask;
	private Timer revealTimer;

	/**
	 * Calculate the bounds of a card-style button.
	 * Each button is a card: width 22% of screen, at top 7% of screen height.
	 * slotIndex: 0=介绍, 1=故事, 2=更多
	 */
	Rect slotBounds(int slotIndex) {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Worked example for a 1000x600 screen: cardW 220, gap 90, totalW 840, startX 80, startY
		// 42, spacingX 310. Slot 1 then spans left 390, right 610, top 42, bottom 279, giving a
		// centred row of three cards.
		int cardW = (int) (dm.widthPixels * 0.22);
		int gap = (int) (dm.widthPixels * 0.09);
		int totalW = cardW * 3 + gap * 2;
		int startX = (dm.widthPixels - totalW) / 2;
		int startY = (int) (dm.heightPixels * 0.07);
		int spacingX = cardW + gap;

		int left = startX + spacingX * slotIndex;
		int right = left + cardW;
		int top = startY;
		// Card height is 1.08 times its width, truncated to int.
		int bottom = top + (int) (cardW * 1.08);

		Rect r = new Rect();
		r.left = left;
		r.top = top;
		r.bottom = bottom;
		r.right = right;
		return r;
	}

	/**
	 * Fade-in animation: alpha 0 → 1, duration 200ms.
	 */
	void fadeIn(Button btn) {
		if (btn == null)
			return;
		AnimationSet animSet = new AnimationSet(true);
		AlphaAnimation al = new AlphaAnimation(0f, 1f);
		al.setDuration(200);
		animSet.addAnimation(al);
		btn.startAnimation(animSet);
	}

	/**
	 * 初始化首页布局：从 Service 获取主标题，加载 main_page 布局并设置
	 * 墙纸背景、绑定导航按钮点击事件和初始化音效按钮，最终调用 resetButtons()
	 * 隐藏按钮并开始逐个渐显动画。
	 */
	final void initLayout() {
		// Read before the layout is built because the stories button passes mainTitle on to the
		// story list.
		mainTitle = service.getMainTitle();
		View content = LayoutInflater.from(this).inflate(R.layout.main_page, null);
		setContentView(content);
		try {
			// If the asset cannot be opened, the error is logged and the page keeps the layout's
			// own background.
			InputStream is = getAssets().open("wallpaper/wallpaper.jpg");
			content.setBackgroundDrawable(Drawable.createFromStream(is, "wallpaper"));
			is.close();
		} catch (IOException e) {
			Logger.error(e);
		}
		introButton = (Button) findViewById(R.id.lib_mainpage_btn_intro);
		storiesButton = (Button) findViewById(R.id.lib_mainpage_btn_stories);
		moreButton = (Button) findViewById(R.id.lib_mainpage_btn_more);
		introButton.setOnClickListener(buttonListener);
		storiesButton.setOnClickListener(buttonListener);
		moreButton.setOnClickListener(buttonListener);
		soundButton = (ImageButton) findViewById(R.id.mainpage_btn_soundsetting);
		// The button icon and the playback state are both set from the stored sound flag so they
		// start out matching.
		if (BackgroundMusic.isSoundEnabled()) {
			soundButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.soundbutton_unmute_background));
			BackgroundMusic.play();
		} else {
			soundButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.soundbutton_mute_background));
			BackgroundMusic.stop();
		}
		soundButton.setOnClickListener(new SoundButtonListener(this));
		resetButtons();
	}

	/**
	 * Reset all three buttons to hidden state and start fade-in animation.
	 */
	private void resetButtons() {
		Button[] btns = { introButton, storiesButton, moreButton };
		revealIndex = 0;
		for (int i = 0; i < btns.length; i++) {
			if (btns[i] != null) {
				btns[i].setVisibility(View.GONE);
			}
		}
		// Before initLayout has run, introButton is null, so an onResume that comes before the
		// service connects schedules nothing; initLayout's own call starts the reveal.
		if (btns[revealIndex] != null) {
			scheduleReveal();
		}
	}

	/**
	 * Schedule the button reveal task to run every 200ms.
	 */
	private void scheduleReveal() {
		// Cancels any earlier task so that repeated resets do not leave two tasks driving the same
		// handler. A cancelled TimerTask cannot be rescheduled, so a new one is created.
		if (revealTask != null) {
			revealTask.cancel();
			revealTask = null;
		}
		revealTask = new ButtonRevealTask(this);
		if (revealTimer == null) {
			revealTimer = new Timer();
		}
		revealTimer.schedule(revealTask, 200, 200);
	}

	/**
	 * Cancel any pending reveal task.
	 */
	final void cancelReveal() {
		if (revealTask != null) {
			revealTask.cancel();
			revealTask = null;
		}
		// A cancelled Timer cannot schedule again, so the field is nulled and scheduleReveal
		// builds a new one.
		if (revealTimer != null) {
			revealTimer.cancel();
			revealTimer = null;
		}
	}

	/**
	 * 退出应用并返回桌面：启动 HOME 意图让应用进入后台，再调用 killProcess 终止进程。
	 */
	public void exitToHome() {
		// Brings the home screen to the front first, then kills this process.
		Intent home = new Intent(Intent.ACTION_MAIN);
		home.addCategory(Intent.CATEGORY_HOME);
		home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(home);
		android.os.Process.killProcess(android.os.Process.myPid());
		finish();
	}

	/**
	 * 处理系统返回键：阻止默认返回行为，改为显示自定义退出确认对话框。
	 * 对话框提供"确认"和"取消"两个选项，点击确认退出应用，点击取消关闭对话框返回应用。
	 */
	@Override
	public void onBackPressed() {
		ExitDialog dialog = new ExitDialog(this, R.style.CustomDialog);
		dialog.setContentView(R.layout.custom_dialog);
		dialog.show();
		// The callback closes the dialog on cancel or calls exitToHome on confirm.
		dialog.setListener(new MainExitDialogCallback(this, dialog));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, App3Service.class);
		// Creates the service if needed. The content view stays unset until
		// MainPageServiceConnection reports the connection.
		bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
		BackgroundMusic.setContext(this);
	}

	@Override
	protected void onDestroy() {
		BackgroundMusic.stop();
		// service is null if the connection never completed or was lost, so the database is closed
		// only when it is present.
		if (service != null) {
			service.closeDatabase();
		}
		unbindService(serviceConnection);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Stops the ticking while hidden; onResume hides the buttons again and restarts the
		// reveal.
		cancelReveal();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		resetButtons();
	}
}
