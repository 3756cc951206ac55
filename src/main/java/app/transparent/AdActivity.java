/*
 * Shows the ad page in a full-screen web view, keeping the orientation recorded by AdUtils.init,
 * and opens the store listing when the view is tapped.
 */
package app.transparent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

@SuppressLint("NewApi")
public class AdActivity extends Activity implements View.OnClickListener{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// AdUtils.init must run first: it stores the activity and orientation that this line and
		// the next depend on.
		setRequestedOrientation(AdUtils.shared().getOrientation());
		GifWebView view = new GifWebView(this, AdUtils.shared().getUrlOfGifHtml());
		view.setOnClickListener(this);
		setContentView(view);
	}

	@Override
	public void onClick(View view) {

		AdUtils.gotoStore();
	}
}
