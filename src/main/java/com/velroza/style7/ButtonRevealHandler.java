package com.velroza.style7;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.Button;

import com.velroza.shanxixiqu.R;

/**
 * MainPageActivity 逐按钮渐显消息处理器：接收定时任务发来的消息，
 * 逐个显示导航按钮（setVisibility(VISIBLE)），设置按钮文字颜色，
 * 设置卡片形布局参数并调用 fadeIn() 执行渐显动画。
 */
class ButtonRevealHandler extends Handler {
    /** 持有的外部 MainPageActivity 实例引用，用于访问 Activity 中的 Button、revealIndex 等字段 */
    final MainPageActivity activity;

    /**
     * 构造 Handler 实例，关联到外部 MainPageActivity。
     *
     * @param activity 持有的 MainPageActivity 引用
     */
    ButtonRevealHandler(MainPageActivity activity) {
        // super() binds this Handler to the looper of the constructing thread. The activity builds
        // it on the main thread, so handleMessage runs on the UI thread.
        super();
        this.activity = activity;
    }

    /**
     * 处理定时任务发来的消息，逐个显示导航按钮。
     *
     * <p>处理逻辑：</p>
     * <ol>
     *   <li>获取三个导航按钮数组 {introButton, storiesButton, moreButton}</li>
     *   <li>如果当前 revealIndex 位置的按钮不为 null：
     *       <ul>
     *         <li>将该按钮的 Visibility 设为 VISIBLE</li>
     *         <li>设置按钮文字颜色为半透明背景色（R.color.translucent_background）</li>
     *         <li>调用 slotBounds(activity.revealIndex) 计算卡片形按钮的边界</li>
     *         <li>创建 AbsoluteLayout.LayoutParams 设置按钮宽高和位置</li>
     *         <li>调用 fadeIn(btn) 执行渐显动画（alpha 0→1，200ms）</li>
     *       </ul>
     *   </li>
     *   <li>revealIndex 递增（显示下一个按钮）</li>
     *   <li>如果 revealIndex >= 3（三个按钮都已显示），调用 cancelReveal()
     *       取消定时任务，结束逐个渐显流程</li>
     * </ol>
     *
     * @param msg 由 ButtonRevealTask 发送的消息（空消息，作为定时触发信号）
     */
    @Override
    public void handleMessage(Message msg) {
        // The array order matches the slotBounds() indexes: 0 is intro, 1 is stories and 2 is
        // more.
        Button[] btns = {activity.introButton, activity.storiesButton, activity.moreButton};
        // The cancel below stops the ticks once revealIndex reaches 3, but a tick queued before it
        // may still arrive, and it has nothing left to show.
        if (activity.revealIndex >= btns.length) {
            return;
        }
        if (btns[activity.revealIndex] != null) {
            btns[activity.revealIndex].setVisibility(View.VISIBLE);
            btns[activity.revealIndex].setTextColor(activity.getResources().getColor(R.color.translucent_background));
            Rect bounds = activity.slotBounds(activity.revealIndex);
            // AbsoluteLayout.LayoutParams takes width, height, x and y, so the buttons' parent
            // must be an AbsoluteLayout. On a 1080×1920 screen, slot 1 becomes 237×255 at (421,
            // 134).
            AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(
                    bounds.right - bounds.left, bounds.bottom - bounds.top,
                    bounds.left, bounds.top);
            btns[activity.revealIndex].setLayoutParams(lp);
            activity.fadeIn(btns[activity.revealIndex]);
        }
        // The index advances even when a button is null, so a missing button leaves its slot empty
        // without stalling the sequence.
        activity.revealIndex++;
        // The reveal stops after the third tick.
        if (activity.revealIndex >= btns.length) {
            activity.cancelReveal();
        }
        super.handleMessage(msg);
    }
}
