/*
 * Splash activity that waits three seconds while in the foreground, then opens MainPageActivity
 * and finishes. onResume schedules a WelcomeTimerTask on a Timer, and its run sends a message to
 * the WelcomeHandler created in onCreate. The handler calls openMainPage on the main thread.
 * onPause and onDestroy cancel and discard both the timer and the task, so each resume starts a
 * fresh three-second wait.
 */
package com.velroza.style7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.velroza.shanxixiqu.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 欢迎页面：应用启动时显示的短暂过渡页面。
 *
 * <p>启动后通过 3 秒定时器（Timer）自动跳转到主页面（MainPageActivity）。
 * 用户按返回键无效，保证启动流程不被中断。</p>
 */
public class welcome extends Activity {
    /** 3 秒倒计时定时器，到时触发跳转主页面 */
    private Timer timer;
    /** 定时器任务，执行跳转逻辑 */
    private TimerTask timerTask;
    /** 定时任务的消息处理器，接收定时器消息并执行跳转 */
    Handler handler;

    /**
     * 启动定时器，3 秒后跳转到主页面。
     * 将 WelcomeTimerTask 安排到 3000ms 延迟后执行。
     */
    private void startTimer() {
        // A cancelled TimerTask cannot be scheduled again; stopTimer nulls it, so a new one is
        // made here.
        if (timerTask == null)
            timerTask = new WelcomeTimerTask(this);
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(timerTask, 3000);
    }

    /**
     * 停止定时器并释放资源，取消未执行的定时任务。
     */
    private void stopTimer() {
        // Cancelling the Timer drops its pending task and ends its thread; a cancelled Timer
        // cannot schedule again, hence the reset to null.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * 跳转到主页面（MainPageActivity），并结束当前欢迎页。
     */
    final void openMainPage() {
        Intent intent = new Intent(this, MainPageActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 屏蔽返回键：欢迎页不允许返回操作，避免用户在启动阶段误操作。
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Activity 创建时调用。
     * 加载欢迎页布局，初始化处理器。
     *
     * @param savedInstanceState 保存的实例状态，可能为 null
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);
        handler = new WelcomeHandler(this);
    }

    /**
     * Activity 销毁前调用。
     * 停止定时器并释放资源。
     */
    @Override
    public void onDestroy() {
        stopTimer();
        super.onDestroy();
    }

    /**
     * Activity 进入暂停状态时调用。
     * 停止定时器，防止页面不可见时仍触发跳转。
     */
    @Override
    public void onPause() {
        stopTimer();
        super.onPause();
    }

    /**
     * Activity 恢复前台时调用。
     * 启动 3 秒倒计时定时器。
     */
    @Override
    public void onResume() {
        startTimer();
        super.onResume();
    }
}
