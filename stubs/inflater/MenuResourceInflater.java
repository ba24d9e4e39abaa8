/*
 * Stand-in for appcompat's menu inflater: fills a popup's menu from a menu resource with the
 * framework's MenuInflater.
 */
package inflater;

import android.content.Context;
import android.view.MenuInflater;

import menus.MenuModel;

public final class MenuResourceInflater {
	private final Context context;

	public MenuResourceInflater(Context context) {
		this.context = context;
	}

	public void inflate(int menuRes, MenuModel menu) {
		new MenuInflater(context).inflate(menuRes, menu.menu);
	}
}
