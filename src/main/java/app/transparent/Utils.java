/*
 * Stream helpers. copy moves bytes in 8 KB chunks; readStreamToString uses it to decode a whole
 * stream as UTF-8; writeStringToFile replaces a file's contents with UTF-8 text.
 */
package app.transparent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class Utils {
	static String readStreamToString(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Neither stream is closed here; closing the input is left to the caller.
		copy(in, out);
		return out.toString("UTF-8");
	}

	static void writeStringToFile(File file, String text) throws IOException {
		try (OutputStream out = new FileOutputStream(file)) {
			out.write(text.getBytes("UTF-8"));
		}
	}

	static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		// read blocks until at least one byte arrives or the stream ends, so the > 0 test stops
		// the loop only at the end (-1).
		for (int count; (count = in.read(buffer)) > 0;) {
			out.write(buffer, 0, count);
		}
	}
}
