/*
 * Shows the privacy policy in a WebView created in code as the whole content view, loading
 * Config.privacyLink once when the activity is created.
 */
package adhar.adharlinktomobile.simlinktoadhar.splash_exit.activity;

import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.Config;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the privacy policy page at Config.privacyLink.
 */
public class WebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(Config.privacyLink);
    }
}
