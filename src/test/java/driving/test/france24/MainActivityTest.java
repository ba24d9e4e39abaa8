/*
 * Robolectric tests of MainActivity against the local CourseApiServer, which AppStart.launch
 * starts before each test and which is stopped after it. Answers come from RequestDispatcher's
 * worker thread through a posted Handler, so a tap idles the main looper until a new course list
 * arrives. The tests cover the first list's text, size and right-to-left centred row, tapping into
 * lists and pages, errors shown as Toasts, the no-network dialog's Retry, and the search popup.
 */
package driving.test.france24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import flexbox.layout.LayoutParams;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void launch() throws Exception {
		activity = AppStart.launch();
	}

	@After
	public void stopServer() {
		AppStart.server.stop();
	}

	private TextView item(int position) {
		return (TextView) activity.courseList.getChildAt(position);
	}

	/**
	 * The wait compares by identity. ResponseHandler builds a new ArrayList for every answer, so
	 * even an identical answer ends it. idleUntil stops after 1000 rounds of 10 ms without
	 * failing.
	 */
	private void tap(View view) throws InterruptedException {
		Object before = activity.courses;
		view.performClick();
		AppStart.idleUntil(() -> activity.courses != before);
	}

	@Test
	public void startShowsTopLevelCoursesInACentredRightToLeftRow() {
		assertEquals("DrivingTest", activity.titleText.getText().toString());
		assertEquals(4, activity.courseList.getChildCount());
		assertEquals("إشارات المرور", item(0).getText().toString());
		// Integer division makes 15 / 4 = 3, so the expected size is 18 sp, converted to pixels.
		float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15 + 15 / 4, activity.getResources().getDisplayMetrics());
		assertEquals(size, item(0).getTextSize(), 0.01);
		assertTrue(item(0).getLayoutParams() instanceof LayoutParams);
		// Within one pixel, the gap left of item 3 equals the gap right of item 0, so the row is
		// centred. Item 0 lying right of item 1 shows the row runs right to left.
		assertEquals(item(3).getLeft(), activity.courseList.getWidth() - item(0).getRight(), 1);
		assertTrue(item(0).getLeft() > item(1).getLeft());
	}

	@Test
	public void tapsOpenListsAndPagesAndBackReturnsToTheTop() throws Exception {
		tap(item(0));
		assertEquals("إشارات التحذير", item(0).getText().toString());
		assertEquals(View.VISIBLE, activity.backImage.getVisibility());
		// A course with a url only starts act2 and loads no list, so there is nothing to wait for
		// here.
		item(1).performClick();
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(act2.class.getName(), page.getComponent().getClassName());
		assertEquals("http://localhost:8080/web/lessons/12", page.getStringExtra("url"));
		assertEquals("إشارات المنع", page.getStringExtra("cn"));

		tap(activity.backImage);
		assertEquals(View.GONE, activity.backImage.getVisibility());
		tap(item(3));
		assertEquals(0, activity.courseList.getChildCount());
		assertEquals(15, MainActivity.fontSize, 0);
	}

	@Test
	public void errorsComeBackAsToasts() throws Exception {
		// A body that is not a JSON array makes ResponseHandler throw JSONException, and
		// ResponseListener shows it as the first Toast.
		activity.responseListener.onResponse("not a list");
		assertEquals(1, ShadowToast.shownToastCount());
		// With the server stopped, the request fails with a connection error shown as a second
		// Toast, and the four courses already shown stay.
		AppStart.server.stop();
		activity.backImage.performClick();
		AppStart.idleUntil(() -> ShadowToast.shownToastCount() == 2);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("refused"));
		assertEquals(4, activity.courseList.getChildCount());
	}

	@Test
	public void withNoNetworkTheDialogsRetryLoadsTheTopLevel() throws Exception {
		ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
		NetworkInfo active = network.getActiveNetworkInfo();
		// With no active network, bt1_go_back shows the dialog instead of loading. The saved
		// network info is restored before Retry so that its request can succeed.
		shadowOf(network).setActiveNetworkInfo(null);
		activity.bt1_go_back(null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Internet Connection", shadowOf(dialog).getTitle().toString());
		assertEquals(R.drawable.main_title_img, shadowOf(dialog).getIconId());
		View retry = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Retry", ((TextView) retry).getText().toString());
		shadowOf(network).setActiveNetworkInfo(active);
		tap(retry);
		assertEquals(4, activity.courseList.getChildCount());
	}

	@Test
	public void searchShowsOnePopupAtATimeAndTheOptionsMenuIsFilled() {
		View search = activity.findViewById(R.id.mnuSearch);
		// A second click while the popup is showing makes no new popup. After dismiss, the next
		// click makes a new one.
		search.performClick();
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		search.performClick();
		assertSame(popup, ShadowPopupMenu.getLatestPopupMenu());
		popup.dismiss();
		search.performClick();
		assertNotSame(popup, ShadowPopupMenu.getLatestPopupMenu());

		Menu options = new RoboMenu(activity);
		activity.onCreateOptionsMenu(options);
		assertEquals("About", options.getItem(0).getTitle().toString());
	}
}
