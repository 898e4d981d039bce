/*
 * Streams a packaged asset into a file at the given path through a 4 KB buffer, closing both
 * streams when the copy ends or throws.
 */
package app.assets;

import android.content.res.AssetManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetCopier {

	// Copies an asset file to the given destination path.
	public static void copy(AssetManager assetManager, String assetName, String destPath) throws IOException {
		InputStream in;
		FileOutputStream out;
		in = assetManager.open(assetName);
		out = new FileOutputStream(destPath);
		byte[] buff = new byte[4096];
		int len;
		try {
			// read returns -1 at the end of the stream, and the loop also stops on a zero-length
			// read.
			while ((len = in.read(buff, 0, buff.length)) > 0) {
				out.write(buff, 0, len);
			}
		} finally {
			in.close();
			out.close();
		}
	}

}
