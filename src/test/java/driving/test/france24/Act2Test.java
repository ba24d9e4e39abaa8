/*
 * Robolectric test of act2, the page screen. It starts act2 with a lesson url and a course name,
 * then checks that the WebView loads that url with JavaScript on. It then drives the
 * WebViewClient's page callbacks against the progress bar and works through the search button, the
 * courses button, the back key and the go-back button in turn.
 */
package driving.test.france24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class Act2Test {
	private static final String LESSON = "http://localhost:8080/web/lessons/3";

	@Test
	public void showsTheCoursePageAndMovesOnFromIt() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), act2.class)
				.putExtra("url", LESSON).putExtra("cn", "اختبار تجريبي");
		act2 page = Robolectric.buildActivity(act2.class, intent).setup().get();
		ShadowWebView web = shadowOf(page.webView);
		assertEquals(LESSON, web.getLastLoadedUrl());
		assertTrue(page.webView.getSettings().getJavaScriptEnabled());

		// The progress bar is INVISIBLE, not GONE, after onPageFinished, as AppWebViewClient sets
		// it.
		View progress = page.findViewById(R.id.progressBar);
		WebViewClient client = web.getWebViewClient();
		client.onPageStarted(page.webView, LESSON, null);
		assertEquals(View.VISIBLE, progress.getVisibility());
		client.onPageFinished(page.webView, LESSON);
		assertEquals(View.INVISIBLE, progress.getVisibility());

		page.bt1_search(null);
		assertEquals("http://localhost:8080/web/DrivingTest/0/0/3/ar/?mb", web.getLastLoadedUrl());
		page.bt1_onclick_ct(null);
		// The courses button starts MainActivity carrying the cn extra that act2 was given.
		Intent courses = shadowOf(page).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), courses.getComponent().getClassName());
		assertEquals("اختبار تجريبي", courses.getStringExtra("cn"));

		// With two history entries the back key is handled inside the WebView, so onKeyDown
		// returns true after one goBack.
		web.pushEntryToHistory(LESSON);
		web.pushEntryToHistory(LESSON + "/4");
		assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, web.getGoBackInvocations());
		page.bt1_go_back(null);
		assertTrue(page.isFinishing());
	}
}
