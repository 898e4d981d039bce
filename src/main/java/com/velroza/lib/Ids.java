package com.velroza.lib;

/**
 * 资源 ID 类：定义应用中所有控件/布局元素的 ID 常量。
 * <p>
 * 在代码中通过 {@code findViewById(Ids.xxx)} 引用对应控件，
 * 包括对话框、标题栏、首页、介绍页、更多页、故事列表、故事详情页等各页面的控件 ID。
 * </p>
 */
public final class Ids {

	/** 确认对话框取消按钮 ID */
	public static final int dialog_button_cancel = 2131230720;
	/** 确认对话框确认按钮 ID */
	public static final int dialog_button_ok = 2131230721;
	/** 自定义标题栏标题文本 ID */
	public static final int txt_title = 2131230722;
	/** 绿色标题栏文本 ID */
	public static final int txt_title_green = 2131230724;
	/** 黄色标题栏文本 ID */
	public static final int txt_title_yellow = 2131230725;

	/** 介绍页正文内容 ID */
	public static final int lib_main_intro_content = 2131230726;
	/** 首页介绍导航按钮 ID */
	public static final int lib_mainpage_btn_intro = 2131230728;
	/** 首页更多信息导航按钮 ID */
	public static final int lib_mainpage_btn_more = 2131230730;
	/** 首页故事列表导航按钮 ID */
	public static final int lib_mainpage_btn_stories = 2131230729;
	/** 首页音效开关按钮 ID */
	public static final int mainpage_btn_soundsetting = 2131230727;
	/** ScrollView 容器 ID */
	public static final int scv_knowledgedetail = 2131230731;
	/** 更多信息页正文内容 ID */
	public static final int lib_more_page_content = 2131230732;
	/** 故事列表 ID */
	public static final int lib_story_list = 2131230739;
	/** 故事列表项中故事名称 ID */
	public static final int lib_story_list_item_name = 2131230740;
	/** 故事详情页内容 ID */
	public static final int story_detail_content = 2131230736;
	/** 故事详情页插画 Gallery ID */
	public static final int story_detail_gallery = 2131230734;
	/** 故事详情页图片位置 ID */
	public static final int story_detail_imgpos = 2131230735;
	/** 故事详情页下一页按钮 ID */
	public static final int story_detail_next = 2131230738;
	/** 故事详情页上一页按钮 ID */
	public static final int story_detail_prev = 2131230737;
	/** 故事详情页 ScrollView 容器 ID */
	public static final int story_detail_scrollview = 2131230733;
	/** 音效设置按钮 ID */
	public static final int btn_soundsetting = 2131230723;
}
