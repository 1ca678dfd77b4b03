package wheeladapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Item views for a WheelView: each item is inflated from itemResource (its TextView found by
 * itemTextResource, or the root itself when that is 0) and shows getItemText(index); the item at
 * currentIndex is drawn in maxTextSize, the others in minTextSize. The views built so far are kept
 * in getItemViews().
 */
public abstract class AbstractWheelTextAdapter {

    public final Context context;
    public final LayoutInflater inflater;
    public final int itemResource;
    public int itemTextResource;
    public final int currentIndex;
    public final int maxTextSize;
    public final int minTextSize;
    public final ArrayList<View> itemViews = new ArrayList<>();

    public AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource, int currentIndex,
                                    int maxTextSize, int minTextSize) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
        this.currentIndex = currentIndex;
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    public ArrayList<View> getItemViews() {
        return itemViews;
    }

    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(itemResource, parent, false);
        }
        TextView textView = itemTextResource == 0 ? (TextView) view : (TextView) view.findViewById(itemTextResource);
        if (textView != null) {
            textView.setText(getItemText(index));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == currentIndex ? maxTextSize : minTextSize);
            if (!itemViews.contains(textView)) {
                itemViews.add(textView);
            }
        }
        return view;
    }
}
