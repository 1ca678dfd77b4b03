/*
 * Shows a PopupWindow holding a vertical LinearLayout with one ListView, which ItemAdapter fills
 * from the menu's own copy of the items. setMenuItems refreshes that list and show drops the
 * window under an anchor view. A row tap hands the matching MenuItem to the listener and then
 * closes the window.
 */
package menu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lanrovex.mobile.belbeza.databinding.ItemDropPopMenuBinding;

import java.util.ArrayList;
import java.util.List;

import app.popup.MenuItem;

/**
 * A small menu that drops down under its anchor: one row (item_drop_pop_menu) per MenuItem. A
 * tap tells the listener and closes the menu.
 */
public class DropDownMenu extends PopupWindow {

    public interface MenuItemClickListener {
        void onMenuItemClick(AdapterView<?> parent, View view, int position, long id, MenuItem item);
    }

    public final Context context;
    public final LinearLayout container;
    public final ListView listView;
    public final List<MenuItem> items = new ArrayList<>();
    public final ItemAdapter adapter = new ItemAdapter();
    public MenuItemClickListener listener;

    public DropDownMenu(Context context) {
        super(context);
        this.context = context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setAdapter(adapter);
        // The listener is optional: the menu closes after every tap whether or not one is set. The
        // item is looked up by the tapped row's position in items.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onMenuItemClick(parent, view, position, id, items.get(position));
            }
            dismiss();
        });
        container.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(container);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable by default; setOutsideTouchDismiss turns outside touches and focus on or off
        // together.
        setFocusable(true);
    }

    /**
     * Copies the given items into the menu's own list, so later changes to the caller's list don't
     * show until this is called again. Null empties the menu.
     */
    public void setMenuItems(List<MenuItem> menuItems) {
        items.clear();
        if (menuItems != null) {
            items.addAll(menuItems);
        }
        adapter.notifyDataSetChanged();
    }

    public void setOnMenuItemClickListener(MenuItemClickListener listener) {
        this.listener = listener;
    }

    /** Color of the window behind the menu. */
    public void setMenuBackgroundColor(int color) {
        // Sets the window's background, while setMenuBackground sets the container's, so both can
        // apply at once.
        setBackgroundDrawable(new ColorDrawable(color));
    }

    /** Drawable resource behind the rows. */
    public void setMenuBackground(int drawableRes) {
        container.setBackgroundResource(drawableRes);
    }

    public void setMenuBackgroundResource(int drawableRes) {
        setMenuBackground(drawableRes);
    }

    /** Whether a touch outside closes the menu. */
    public void setOutsideTouchDismiss(boolean dismiss) {
        setOutsideTouchable(dismiss);
        setFocusable(dismiss);
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    public class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public MenuItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids come from MenuItem.getId, and the ListView passes that id on to the click
            // listener.
            return items.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is bound instead of inflated again, so scrolling does not inflate new
            // layouts.
            ItemDropPopMenuBinding binding = convertView == null
                    ? ItemDropPopMenuBinding.inflate(LayoutInflater.from(context), parent, false)
                    : ItemDropPopMenuBinding.bind(convertView);
            binding.tvText.setText(getItem(position).getTitle());
            // The icon is hidden on every row; only the title is filled in.
            binding.ivIcon.setVisibility(View.GONE);
            return binding.getRoot();
        }
    }
}
