package com.velroza.style7;

import android.os.Handler;
import android.os.Message;

/**
 * 欢迎页消息处理器：接收定时任务发来的消息，
 * 调用 activity.openMainPage() 跳转到主页面。
 */
class WelcomeHandler extends Handler {
    /** 持有的外部 welcome 实例引用，用于访问 Activity 的 openMainPage() 方法完成页面跳转 */
    final welcome activity;

    /**
     * 构造 WelcomeHandler 实例，关联到外部 welcome。
     *
     * @param activity 持有的 welcome 引用
     */
    WelcomeHandler(welcome activity) {
        // The Handler binds to the looper of the thread that creates it. welcome creates it in
        // onCreate, on the main thread.
        super();
        this.activity = activity;
    }

    /**
     * 分发消息时调用的回调方法，在主线程中执行。
     * 接收到定时任务发来的消息后，调用 activity.openMainPage() 跳转到主页面。
     *
     * <p>执行逻辑：</p>
     * <ol>
     *   <li>调用 super.handleMessage(msg) 执行 Handler 默认消息分发</li>
     *   <li>调用 activity.openMainPage() 跳转到主页面（MainPageActivity）</li>
     * </ol>
     *
     * @param msg 由 WelcomeTimerTask 发送的消息（空消息，作为定时触发信号）
     */
    @Override
    public void handleMessage(Message msg) {
        // The message content is ignored, and any message opens the main page.
        super.handleMessage(msg);
        activity.openMainPage();
    }
}
