/*
 * Stand-in for androidx's RecyclerView: a ViewGroup that makes a view holder for every item (no
 * recycling or scrolling), asks the decorations for each item's offsets and lets its layout manager
 * place them.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import recycler.ItemParams;

public class RecyclerView extends ViewGroup {
	private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
	private LayoutManager layout;

	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Every change lays the list out again, so this changes nothing here. */
	public void setHasFixedSize(boolean hasFixedSize) {
	}

	public void setLayoutManager(LayoutManager layoutManager) {
		layout = layoutManager;
		layout.list = this;
		requestLayout();
	}

	public void setAdapter(Adapter adapter) {
		// A null adapter throws here; androidx accepts null and clears the list.
		adapter.observable.list = this;
		adapter.observable.notifyChanged();
	}

	public void addItemDecoration(ItemDecoration decoration) {
		decorations.add(decoration);
		requestLayout();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		if (layout != null) {
			layout.width = getWidth();
			layout.layoutItems(this);
		}
	}

	public abstract static class LayoutManager {
		protected RecyclerView list;
		public int width;

		public void requestLayout() {
			if (list != null) {
				list.requestLayout();
			}
		}

		public ItemParams generateDefaultLayoutParams() {
			return new ItemParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		}

		public abstract void layoutItems(RecyclerView list);

		/** Measures an item to the width less its decorations' offsets, and answers those. */
		protected static Rect measureItem(RecyclerView list, View child, int width, int mode) {
			Rect insets = new Rect();
			for (ItemDecoration decoration : list.decorations) {
				Rect offsets = new Rect();
				decoration.getItemOffsets(offsets, child, list);
				insets.set(insets.left + offsets.left, insets.top + offsets.top,
						insets.right + offsets.right, insets.bottom + offsets.bottom);
			}
			child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - insets.left - insets.right), mode),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			return insets;
		}

		/** Places an item with its offsets at left and top, mirrored inside the padding if asked. */
		protected static void placeItem(RecyclerView list, View child, Rect insets, int left, int top, boolean mirror) {
			int width = child.getMeasuredWidth();
			if (mirror) {
				left = list.getWidth() - list.getPaddingRight() + list.getPaddingLeft() - left - width - insets.left - insets.right;
			}
			child.layout(left + insets.left, top + insets.top, left + insets.left + width,
					top + insets.top + child.getMeasuredHeight());
		}
	}

	public abstract static class Adapter<VH extends ViewHolder> {
		public final DataObservable observable = new DataObservable();

		public abstract int getItemCount();

		public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

		public abstract void onBindViewHolder(VH holder, int position);

		public final class DataObservable {
			private RecyclerView list;

			public void notifyChanged() {
				if (list != null) {
					list.removeAllViews();
					for (int i = 0; i < getItemCount(); i++) {
						VH holder = onCreateViewHolder(list, 0);
						onBindViewHolder(holder, i);
						// Needs a layout manager set first; androidx only skips layout without
						// one.
						list.addView(holder.itemView, list.layout.generateDefaultLayoutParams());
					}
				}
			}
		}
	}

	public static class ViewHolder {
		public final View itemView;

		public ViewHolder(View itemView) {
			this.itemView = itemView;
		}
	}

	public abstract static class ItemDecoration {
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
		}
	}
}
