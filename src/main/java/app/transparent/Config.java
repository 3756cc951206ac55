/*
 * Static URL parts for the ad config and the gif files. AD_CONFIG_URL is the base that the path
 * constants are appended to, and a test reassigns it to point at its own server.
 */
package app.transparent;

/**
 * Where the house-ad config and gifs are served. The base address points at the stand-in server
 * on this machine (stubs/adserver.sh); it is not final so that a test may point it elsewhere.
 */
public class Config {
	public static String AD_CONFIG_URL = "http://localhost:8642/";
	public static final String AD_CONFIG_URL_JSONPATH = "config.json";
	public static final String AD_CONFIG_URL_GIF_DIR = "gif/";
}
