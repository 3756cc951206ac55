/*
 * Dialog button listener that closes the dialog whichever button was pressed; which is ignored.
 */
package app.transparent;

import android.content.DialogInterface;

class DismissOnClickListener implements
		DialogInterface.OnClickListener {
	final RateDialogTask host;

	DismissOnClickListener(RateDialogTask host) {
		this.host = host;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
