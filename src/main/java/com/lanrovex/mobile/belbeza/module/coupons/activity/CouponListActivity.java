/*
 * Lists the user's coupons and controls whether coupons are used automatically. initData builds
 * the adapter and requests the auto-use setting; initView wires the title bar rule link,
 * pull-to-refresh, the loading footer and the switch. onResume and pull-to-refresh both call
 * loadCouponList, which merges usable and unusable coupons into one list, puts the count in the
 * title and falls back to an empty state. The switch flips autoUseFlag locally and sends the new
 * value at once.
 */
package com.lanrovex.mobile.belbeza.module.coupons.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.WebLinks;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CouponEntry;
import com.draleno.module.rpc.response.huilianapi.EnableCouponsEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

import app.toast.ToastUtils;

import api.RpcManager;

import callback.ApiCallback;

import retrofit2.Call;

import coupon.CouponAdapter;

/**
 * 优惠券列表操作流程
 */
public class CouponListActivity extends BaseActivity {

  public Switch autoSwitch;
  public SuperManListView couponListView;
  public ListEmptyHandler emptyHandler;
  public LinearLayout failureLayout;
  public LinearLayout noLocationLayout;
  public TextView errorClickText;//点击刷新
  public CouponAdapter couponAdapter;

  /**
   * 1 means automatic use is on and any other value means off; it stays 0 until loadAutoSetting's
   * reply arrives, and both that reply and switch clicks overwrite it.
   */
  public int autoUseFlag;

