/*
 * Builds and shows the rate dialog on the given activity. The positive button is handled by
 * RateDialogClickListener and the cancel button by DismissOnClickListener; each receives this
 * task.
 */
package app.transparent;

import android.app.Activity;
import android.app.AlertDialog;

import com.spaceconnectshower.losshd.R;

/**
 * Asks the user to rate the app.
 */
class RateDialogTask implements Runnable {
	private final Activity activity;

	RateDialogTask(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Must run where a dialog can be shown on the activity, since show() is called right away.
		new AlertDialog.Builder(activity).setTitle(R.string.gwjajfvora)
				.setPositiveButton(R.string.xivdypmbke, new RateDialogClickListener(this, activity))
				.setNegativeButton(android.R.string.cancel, new DismissOnClickListener(this)).show();
	}
}
