package com.velroza.style7;

import android.os.Message;

import java.util.TimerTask;

/**
 * 欢迎页定时任务：向 Handler 发送空消息，触发页面跳转。
 */
class WelcomeTimerTask extends TimerTask {
    /** 持有的外部 welcome 实例引用，用于访问 Handler 消息处理器以触发页面跳转 */
    final welcome activity;

    /**
     * 构造 WelcomeTimerTask 实例，关联到外部 welcome。
     *
     * @param activity 持有的 welcome 引用
     */
    WelcomeTimerTask(welcome activity) {
        super();
        this.activity = activity;
    }

    /**
     * 定时任务执行方法：向 activity.handler（WelcomeHandler）发送空消息「驱动页面跳转」。
     * 此任务由 Timer 在 3 秒延迟后触发，接收到消息后由 WelcomeHandler 调用 openMainPage() 跳转到主页面。
     */
    @Override
    public void run() {
        // This runs on the Timer thread. Opening the page and finishing are passed to the
        // main-thread handler.
        Message msg = new Message();
        activity.handler.sendMessage(msg);
    }
}