  public boolean isFirstLoad = true;


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_coupon_list);
    initData();
    initView();
    TrackUtils.getInstance().trackEvent("Member_Coupon_List_PV");
  }

  @Override
  public boolean hasTitle() {
    return true;
  }

  private void initData() {
    // Created before initView so setAdapter in initView receives a non-null adapter.
    couponAdapter = new CouponAdapter(this, "1");
    // Only enqueues the request; the reply writes to autoSwitch, which initView binds later in the
    // same onCreate.
    loadAutoSetting();
  }

  private void onRightClicked(View v) {
    WebLinks.openPageByTitle(this, "使用规则");
  }

  private void initView() {
    setTitle("优惠券");
    getTitleBar().setRightText("使用规则");

    getTitleBar().setOnTitleBarRightClickedListener(this::onRightClicked);

    autoSwitch = findViewById(R.id.switch_push);
    couponListView = findViewById(R.id.slv_coupon_list);
    noLocationLayout = findViewById(R.id.rl_no_location);
    emptyHandler = new ListEmptyHandler(findViewById(R.id.error_layout));
    errorClickText = findViewById(R.id.tv_error_click);
    failureLayout = findViewById(R.id.llayout_failure);


    // Adds the footer used by onNoMoreData after each successful load.
    couponListView.addLoadingFooterView(new LoadingFootView(this));
    couponListView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
      @Override
      public void onRefresh() {
        loadCouponList();
      }
    });
    couponListView.setAdapter(couponAdapter);


    // Tapping this layout opens EfficientCouponListActivity.
    failureLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(CouponListActivity.this, EfficientCouponListActivity.class);
        startActivity(intent);
      }
    });

    autoSwitch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Toggles from the stored flag rather than the switch's own state: 1 becomes 0 and
        // unchecked, any other value becomes 1 and checked.
        if (1 == autoUseFlag) {
          autoUseFlag = 0;
          autoSwitch.setChecked(false);
        } else {
          autoUseFlag = 1;
          autoSwitch.setChecked(true);//1为开启
        }
        // Sends the new flag right away with the cached token; an error reply only shows the
        // server's message.
        saveAutoSetting();
      }
    });
  }

  public void showCouponList() {
    couponListView.setVisibility(View.VISIBLE);
    // Hides the error layout through ListEmptyHandler while the list is shown.
    emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
  }

  public void hideNoLocation() {
    noLocationLayout.setVisibility(View.GONE);
  }


  @Override
  public void onResume() {
    // Runs on every resume, including the first, so the list is also reloaded after returning from
    // other screens.
    super.onResume();
    loadCouponList();
  }

  /**
   * 保存自动使用设置
   */
  public final void saveAutoSetting() {
    ApiCallback<LanrovexApiBase<String>> apiCallback =
        new ApiCallback<LanrovexApiBase<String>>(CouponListActivity.this) {
          @Override
          public void onComplete(Call<LanrovexApiBase<String>> call, boolean hasError) {
            super.onComplete(call, hasError);
          }

          @Override
          public void onResult(@NonNull LanrovexApiBase<String> response) {
            super.onResult(response);
            if (response.isError()) {
              ToastUtils.showToast(response.getMessage());
            }
          }
        };
    String app_stoken = CacheHelper.getCachedResult().getApp_stoken();
    RpcManager.getApi(BelbeZaNewApi.class).modifyCouponsAutoByParty(app_stoken, autoUseFlag)
        .enqueue(apiCallback);
  }

  /**
   * 加载自动使用设置
   */
  private void loadAutoSetting() {
    ApiCallback<LanrovexApiBase<CouponEntry>> apiCallback =
        new ApiCallback<LanrovexApiBase<CouponEntry>>(CouponListActivity.this) {
          @Override
          public void onComplete(Call<LanrovexApiBase<CouponEntry>> call, boolean hasError) {
            super.onComplete(call, hasError);
          }

          @Override
          public void onResult(@NonNull LanrovexApiBase<CouponEntry> response) {
            super.onResult(response);
            if (!response.isError() && response.getData() != null) {
              // Copies the server value into autoUseFlag so the next switch click toggles from it;
              // a reply that is an error or has no data leaves flag and switch unchanged.
              autoUseFlag = response.getData().getCouponsAuto();
              if (1 == autoUseFlag) {
                autoSwitch.setChecked(true);
              } else {
                autoSwitch.setChecked(false);
              }
            }
          }
        };
    RpcManager.getApi(BelbeZaNewApi.class).getCouponsAutoByParty(CacheHelper.getCachedResult().getApp_stoken()).
        enqueue(apiCallback);

  }

  /**
   * 可用优惠券列表
   */
  public final void loadCouponList() {
    ApiCallback<LanrovexApiBase<EnableCouponsEntry>> apiCallback =
        new ApiCallback<LanrovexApiBase<EnableCouponsEntry>>(CouponListActivity.this) {
          @Override
          public void onComplete(Call<LanrovexApiBase<EnableCouponsEntry>> call, boolean hasError) {
            super.onComplete(call, hasError);
          }

          @Override
          public void onResult(@NonNull LanrovexApiBase<EnableCouponsEntry> response) {
            super.onResult(response);
            // Stopping the refresh indicator before the error check ends the pull-to-refresh
            // animation for error replies as well.
            couponListView.onRefreshComplete();

            if (!response.isError()) {
              if (response.getData() != null) {
                // Usable coupons go first, then unusable ones; a null or empty sublist adds
                // nothing.
                List couponList = new ArrayList<>();
                if (response.getData().getCanUseCouponsList() != null && response.getData().getCanUseCouponsList().size() >
                        0) {
                  couponList.addAll(response.getData().getCanUseCouponsList());
                }
                if (response.getData().getUnUseCouponsList() != null && response.getData().getUnUseCouponsList().size() >
                        0) {
                  couponList.addAll(response.getData().getUnUseCouponsList());
                }

                showCouponList();
                // The empty state appears at once if the reply is empty and the adapter is also
                // empty. If the adapter still holds old items, the else branch sets the empty list
                // and then shows the empty state.
                if (couponList.size() == 0 && couponAdapter.getCount() == 0) {
                  showEmptyState();
                  setTitle("优惠券");
                } else {
                  hideNoLocation();
                  couponAdapter.setCoupons(couponList);
                  couponAdapter.notifyDataSetChanged();
                  // Set after every non-empty-state load, so the footer does not ask for another
                  // page.
                  couponListView.onNoMoreData();
                  // Example: 3 usable and 2 unusable coupons give "优惠券(5)"; with no coupons and an
                  // empty adapter, the branch above resets the title to "优惠券".
                  setTitle("优惠券(" + couponList.size() + ")");
                  if (couponList.size() == 0) {
                    showEmptyState();
                  }
                }
              }
            } else {
              ToastUtils.showToast(response.getMessage());
            }
          }
        };
    String appStoken = CacheHelper.getCachedResult().getApp_stoken();
    // All filter arguments are null, so only the session token is passed.
    RpcManager.getApi(BelbeZaNewApi.class)
        .selectUserEnableCouponsList(appStoken, null,
            null, null, null, null, null, null, null)
        .enqueue(apiCallback);
  }


  /**
   * Shows the empty layout and puts the list view into its DATA_EMPTY state; showCouponList and
   * hideNoLocation reverse these when items come back.
   */
  public void showEmptyState() {
    noLocationLayout.setVisibility(View.VISIBLE);
    couponListView.setState(PullToRefreshView.DATA_EMPTY);
  }

}
