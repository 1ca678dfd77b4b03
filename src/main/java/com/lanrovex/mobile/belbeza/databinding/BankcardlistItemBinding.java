/*
 * Binds the bankcardlist_item layout: a LinearLayout root with two TextViews, an ImageView and a
 * nested LinearLayout. inflate creates the tree and passes its root to bind. bind resolves the
 * four children in declaration order and either constructs the binding or throws a
 * NullPointerException naming the first id not found.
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

public final class BankcardlistItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView bandName;

  @NonNull
  public final TextView bandWeihao;

  @NonNull
  public final ImageView imgBankCard;

  @NonNull
  public final LinearLayout layBankCard;

  /**
   * Stores the references unchanged; bind guarantees they are non-null before calling this.
   */
  public BankcardlistItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bandName,
      @NonNull TextView bandWeihao, @NonNull ImageView imgBankCard,
      @NonNull LinearLayout layBankCard) {
    this.root = rootView;
    this.bandName = bandName;
    this.bandWeihao = bandWeihao;
    this.imgBankCard = imgBankCard;
    this.layBankCard = layBankCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BankcardlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankcardlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is returned; attaching, if requested, follows
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.bankcardlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankcardlistItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks is band_name, band_weihao, imgBankCard, layBankCard. id is set before
    // each lookup, so the first absent view is the one reported.
    missingId: {
      id = R.id.band_name;
      TextView bandName = ViewBindings.findChildViewById(rootView, id);
      if (bandName == null) {
        break missingId;
      }

      id = R.id.band_weihao;
      TextView bandWeihao = ViewBindings.findChildViewById(rootView, id);
      if (bandWeihao == null) {
        break missingId;
      }

      id = R.id.imgBankCard;
      ImageView imgBankCard = ViewBindings.findChildViewById(rootView, id);
      if (imgBankCard == null) {
        break missingId;
      }

      id = R.id.layBankCard;
      LinearLayout layBankCard = ViewBindings.findChildViewById(rootView, id);
      if (layBankCard == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new BankcardlistItemBinding((LinearLayout) rootView, bandName, bandWeihao, imgBankCard,
          layBankCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
