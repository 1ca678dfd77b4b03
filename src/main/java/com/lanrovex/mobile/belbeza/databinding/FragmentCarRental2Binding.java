/*
 * Binds the fragment_car_rental2 layout: a LinearLayout root holding a message image, a title row,
 * a news-count text and a ParentRecyclerView. inflate produces the tree, and bind resolves the
 * four children in order, throwing with the name of the first one missing. The root is exposed
 * both as rootView and as container, which refer to the same object.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.belbeza.baseview.nestedrv.ParentRecyclerView;

public final class FragmentCarRental2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgMessage;

  /**
   * Found under id llayout_title, which differs from the field name.
   */
  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Found under id parent; that id belongs to the ParentRecyclerView itself, not to any view above
   * it.
   */
  @NonNull
  public final ParentRecyclerView parentRecyclerView;

  /**
   * Same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView newsNum;

  public FragmentCarRental2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgMessage,
      @NonNull LinearLayout titleLayout, @NonNull ParentRecyclerView parentRecyclerView,
      @NonNull LinearLayout container, @NonNull TextView newsNum) {
    this.rootView = rootView;
    this.imgMessage = imgMessage;
    this.titleLayout = titleLayout;
    this.parentRecyclerView = parentRecyclerView;
    this.container = container;
    this.newsNum = newsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarRental2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarRental2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching is left to addView so bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_car_rental2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarRental2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.llayout_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Lookups run in the order img_message, llayout_title, parent, tv_news_num, and that order
      // decides which id an error reports when several are missing.
      id = R.id.parent;
      ParentRecyclerView parentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parentRecyclerView == null) {
        break missingId;
      }

      // The cast runs before tv_news_num is searched, so a root that is not a LinearLayout throws
      // ClassCastException here even if every child exists.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_news_num;
      TextView newsNum = ViewBindings.findChildViewById(rootView, id);
      if (newsNum == null) {
        break missingId;
      }

      return new FragmentCarRental2Binding((LinearLayout) rootView, imgMessage, titleLayout,
          parentRecyclerView, container, newsNum);
    }
    // Example: if only tv_news_num is absent, the three earlier lookups succeed, id holds
    // R.id.tv_news_num, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
