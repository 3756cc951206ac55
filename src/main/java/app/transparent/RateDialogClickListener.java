/*
 * For any button, calls RateManager.doRateAtActivity with the stored activity and then dismisses
 * the dialog. Neither which nor rateDialogTask is read.
 */
package app.transparent;

import android.app.Activity;
import android.content.DialogInterface;

class RateDialogClickListener implements DialogInterface.OnClickListener {
	final RateDialogTask rateDialogTask;
	private final Activity activity;

	
	RateDialogClickListener(RateDialogTask rateDialogTask, Activity activity) {
		this.rateDialogTask = rateDialogTask;
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		RateManager.doRateAtActivity(activity);
		dialog.dismiss();
	}
}
