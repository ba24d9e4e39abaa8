/*
 * Stand-in for androidx.appcompat.widget.Toolbar: a horizontal bar that layouts can hold.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class Toolbar extends LinearLayout {
	public Toolbar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
