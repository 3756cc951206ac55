/*
 * Calls setupCamera on the given CameraService for every broadcast this receiver is registered
 * for. The intent's action and extras are ignored.
 */
package app.transparent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CameraSetupReceiver extends BroadcastReceiver {
	final CameraService cameraService ;
	
	CameraSetupReceiver(CameraService cameraService) {
		this.cameraService = cameraService;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		cameraService.setupCamera();
	}
}
