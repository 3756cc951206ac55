/*
 * Main screen. It initializes Settings, binds the stop-on-screen-off checkbox to its stored value,
 * shows an ad through AdUtils, and offers Start/Stop, take-photo, rotate and back actions. Start
 * checks the camera permission, then the overlay permission, before starting CameraService. The
 * other buttons reach the service only through broadcasts that the service registered for.
 * ScreenOnReceiver stays registered for the activity's lifetime.
 */
package app.transparent;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.spaceconnectshower.losshd.R;

public class MainScreenActivity extends Activity {
	private ScreenOnReceiver screenOnReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Settings must be initialized before the checkbox reads its stored value a few lines
		// below.
		Settings.init(this);
		setContentView(R.layout.main);
		CheckBox needStop = findViewById(R.id.needStop);
		needStop.setChecked(Settings.getBoolean("needStopWhenTurnOffScreen"));
		needStop.setOnCheckedChangeListener(new NeedStopCheckListener(this));
		screenOnReceiver = new ScreenOnReceiver(this);
		registerReceiver(screenOnReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON));
		AdUtils.init(this);
		AdUtils.show();
		setupStartOrStopBtn();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(screenOnReceiver);
		super.onDestroy();
	}

	/**
	 * Reads the static isRunning, so the label still follows the service when the service stopped
	 * on its own.
	 */
	void setupStartOrStopBtn() {
		((Button) findViewById(R.id.startOrStop)).setText(CameraService.isRunning ? R.string.stop : R.string.start);
	}

	// The service starts and stops after this returns, so the label is set for what was asked.
	public void onStartOrStop(View view) {
		Intent service = new Intent(this, CameraService.class);
		if (CameraService.isRunning) {
			stopService(service);
			((Button) view).setText(R.string.start);
			// Stopping is always followed by the rate prompt.
			new RateDialogTask(this).run();
		} else if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			// Nothing is started after the request; the user has to tap Start again once
			// permission is granted.
			requestPermissions(new String[] {Manifest.permission.CAMERA}, 1);
		} else if (!android.provider.Settings.canDrawOverlays(this)) {
			// Opens the system overlay-permission screen for this package; again, the service
			// starts only on a later tap.
			startActivity(new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
					Uri.parse("package:" + getPackageName())));
		} else {
			startService(service);
			((Button) view).setText(R.string.stop);
		}
	}

	public void onTakePhoto(View view) {
		// Only a running CameraService registers for this action, so with no service running the
		// tap does nothing.
		sendBroadcast(new Intent(AppConstants.Broadcast_takePhoto));
	}

	public void onRotate(View view) {
		// Steps through 0, 90, 180 and 270 degrees, then wraps: 270 gives (270+90)%360 = 0. The
		// broadcast makes a running service reopen its camera with the new value; with no service
		// running, only the stored value changes.
		Settings.setInt("rotation", (Settings.getInt("rotation") + 90) % 360);
		sendBroadcast(new Intent(AppConstants.Broadcast_rotationChanged));
	}

	@Override
	public void onBackPressed() {
		// Back shows the rate dialog instead of finishing the activity.
		RateDialog.show(this);
	}
}
