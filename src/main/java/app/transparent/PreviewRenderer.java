/*
 * Wallpaper engine that opens the camera on its own surface when it becomes visible and releases
 * the camera when hidden or destroyed, using CameraService.openCamera.
 */
package app.transparent;

import android.hardware.Camera;
import android.service.wallpaper.WallpaperService;

/**
 * Shows the back camera's preview on the wallpaper while it is visible.
 */
class PreviewRenderer extends WallpaperService.Engine {
	private final WallpaperService service;
	Camera camera;

	PreviewRenderer(WallpaperService service) {
		// WallpaperService.Engine is an inner class, so its constructor needs the enclosing
		// service instance, hence the qualified super call.
		service.super();
		this.service = service;
		// Settings must be ready because openCamera reads the stored rotation.
		Settings.init(service);
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		if (visible) {
			camera = CameraService.openCamera(service, camera, getSurfaceHolder());
		} else if (camera != null) {
			camera.release();
			// Clearing the field makes the next visible call open a fresh camera and stops a
			// second hide from releasing twice.
			camera = null;
		}
	}

	@Override
	public void onDestroy() {
		// Reuses the hide path so a visible wallpaper still frees the camera when it is destroyed.
		onVisibilityChanged(false);
		super.onDestroy();
	}
}
