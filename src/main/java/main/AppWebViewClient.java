package main;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import driving.test.france24.R;
import driving.test.france24.act2;

/**
 * Being act2's WebViewClient keeps links inside its WebView. Shows act2's progress bar while a page
 * loads.
 */
public final class AppWebViewClient extends WebViewClient {
	private final act2 activity;

	public AppWebViewClient(act2 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Runs for every page start, links followed inside the WebView included.
		activity.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// INVISIBLE rather than GONE keeps the bar's room in the layout when loading ends.
		activity.findViewById(R.id.progressBar).setVisibility(View.INVISIBLE);
	}
}
