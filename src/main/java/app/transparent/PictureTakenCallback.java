/*
 * After a capture, clears the service's isTakingPicture flag, passes the image bytes to a new
 * SaveImageTask, and restarts the preview.
 */
package app.transparent;

import android.hardware.Camera;

class PictureTakenCallback implements Camera.PictureCallback {
	
	final CameraService cameraService ;
	
	PictureTakenCallback(CameraService cameraService) {
		this.cameraService = cameraService;
	}
	
	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
		cameraService.isTakingPicture = false;
		new SaveImageTask(cameraService).execute(data);
		// The camera stops its preview after a picture is taken, so it must be restarted before
		// the next capture.
		cameraService.startPreview();
	}
}
