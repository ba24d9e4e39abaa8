package androidx.appcompat.widget;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONException;

import driving.test.france24.MainActivity;
import handler.ResponseHandler;

/**
 * Listener for both slots of a request: an answer goes to the handler, an error shows a Toast on
 * the activity.
 */
public final class a0_2 {
	public final ResponseHandler a;
	public final Object b;
	public final int c;

	public a0_2(ResponseHandler handler, MainActivity activity, int kind) {
		this.a = handler;
		this.b = activity;
		this.c = kind;
	}

	public void onResponse(String response) {
		try {
			a.onResponse(response);
		} catch (JSONException e) {
			onErrorResponse(e);
		}
	}

	public void onErrorResponse(Exception error) {
		Toast.makeText((Context) b, error.getMessage(), Toast.LENGTH_LONG).show();
	}
}
