/*
 * Shows a web page in a WebView whose URL and course name arrive as the Intent extras "url" and
 * "cn". onCreate forces an Arabic locale and its layout direction before inflating the layout,
 * then configures the WebView settings and loads the page. Back navigation, whether from
 * onBackPressed, the back key or bt1_go_back, first steps back through WebView history and falls
 * through to the default behavior only when there is none.
 */
package driving.test.france24;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import main.AppWebViewClient;
import main.Config;

import base.BaseActivity;

import java.util.Locale;

public class act2 extends BaseActivity {
	
	/**
	 * Defaults to "-1", but onCreate overwrites it with the "cn" extra, which is null when that
	 * extra is absent.
	 */
	public String courseName = "-1";
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		Resources res = getResources();
        Configuration conf = new Configuration(res.getConfiguration());
        conf.locale = new Locale("ar");
        conf.setLayoutDirection(conf.locale); // API 17+ only.
        // The configuration is updated before setContentView so the inflated layout picks up the
        // locale and direction.
        res.updateConfiguration(conf, null);
	
		
        setContentView(R.layout.activity_act2);
        setContentView(R.layout.activity_act2);
        
        courseName = getIntent().getStringExtra("cn"); 
        
        String le_url =     getIntent().getStringExtra("url");
       setContentView(R.layout.activity_act2);
       
	   webView = findViewById(R.id.webview);
	   ProgressBar progressBar= findViewById(R.id.progressBar);
       progressBar.setVisibility(ProgressBar.INVISIBLE);

       WebSettings webSettings = webView.getSettings();
       
       webSettings.setJavaScriptEnabled(true);
       webSettings.setLoadWithOverviewMode(true);
       webSettings.setUseWideViewPort(true);
       webSettings.setBuiltInZoomControls(true);
       // File and content access are allowed, while scripts loaded from file URLs get no access to
       // other files or to cross-origin content.
       webSettings.setAllowFileAccess(true); 
       webSettings.setAllowContentAccess(true);
      
       webSettings.setAllowFileAccessFromFileURLs(false); 

       webSettings.setAllowUniversalAccessFromFileURLs(false); 
       
       webSettings.setDomStorageEnabled(true);
       webSettings.setPluginState(WebSettings.PluginState.ON);
       
       
       AppWebViewClient client = new AppWebViewClient(this);
       webView.setWebViewClient(client);
       WebChromeClient wvcc = new WebChromeClient();
       webView.setWebChromeClient(wvcc);
       
       webView.loadUrl(le_url);
		
	}
	public void bt1_go_back(View v){
		if(webView.canGoBack()){
			webView.goBack();
		}
		else{
			super.onBackPressed();
		}
	}
	public void bt1_onclick_ct(View v){
		// Sends the current courseName to MainActivity under the same "cn" key this activity
		// reads.
		Intent i = new Intent(act2.this, MainActivity.class);
		
		//Set data for next activity
		i.putExtra("cn", courseName);
		
		//Start next activity
		startActivity(i);
	
	}
	public void bt1_search(View v){		
		// Builds the search page URL from Config.webBaseUrl, the app_name string, a fixed path and
		// Config.language, and loads it in the same WebView.
		String le_url = Config.webBaseUrl + this.getString(R.string.app_name) + "/0/0/3/"+ Config.language +"/?mb";
		
		//Load new link
		webView.loadUrl(le_url);
		
	}
	
	
	public WebView webView;
	
	@Override
    public final void onBackPressed() {
         if(webView.canGoBack()){
        	 webView.goBack();
         }else{
         super.onBackPressed();
         }
    }
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
     if ((keyCode == KeyEvent.KEYCODE_BACK)) {
    	 // Check if the key event was the Back button and if there's history
    	 if (webView.canGoBack()){
         webView.goBack();
         return true;
    	 }
     }
     // If it wasn't the Back key or there's no web page history, bubble up to the default
     // system behavior (probably exit the activity)
     return super.onKeyDown(keyCode, event);
    }
}
