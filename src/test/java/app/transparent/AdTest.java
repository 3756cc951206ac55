/*
 * Robolectric tests of the ad flow against a local HTTP server. serve puts a config with the given
 * pm into the served map, starts an HttpServer on a free port that answers from the map (404 for
 * anything else), points Config.AD_CONFIG_URL at it, and then creates MainScreenActivity, whose
 * onCreate starts the ad work. The URL must be set before the activity is set up. stopServer shuts
 * the server down after each test.
 */
package app.transparent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
	private final Map<String, byte[]> served = new HashMap<>();
	private HttpServer server;

	private MainScreenActivity serve(String pm) throws Exception {
		served.put("/config.json", ("{\"pm\": \"" + pm + "\"}").getBytes());
		// Port 0 lets the system choose a free port, which is read back when building the URL
		// below.
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = served.get(exchange.getRequestURI().getPath());
			// A length of -1 sends headers with no body, which is used for the 404.
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null) {
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		server.start();
		Config.AD_CONFIG_URL = "http://localhost:" + server.getAddress().getPort() + "/";
		return Robolectric.setupActivity(MainScreenActivity.class);
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void adIsFetchedShownAndOpensStore() throws Exception {
		served.put("/gif/com.example.ad.gif", "GIF89a".getBytes());
		MainScreenActivity activity = serve("com.example.ad");
		ShadowActivity.IntentForResult shown = null;
		// The fetch is not finished when setup returns, so the test polls up to 100 times every 50
		// ms (about 5 s), idling the main looper each time, until an activity is started for
		// result.
		for (int i = 0; shown == null && i < 100; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			shown = shadowOf(activity).getNextStartedActivityForResult();
		}
		assertEquals(213, shown.requestCode);
		File html = new File(activity.getFilesDir(), "com.example.ad.html");
		// The written HTML page must refer to the downloaded gif by its quoted file name.
		assertTrue(new String(Files.readAllBytes(html.toPath())).contains("\"com.example.ad.gif\""));
		assertEquals("GIF89a", new String(Files.readAllBytes(new File(activity.getFilesDir(), "com.example.ad.gif").toPath())));

		AdActivity ad = Robolectric.buildActivity(AdActivity.class, shown.intent).setup().get();
		GifWebView view = (GifWebView) shadowOf(ad).getContentView();
		assertTrue(shadowOf(view).getLastLoadedUrl().endsWith(html.getPath()));
		// A touch-up on GifWebView becomes a click, which must open the market URI for the ad's
		// pm.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertEquals("market://details?id=com.example.ad", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void ownOrEscapingPackageWritesAndShowsNothing() throws Exception {
		// Setup is run first with a pm containing "..", then with the app's own package name;
		// neither may write any file or start the ad activity.
		MainScreenActivity activity = serve("../escape");
		AdUtils.shared().setup();
		served.put("/config.json", ("{\"pm\": \"" + activity.getPackageName() + "\"}").getBytes());
		AdUtils.shared().setup();
		shadowOf(Looper.getMainLooper()).idle();
		// An empty files directory shows that no HTML or gif was written for either config.
		assertEquals(0, activity.getFilesDir().list().length);
		assertFalse(new File(activity.getFilesDir(), "../escape.html").exists());
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}
}
