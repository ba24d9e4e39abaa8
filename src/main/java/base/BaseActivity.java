package base;

import android.app.Activity;

/**
 * The app's activity base.
 */
public class BaseActivity extends Activity {
}
