package util;

import android.content.Context;

import network.RequestDispatcher;

public final class AppUtils {
	public static RequestDispatcher newRequestDispatcher(Context context) {
		return new RequestDispatcher();
	}

	/**
	 * 2 for a tablet (smallest width 600dp or more), else 1.
	 */
	public static int getScreenType(Context context) {
		// smallestScreenWidthDp does not change with rotation, so the answer holds in both
		// orientations.
		return context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? 2 : 1;
	}
}
