/*
 * Stand-in for appcompat's MenuPopupHelper: shows a framework PopupMenu at its anchor. A popup
 * counts as showing at its anchor from show until it is dismissed.
 */
package menus;

import android.view.View;
import android.widget.PopupMenu;

import java.util.WeakHashMap;

public final class PopupHelper {
	private static final WeakHashMap<View, PopupMenu> showing = new WeakHashMap<>();
	public final View anchorView;
	private final PopupMenu popup;

	public PopupHelper(PopupMenu popup, View anchorView) {
		this.popup = popup;
		this.anchorView = anchorView;
		popup.setOnDismissListener(menu -> showing.remove(anchorView, menu));
	}

	public boolean isShowing() {
		// By anchor; appcompat's answers per helper.
		return showing.containsKey(anchorView);
	}

	public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
		showing.put(anchorView, popup);
		popup.show();
	}
}
