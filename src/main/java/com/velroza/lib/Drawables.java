package com.velroza.lib;

/**
 * 资源 ID 类：定义应用中所有可绘制（Drawable）资源的 ID 常量。
 * <p>
 * 包括应用图标、按钮背景、详情页底部背景、标签背景、标题背景、
 * 列表项背景、主图标、音效按钮背景等 25 个可绘制资源。
 * 这些常量在代码中通过 ID 引用对应的图片资源。
 * </p>
 */
public final class Drawables {
	/** 应用启动器图标 */
	public static final int ic_launcher = 2130837513;
	/** 背景图 */
	public static final int background_img = 2130837504;
	/** 按钮背景 */
	public static final int button_background = 2130837505;
	/** 自定义对话框背景 */
	public static final int customdialog_background = 2130837506;
	/** 自定义标题背景（绿色） */
	public static final int customtitle_green_background = 2130837507;
	/** 自定义标题背景（黄色） */
	public static final int customtitle_yellow_background = 2130837508;
	/** 详情页底部背景 */
	public static final int detailbottom_background = 2130837509;
	/** 详情页按钮背景 */
	public static final int detailbutton_background = 2130837510;
	/** 对话框按钮背景 */
	public static final int dialogbutton_background = 2130837511;
	/** 标签按钮背景 */
	public static final int tabbutton_background = 2130837524;
	/** 标签按钮选中态背景 */
	public static final int tabbuttonselect_background = 2130837525;
	/** 标签图标背景 */
	public static final int tabicon_background = 2130837526;
	/** 文本框背景 */
	public static final int textview_background = 2130837527;
	/** 一级列表项背景 */
	public static final int firstlevellistitem_background = 2130837512;
	/** 二级列表项背景 */
	public static final int secondlevellistitem_background = 2130837517;
	/** 欢迎页图片 */
	public static final int welcome = 2130837528;
	/** 图标 1 */
	public static final int main_icon1 = 2130837514;
	/** 图标 2 */
	public static final int main_icon2 = 2130837515;
	/** 图标 3 */
	public static final int main_icon3 = 2130837516;
	/** 音效按钮背景（静音态） */
	public static final int soundbutton_mute_background = 2130837522;
	/** 音效按钮背景（有声态） */
	public static final int soundbutton_unmute_background = 2130837523;
	/** 音效按钮图标（静音） */
	public static final int sound_mute = 2130837518;
	/** 音效按钮图标（有声） */
	public static final int sound_unmute = 2130837520;
	/** 音效按钮图标选中态（静音） */
	public static final int sound_mute_selected = 2130837519;
	/** 音效按钮图标选中态（有声） */
	public static final int sound_unmute_selected = 2130837521;
}
