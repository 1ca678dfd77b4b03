/*
 * Keeps an ordered, growable list of PopupItem entries plus a selected position that is stored as
 * given and not checked against the list.
 */
package app.address;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PopupItemList {

	public List<PopupItem> items;
	public Context context;

	public int selectedIndex;

	public PopupItemList(Context context) {
		this.context = context;
		items = new ArrayList<PopupItem>();
	}

	public void addItem(PopupItem item) {
		items.add(item);
	}

	/**
	 * Throws IndexOutOfBoundsException for a position outside zero to size minus one.
	 */
	public PopupItem getItem(int achievement) {
		return items.get(achievement);
	}

	public List<PopupItem> getItems() {
		return items;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void removeItem(PopupItem item) {
		items.remove(item);
	}

	public void setSelectedIndex(int achievement) {
		this.selectedIndex = achievement;
	}

	public Context getContext() {
		return context;
	}
}
