/*
 * Shared string constants: broadcast action names used between app components, a notification
 * action for stopping the service, an English app name, and a support contact.
 */
package app.transparent;

public class AppConstants {
	/**
	 * Sender and receiver must use the same action string. Changing a value here changes both
	 * sides only where both refer to these constants.
	 */
	public static final String Broadcast_takePhoto =  "com.abcdef.take.photo";
	public static final String Broadcast_sizeChanged =  "com.abcdef.changed.size";
	public static final String Broadcast_rotationChanged =  "com.abcdef.changed.rotation";
	public static final String Broadcast_stopService =  "com.abcdef.stop.service";
	public static final String Broadcast_alphaChanged =  "com.abcdef.changed.alpha";
	public static final String Broadcast_ledSetChanged =  "com.abcdef.changed.led";
	public static final String Notification_stopService =  "notifi.com.abcdef.stop.service";
	
	public static final String APP_NAME_EN =  "Transparent_Screen";
	public static final String Email =  "support@app.example";
}
