package com.velroza.lib;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * 故事列表页面的 Service 连接回调处理器：处理绑定到 App3Service 的连接/断开事件。
 * 连接建立时获取 ServiceBinder 引用并调用 initViews() 初始化数据显示，
 * 连接断开时清空 service 引用。
 */
class StoryListServiceConnection implements ServiceConnection {
	final StoryListActivity activity;

	/**
	 * 构造 ServiceConnection 实例，关联到外部 StoryListActivity。
	 *
	 * @param activity 持有的 StoryListActivity 引用，用于访问外部类的方法和字段
	 */
	StoryListServiceConnection(StoryListActivity activity) {
		this.activity = activity;
	}

	/**
	 * Service 连接成功回调。将 IBinder 转换为 ServiceBinder 实例，
	 * 保存到 service 字段，并调用 initViews() 初始化页面数据显示。
	 *
	 * @param name    连接成功的 Service 组件名
	 * @param service 绑定到的 IBinder 对象，用于获取 ServiceBinder 实例
	 */
	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// The cast requires the bound service to return a ServiceBinder from onBind. Any other
		// binder type throws ClassCastException here.
		activity.service = (ServiceBinder) service;
		// Views are initialised only after the binder is stored, so initViews() can use
		// activity.service.
		activity.initViews();
	}

	/**
	 * Service 断开连接回调。将 service 字段设为 null，
	 * 清除 Service 引用，防止后续使用无效的绑定对象。
	 *
	 * @param name 断开连接的 Service 组件名
	 */
	@Override
	public void onServiceDisconnected(ComponentName name) {
		// Android calls this only when the service connection is lost unexpectedly, not on
		// unbindService(). The views are left as they are.
		activity.service = null;
	}
}
