package com.velroza.lib;

/**
 * 资源 ID 类：定义应用中所有样式（Theme/Style）资源的 ID 常量。
 * <p>
 * 包括自定义窗口标题背景、自定义应用主题、文本样式、对话框样式、应用主题
 * 5 个样式资源。
 * </p>
 */
public final class Styles {
	/** 自定义窗口标题背景样式 */
	public static final int CustomWindowTitleBackground = 2131165184;
	/** 自定义应用主题样式 */
	public static final int Theme_CustomApp = 2131165185;
	/** 文本样式 */
	public static final int TextView = 2131165186;
	/** 自定义对话框样式 */
	public static final int CustomDialog = 2131165187;

	/** 应用主题 */
	public static final int Theme_App3 = 2131165188;
}
