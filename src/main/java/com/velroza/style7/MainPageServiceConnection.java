package com.velroza.style7;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.common.util.assets.Logger;

import com.velroza.lib.ServiceBinder;

import java.io.IOException;

/**
 * MainPageActivity 的 Service 连接回调处理器：处理绑定到 App3Service 的连接/断开事件。
 * 连接建立时获取 ServiceBinder 引用，初始化数据库（调用 initDatabase），
 * 然后初始化页面布局；断开时清空引用。
 */
class MainPageServiceConnection implements ServiceConnection {
    final MainPageActivity activity;

    /**
     * 构造 ServiceConnection 实例，关联到外部 MainPageActivity。
     *
     * @param activity 持有的 MainPageActivity 引用，用于访问外部类的方法和字段
     */
    MainPageServiceConnection(MainPageActivity activity) {
        this.activity = activity;
    }

    /**
     * Service 连接成功回调。将 IBinder 转换为 ServiceBinder 实例，
     * 保存到 service 字段，调用 initDatabase() 初始化数据库连接，
     * 然后调用 initLayout() 初始化首页布局。
     *
     * <p>处理流程：</p>
     * <ol>
     *   <li>获取 ServiceBinder 实例引用</li>
     *   <li>调用 initDatabase() 初始化数据库连接<br>
     *       - 成功：数据库初始化完成<br>
     *       - 失败：记录异常并调用 finish() 关闭页面</li>
     *   <li>调用 initLayout() 初始化首页布局和三个导航按钮</li>
     * </ol>
     *
     * @param name     连接成功的 Service 组件名
     * @param iService 绑定到的 IBinder 对象，用于获取 ServiceBinder 实例
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder iService) {
        // The cast requires App3Service to return a ServiceBinder from onBind, or a
        // ClassCastException is thrown.
        activity.service = (ServiceBinder) iService;
        try {
            // The database is opened before the layout is built. initLayout() reads the main title
            // through the service.
            activity.service.initDatabase();
        } catch (IOException e) {
            // On failure, the error is logged and the activity is asked to finish.
            Logger.error(e);
            activity.finish();
            return;
        }
        activity.initLayout();
    }

    /**
     * Service 断开连接回调。将 service 字段设为 null，
     * 清除 Service 引用，防止后续使用无效的绑定对象。
     *
     * @param name 断开连接的 Service 组件名
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Android calls this only on an unexpected loss of the service. onDestroy checks service
        // for null before closing the database.
        activity.service = null;
    }
}
