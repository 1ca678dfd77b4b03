/*
 * Binds the item_proof layout: a LinearLayout root holding a detail-button text view and a proof
 * image. inflate creates the layout and passes it to bind, which finds both children by id in
 * order and throws naming the first id it cannot find. The button uses the same btn_operate_detail
 * id as the item_operate_button binding.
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

public final class ItemProofBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOperateDetail;

  @NonNull
  public final ImageView imgDetailProof;

  public ItemProofBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOperateDetail,
      @NonNull ImageView imgDetailProof) {
    this.rootView = rootView;
    this.btnOperateDetail = btnOperateDetail;
    this.imgDetailProof = imgDetailProof;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated proof item instead of parent; the parent still supplies layout
    // params, and attaching is done explicitly.
    View root = inflater.inflate(R.layout.item_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProofBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.btn_operate_detail;
      // Looked up first, so when both children are absent the error names btn_operate_detail, not
      // img_detail_proof.
      TextView btnOperateDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnOperateDetail == null) {
        break missingId;
      }

      id = R.id.img_detail_proof;
      // A view under img_detail_proof that is not an ImageView makes this assignment throw
      // ClassCastException instead of breaking out.
      ImageView imgDetailProof = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailProof == null) {
        break missingId;
      }

      // Both lookups succeeded to get here; the root itself must be a LinearLayout for the cast.
      return new ItemProofBinding((LinearLayout) rootView, btnOperateDetail, imgDetailProof);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
