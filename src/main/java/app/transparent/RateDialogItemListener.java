/*
 * Click handler for a two-item list: item 0 opens this app's store page through RateManager, item
 * 1 finishes the activity, and any other index does nothing.
 */
package app.transparent;

import android.app.Activity;
import android.content.DialogInterface;

class RateDialogItemListener implements DialogInterface.OnClickListener {
	private final Activity activity;

	RateDialogItemListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			RateManager.doRateAtActivity(activity);
		} else if (which == 1) {
			activity.finish();
		}
	}
}
