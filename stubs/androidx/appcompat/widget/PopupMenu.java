/*
 * Stand-in for appcompat's PopupMenu: a popup menu at an anchor, with the framework's PopupMenu
 * doing the work.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import menus.MenuModel;
import menus.PopupHelper;

public class PopupMenu {
	public final Context context;
	public final MenuModel menu;
	public final PopupHelper popupHelper;
	public OnMenuItemClickListener menuItemClickListener;

	/**
	 * Appcompat builds its own menu and helper; this stub wraps a framework PopupMenu.
	 */
	public PopupMenu(Context context, View anchor) {
		android.widget.PopupMenu popup = new android.widget.PopupMenu(context, anchor);
		popup.setOnMenuItemClickListener(item -> menuItemClickListener != null && menuItemClickListener.onMenuItemClick(item));
		this.context = context;
		menu = new MenuModel(popup.getMenu());
		popupHelper = new PopupHelper(popup, anchor);
	}

	public interface OnMenuItemClickListener {
		boolean onMenuItemClick(MenuItem menuItem);
	}
}
