/*
 * Gives typed access to the fourteen required views of the activity_expense_claim_apply layout:
 * eight text inputs, two MenuGridView grids and four TextViews. Either inflate overload creates
 * the tree and passes its root to bind, which resolves each child by id in a fixed order and
 * forwards them by position to the constructor. If any id is absent, bind stops at that id and
 * throws a NullPointerException carrying its resource name, so a partly filled binding is never
 * returned.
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
import com.lanrovex.mobile.belbeza.widget.view.LimitEditText;
import com.lanrovex.mobile.belbeza.widget.view.MenuGridView;

public final class ActivityExpenseClaimApplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText accountNameEdit;

  @NonNull
  public final EditText bankEdit;

  @NonNull
  public final EditText bankAccountEdit;

  @NonNull
  public final EditText contactEdit;

  /**
   * Typed as LimitEditText, so the view found at edt_memo must be of that class, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final LimitEditText memoEdit;

  @NonNull
  public final EditText serviceCostsEdit;

  @NonNull
  public final EditText telephoneEdit;

  @NonNull
  public final EditText testCostsEdit;

  /**
   * Both grids must be MenuGridView instances; a view of another class at gvPictures or gvTickets
   * would fail the cast in bind.
   */
  @NonNull
  public final MenuGridView picturesGrid;

  @NonNull
  public final MenuGridView ticketsGrid;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView carPlateNumberText;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView totalAmountText;

  /**
   * Parameters carry edt, gv and tv prefixes that the fields drop; the mapping is purely by
   * position. Seven arguments are plain EditText and four are TextView, so a swapped pair still
   * compiles but would wire, for instance, the bank input to bankAccountEdit; bind's argument list
   * must track this order exactly.
   */
  public ActivityExpenseClaimApplyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAccountName, @NonNull EditText edtBank,
      @NonNull EditText edtBankAccount, @NonNull EditText edtContact,
      @NonNull LimitEditText edtMemo, @NonNull EditText edtServiceCosts,
      @NonNull EditText edtTelephone, @NonNull EditText edtTestCosts,
      @NonNull MenuGridView gvPictures, @NonNull MenuGridView gvTickets, @NonNull TextView label,
      @NonNull TextView tvCarPlateNumber, @NonNull TextView tvCommit,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.accountNameEdit = edtAccountName;
    this.bankEdit = edtBank;
    this.bankAccountEdit = edtBankAccount;
    this.contactEdit = edtContact;
    this.memoEdit = edtMemo;
    this.serviceCostsEdit = edtServiceCosts;
    this.telephoneEdit = edtTelephone;
    this.testCostsEdit = edtTestCosts;
    this.picturesGrid = gvPictures;
    this.ticketsGrid = gvTickets;
    this.label = label;
    this.carPlateNumberText = tvCarPlateNumber;
    this.commitText = tvCommit;
    this.totalAmountText = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpenseClaimApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseClaimApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_expense_claim_apply, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpenseClaimApplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names the error below.
    int id;
    missingId: {
      // Order decides the reported id: if edt_bank and edt_memo are both absent, the block exits
      // at edt_bank, so only that name appears in the error.
      id = R.id.edt_account_name;
      EditText accountNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountNameEdit == null) {
        break missingId;
      }

      id = R.id.edt_bank;
      EditText bankEdit = ViewBindings.findChildViewById(rootView, id);
      if (bankEdit == null) {
        break missingId;
      }

      id = R.id.edt_bank_account;
      EditText bankAccountEdit = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountEdit == null) {
        break missingId;
      }

      id = R.id.edt_contact;
      EditText contactEdit = ViewBindings.findChildViewById(rootView, id);
      if (contactEdit == null) {
        break missingId;
      }

      id = R.id.edt_memo;
      LimitEditText memoEdit = ViewBindings.findChildViewById(rootView, id);
      if (memoEdit == null) {
        break missingId;
      }

      id = R.id.edt_service_costs;
      EditText serviceCostsEdit = ViewBindings.findChildViewById(rootView, id);
      if (serviceCostsEdit == null) {
        break missingId;
      }

      id = R.id.edt_telephone;
      EditText telephoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (telephoneEdit == null) {
        break missingId;
      }

      id = R.id.edt_test_costs;
      EditText testCostsEdit = ViewBindings.findChildViewById(rootView, id);
      if (testCostsEdit == null) {
        break missingId;
      }

      // Only views inside this rootView's subtree are searched, so a grid with the same id
      // elsewhere on screen is never picked up.
      id = R.id.gvPictures;
      MenuGridView picturesGrid = ViewBindings.findChildViewById(rootView, id);
      if (picturesGrid == null) {
        break missingId;
      }

      id = R.id.gvTickets;
      MenuGridView ticketsGrid = ViewBindings.findChildViewById(rootView, id);
      if (ticketsGrid == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView carPlateNumberText = ViewBindings.findChildViewById(rootView, id);
      if (carPlateNumberText == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root must also be a
      // LinearLayout for the cast to succeed.
      return new ActivityExpenseClaimApplyBinding((LinearLayout) rootView, accountNameEdit,
          bankEdit, bankAccountEdit, contactEdit, memoEdit, serviceCostsEdit, telephoneEdit,
          testCostsEdit, picturesGrid, ticketsGrid, label, carPlateNumberText, commitText,
          totalAmountText);
    }
    // Converts the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
