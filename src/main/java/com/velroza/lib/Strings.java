package com.velroza.lib;

/**
 * 资源 ID 类：定义应用中所有字符串资源的 ID 常量。
 * <p>
 * 包括应用名称、导航按钮文字、对话框文字、页面标签文字等
 * 16 个字符串资源。
 * </p>
 */
public final class Strings {
	/** 应用名称 */
	public static final int app_name = 2131099649;
	/** hello 示例字符串 */
	public static final int hello = 2131099648;
	/** 首页标签文字 */
	public static final int lib_main_page = 2131099650;
	/** 介绍页标签文字 */
	public static final int lib_intro = 2131099651;
	/** 故事列表页标签文字 */
	public static final int lib_stories = 2131099652;
	/** 更多页标签文字 */
	public static final int lib_more = 2131099653;
	/** 下一页按钮文字 */
	public static final int lib_next = 2131099655;
	/** 上一页按钮文字 */
	public static final int lib_prev = 2131099654;
	/** 列表页标签文字 */
	public static final int lib_list = 2131099656;
	/** 关于页标签文字 */
	public static final int lib_about = 2131099657;
	/** 版权信息文字 */
	public static final int lib_copyright = 2131099658;
	/** 退出确认对话框标题 */
	public static final int lib_exit_confirm_title = 2131099659;
	/** 退出确认对话框消息文本 */
	public static final int lib_exit_confirm_msg = 2131099660;
	/** 确认按钮文字 */
	public static final int lib_ok = 2131099661;
	/** 取消按钮文字 */
	public static final int lib_cancel = 2131099662;
	public static final int fuck = 2131099663;
}
