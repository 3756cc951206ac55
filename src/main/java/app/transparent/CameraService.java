/*
 * Runs a started service that adds a translucent, untouchable SurfaceView overlay to the window
 * manager and, once that surface exists, opens the camera and previews on it. Two receivers drive
 * it: CameraSetupReceiver reacts to the rotation-changed broadcast, and the inner receiver either
 * stops the service on screen-off when the setting is ticked or takes a picture on the take-photo
 * broadcast. MainScreenActivity reads the static isRunning to label its button. onDestroy undoes
 * onCreate: it unregisters both receivers, releases the camera and removes the overlay.
 */
package app.transparent;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.IBinder;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

/**
 * Shows the back camera's preview in a half-transparent overlay above other apps.
 */
public class CameraService extends Service implements SurfaceHolder.Callback {
	/**
	 * True from onCreate until onDestroy, so a service that stops itself reads as not running.
	 */
	static boolean isRunning;
	/**
	 * Set when takePicture is called, so further take-photo broadcasts are ignored until something
	 * resets it.
	 */
	boolean isTakingPicture;
	Camera camera;
	private SurfaceView surfaceView;
	private CameraSetupReceiver cameraSetupReceiver;
	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
				if (Settings.getBoolean("needStopWhenTurnOffScreen")) {
					stopSelf();
				}
			} else if (camera != null && !isTakingPicture) {
				// Any action other than screen-off is the take-photo action, the only other one in
				// the filter. The flag is set before takePicture so a repeated broadcast does
				// nothing.
				isTakingPicture = true;
				camera.takePicture(null, null, new PictureTakenCallback(CameraService.this));
			}
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		isRunning = true;
		Settings.init(this);
		surfaceView = new SurfaceView(this);
		surfaceView.getHolder().addCallback(this);
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_PHONE,
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);
		// Half opacity lets the app underneath show through the preview, and FLAG_NOT_TOUCHABLE
		// passes touches down to that app.
		params.alpha = 0.5f;
		((WindowManager) getSystemService(WINDOW_SERVICE)).addView(surfaceView, params);
		cameraSetupReceiver = new CameraSetupReceiver(this);
		// Both receivers registered here must be unregistered in onDestroy; otherwise the
		// receivers leak.
		registerReceiver(cameraSetupReceiver, new IntentFilter(AppConstants.Broadcast_rotationChanged));
		IntentFilter filter = new IntentFilter(AppConstants.Broadcast_takePhoto);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		registerReceiver(receiver, filter);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The camera is opened here rather than in onCreate, because the preview needs the
		// overlay's surface to exist.
		setupCamera();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	void setupCamera() {
		// Passing the current camera lets openCamera release it first, so reopening after a
		// rotation change never holds two cameras.
		camera = openCamera(this, camera, surfaceView.getHolder());
		if (camera == null) {
			// A null result means openCamera has already started CameraActivity, so the service
			// only has to end.
			stopSelf();
		}
	}

	/**
	 * Releases the open camera, then previews the back camera on the holder with the stored
	 * rotation. Returns null, after starting CameraActivity, when the camera can't be had.
	 */
	static Camera openCamera(Context context, Camera previous, SurfaceHolder holder) {
		if (previous != null) {
			previous.release();
		}
		Camera camera = null;
		try {
			// Any failure while opening, orienting or attaching the preview lands in the catch
			// below, including a null from open when there is no back camera.
			camera = Camera.open();
			camera.setDisplayOrientation(Settings.getInt("rotation"));
			camera.setPreviewDisplay(holder);
			camera.startPreview();
			return camera;
		} catch (Exception e) {
			// camera is still null here when open itself failed, so there is nothing to release.
			if (camera != null) {
				camera.release();
			}
			// FLAG_ACTIVITY_NEW_TASK is needed because the context is a service or wallpaper
			// service, not an activity.
			context.startActivity(new Intent(context, CameraActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			return null;
		}
	}

	/**
	 * The preview stops after takePicture, so it has to be restarted from outside this class once
	 * the picture is done.
	 */
	void startPreview() {
		camera.startPreview();
	}

	@Override
	public void onDestroy() {
		isRunning = false;
		// Unregistering first stops a late broadcast from touching a released camera.
		unregisterReceiver(cameraSetupReceiver);
		unregisterReceiver(receiver);
		if (camera != null) {
			camera.release();
		}
		((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(surfaceView);
		super.onDestroy();
	}
}
