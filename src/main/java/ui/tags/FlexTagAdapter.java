package ui.tags;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Supplies the tag views shown in front of a TagTextView's text, one per data item. Subclasses
 * make the view under one of the names getView, createView or getTagView; the tag text view asks
 * getView, which falls through to the others.
 */
public class FlexTagAdapter<T> {

    private final Context context;
    private final List<T> data;

    public FlexTagAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public View getView(int position) {
        return createView(position);
    }

    public View createView(int position) {
        return getTagView(position);
    }

    /** An empty view when no subclass makes one. */
    public View getTagView(int position) {
        return new View(context);
    }
}
