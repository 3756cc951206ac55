/*
 * Builds and shows a two-item list dialog whose title and labels come from string resources. A tap
 * on an item goes to a RateDialogItemListener for the activity.
 */
package app.transparent;

import android.app.Activity;
import android.app.AlertDialog;

import com.spaceconnectshower.losshd.R;

public class RateDialog {
	private static final int titleId = R.string.gwjajfvora;
	private static final int itemRateId = R.string.xivdypmbke;
	private static final int itemQuitId = R.string.psfzwsoobb;
	public static void show(Activity activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(titleId);
		// The position passed to the listener follows this array: 0 is the rate label and 1 is the
		// quit label.
		String[] items = {
				activity.getResources().getString(itemRateId),
				activity.getResources().getString(itemQuitId)
		};
		builder.setItems(items, new RateDialogItemListener(activity));
		AlertDialog dialog = builder.create();
		dialog.show();
	}
}
