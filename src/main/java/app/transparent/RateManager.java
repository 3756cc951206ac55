/*
 * Sends the user to this app's store listing, first with a market URI and, if no activity handles
 * that, with a web URL.
 */
package app.transparent;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class RateManager {
	/**
	 * Opens this app's store page, or the web store page when no activity takes the first URI.
	 */
	public static void doRateAtActivity(Activity activity) {
		// For example, package app.x gives details?id=app.x, which is then appended to both the
		// market and the web prefix.
		String id = "details?id=" + activity.getPackageName();
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + id)));
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/" + id)));
		}
	}
}
