/*
 * Holds one shared AdManager, created when this class is first loaded.
 */
package app.transparent;

public class AdManagerHolder {
	public static AdManager instance = new AdManager();
}
