package main;

import android.content.DialogInterface;

import driving.test.france24.MainActivity;

/**
 * The no-network dialog's Retry button: loads the top level again.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
	private final MainActivity activity;

	public DialogClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The arguments "2" and "0" ask for the top-level list, whatever list is showing now.
		activity.loadCourses("2", "0");
	}
}
