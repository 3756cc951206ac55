/*
 * Holds the single AdUtils, created when this class is first loaded and returned by
 * AdUtils.shared.
 */
package app.transparent;

public class AdUtilsHolder {
	public static AdUtils instance = new AdUtils();
}
