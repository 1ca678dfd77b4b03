/*
 * Binds the fragment_webview layout. inflate builds the tree, and bind looks up four required
 * children in a fixed order, the web view among them, then wraps them with the LinearLayout root.
 * A missing child stops binding with a NullPointerException that names the first absent id. Every
 * field of a constructed instance is therefore non-null.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final LinearLayout rlayoutTitle;

  @NonNull
  public final WebView schemeWebView;

  @NonNull
  public final TextView tvNewsNum;

  public FragmentWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMessage,
      @NonNull LinearLayout rlayoutTitle, @NonNull WebView schemeWebView,
      @NonNull TextView tvNewsNum) {
    this.rootView = rootView;
    this.imgMessage = imgMessage;
    this.rlayoutTitle = rlayoutTitle;
    this.schemeWebView = schemeWebView;
    this.tvNewsNum = tvNewsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found when the block is left early.
    int id;
    // img_message is checked first and tv_news_num last, so when several are absent the exception
    // names the earliest in this order.
    missingId: {
      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.rlayout_title;
      LinearLayout rlayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutTitle == null) {
        break missingId;
      }

      id = R.id.scheme_webView;
      // bind only finds the WebView by id and applies no settings to it.
      WebView schemeWebView = ViewBindings.findChildViewById(rootView, id);
      if (schemeWebView == null) {
        break missingId;
      }

      id = R.id.tv_news_num;
      TextView tvNewsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsNum == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException.
      return new FragmentWebviewBinding((LinearLayout) rootView, imgMessage, rlayoutTitle,
          schemeWebView, tvNewsNum);
    }
    // id still holds the value stored just before the failed lookup; getResourceName resolves it
    // to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
