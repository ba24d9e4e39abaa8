package androidx.appcompat.widget;

import android.widget.Toast;

import org.json.JSONException;

import driving.test.france24.MainActivity;
import handler.ResponseHandler;

/**
 * Listener for both slots of a request: an answer goes to the handler, an error shows a Toast on
 * the activity.
 */
public final class ResponseListener {
	public final ResponseHandler handler;
	public final MainActivity activity;
	public final int kind;

	public ResponseListener(ResponseHandler handler, MainActivity activity, int kind) {
		this.handler = handler;
		this.activity = activity;
		this.kind = kind;
	}

	public void onResponse(String response) {
		try {
			handler.onResponse(response);
		} catch (JSONException e) {
			// A body that is not a JSON array ends as a Toast, the same as a network error.
			onErrorResponse(e);
		}
	}

	public void onErrorResponse(Exception error) {
		Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
	}
}
