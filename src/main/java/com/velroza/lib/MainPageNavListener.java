package com.velroza.lib;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

/**
 * MainPageActivity 导航按钮点击监听器：处理首页的三个导航按钮点击事件，
 * 根据按钮类型启动对应的 Activity。
 *
 * <p>处理逻辑：</p>
 * <ul>
 *   <li>introButton：启动 MainIntroActivity，传递介绍文本</li>
 *   <li>storiesButton：启动 StoryListActivity，传递主标题</li>
 *   <li>moreButton：启动 MoreInfoActivity，传递更多信息文本</li>
 * </ul>
 */
class MainPageNavListener implements View.OnClickListener {
    final MainPageActivity activity;

    /**
     * 构造导航按钮点击监听器。
     *
     * @param activity 持有的 MainPageActivity 引用
     */
    MainPageNavListener(MainPageActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理按钮点击事件，根据按钮 ID 启动对应的 Activity。
     *
     * <p>处理逻辑（按优先级）：</p>
     * <ol>
     *   <li>点击首页导航 Button (introButton)
     *       <ul>
     *         <li>启动 MainIntroActivity</li>
     *         <li>传递介绍文本作为 content extra</li>
     *       </ul>
     *   </li>
     *   <li>点击故事列表 (storiesButton)
     *       <ul>
     *         <li>启动 StoryListActivity</li>
     *         <li>传递 mainTitle 作为 title extra</li>
     *       </ul>
     *   </li>
     *   <li>点击更多信息按钮 (moreButton)
     *       <ul>
     *         <li>启动 MoreInfoActivity</li>
     *         <li>传递更多信息文本作为 content extra</li>
     *       </ul>
     *   </li>
     * </ol>
     *
     * @param view 被点击的 View
     */
    @Override
    public void onClick(View view) {
        // The buttons are matched by view ID, so the three buttons must carry distinct IDs. A
        // click from any other view matches no branch and does nothing.
        if (view.getId() == activity.introButton.getId()) {
            Resources res = activity.getResources();
            Intent intent = new Intent(activity, MainIntroActivity.class);
            Bundle bundle = new Bundle();
            // The title comes from a string resource and the content text from the bound service,
            // so activity.service must be set before this button can be clicked.
            bundle.putString("title", res.getString(Strings.lib_intro));
            bundle.putString("content", activity.service.getIntro());
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (view.getId() == activity.storiesButton.getId()) {
            Intent intent = new Intent(activity, StoryListActivity.class);
            Bundle bundle = new Bundle();
            // Only a title is passed here. Unlike the other two branches, no content extra is set.
            bundle.putString("title", activity.mainTitle);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (view.getId() == activity.moreButton.getId()) {
            Intent intent = new Intent(activity, MoreInfoActivity.class);
            Resources res = activity.getResources();
            Bundle bundle = new Bundle();
            bundle.putString("title", res.getString(Strings.lib_more));
            // This has the same extras as the intro branch: a resource title plus text read from
            // the service under "content".
            bundle.putString("content", activity.service.getAbout());
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
