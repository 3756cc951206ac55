/*
 * Activity that stores itself in the static THIS and then runs CameraHost, which builds its dialog
 * on that activity.
 */
package app.transparent;

import android.app.Activity;
import android.os.Bundle;

/**
 * Comes up when the camera can't be opened; only CameraHost's dialog shows.
 */
public class CameraActivity extends Activity {
	static CameraActivity THIS;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// THIS must be set before CameraHost runs, because CameraHost uses THIS as the dialog's
		// context.
		THIS = this;
		new CameraHost().run();
	}
}
