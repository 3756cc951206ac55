package app.transparent;

class PreviewShowTask implements Runnable {
	final AdUtils adUtils;

	PreviewShowTask(AdUtils adUtils) {
		this.adUtils = adUtils;
	}

	@Override
	public void run() {
		AdUtils.show();
	}
}
