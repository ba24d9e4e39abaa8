package driving.test.france24;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import main.Config;
import server.CourseApiServer;

/**
 * The app's start on its host, not a test: starts the stand-in course API on a free port and the
 * app on it, and prints the title and each course that the list shows. The tests launch it alike.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	static CourseApiServer server;

	static MainActivity launch() throws Exception {
		// Port 0 lets the server take a free port; apiUrl must be set before the activity is
		// built, since its start sends the first request.
		server = new CourseApiServer(0, Path.of("stubs/server/data"));
		Config.apiUrl = "http://localhost:" + server.port() + "/api?";
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The answer is posted to the main looper, which Robolectric runs only when idled.
		idleUntil(() -> activity.courses != null);
		return activity;
	}

	/** Runs the main looper until the request's answer has come. */
	static void idleUntil(BooleanSupplier answered) throws InterruptedException {
		// At most 1000 rounds of 10ms, about ten seconds; a time-out returns quietly and leaves
		// the failure to the caller's assertions.
		for (int i = 0; i < 1000 && !answered.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void start() throws Exception {
		MainActivity activity = launch();
		System.out.println("Title: " + activity.titleText.getText());
		for (int i = 0; i < activity.courseList.getChildCount(); i++) {
			System.out.println("Course: " + ((TextView) activity.courseList.getChildAt(i)).getText());
		}
		// Stopped after printing so the port is freed.
		server.stop();
	}
}
