package flow;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the item views of a flow (wrapping) layout: createView makes the view of an item and
 * bindView fills it; getView does both.
 */
public abstract class FlowAdapter<T> {

    public final List<T> data = new ArrayList<>();

    public abstract View createView(ViewGroup parent, T item, int position);

    public abstract void bindView(View view, T item, int position);

    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public View getView(ViewGroup parent, int position) {
        T item = getItem(position);
        View view = createView(parent, item, position);
        bindView(view, item, position);
        return view;
    }
}
