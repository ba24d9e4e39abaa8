package main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

import driving.test.france24.MainActivity;
import driving.test.france24.R;
import driving.test.france24.act2;

/**
 * One TextView a course, its name at MainActivity.fontSize sp. A course with no url is a list and
 * loads in place; one with a url is a page that act2 opens.
 */
public final class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private final MainActivity activity;
	private final ArrayList courses;

	public CourseAdapter(MainActivity activity, ArrayList courses) {
		this.activity = activity;
		this.courses = courses;
	}

	@Override
	public int getItemCount() {
		return courses.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because the RecyclerView adds the item view itself.
		return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_course, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		JSONObject course = (JSONObject) courses.get(position);
		TextView name = (TextView) holder.itemView;
		name.setText(course.optString("name"));
		// setTextSize takes sp, so the size also follows the user's font scale.
		name.setTextSize(MainActivity.fontSize);
		name.setOnClickListener(v -> {
			String url = course.optString("url");
			// optString gives "" for a missing url, so a course without one counts as a list.
			if (url.isEmpty()) {
				// Loads the sub-list in place; this adapter is replaced when the answer comes.
				activity.loadCourses(course.optString("ls_t"), course.optString("id"));
			} else {
				activity.startActivity(new Intent(activity, act2.class).putExtra("url", url)
						.putExtra("cn", course.optString("name")));
			}
		});
	}
}
