/*
 * Stand-in for appcompat's popup menu item click listener, under its shrunk name.
 */
package androidx.appcompat.widget;

import android.view.MenuItem;

public interface u2_2 {
	boolean onMenuItemClick(MenuItem menuItem);
}
