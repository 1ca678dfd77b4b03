/*
 * Binds the edittext_wordlimit resource: a LinearLayout root holding an EditText and a TextView.
 * inflate creates the tree and passes it to bind. bind looks up both ids in order, throws a
 * NullPointerException naming the first missing one, and otherwise returns a binding with both
 * views set.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class EdittextWordlimitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText wordlimitEdit;

  @NonNull
  public final TextView wordlimitText;

  /**
   * Stores the views without checking them; bind is the path that ensures neither is null.
   */
  public EdittextWordlimitBinding(@NonNull LinearLayout rootView, @NonNull EditText wordlimitEdit,
      @NonNull TextView wordlimitText) {
    this.rootView = rootView;
    this.wordlimitEdit = wordlimitEdit;
    this.wordlimitText = wordlimitText;
  }

  /**
   * Returns the LinearLayout passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextWordlimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextWordlimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself reaches bind; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.edittext_wordlimit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static EdittextWordlimitBinding bind(@NonNull View rootView) {
    // Leaving the labeled block reports the id of the first missing view.
    int id;
    missingId: {
      // If wordlimit_edit is missing, the message names it even when wordlimit_text is missing as
      // well, because this check runs first.
      id = R.id.wordlimit_edit;
      EditText wordlimitEdit = ViewBindings.findChildViewById(rootView, id);
      if (wordlimitEdit == null) {
        break missingId;
      }

      id = R.id.wordlimit_text;
      TextView wordlimitText = ViewBindings.findChildViewById(rootView, id);
      if (wordlimitText == null) {
        break missingId;
      }

      return new EdittextWordlimitBinding((LinearLayout) rootView, wordlimitEdit, wordlimitText);
    }
    // id is whichever lookup failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
