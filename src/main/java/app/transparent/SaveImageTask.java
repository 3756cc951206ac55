/*
 * Background task that writes the first byte array it is given to a new IMG_*.jpg file in the
 * service's external pictures directory.
 */
package app.transparent;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the JPEG bytes to a new file in the service's pictures folder.
 */
class SaveImageTask extends AsyncTask<byte[], Void, Void> {
	final CameraService cameraService;

	SaveImageTask(CameraService cameraService) {
		this.cameraService = cameraService;
	}

	@Override
	protected Void doInBackground(byte[]... data) {
		// createTempFile picks a unique name, so repeated shots never overwrite each other. Only
		// data[0] is written, and a failure is only printed; either way the task returns null.
		try (FileOutputStream out = new FileOutputStream(File.createTempFile("IMG_", ".jpg",
				cameraService.getExternalFilesDir(Environment.DIRECTORY_PICTURES)))) {
			out.write(data[0]);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
}
