/*
 * Keeps app-wide settings and shared lists in static fields, with helpers that read and write int
 * and boolean values in one private preferences file named after the package, check for a
 * connected network, and add image paths from a folder to the shared imagePaths list.
 */
package quavelio.lovephotoframe.Studio.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

import quavelio.lovephotoframe.Studio.parser.PhotoItem;

public class AppUtils {
	public static String	appName = "Love Photo Frame";
	public static String	appCode = "245";
	public static String	serviceUrl = "http://frames.example/appservice/service";
	public static String	splashLinkPath = "/app_link/studio_app_splash";
	public static String    exitLinkPath = "/app_link/studio_app_exit";
	public static String	shareText = "";
	public static String	shareLink ="";
	public static String	appPackage = "quavelio.lovephotoframe.Studio";
	public static boolean adsEnabled = true;
	public static ArrayList<PhotoItem> photoItems = new ArrayList<PhotoItem>();
	public static ArrayList<PhotoItem> cachedPhotoItems = new ArrayList<PhotoItem>();
	/**
	 * Filled by collectImageFiles, which only appends and never clears it, so each call adds to
	 * paths from earlier calls.
	 */
	public static  ArrayList<String> imagePaths = new ArrayList<String>();


	public static int getIntPref(Context ctx, String key){
		SharedPreferences prefs = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
		// A key that was never stored reads as 1, not 0.
		int value =  prefs.getInt(key, 1);
		return value;
	}


	public static  Boolean isNetworkAvailable(final Context context) {
		final ConnectivityManager connectivityManager = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE));
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// With no active network the info is null, which yields false.
		return  networkInfo != null && networkInfo.isConnected();
	}
	public static void setIntPref(Context ctx, String key, int value) {
		SharedPreferences prefs = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putInt(key, value);
		// apply updates the in-memory values at once and writes to disk in the background.
		edit.apply();
	}
	
	public static void setBooleanPref(Context ctx, String key, boolean value) {
		SharedPreferences prefs = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putBoolean(key, value);
		edit.apply();
	}
	// Adds jpg/png/jpeg files larger than 1 KB in rootDir to imagePaths, last file first.
	public static void collectImageFiles( File rootDir) {
		File[] files = rootDir.listFiles();
		// listFiles gives null when rootDir is not a readable directory; then nothing is added.
		if (files != null) {
			for(int i = files.length - 1; i >= 0; i--) {
				String path = files[i].toString();
				File file = files[i];

				Log.d(file.length() + "",file.length() + "");
				// The size test comes first: a 1024-byte file is skipped, a 1025-byte one is
				// checked further.
				if (file.length() > 1024) {
					// Matching uses contains and is case-sensitive, so "a.jpg.txt" is added but
					// "A.JPG" is not.
					if (path.contains(".jpg") || path.contains(".png") || path.contains(".jpeg")) {
						imagePaths.add(path);
					}
				} else {
					Log.i("Invalid Image", "Delete Image");
				}
				System.out.println(path);
			}

		} else {
			System.out.println("Empty Folder");
		}



	}
	public static boolean getBooleanPref(Context ctx, String key){
		SharedPreferences prefs = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
		// A key that was never stored reads as false.
		boolean value =  prefs.getBoolean(key, false);
		return value;
	}
	
}
