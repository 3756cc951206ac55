/*
 * Saves every change of a toggle to the needStopWhenTurnOffScreen boolean setting. The callback
 * does not use the stored activity.
 */
package app.transparent;

import android.widget.CompoundButton;

class NeedStopCheckListener implements CompoundButton.OnCheckedChangeListener {
	
	final MainScreenActivity mainActivity;

    NeedStopCheckListener(MainScreenActivity mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		Settings.setBoolean("needStopWhenTurnOffScreen", isChecked);
	}
}
