/*
 * Checks the data layer without any activity. It uses the binder that App3Service returns from
 * onBind, after initDatabase, and AssetCopier copying a bundled asset to a file. The service is
 * set up here with Robolectric directly rather than through Host.
 */
package com.velroza.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.assets.AssetCopier;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

	@Test
	public void theBinderReadsStoriesInIdOrderAndTheTopAttributes() throws IOException {
		// onBind's result is cast to ServiceBinder, and initDatabase is called before any of the
		// reads below.
		ServiceBinder binder = (ServiceBinder) Robolectric.setupService(App3Service.class).onBind(new Intent());
		binder.initDatabase();
		ArrayList nodes = binder.getNodeList();
		assertEquals(3, nodes.size());
		for (int i = 0; i < 3; i++)
			assertEquals(i + 1, ((NodeSummary) nodes.get(i)).id);
		assertEquals("蒲剧", binder.getNode(2).title);
		assertEquals("puju_1.png", binder.getNode(2).images);
		// An id with no row gives null rather than an exception.
		assertNull(binder.getNode(99));
		assertEquals("山西戏曲精选", binder.getMainTitle());
		assertTrue(binder.getIntro().startsWith("山西是中国戏曲"));
	}

	@Test
	public void theAssetCopierCopiesAFileLargerThanItsBufferWhole() throws IOException {
		Application app = RuntimeEnvironment.getApplication();
		File out = new File(app.getCacheDir(), "copy.db");
		AssetCopier.copy(app.getAssets(), "db/app3.jpg", out.getPath());
		byte[] asset = app.getAssets().open("db/app3.jpg").readAllBytes();
		// The asset must be longer than 4096 bytes, so a copy that stopped after one 4096-byte
		// buffer would fail the byte-by-byte comparison.
		assertTrue(asset.length > 4096);
		assertArrayEquals(asset, Files.readAllBytes(out.toPath()));
	}
}
