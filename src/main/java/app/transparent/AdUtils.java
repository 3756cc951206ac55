/*
 * Runs a cross-promotion ad through one shared instance. init stores the host activity and its
 * requested orientation, then runs setup on a new thread. setup reads a package name from a remote
 * JSON config, writes an HTML page for it from an asset template, and downloads a matching GIF
 * into the files directory. show starts AdActivity at once if the files are ready; otherwise it
 * sets a flag that setup checks when it finishes. Both flags are read and written under the
 * instance lock.
 */
package app.transparent;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class AdUtils {
	/**
	 * Stays null until setup accepts a config value; getUrlOfGifHtml and gotoStore build their
	 * strings from it.
	 */
	private String packageName;
	private boolean isReady;
	/**
	 * Set by show when it is called before isReady is true; setup reads it under the same lock and
	 * then posts the ad.
	 */
	private boolean showAfterReady;
	private int orientation;
	private Activity activity;
	
	public static AdUtils shared() {
		return AdUtilsHolder.instance;
	}
	/**
	 * Calling init again resets both flags, so a show that was waiting from an earlier call is
	 * dropped.
	 */
	public static void init(Activity activity) {
		AdUtils myAdUtils = shared();
		myAdUtils.activity = activity;
		myAdUtils.isReady = false;
		myAdUtils.showAfterReady = false;
		myAdUtils.orientation = activity.getRequestedOrientation();
		
		new Thread(new SetupRunnable(myAdUtils)).start();
	}

	private void setupHtml(final String pkgName) {
		File htmlFile = new File(activity.getFilesDir(),
				String.format("%s.%s", pkgName, "html"));
		// An existing page is reused, so a template change only affects package names that have no
		// page yet.
		if (htmlFile.exists()) {
			Log.i("zglog", String.format("%s.%s 已经存在", pkgName, "html"));
		} else {
			try {
				String html = Utils.readStreamToString(activity.getAssets().open(
						"myUtilsYesOrNoMDDpublish_gif.html"));
	
				// The placeholder becomes the HTML-escaped GIF name. For example, pkgName a.b
				// gives a.b.gif, so the page points to the GIF saved in the same directory.
				html = html.replace("%FILE_NAME%", TextUtils.htmlEncode(pkgName+".gif"));
				Log.i("zglog", html);
				Utils.writeStringToFile(htmlFile, html);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			Log.i("zglog", String.format("%s.%s 不存在，已经创建", pkgName, "html"));
		}
	}
	
	/**
	 * Both paths are made canonical. A name such as ../x.html, or one that contains a slash, then
	 * has a parent other than the files directory, and the method returns false. An IOException
	 * also gives false.
	 */
	private boolean isInFilesDir(String fileName) {
		try {
			File base = activity.getFilesDir().getCanonicalFile();
			File target = new File(base, fileName).getCanonicalFile();
			return base.equals(target.getParentFile());
		} catch (IOException e) {
			return false;
		}
	}
	
	//不要主动调用
	final void setup() {
		
		JSONObject json = NetUtils.getJsonFromUrl(Config.AD_CONFIG_URL + Config.AD_CONFIG_URL_JSONPATH);
		
		try {
			// A config without pm throws JSONException, which is caught below, so isReady stays
			// false.
			String packageName = json.getString("pm");
			if (!isInFilesDir(packageName + ".html") || !isInFilesDir(packageName + ".gif")) {
				return;
			}
			this.packageName = packageName;
			// When the config names this app itself, no page or GIF is set up, but packageName is
			// still stored.
			if (activity.getPackageName().equals(packageName)) {
				return;
			}
			
			setupHtml(packageName);
			
			//下载gif
			String fileName = String.format("%s.%s", packageName, "gif");
			String savePath =activity.getFilesDir().getAbsolutePath()+"/";
			File file = new File(savePath + "/" + fileName);
			
			// Only a missing GIF is downloaded. If the download returns false, isReady is not set,
			// and a waiting show does not run.
			if (!file.exists()) {
				String gifUrl = Config.AD_CONFIG_URL + Config.AD_CONFIG_URL_GIF_DIR + packageName + ".gif";
				//gif下载成功
				if (NetUtils.downloadFromUrl(gifUrl, fileName, savePath)) {
					synchronized (this) {
						this.isReady = true;
						Log.i("zglog", "gif is ready");
						if (showAfterReady) {
							activity.runOnUiThread(new AdShowTask(this));
						}
					}
				} 
			} else {
				Log.i("zglog",
						String.format("%s 已经存在无需下载", fileName));
				// setup runs on a background thread, so starting the activity is posted to the UI
				// thread, and the flags are read and set under the lock that show takes.
				synchronized (this) {
					this.isReady = true;
					Log.i("zglog", "gif is ready");
					if (showAfterReady) {
						activity.runOnUiThread(new AdShowTask(this));
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Takes the same lock as setup. If show runs while setup is finishing, either it sees isReady,
	 * or it leaves the flag for setup to act on. Request code 213 comes back to the host's
	 * onActivityResult.
	 */
	public static void show() {
		AdUtils myAdUtils = shared();
		synchronized (myAdUtils) {
			if(myAdUtils.isReady) {
				Intent intent = new Intent(myAdUtils.activity, AdActivity.class);
				myAdUtils.activity.startActivityForResult(intent, 213);
			} else {
				myAdUtils.showAfterReady = true;
			}
		}
	}
	
	/**
	 * Tries the market: link first. If no app handles it, the same id is opened as a web store
	 * page.
	 */
	public static void gotoStore() {
		AdUtils myAdUtils = shared();
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + myAdUtils.packageName));
		try {
			myAdUtils.activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Intent httpIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + myAdUtils.packageName));
			myAdUtils.activity.startActivity(httpIntent);
		}
	}
	
	/**
	 * Points to the page written by setupHtml, for example a.b.html in the app's files directory.
	 */
	public String getUrlOfGifHtml() {
		return "file:///" + activity.getFilesDir().getAbsolutePath() + File.separator + packageName + ".html";
	}
	
	public int getOrientation() {
		return orientation;
	}
	
	public boolean isReady() {
		return isReady;
	}
	
	public void setReady(boolean isReady) {
		this.isReady = isReady;
	}
}
