package main;

/**
 * Static settings. The API and web addresses point at this machine, where the stand-in server
 * listens.
 */
public final class Config {
	// Ends in "?": loadCourses appends the query.
	public static String apiUrl = "http://localhost:8080/api?";
	public static String packageId = "driving.test.france24";
	/**
	 * Goes into web page paths, as the "ar" in Act2Test's search address shows.
	 */
	public static String language = "ar";
	// Set from the native library in MainActivity.onCreate.
	public static String accessKey;
	public static String webBaseUrl = "http://localhost:8080/web/";
}
