/*
 * Holds the platform permission name for flashlight access as one constant.
 */
package app.transparent;

public final class PermissionNames {

  // permissions
  public final static String FLASHLIGHT = "android.permission.FLASHLIGHT";
}
