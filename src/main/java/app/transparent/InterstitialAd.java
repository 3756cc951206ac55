/*
 * Holds a flag with a getter and a setter. The constructor ignores its activity, and show only
 * calls an empty loadRequest.
 */
package app.transparent;

import android.app.Activity;

public class InterstitialAd{

	private boolean invaliable;

	public InterstitialAd(Activity activity) {
	}
	
	private void loadRequest() {
		  
	} 

	public void show() {
		loadRequest();
	} 

	public boolean isInvaliable() {
		return invaliable;
	}

	public void setInvaliable(boolean invaliable) {
		this.invaliable = invaliable;
	}
}
