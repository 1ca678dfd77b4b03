/*
 * Pools item views removed from a wheel's LinearLayout so they can be reused. recycleItems moves
 * children that fall outside a visible ItemRange into one of two lazily created caches. The cache
 * is chosen by whether the adapter index is a real item. getCachedItem and getEmptyItem then hand
 * the views back one at a time, oldest first.
 */
package app.wheel;

import android.view.View;
import android.widget.LinearLayout;

import com.lanrovex.mobile.belbeza.widget.weelview.WheelView;

import java.util.LinkedList;
import java.util.List;

public class WheelRecycler {
    public WheelView wheelView; // 滚轮对象
    public List<View> itemsCache; // 选项缓存
    public List<View> emptyItemsCache; // 空白选项缓存

    public WheelRecycler(WheelView wheel) {
        this.wheelView = wheel;
    }

    /**
     * Creates the list on first use, so callers must keep the returned reference.
     */
    public final List<View> addCachedView(View view, List<View> views) {
        if (views == null) {
            views = new LinkedList<>();
        }
        views.add(view);
        return views;
    }

    public final void addItemView(View itemView, int index) {
        int count = wheelView.getViewAdapter().getItemsCount();

        // On a non-cyclic wheel an index outside the adapter's bounds has no item, so its view
        // goes to the blank cache.
        if ((index < 0 || index >= count) && !wheelView.isCyclic()) {
            emptyItemsCache = addCachedView(itemView, emptyItemsCache);
        } else {
            while (index < 0) {
                index = count + index;
            }
            index %= count;
            itemsCache = addCachedView(itemView, itemsCache);
        }
    }

    public void clearAll(){
        if (itemsCache != null){
            itemsCache.clear();
        }

        if (emptyItemsCache != null){
            emptyItemsCache.clear();
        }
    }

    /**
     * Returns null when the list is absent or empty; otherwise it removes and returns the oldest
     * view.
     */
    public final View popCachedView(List<View> views) {
        if (views != null && views.size() > 0) {
            View view = views.get(0);
            views.remove(0);
            return view;
        }
        return null;
    }

    public View getEmptyItem() {
        return popCachedView(emptyItemsCache);
    }

    public View getCachedItem() {
        return popCachedView(itemsCache);
    }

    public int recycleItems(LinearLayout contentView, int firstItem, ItemRange range) {
        int cached = firstItem;

        // i advances only when a child is kept, because removing child i shifts the next child
        // into that slot, while j tracks each child's adapter index. For example, with firstItem
        // 5, children for items 5 to 7 and a range of 6 to 10, child 5 is removed and 6 is
        // returned.
        for (int i = 0, j = firstItem; i < contentView.getChildCount(); j++) {
            if (!range.contains(j)) {
                addItemView(contentView.getChildAt(i), j);
                contentView.removeViewAt(i);

                if (i == 0) { // 首个选项
                    cached++;
                }
            } else {
                i++;
            }
        }
        return cached;
    }
}
