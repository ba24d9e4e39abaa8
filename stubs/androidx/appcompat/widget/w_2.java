/*
 * Stand-in for appcompat's PopupMenu under its shrunk name: a popup menu at an anchor, with the
 * framework's android.widget.PopupMenu doing the work. a is the context, b its menu, c the anchor,
 * d the helper that shows it, e the listener that gets item clicks.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import menus.MenuModel;
import menus.PopupHelper;

public class w_2 {
	public final Object a;
	public final Object b;
	public final View c;
	public final Object d;
	public u2_2 e;

	public w_2(Context context, View anchor) {
		PopupMenu popup = new PopupMenu(context, anchor);
		popup.setOnMenuItemClickListener(item -> e != null && e.onMenuItemClick(item));
		a = context;
		b = new MenuModel(popup.getMenu());
		c = anchor;
		d = new PopupHelper(popup, anchor);
	}
}
