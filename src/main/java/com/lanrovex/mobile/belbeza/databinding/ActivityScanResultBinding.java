/*
 * Collects typed references to the views of the scan-result layout, whose root is a FrameLayout.
 * inflate creates the tree from R.layout.activity_scan_result and passes its root to bind. bind
 * searches seventeen child ids in a fixed order and throws a NullPointerException naming the first
 * missing one. It takes parentLayout from the root itself rather than by lookup. The built object
 * holds only final references to those views.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

/**
 * A view binding class for the layout 'activity_scan_result'.
 */
public final class ActivityScanResultBinding implements ViewBinding {
  /**
   * The root view.
   *
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * A view for '@+id/btn_start_charge' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_scan_result
   */
  @NonNull
  public final LinearLayout startChargeButton;

  /**
   * A view for '@+id/ck_agreement' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_scan_result
   */
  @NonNull
  public final CheckBox agreementCheckBox;

  /**
   * A view for '@+id/connectorid' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_scan_result
   */
  @NonNull
  public final TextView connectorIdText;

  /**
   * A view for '@+id/connectortypename' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_scan_result
   */
  @NonNull
  public final TextView connectorTypeNameText;

  /**
   * A view for '@+id/img_center' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_scan_result
   */
  @NonNull
  public final ImageView centerImage;

  /**
   * A view for '@+id/label_agreement' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_scan_result
   */
  @NonNull
  public final TextView agreementLabel;

  /**
   * A view for '@+id/layout_price_info' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_scan_result
   */
  @NonNull
  public final LinearLayout priceInfoLayout;

  /**
   * A view for '@+id/layout_tips' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_scan_result
   */
  @NonNull
  public final LinearLayout tipsLayout;

  /**
   * A view for '@+id/nationalstandardname' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_scan_result
   */
  @NonNull
  public final TextView nationalStandardNameText;

  /**
   * The root view again, bound as the parent view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_scan_result
   */
  @NonNull
  public final FrameLayout parentLayout;

  /**
   * A view for '@+id/pb_loading' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_scan_result
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * A view for '@+id/policyInfos' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_scan_result
   */
  @NonNull
  public final LinearLayout policyInfosLayout;

  /**
   * A view for '@+id/power' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_scan_result
   */
  @NonNull
  public final TextView powerText;

  /**
   * A view for '@+id/tv_agreement' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_scan_result
   */
  @NonNull
  public final TextView agreementText;

  /**
   * A view for '@+id/tv_person_auth' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_scan_result
   */
  @NonNull
  public final TextView personAuthText;

  /**
   * A view for '@+id/tv_powerstationname' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_scan_result
   */
  @NonNull
  public final TextView powerStationNameText;

  /**
   * A view for '@+id/tv_start' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_scan_result
   */
  @NonNull
  public final TextView startText;

  /**
   * A view for '@+id/voltages' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_scan_result
   */
  @NonNull
  public final TextView voltagesText;

