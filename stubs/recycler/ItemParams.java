/*
 * Stand-in for the list's item params (RecyclerView's LayoutParams): margins and size.
 */
package recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Lacks RecyclerView's copy constructors and view-holder field.
 */
public class ItemParams extends ViewGroup.MarginLayoutParams {
	public ItemParams(int width, int height) {
		super(width, height);
	}

	public ItemParams(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
