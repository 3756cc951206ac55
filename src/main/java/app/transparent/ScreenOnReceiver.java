/*
 * For every broadcast received, logs it and asks the main activity to rebuild its start or stop
 * button. The intent itself is not checked.
 */
package app.transparent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class ScreenOnReceiver extends BroadcastReceiver {
	final MainScreenActivity mainActivity;
	
	ScreenOnReceiver(MainScreenActivity mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i("zglog", "received screen on broadcast");
		mainActivity.setupStartOrStopBtn();
	}
}
