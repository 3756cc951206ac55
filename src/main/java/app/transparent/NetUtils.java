/*
 * Two blocking HTTP helpers built on URL.openStream: one reads a JSON object, the other saves a
 * response body to a file. Both report failure through the return value instead of throwing, so
 * callers must check for null or false.
 */
package app.transparent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

class NetUtils {
	/**
	 * Null when the request or the parse fails.
	 */
	static JSONObject getJsonFromUrl(String url) {
		try (InputStream in = new URL(url).openStream()) {
			// The whole body is read into memory as UTF-8 before parsing; a body that is not a
			// JSON object gives null.
			return new JSONObject(Utils.readStreamToString(in));
		} catch (IOException | JSONException e) {
			return null;
		}
	}

	/**
	 * Saves the body as savePath/fileName; on failure returns false and leaves no file.
	 */
	static boolean downloadFromUrl(String url, String fileName, String savePath) {
		File file = new File(savePath, fileName);
		try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
			Utils.copy(in, out);
			return true;
		} catch (IOException e) {
			// Deleting removes a partly written file; if the file was never created, delete just
			// returns false.
			file.delete();
			return false;
		}
	}
}
