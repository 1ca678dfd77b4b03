package scroll;

import com.belbeza.baseview.nestedrv.ChildRecyclerView;

/**
 * An adapter of a ParentRecyclerView that holds the inner, scrolling ChildRecyclerView.
 */
public interface ChildRecyclerProvider {

    ChildRecyclerView getChildRecyclerView();
}
