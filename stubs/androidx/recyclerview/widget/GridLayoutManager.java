/*
 * Stand-in for androidx's GridLayoutManager: items in spanCount columns of equal width.
 */
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;

public class GridLayoutManager extends RecyclerView.LayoutManager {
	private final int spanCount;

	/**
	 * androidx also takes a Context and rejects spans below 1; this stub does neither.
	 */
	public GridLayoutManager(int spanCount) {
		this.spanCount = spanCount;
	}

	@Override
	public void layoutItems(RecyclerView list) {
		int span = (width - list.getPaddingLeft() - list.getPaddingRight()) / spanCount;
		int top = list.getPaddingTop();
		int rowHeight = 0;
		for (int i = 0; i < list.getChildCount(); i++) {
			if (i % spanCount == 0) {
				top += rowHeight;
				rowHeight = 0;
			}
			View child = list.getChildAt(i);
			Rect insets = measureItem(list, child, span, View.MeasureSpec.EXACTLY);
			placeItem(list, child, insets, list.getPaddingLeft() + i % spanCount * span, top,
					list.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
			rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + insets.top + insets.bottom);
		}
	}
}
