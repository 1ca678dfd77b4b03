/*
 * Base for fragments whose layout comes from getLayoutId. The inflated view is kept in rootView
 * and returned again on later onCreateView calls. initViews is called from onActivityCreated,
 * after the view exists. The findViewById helpers search rootView, so they work only after
 * onCreateView.
 */
package com.lanrovex.mobile.belbeza.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public View rootView;//缓存Fragment view
    public Context context;
    /**
     * Static, so it is shared by every fragment and holds the simple class name of the one created
     * most recently.
     */
    public static String className;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        className=this.getClass().getSimpleName();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only once; a recreated view hierarchy reuses the same views, so initViews runs
        // again on views it has already set up.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        return rootView;
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public <T extends View> T findViewById2(@IdRes int id) {
        return rootView.findViewById(id);
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return rootView.findViewById(id);
    }
}
