/*
 * A Runnable whose run calls the static AdUtils.show on whichever thread runs it.
 */
package app.transparent;

class AdShowTask implements Runnable {
	final AdUtils adUtils;

	AdShowTask(AdUtils adUtils) {
		this.adUtils = adUtils;
	}

	@Override
	public void run() {
		AdUtils.show();
	}
}