  /**
   * When called from bind, rootView and parentLayout get the same FrameLayout. Like the other
   * fields, they are stored without checks.
   */
  public ActivityScanResultBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout startChargeButton, @NonNull CheckBox agreementCheckBox,
      @NonNull TextView connectorIdText, @NonNull TextView connectorTypeNameText,
      @NonNull ImageView centerImage, @NonNull TextView agreementLabel,
      @NonNull LinearLayout priceInfoLayout, @NonNull LinearLayout tipsLayout,
      @NonNull TextView nationalStandardNameText, @NonNull FrameLayout parentLayout,
      @NonNull ProgressBar loadingProgressBar, @NonNull LinearLayout policyInfosLayout,
      @NonNull TextView powerText, @NonNull TextView agreementText,
      @NonNull TextView personAuthText, @NonNull TextView powerStationNameText,
      @NonNull TextView startText, @NonNull TextView voltagesText) {
    this.rootLayout = rootView;
    this.startChargeButton = startChargeButton;
    this.agreementCheckBox = agreementCheckBox;
    this.connectorIdText = connectorIdText;
    this.connectorTypeNameText = connectorTypeNameText;
    this.centerImage = centerImage;
    this.agreementLabel = agreementLabel;
    this.priceInfoLayout = priceInfoLayout;
    this.tipsLayout = tipsLayout;
    this.nationalStandardNameText = nationalStandardNameText;
    this.parentLayout = parentLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.policyInfosLayout = policyInfosLayout;
    this.powerText = powerText;
    this.agreementText = agreementText;
    this.personAuthText = personAuthText;
    this.powerStationNameText = powerStationNameText;
    this.startText = startText;
    this.voltagesText = voltagesText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root typed as FrameLayout; when built by bind it is the same object as
    // parentLayout.
    return rootLayout;
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still uses parent to build suitable layout parameters
    // but returns the layout's own root, which is what bind must receive. parent must be non-null
    // when attachToParent is true, because it is dereferenced next.
    View root = inflater.inflate(R.layout.activity_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent remains there.
    return bind(root);
  }

  /**
   * Takes any view whose root is a FrameLayout and whose subtree holds the seventeen ids. Each
   * call returns a new binding over the same views.
   */
  @NonNull
  public static ActivityScanResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break from any check leaves this block and lands on the throw, skipping the return. id is
    // reassigned before each lookup, so it always names the one that failed.
    missingId: {
      id = R.id.btn_start_charge;
      // Typed as LinearLayout, so the view with this id must be a LinearLayout or subclass. A
      // Button with this id would pass the null check and then fail the cast with
      // ClassCastException.
      LinearLayout startChargeButton = ViewBindings.findChildViewById(rootView, id);
      if (startChargeButton == null) {
        break missingId;
      }

      id = R.id.ck_agreement;
      // A found view that is not a CheckBox likewise throws ClassCastException on this assignment,
      // not the missing-view error.
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.connectorid;
      TextView connectorIdText = ViewBindings.findChildViewById(rootView, id);
      if (connectorIdText == null) {
        break missingId;
      }

      id = R.id.connectortypename;
      TextView connectorTypeNameText = ViewBindings.findChildViewById(rootView, id);
      if (connectorTypeNameText == null) {
        break missingId;
      }

      id = R.id.img_center;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.label_agreement;
      TextView agreementLabel = ViewBindings.findChildViewById(rootView, id);
      if (agreementLabel == null) {
        break missingId;
      }

      id = R.id.layout_price_info;
      LinearLayout priceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoLayout == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.nationalstandardname;
      TextView nationalStandardNameText = ViewBindings.findChildViewById(rootView, id);
      if (nationalStandardNameText == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only below it. This cast runs
      // before pb_loading is searched, so a root that is not a FrameLayout fails here even if
      // later views are absent.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.pb_loading;
      // The remaining checks run after the root cast. For example, if both power and voltages are
      // missing, the break at power leaves id on power and voltages is never looked up.
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.policyInfos;
      LinearLayout policyInfosLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyInfosLayout == null) {
        break missingId;
      }

      id = R.id.power;
      TextView powerText = ViewBindings.findChildViewById(rootView, id);
      if (powerText == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.tv_person_auth;
      TextView personAuthText = ViewBindings.findChildViewById(rootView, id);
      if (personAuthText == null) {
        break missingId;
      }

      id = R.id.tv_powerstationname;
      TextView powerStationNameText = ViewBindings.findChildViewById(rootView, id);
      if (powerStationNameText == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.voltages;
      TextView voltagesText = ViewBindings.findChildViewById(rootView, id);
      if (voltagesText == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, since the same cast already succeeded for
      // parentLayout.
      return new ActivityScanResultBinding((FrameLayout) rootView, startChargeButton,
          agreementCheckBox, connectorIdText, connectorTypeNameText, centerImage, agreementLabel,
          priceInfoLayout, tipsLayout, nationalStandardNameText, parentLayout, loadingProgressBar,
          policyInfosLayout, powerText, agreementText, personAuthText, powerStationNameText,
          startText, voltagesText);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_start yields a name
    // ending in :id/tv_start.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the guarantee that every field of a returned binding is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
