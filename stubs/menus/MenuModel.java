/*
 * Stand-in for appcompat's popup menu model: the menu that a popup shows.
 */
package menus;

import android.view.Menu;

public final class MenuModel {
	public final Menu menu;

	public MenuModel(Menu menu) {
		this.menu = menu;
	}
}
