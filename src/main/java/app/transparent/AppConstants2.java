/*
 * Shared string constants: an English app name, several dotted action strings for alpha, rotation,
 * LED, size, stop-service and take-photo events, and a support contact.
 */
package app.transparent;

public class AppConstants2 {
	public static final String APP_NAME_EN = "Transparent_Screen";
	public static final String Broadcast_alphaChanged = "com.abcdef.changed.alpha";
	public static final String Broadcast_rotationChanged = "com.abcdef.changed.rotation";
	public static final String Broadcast_ledSetChanged = "com.abcdef.changed.led";
	public static final String Broadcast_sizeChanged = "com.abcdef.changed.size";
	public static final String Broadcast_stopService= "com.abcdef.stop.service";
	/**
	 * Its value differs from Broadcast_stopService, so a receiver can tell a stop request raised
	 * from the notification from one sent by other code.
	 */
	public static final String Notification_stopService= "notifi.com.abcdef.stop.service";
	public static final String Broadcast_takePhoto= "com.abcdef.take.photo";
	public static final String Email= "support@mail.example";
}
