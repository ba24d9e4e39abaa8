/*
 * Stand-in for flexbox's FlexboxLayoutManager. It lays items out in rows (a horizontal main axis
 * only) that wrap, placed by justifyContent; each pass anchors with flexbox.layout.AnchorInfo and
 * fills through a LayoutState.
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
	public int flexDirection;
	/** Flex wrap: 0 no wrap, 1 wrap, 2 wrap reverse. */
	public int flexWrap;
	/** Justify content: 0 start, 1 end, 2 center. */
	public int justifyContent;
	public boolean isRtl;
	public final OrientationHelper orientationHelper = new OrientationHelper();
	private final AnchorInfo anchorInfo = new AnchorInfo(this);

	/**
	 * The library's Context constructor starts with row direction and wrap. Here every field
	 * starts at 0, so flexWrap begins as no wrap.
	 */
	public FlexboxLayoutManager(Context context) {
	}

	public void setFlexDirection(int flexDirection) {
		this.flexDirection = flexDirection;
		requestLayout();
	}

	/**
	 * The library throws for wrap reverse (2); this stub accepts it.
	 */
	public void setFlexWrap(int flexWrap) {
		this.flexWrap = flexWrap;
		requestLayout();
	}

	public boolean isMainAxisDirectionHorizontal() {
		return flexDirection == 0 || flexDirection == 1;
	}

	@Override
	public ItemParams generateDefaultLayoutParams() {
		return new LayoutParams();
	}

	@Override
	public void layoutItems(RecyclerView list) {
		isRtl = list.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
		AnchorInfo.reset(anchorInfo);
		AnchorInfo.assignCoordinate(anchorInfo);
		LayoutState state = new LayoutState();
		state.layoutDirection = anchorInfo.layoutFromEnd ? -1 : 1;
		state.offset = anchorInfo.coordinate;
		int lineWidth = width - list.getPaddingLeft() - list.getPaddingRight();
		Rect[] insets = new Rect[list.getChildCount()];
		while (state.position < insets.length) {
			int first = state.position;
			int used = 0;
			int lineHeight = 0;
			for (; state.position < insets.length; state.position++) {
				View child = list.getChildAt(state.position);
				Rect inset = measureItem(list, child, lineWidth, View.MeasureSpec.AT_MOST);
				int itemWidth = child.getMeasuredWidth() + inset.left + inset.right;
				if (flexWrap != 0 && state.position > first && used + itemWidth > lineWidth) {
					break;
				}
				insets[state.position] = inset;
				used += itemWidth;
				lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + inset.top + inset.bottom);
			}
			// Justify values above 2, which flexbox maps to other spacings, fall back to start
			// here.
			int left = list.getPaddingLeft() + (justifyContent == 1 ? lineWidth - used
					: justifyContent == 2 ? (lineWidth - used) / 2 : 0);
			int top = state.layoutDirection > 0 ? state.offset : state.offset - lineHeight;
			for (int i = first; i < state.position; i++) {
				View child = list.getChildAt(i);
				placeItem(list, child, insets[i], left, top, isRtl != (flexDirection == 1));
				left += child.getMeasuredWidth() + insets[i].left + insets[i].right;
			}
			state.offset += state.layoutDirection * lineHeight;
			state.flexLinePosition++;
		}
	}

	/** The axis that the lines stack along. */
	public final class OrientationHelper {
		public int getStartAfterPadding() {
			return isMainAxisDirectionHorizontal() ? list.getPaddingTop() : list.getPaddingLeft();
		}

		public int getEndAfterPadding() {
			return isMainAxisDirectionHorizontal() ? list.getHeight() - list.getPaddingBottom()
					: width - list.getPaddingRight();
		}
	}
}
