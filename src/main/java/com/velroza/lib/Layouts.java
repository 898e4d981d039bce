package com.velroza.lib;

/**
 * 资源 ID 类：定义应用中所有布局文件的 ID 常量。
 * <p>
 * 每个常量对应 res/layout 目录下的某个 XML 布局文件，包括自定义对话框、
 * 自定义标题栏（绿色/黄色两种主题）、首页、介绍页、更多页、故事详情页、
 * 故事列表页、列表项、主布局、欢迎页等 12 个布局文件，
 * 在 setContentView() 等方法中使用对应布局。
 * </p>
 */
public final class Layouts {
	/** 欢迎页布局：欢迎页面 */
	public static final int welcome = 2130903051;
	/** 自定义对话框布局：退出确认等场景的按钮对话框 */
	public static final int custom_dialog = 2130903040;
	/** 自定义标题栏布局：绿色 */
	public static final int customtitle_green = 2130903042;
	/** 自定义标题栏布局：黄色 */
	public static final int customtitle_yellow = 2130903043;
	/** 自定义标题栏布局 */
	public static final int custom_title = 2130903041;
	/** 主布局 */
	public static final int main = 2130903044;
	/** 首页布局：主页面默认布局 */
	public static final int main_page = 2130903046;
	/** 介绍页布局：介绍页面 */
	public static final int main_intro = 2130903045;
	/** 更多页布局：更多信息页面 */
	public static final int more_page = 2130903047;
	/** 故事列表页布局：故事列表页面 */
	public static final int story_list = 2130903049;
	/** 列表项布局：故事列表项 */
	public static final int story_list_item = 2130903050;
	/** 故事详情页布局：故事详情页面 */
	public static final int story_detail = 2130903048;
}
