/*
 * Gives each list item the same pixel offset on all four sides, fixed once from the display
 * density.
 */
package main;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of 4dp around each item.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
	private final int gap;

	public SpacingDecoration(Context context) {
		// At density 2.625, 4 × 2.625 = 10.5 rounds to 11 px.
		gap = Math.round(4 * context.getResources().getDisplayMetrics().density);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
		outRect.set(gap, gap, gap, gap);
	}
}
