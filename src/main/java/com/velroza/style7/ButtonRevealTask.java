package com.velroza.style7;

import android.os.Message;

import java.util.TimerTask;

/**
 * MainPageActivity 逐按钮渐显定时任务：向 revealHandler 发送空消息，
 * 实现三个导航按钮逐个从透明到不透明的渐显效果。
 */
class ButtonRevealTask extends TimerTask {
    /** 持有的外部 MainPageActivity 实例引用，用于访问 revealHandler（Handler 消息处理器） */
    final MainPageActivity activity;

    /**
     * 构造 ButtonRevealTask 实例，关联到外部 MainPageActivity。
     *
     * @param activity 持有的 MainPageActivity 引用
     */
    ButtonRevealTask(MainPageActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * 定时任务执行方法：向 activity.revealHandler 发送空消息「驱动逐按钮渐显」。
     * 此任务每 200ms 执行一次，由 Timer 调度，每次触发后依次显示下一个按钮，
     * 直到三个按钮都显示完毕（由 ButtonRevealHandler.handleMessage 中调用 cancelReveal() 取消定时任务）。
     */
    @Override
    public void run() {
        // This runs on the Timer's background thread. It touches no views and only posts a message
        // to the main-thread handler.
        Message msg = new Message();
        // Each message makes the handler show one button. The task keeps firing every 200 ms until
        // the handler calls cancelReveal().
        activity.revealHandler.sendMessage(msg);
    }
}
