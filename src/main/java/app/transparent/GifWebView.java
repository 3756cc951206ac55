/*
 * WebView that loads the given URL at construction, turns every touch-up into performClick, and
 * consumes all touch events.
 */
package app.transparent;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * Shows the ad page; a tap on it performs a click, so that the click listener hears it.
 */
public class GifWebView extends WebView {
	public GifWebView(Context context, String url) {
		super(context);
		loadUrl(url);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			performClick();
		}
		// super.onTouchEvent is never called, so the page gets no scrolling or link taps; only the
		// click listener reacts.
		return true;
	}
}
