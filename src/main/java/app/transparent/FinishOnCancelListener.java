package app.transparent;

import android.content.DialogInterface;

class FinishOnCancelListener implements
		DialogInterface.OnCancelListener {
	final CameraHost host;

	FinishOnCancelListener(CameraHost host) {
		this.host = host;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// CameraActivity.THIS must already be set before the dialog can be cancelled, because it
		// is read here.
		CameraActivity.THIS.finish();
	}
}
