/*
 * Each test builds a Host, starts the style7 main page and, after 700 ms, clicks one of its
 * buttons. It then checks the library screen that opens: the intro's alignment, the about text,
 * the story list's order, the detail screen's counter timing and buttons, and the gallery under a
 * pause. text is shared with the other library tests to read a TextView by id.
 */
package com.velroza.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;

import com.velroza.shanxixiqu.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screens behind the launcher's main page, reached from it as a user does. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private final Host host = new Host();
	private final Activity main = host.start(com.velroza.style7.MainPageActivity.class);

	private Activity open(int button) {
		// MainPageTest finds the buttons hidden at first, so the page gets 700 ms before each
		// click.
		host.pass(700);
		host.click(main.findViewById(button));
		return host.top();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void introShowsTheIntroLeftAligned() {
		Activity intro = open(Ids.lib_mainpage_btn_intro);
		assertTrue(intro instanceof MainIntroActivity);
		assertEquals(intro.getString(Strings.lib_intro), text(intro, Ids.txt_title));
		assertTrue(text(intro, Ids.lib_main_intro_content).startsWith("山西是中国戏曲"));
		// Masking with HORIZONTAL_GRAVITY_MASK drops the vertical part, so only the horizontal
		// alignment is compared.
		assertEquals(Gravity.LEFT, ((TextView) intro.findViewById(Ids.lib_main_intro_content)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
	}

	@Test
	public void moreShowsTheAboutTextCentred() {
		Activity more = open(Ids.lib_mainpage_btn_more);
		assertTrue(more instanceof MoreInfoActivity);
		assertEquals(more.getString(Strings.lib_more), text(more, Ids.txt_title));
		assertEquals("山西戏曲 1.0\n示例数据，仅作演示。", text(more, Ids.lib_more_page_content));
		assertEquals(Gravity.CENTER_HORIZONTAL, ((TextView) more.findViewById(Ids.lib_more_page_content)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
	}

	@Test
	public void storiesListsTheTitlesInIdOrderAndARowOpensItsStory() {
		Activity list = open(Ids.lib_mainpage_btn_stories);
		assertEquals("山西戏曲精选", text(list, Ids.txt_title));
		ListView rows = (ListView) list.findViewById(Ids.lib_story_list);
		assertEquals(3, rows.getCount());
		String[] titles = {"晋剧", "蒲剧", "北路梆子"};
		for (int i = 0; i < 3; i++)
			assertEquals(titles[i], ((TextView) rows.getChildAt(i)).getText().toString());

		// Tapping row 0 opens DetailActivity on the first story, 晋剧, which has three images.
		rows.performItemClick(rows.getChildAt(0), 0, 0);
		host.pass(100);
		DetailActivity detail = (DetailActivity) host.top();
		assertEquals("晋剧", text(detail, Ids.txt_title));
		assertTrue(text(detail, Ids.story_detail_content).startsWith("晋剧又称中路梆子"));
		assertEquals("1/3", text(detail, Ids.story_detail_imgpos));
		assertFalse(detail.prevButton.isEnabled());
		assertTrue(detail.nextButton.isEnabled());
		// After 100 + 4500 = 4600 ms the counter is still on image 1. By 5300 ms it is on image 2,
		// and by 8300 ms on image 3, so the first move comes after 4600 ms and the next within
		// 3000 ms.
		host.pass(4500);
		assertEquals("1/3", text(detail, Ids.story_detail_imgpos));
		host.pass(700);
		assertEquals("2/3", text(detail, Ids.story_detail_imgpos));
		host.pass(3000);
		assertEquals("3/3", text(detail, Ids.story_detail_imgpos));

		// Next loads story 2 in place: the scroll view returns to the top and its single image
		// reads 1/1. Back then returns to the list, not to the previous story.
		host.click(detail.nextButton);
		assertEquals("蒲剧", text(detail, Ids.txt_title));
		assertEquals(0, detail.findViewById(Ids.story_detail_scrollview).getScrollY());
		assertEquals("1/1", text(detail, Ids.story_detail_imgpos));
		host.back();
		assertEquals(list, host.top());
	}

	@Test
	public void aPauseStopsTheGalleryAdvancing() {
		ListView rows = (ListView) open(Ids.lib_mainpage_btn_stories).findViewById(Ids.lib_story_list);
		rows.performItemClick(rows.getChildAt(0), 0, 0);
		host.pass(100);
		DetailActivity detail = (DetailActivity) host.top();
		// With the app at home for 5500 ms, the gallery stays on image 0, past the 4600 to 5300 ms
		// window in which it would otherwise move. After the return it moves within 5200 ms.
		host.pressHome();
		host.pass(5500);
		assertEquals(0, detail.gallery.getSelectedItemPosition());
		host.returnToApp();
		host.pass(5200);
		assertEquals(1, detail.gallery.getSelectedItemPosition());
	}
}
