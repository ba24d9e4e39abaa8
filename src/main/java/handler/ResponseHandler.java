package handler;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

import driving.test.france24.MainActivity;

/**
 * Takes the API's answer, a JSON array of courses each {"id","name","ls_t","url"}. Kind 4 is the
 * course list.
 */
public final class ResponseHandler {
	public final int kind;
	public final MainActivity activity;

	public ResponseHandler(int kind, MainActivity activity) {
		this.kind = kind;
		this.activity = activity;
	}

	public void onResponse(String response) throws JSONException {
		// Throws JSONException for anything but an array; ResponseListener turns that into a
		// Toast.
		JSONArray array = new JSONArray(response);
		ArrayList courses = new ArrayList();
		for (int i = 0; i < array.length(); i++) {
			courses.add(array.getJSONObject(i));
		}
		// The field is replaced before setupCourseList runs, and the tests wait on this field
		// changing.
		activity.courses = courses;
		activity.setupCourseList();
	}
}
