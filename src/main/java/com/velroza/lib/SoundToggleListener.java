package com.velroza.lib;

import android.view.View;

import com.norvono.util.BackgroundMusic;

/**
 * 音效按钮点击监听器：处理音效开关按钮的点击事件。
 * 切换 BackgroundMusic 的音效状态，并更新按钮的背景图标（喇叭开/关）。
 * 开启音效时恢复播放背景音乐，关闭时停止播放。
 */
class SoundToggleListener implements View.OnClickListener {
    final MainPageActivity activity;

    /**
     * 构造音效按钮点击监听器。
     *
     * @param activity 持有的 MainPageActivity 引用
     */
    SoundToggleListener(MainPageActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理音效按钮点击事件。
     *
     * <p>处理逻辑：</p>
     * <ol>
     *   <li>调用 BackgroundMusic.toggleSound() 切换音效状态，获取切换后的状态</li>
     *   <li>如果切换后为开启状态（true）：<br>
     *       - 设置按钮背景为"喇叭开"图标（soundbutton_unmute_background）<br>
     *       - 调用 BackgroundMusic.play() 恢复播放背景音乐</li>
     *   <li>如果切换后为关闭状态（false）：<br>
     *       - 设置按钮背景为"喇叭关"图标（soundbutton_mute_background）<br>
     *       - 调用 BackgroundMusic.stop() 停止播放背景音乐</li>
     * </ol>
     *
     * @param view 被点击的音效按钮 View
     */
    @Override
    public void onClick(View view) {
        // toggleSound() returns the new state. The icon and playback both follow that return
        // value, so they stay in step with BackgroundMusic rather than with the icon shown before
        // the click.
        if (BackgroundMusic.toggleSound()) {
            activity.soundButton.setBackgroundDrawable(
                    activity.getResources().getDrawable(Drawables.soundbutton_unmute_background));
            BackgroundMusic.play();
        } else {
            activity.soundButton.setBackgroundDrawable(
                    activity.getResources().getDrawable(Drawables.soundbutton_mute_background));
            // When the state is off, playback is stopped, not paused. The next time it is switched
            // on, play() is called again.
            BackgroundMusic.stop();
        }
    }
}
