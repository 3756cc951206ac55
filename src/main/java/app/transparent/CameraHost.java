/*
 * Shows a dialog on CameraActivity.THIS with the camera-unavailable message;
 * FinishOnCancelListener handles cancelling it. THIS must already be set.
 */
package app.transparent;

import android.app.AlertDialog;

import com.spaceconnectshower.losshd.R;

class CameraHost implements Runnable {
	@Override
	public void run() {
		new AlertDialog.Builder(CameraActivity.THIS).setMessage(R.string.camera_unavailable)
				.setOnCancelListener(new FinishOnCancelListener(this)).show();
	}
}
