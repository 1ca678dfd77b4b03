/*
 * Holds the display data of one popup entry: title, icon, background, width, title color and size,
 * and an id. All of them are plain fields with getters and setters.
 */
package app.address;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class PopupItem {

	public String title;
	public Drawable icon;
	public Drawable background;

	public int width;
	public int titleColor;
	public int titleSize;

	public int id;

	public Context context;

	public PopupItem(Context context) {
		this.context = context;
	}

	/*
	 * Getters and setters
	 */
	public Drawable getBackground() {
		return background;
	}

	public Drawable getIcon() {
		return icon;
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public int getTitleColor() {
		return titleColor;
	}

	public int getTitleSize() {
		return titleSize;
	}

	public int getWidth() {
		return width;
	}

	/**
	 * Resolves the drawable through the stored context at call time, so the item needs a non-null
	 * context before any resource-based setter is used.
	 */
	public void setBackgroundRes(int resId) {
		this.background = context.getResources().getDrawable(resId);
	}

	public void setBackground(Drawable background) {
		this.background = background;
	}

	public void setIconRes(int resId) {
		this.icon = context.getResources().getDrawable(resId);
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Looks up the string and passes it through setTitle, so both title setters leave the field in
	 * the same state.
	 */
	public void setTitleRes(int resId) {
		this.setTitle(context.getString(resId));
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleColor(int titleColor) {
		this.titleColor = titleColor;
	}

	public void setTitleSize(int titleSize) {
		this.titleSize = titleSize;
	}

	public void setWidth(int width) {
		this.width = width;
	}
}
