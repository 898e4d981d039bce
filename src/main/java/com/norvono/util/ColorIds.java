/*
 * Integer color resource ids for getResources().getColor, which FramedImageView uses with
 * translucent_background.
 */
package com.norvono.util;

public final class ColorIds {

	/**
	 * Each value must resolve to an existing color resource at runtime, or getColor throws
	 * Resources.NotFoundException.
	 */
	public static final int black = 2130968576;
	public static final int text = 2130968577;
	public static final int white = 2130968578;
	public static final int firstlevel_background = 2130968579;
	public static final int translucent_background = 2130968580;
	public static final int red_line = 2130968581;
	public static final int red_char = 2130968582;
	public static final int dialog_background = 2130968583;
	public static final int dialog_char = 2130968584;
	public static final int light_gray = 2130968585;
	public static final int red = 2130968586;
	public static final int light_red = 2130968587;
	public static final int light_light_red = 2130968588;
	public static final int dark_gray = 2130968589;
	public static final int dark_purple = 2130968590;

}
