/*
 * Stand-in for flexbox's FlexboxLayoutManager under the shrunk names the app calls. It lays items
 * out in rows (a horizontal main axis only) that wrap, placed by justifyContent; each pass anchors
 * with flexbox.layout.AnchorInfo and fills through a LayoutState.
 */
package com.google.android.flexbox;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import flexbox.layout.AnchorInfo;
import flexbox.layout.LayoutParams;
import flexbox.layout.LayoutState;
import recycler.ItemParams;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
	/** Flex direction: 0 row, 1 row reverse, 2 column, 3 column reverse. */
	public int p;
	/** Flex wrap: 0 no wrap, 1 wrap, 2 wrap reverse. */
	public int q;
	/** Justify content: 0 start, 1 end, 2 center. */
	public int r;
	/** True when the list is right to left. */
	public boolean u;
	public final OrientationHelper C = new OrientationHelper();
	private final AnchorInfo anchorInfo = new AnchorInfo(this);

	public FlexboxLayoutManager(Context context) {
	}

	/** Sets the flex direction. */
	public void b1(int flexDirection) {
		p = flexDirection;
		p0();
	}

	/** Sets the flex wrap to wrap. */
	public void c1() {
		q = 1;
		p0();
	}

	/** True when the main axis is horizontal. */
	public boolean Z0() {
		return p == 0 || p == 1;
	}

	@Override
	public ItemParams generateDefaultLayoutParams() {
		return new LayoutParams();
	}

	@Override
	public void layoutItems(RecyclerView list) {
		u = list.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
		AnchorInfo.reset(anchorInfo);
		AnchorInfo.assignCoordinate(anchorInfo);
		LayoutState state = new LayoutState();
		state.layoutDirection = anchorInfo.layoutFromEnd ? -1 : 1;
		state.offset = anchorInfo.coordinate;
		int width = n_2 - list.getPaddingLeft() - list.getPaddingRight();
		Rect[] insets = new Rect[list.getChildCount()];
		while (state.position < insets.length) {
			int first = state.position;
			int used = 0;
			int lineHeight = 0;
			for (; state.position < insets.length; state.position++) {
				View child = list.getChildAt(state.position);
				Rect inset = measureItem(list, child, width, View.MeasureSpec.AT_MOST);
				int itemWidth = child.getMeasuredWidth() + inset.left + inset.right;
				if (q != 0 && state.position > first && used + itemWidth > width) {
					break;
				}
				insets[state.position] = inset;
				used += itemWidth;
				lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + inset.top + inset.bottom);
			}
			int left = list.getPaddingLeft() + (r == 1 ? width - used : r == 2 ? (width - used) / 2 : 0);
			int top = state.layoutDirection > 0 ? state.offset : state.offset - lineHeight;
			for (int i = first; i < state.position; i++) {
				View child = list.getChildAt(i);
				placeItem(list, child, insets[i], left, top, u != (p == 1));
				left += child.getMeasuredWidth() + insets[i].left + insets[i].right;
			}
			state.offset += state.layoutDirection * lineHeight;
			state.flexLinePosition++;
		}
	}

	/** The axis that the lines stack along. */
	public final class OrientationHelper {
		/** Start after padding. */
		public int j() {
			return Z0() ? list.getPaddingTop() : list.getPaddingLeft();
		}

		/** End after padding. */
		public int h() {
			return Z0() ? list.getHeight() - list.getPaddingBottom() : n_2 - list.getPaddingRight();
		}
	}
}
