/*
 * Robolectric tests of the main screen, the camera service, the camera-unavailable dialog, the
 * wallpaper engine and the rate prompts. start() grants camera and overlay permission, clicks
 * Start, builds CameraService from the started-service intent, and calls surfaceCreated on the
 * overlay's fake holder to reach the point where the service opens the camera. The helpers click
 * or broadcast and then idle the main looper so receivers and posted work run before the asserts.
 * Tests that start the service destroy it at the end, which clears the static isRunning and
 * unregisters its receivers.
 */
package app.transparent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;

import com.spaceconnectshower.losshd.R;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	private static final String STORE_PAGE = "market://details?id=com.spaceconnectshower.losshd";
	/**
	 * JUnit makes a new test instance for each test, so every test gets a freshly set-up activity.
	 */
	private MainScreenActivity activity = Robolectric.setupActivity(MainScreenActivity.class);
	private SurfaceView overlay;

	/** Clicks Start, builds the service it asks for and brings the overlay's surface up. */
	private ServiceController<CameraService> start() {
		// Both checks in onStartOrStop must pass; otherwise clicking Start only requests a
		// permission and no service is started.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		ShadowSettings.setCanDrawOverlays(true);
		click(R.id.startOrStop);
		ServiceController<CameraService> controller = Robolectric.buildService(CameraService.class,
				shadowOf(activity).getNextStartedService()).create();
		List<View> views = overlays(controller.get());
		// The last view added is the overlay that this service's onCreate just created.
		overlay = (SurfaceView) views.get(views.size() - 1);
		ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(overlay)).getFakeSurfaceHolder();
		// Every registered callback is called, which includes CameraService itself, so setupCamera
		// runs here.
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		return controller;
	}

	private static List<View> overlays(CameraService service) {
		return ((ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(CameraService.WINDOW_SERVICE))).getViews();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void broadcast(String action) {
		activity.sendBroadcast(new Intent(action));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String label() {
		return ((Button) activity.findViewById(R.id.startOrStop)).getText().toString();
	}

	private AlertDialog clickDialog(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void launcherOpensMainScreen() {
		Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
		// Start is expected only if no earlier test left CameraService.isRunning true, which is
		// why the service tests destroy their controllers.
		activity = Robolectric.buildActivity(MainScreenActivity.class, launch).setup().get();
		assertEquals(MainScreenActivity.class.getName(), launch.getComponent().getClassName());
		assertEquals("Start", label());
	}

	@Test
	public void startPreviewsOnOverlayAndStopReleasesCameraAndPromptsRating() {
		ServiceController<CameraService> controller = start();
		Camera camera = controller.get().camera;
		assertTrue(shadowOf(camera).isPreviewing());
		assertSame(overlay.getHolder(), shadowOf(camera).getPreviewDisplay());
		assertEquals("Stop", label());

		// Robolectric only records the stop request, so the test calls destroy itself to run
		// onDestroy.
		click(R.id.startOrStop);
		assertEquals(CameraService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
		controller.destroy();
		assertTrue(shadowOf(camera).isReleased());
		assertFalse(overlays(controller.get()).contains(overlay));
		assertEquals("Start", label());
		// The rate dialog from Stop is the latest one; its positive button must dismiss it and
		// open the store page.
		assertFalse(clickDialog(AlertDialog.BUTTON_POSITIVE).isShowing());
		assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());

		// The task is run again to check that the cancel button also dismisses the dialog.
		new RateDialogTask(activity).run();
		assertFalse(clickDialog(AlertDialog.BUTTON_NEGATIVE).isShowing());
	}

	@Test
	public void screenOffStopsServiceOnlyWhenBoxIsTicked() {
		ServiceController<CameraService> controller = start();
		// The box is unticked by default (getBoolean defaults to false), so this screen-off must
		// leave the service running.
		broadcast(Intent.ACTION_SCREEN_OFF);
		assertFalse(shadowOf(controller.get()).isStoppedBySelf());

		// Ticking the box stores true, so the next screen-off stops the service.
		click(R.id.needStop);
		broadcast(Intent.ACTION_SCREEN_OFF);
		assertTrue(shadowOf(controller.get()).isStoppedBySelf());
		controller.destroy();
		// After the service is gone, a screen-on broadcast must bring the label back to Start.
		broadcast(Intent.ACTION_SCREEN_ON);
		assertEquals("Start", label());
	}

	@Test
	public void takePhotoWritesJpegOnceAndRestartsPreview() {
		// AsyncTask work runs inline, so the JPEG is already on disk when the assert runs.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		ServiceController<CameraService> controller = start();
		CameraService service = controller.get();
		File pictures = service.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		// With the flag forced true, the take-photo broadcast must be ignored and no file written.
		service.isTakingPicture = true;
		click(R.id.takePhoto);
		assertEquals(0, pictures.list().length);

		service.isTakingPicture = false;
		// The preview is stopped first so the later assert proves it was restarted after the
		// picture.
		service.camera.stopPreview();
		click(R.id.takePhoto);
		assertEquals(1, pictures.list().length);
		assertTrue(shadowOf(service.camera).isPreviewing());
		controller.destroy();
	}

	@Test
	public void rotateSetsUpCameraWithNextOrientation() {
		ServiceController<CameraService> controller = start();
		Camera first = controller.get().camera;
		// The stored rotation starts at 0, so one tap must release the first camera and open a new
		// one at 90.
		click(R.id.rotate);
		assertTrue(shadowOf(first).isReleased());
		assertEquals(90, shadowOf(controller.get().camera).getDisplayOrientation());
		controller.destroy();
	}

	@Test
	public void cancellingCameraDialogFinishesActivity() {
		CameraActivity cameraActivity = Robolectric.setupActivity(CameraActivity.class);
		// setupActivity has already shown CameraHost's dialog; cancelling it must finish the
		// activity.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(cameraActivity.isFinishing());
	}

	@Test
	public void wallpaperPreviewsWhileVisible() {
		// The service's engine is a PreviewRenderer, so its camera field can be inspected
		// directly.
		PreviewRenderer engine = (PreviewRenderer) Robolectric.setupService(TransparentWallpaperService.class).onCreateEngine();
		engine.onVisibilityChanged(true);
		Camera camera = engine.camera;
		assertSame(engine.getSurfaceHolder(), shadowOf(camera).getPreviewDisplay());
		assertTrue(shadowOf(camera).isPreviewing());
		engine.onVisibilityChanged(false);
		assertTrue(shadowOf(camera).isReleased());
	}

	@Test
	public void backOffersRateAndQuit() {
		// Back must offer Rate and Quit: item 0 opens the store page and item 1 finishes the
		// activity.
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertArrayEquals(new String[] {"Rate", "Quit"}, shadowOf(dialog).getItems());
		shadowOf(dialog).clickOnItem(0);
		assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
		shadowOf(dialog).clickOnItem(1);
		assertTrue(activity.isFinishing());
	}
}
