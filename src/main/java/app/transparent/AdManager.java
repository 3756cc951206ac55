/*
 * Static init, show and hide have empty bodies; shared returns AdManagerHolder.instance.
 */
package app.transparent;

import android.app.Activity;

public class AdManager {

	public static AdManager shared() {
		return AdManagerHolder.instance;
	}
	
	public static void init(Activity activity) {

	}

	public static void show() {
	}

	public static void hide() {
	}
}
