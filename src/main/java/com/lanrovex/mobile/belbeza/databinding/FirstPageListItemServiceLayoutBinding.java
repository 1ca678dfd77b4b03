/*
 * Gives typed access to the children of the first_page_list_item_service_layout resource, a
 * LinearLayout with eight required child views. Both inflate overloads end in bind, which looks
 * each child up by id and hands them all to the constructor. The public final fields and getRoot
 * then expose the views without further lookups. If any child is absent, bind throws a
 * NullPointerException instead of returning a binding with a gap.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.google.android.flexbox.FlexboxLayout;
import com.view.text.TagTextView;

public final class FirstPageListItemServiceLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final ImageView imgStation;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llNetAddress;

  @NonNull
  public final TextView netAddress;

  @NonNull
  public final TextView tvFirstPageGo;

  @NonNull
  public final TagTextView tvItemStationName;

  @NonNull
  public final TextView wtvDistance;

  public FirstPageListItemServiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexbox, @NonNull ImageView imgStation, @NonNull View line,
      @NonNull RelativeLayout llNetAddress, @NonNull TextView netAddress,
      @NonNull TextView tvFirstPageGo, @NonNull TagTextView tvItemStationName,
      @NonNull TextView wtvDistance) {
    this.rootView = rootView;
    this.flexbox = flexbox;
    this.imgStation = imgStation;
    this.line = line;
    this.llNetAddress = llNetAddress;
    this.netAddress = netAddress;
    this.tvFirstPageGo = tvFirstPageGo;
    this.tvItemStationName = tvItemStationName;
    this.wtvDistance = wtvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstPageListItemServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstPageListItemServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be generated, but attachToRoot stays false so the
    // inflater returns the inflated root itself, which bind needs. Attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.first_page_list_item_service_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstPageListItemServiceLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Children are checked in this order, so if flexbox and wtv_distance were both missing, only
      // flexbox would be named in the exception.
      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.img_station;
      ImageView imgStation = ViewBindings.findChildViewById(rootView, id);
      if (imgStation == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_net_address;
      RelativeLayout llNetAddress = ViewBindings.findChildViewById(rootView, id);
      if (llNetAddress == null) {
        break missingId;
      }

      id = R.id.net_address;
      TextView netAddress = ViewBindings.findChildViewById(rootView, id);
      if (netAddress == null) {
        break missingId;
      }

      id = R.id.tv_first_page_go;
      TextView tvFirstPageGo = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPageGo == null) {
        break missingId;
      }

      id = R.id.tv_item_station_name;
      TagTextView tvItemStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStationName == null) {
        break missingId;
      }

      id = R.id.wtv_distance;
      TextView wtvDistance = ViewBindings.findChildViewById(rootView, id);
      if (wtvDistance == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a LinearLayout; another root type fails this cast with
      // ClassCastException.
      return new FirstPageListItemServiceLayoutBinding((LinearLayout) rootView, flexbox, imgStation,
          line, llNetAddress, netAddress, tvFirstPageGo, tvItemStationName, wtvDistance);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
