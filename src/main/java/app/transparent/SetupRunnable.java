/*
 * Runs AdUtils.setup on the thread started by init. Any Exception is printed, so a failure ends
 * only this thread.
 */
package app.transparent;

class SetupRunnable implements Runnable {
	private final AdUtils adUtils;
	
	SetupRunnable(AdUtils adUtils) {
		this.adUtils = adUtils;
	}
	
	@Override
	public void run() {
		try {
			adUtils.setup();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
