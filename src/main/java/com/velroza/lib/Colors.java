package com.velroza.lib;

/**
 * 资源 ID 类：定义应用中所有颜色资源的 ID 常量。
 * <p>
 * 每个常量对应一个颜色资源，包括背景色、文本色、边框色等 15 个颜色资源。
 * </p>
 */
public final class Colors {
	/** 一级背景色 */
	public static final int firstlevel_background = 2130968579;
	/** 文本色 */
	public static final int text = 2130968577;
	/** 白色 */
	public static final int white = 2130968578;
	/** 黑色 */
	public static final int black = 2130968576;

	/** 半透明背景色 */
	public static final int translucent_background = 2130968580;
	/** 红色 */
	public static final int red = 2130968586;
	/** 红色边框 */
	public static final int red_line = 2130968581;
	/** 红色文本 */
	public static final int red_char = 2130968582;
	/** 对话框背景色 */
	public static final int dialog_background = 2130968583;
	/** 对话框文本 */
	public static final int dialog_char = 2130968584;
	/** 浅灰色 */
	public static final int light_gray = 2130968585;
	/** 亮红色 */
	public static final int light_red = 2130968587;
	/** 亮亮红色 */
	public static final int light_light_red = 2130968588;
	/** 深灰色 */
	public static final int dark_gray = 2130968589;
	/** 深紫色 */
	public static final int dark_purple = 2130968590;
}
