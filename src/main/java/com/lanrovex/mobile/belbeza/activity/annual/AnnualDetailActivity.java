/*
 * Shows one vehicle's annual inspection screen. The header holds the latest audit, fetched here by
 * RPC, and below it is a paged history list loaded by AnnualReviewPresenter, which reports back
 * through onLoaded, onAppended, onLoadMoreFailed, onFinish and onError. The deviceId read from the
 * intent is shared by both paths. Every resume reloads page 0 of the history and the latest audit.
 * The audit response fills carPlateNumber and annualAuditUuid, which the header buttons later pass
 * to the appointment, upload and apply-detail screens.
 */
package com.lanrovex.mobile.belbeza.activity.annual;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.DateFormatUtil;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.lanrovex.mobile.belbeza.widget.view.WaldTextView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.AnnualReviewEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.adapter.AnnualReviewAdapter;
import app.callback.AnnualReviewCallback;
import callback.ApiCallback;
import app.presenter.AnnualReviewPresenter;
import app.toast.ToastUtils;

import api.RpcManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AnnualDetailActivity extends BaseActivity implements AnnualReviewCallback {
    /**
     * Holds the history rows; its count decides both the next page index and whether more data is
     * offered.
     */
    private AnnualReviewAdapter adapter;//年审适配器
    private ListEmptyHandler emptyHandler;
    /**
     * Empty-state layout: shown by showEmptyView, hidden once entries arrive or when a network
     * error replaces the list.
     */
    private LinearLayout noLocationLayout;
    private SuperManListView annualList;
    private TextView errorClickText,carPlateText,contentText,annualDateText,appointmentText,uploadText,statusDescribeText,
            reloadText,applyDetailText;
    private AnnualReviewPresenter presenter;
    /**
     * carPlateNumber and annualAuditUuid stay null until loadLatestAudit's response sets them, so
     * button taps before then forward null.
     */
    private String deviceId,carPlateNumber,annualAuditUuid;
    private LinearLayout waitLayout,reviewLayout;
    /**
     * Despite their names these hold the digits of the absolute day count (hundreds, tens, units),
     * not parts of a date.
     */
    private WaldTextView yearText,monthText,dayText;
    /**
     * Not reassigned anywhere in this class, so the appointment screen always receives 0.
     */
    private int annualType = 0;
    /**
     * Default colours of the status text, kept so the under-review state can undo the red set for
     * a returned review.
     */
    private ColorStateList statusDescribeColors;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_detail);
        // initView runs before initData, so presenter is still null while the listeners are
        // attached; they read it only when fired, after onCreate has finished.
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including returns from the appointment or upload screens, so both
        // the history and the header are refreshed after those actions.
        presenter.loadPage(this, 0);
        loadLatestAudit();
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        // Read once here and used by both the presenter and the RPC in loadLatestAudit.
        deviceId = getIntent().getStringExtra("deviceId");
        presenter = new AnnualReviewPresenter(this, deviceId);
    }

    private void initView() {
        setTitle("年审详情");
         adapter = new AnnualReviewAdapter(this);
         carPlateText = findViewById(R.id.tv_car_plate_number);
         contentText = findViewById(R.id.tv_content);
         yearText = findViewById(R.id.tv_year);
         monthText = findViewById(R.id.tv_month);
         dayText = findViewById(R.id.tv_day);
         annualDateText = findViewById(R.id.tv_annual_date);
         waitLayout = findViewById(R.id.layout_wait);
         reviewLayout = findViewById(R.id.layout_review);
         appointmentText = findViewById(R.id.tv_appointment);
         uploadText = findViewById(R.id.tv_upload);
         statusDescribeText = findViewById(R.id.tv_status_describe);
         statusDescribeColors = statusDescribeText.getTextColors();
         applyDetailText = findViewById(R.id.tv_apply_detail);
         reloadText = findViewById(R.id.tv_reload);
        annualList = findViewById(R.id.slv_annual_list);
        noLocationLayout = findViewById(R.id.rl_no_location);
        emptyHandler = new ListEmptyHandler(findViewById(R.id.error_layout));
        errorClickText = findViewById(R.id.tv_error_click);
        // Opens application details for whichever audit uuid the latest response stored.
        applyDetailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplyDetailActivity.Companion.start(AnnualDetailActivity.this, annualAuditUuid);
            }
        });
        LoadingFootView footView = new LoadingFootView(this);
        annualList.addLoadingFooterView(footView);
        // Pull-to-refresh restarts the history from the first page.
        annualList.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadFirstPage(AnnualDetailActivity.this);
            }
        });
        // Example: with 20 rows loaded this requests page 20/10 = 2; with 25 rows integer division
        // also gives page 2.
        annualList.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page index from the number of loaded items, 10 items per page
                presenter.loadPage(AnnualDetailActivity.this, adapter
                        .getCount()/10);
            }
        });
        annualList.setAdapter(adapter);
        // Each row opens its record detail by that row's own uuid, independent of the header's
        // annualAuditUuid.
        adapter.setClickListener(new AnnualReviewAdapter.AnnualReviewClickListener() {
            @Override
            public void onItemClick(AnnualReviewEntry entry) {
                AnnualRecordDetailActivity.Companion.start(AnnualDetailActivity.this, entry.getAnnualAuditUuid());
            }
        });
        appointmentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnnualAppointmentActivity.Companion.start(AnnualDetailActivity.this, carPlateNumber, deviceId, annualType);
            }
        });
        // Upload and re-upload open the same screen with the plate text currently in the header;
        // only the last flag differs, false here and true for the reload button shown after a
        // returned review.
        uploadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadLicenseActivity.Companion.start(AnnualDetailActivity.this, carPlateText.getText().toString(), annualAuditUuid, false);
            }
        });
        reloadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadLicenseActivity.Companion.start(AnnualDetailActivity.this, carPlateText.getText().toString(), annualAuditUuid, true);
            }
        });
    }

    /**
     * Called at the start of both load callbacks, so an earlier network error layout is cleared
     * before new data is shown.
     */
    public void showListView() {
        annualList.setVisibility(View.VISIBLE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }

    public void hideNoLocationView() {
        noLocationLayout.setVisibility(View.GONE);
    }

    /**
     * The first page replaces the adapter contents. If data is empty, the empty view is shown,
     * and a null list is treated the same way.
     */
    @Override
    public void onLoaded(List<AnnualReviewEntry> data, int count) {
        annualList.onRefreshComplete();
        showListView();
        if (data != null) {
            // count is the total the presenter reports. Example: 10 rows with count 25 enables
            // load more; 10 rows with count 10 calls onNoMoreData.
            if (data.size() == 0 && adapter.getCount() == 0) {
                showEmptyView();
            } else {
                hideNoLocationView();
                adapter.setReviews(data);
                adapter.notifyDataSetChanged();
                if (adapter.getCount() < count) {
                    annualList.setLoadMoreEnable(true);
                } else {
                    annualList.onNoMoreData();
                }
                // When the refreshed page is empty but rows were shown before, the adapter is
                // still replaced with the empty list and the empty view then appears.
                if (data.size() == 0) {
                    showEmptyView();
                }
            }
        } else {
            showEmptyView();
        }
    }

    @Override
    public void onAppended(List<AnnualReviewEntry> data, int count) {
        showListView();
        annualList.onLoadingMoreComplete();
        // Appends instead of replacing, and never re-enables load more; it only stops once the
        // adapter reaches count. Example: 20 rows of 25 keeps it on, 30 of 25 stops it.
        if (data != null) {
            if (data.size() == 0 && adapter.getCount() == 0) {
                showEmptyView();
            } else {
                hideNoLocationView();
                adapter.addReviews(data);
                adapter.notifyDataSetChanged();
                if (adapter.getCount() >= count) {
                    annualList.onNoMoreData();
                }
            }
        } else {
            showEmptyView();
        }
    }

    /**
     * Shows a loading dialog, requests the latest audit for deviceId using the cached app token,
     * and fills the header views from the reply.
     */
    public final void loadLatestAudit() {
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<AnnualReviewEntry>> callback =
                new ApiCallback<LanrovexApiBase<AnnualReviewEntry>>(this) {
                    @Override
                    public void onComplete(Call<LanrovexApiBase<AnnualReviewEntry>> call, boolean hasError) {
                        // Dismisses the loading dialog on completion whether or not hasError is
                        // set, so a failed call does not leave the dialog open.
                        super.onComplete(call, hasError);
                        AnnualDetailActivity.this.dismissLoading();
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<AnnualReviewEntry> response) {
                        super.onSuccess(response);

                        if (!response.isError()) {
                            if (response.getData() != null) {
                                AnnualReviewEntry entry = response.getData();
                                carPlateNumber = entry.getCarPlateNumber();
                                carPlateText.setText(carPlateNumber);//车牌
                                // A non-negative day count reads as time remaining in grey; a
                                // negative one reads as overdue in red. Both texts use the
                                // required audit date truncated to a date.
                                if (entry.getAuditDays() >= 0) {
                                    contentText.setText("距离" + TextFormatUtil.orDash(DateFormatUtil.formatChineseDate(DateFormatUtil.truncateToDate(entry.getRequireAuditDate())))
                                            + "年审到期剩余");//内容
                                    contentText.setTextColor(ContextCompat.getColor(AnnualDetailActivity.this,R.color.color_999999));
                                } else {
                                    contentText.setText(TextFormatUtil.orDash(DateFormatUtil.formatChineseDate(DateFormatUtil.truncateToDate(entry.getRequireAuditDate())))
                                            + "年审到期，已逾期");//内容
                                    contentText.setTextColor(ContextCompat.getColor(AnnualDetailActivity.this,R.color.red_fe3824));
                                }

                                // The count is turned into text and its minus sign is dropped, so
                                // only the magnitude is split into one-character strings. Example:
                                // -45 becomes "45", then ["4", "5"].
                                String auditDays = ""+entry.getAuditDays();//年审剩余时间
                                List<String> tempList = new ArrayList<>();
                                if(!TextUtils.isEmpty(auditDays)) {
                                    if (auditDays.contains("-")){
                                        auditDays = auditDays.replace("-","");
                                    }
                                    for (int i = 0; i < auditDays.length(); i++) {
                                        tempList.add(String.valueOf(auditDays.charAt(i)));
                                    }
                                }
                                    // Example: 7 shows only the units view; 45 shows 4 and 5 with
                                    // the hundreds view hidden; 123 fills all three. Four or more
                                    // digits, such as 1200, fall to the last branch and show a
                                    // single 0. Each branch sets visibility explicitly because
                                    // views hidden on an earlier resume would otherwise stay
                                    // hidden.
                                    if(tempList.size() == 1){
                                        yearText.setText("0");
                                        yearText.setVisibility(View.GONE);
                                        monthText.setText("0");
                                        monthText.setVisibility(View.GONE);
                                        if(tempList.get(0).contains("-")){
                                            dayText.setText(tempList.get(0).replace("-",""));
                                        }else {
                                            dayText.setText(tempList.get(0));
                                        }
                                    }else if(tempList.size() == 2){
                                        monthText.setVisibility(View.VISIBLE);
                                        yearText.setText("0");
                                        yearText.setVisibility(View.GONE);
                                        if(tempList.get(0).contains("-")){
                                            monthText.setText(tempList.get(0).replace("-",""));
                                        }else {
                                            monthText.setText(tempList.get(0));
                                        }
                                        dayText.setText(tempList.get(1));
                                    }else if(tempList.size() == 3){
                                        yearText.setVisibility(View.VISIBLE);
                                        monthText.setVisibility(View.VISIBLE);
                                        if(tempList.get(0).contains("-")){
                                            yearText.setText(tempList.get(0).replace("-",""));
                                        }else {
                                            yearText.setText(tempList.get(0));
                                        }
                                        monthText.setText(tempList.get(1));
                                        dayText.setText(tempList.get(2));
                                    }else {
                                        dayText.setText("0");
                                        monthText.setText("0");
                                        yearText.setText("0");
                                        yearText.setVisibility(View.GONE);
                                        monthText.setVisibility(View.GONE);
                                    }


                                // Shows the range from the start audit date to the required date,
                                // each truncated to a date.
                                annualDateText.setText("年审时间："+TextFormatUtil.orDash(DateFormatUtil.truncateToDate(entry.getStartAuditDate()))
                                        +" 至 "+TextFormatUtil.orDash(DateFormatUtil.truncateToDate(entry.getRequireAuditDate())));//日期
                                // Stored for the apply-detail, upload and re-upload buttons.
                                annualAuditUuid = entry.getAnnualAuditUuid();
                                // Status "0" shows the appointment and upload block, while "4" and
                                // "5" show the review block; any other status leaves both layouts
                                // as the last response set them.
                                if ("0".equals(entry.getAuditStatus())) {
                                    waitLayout.setVisibility(View.VISIBLE);
                                    reviewLayout.setVisibility(View.GONE);
                                } else if ("4".equals(entry.getAuditStatus())) {
                                    waitLayout.setVisibility(View.GONE);
                                    reviewLayout.setVisibility(View.VISIBLE);
                                    statusDescribeText.setText("检验合格证已上传，审核中");
                                    reloadText.setVisibility(View.GONE);
                                    // Restores the layout's colour in case an earlier "5" response
                                    // had turned the text red.
                                    statusDescribeText.setTextColor(statusDescribeColors);
                                } else if ("5".equals(entry.getAuditStatus())) {
                                    waitLayout.setVisibility(View.GONE);
                                    reviewLayout.setVisibility(View.VISIBLE);
                                    reloadText.setVisibility(View.VISIBLE);
                                    statusDescribeText.setText("检验合格证已上传，审核退回");
                                    statusDescribeText.setTextColor(ContextCompat.getColor(AnnualDetailActivity.this,R.color.red_fe3824));
                                }
                                // Without an audit uuid neither block is shown, overriding
                                // whatever the status chose.
                                if (TextUtils.isEmpty(annualAuditUuid)) {
                                    waitLayout.setVisibility(View.GONE);
                                    reviewLayout.setVisibility(View.GONE);
                                }
                            } else {
                                // A successful reply with no data hides both action blocks but
                                // keeps the previous header text.
                                waitLayout.setVisibility(View.GONE);
                                reviewLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // On a server error both blocks are hidden and the server's message is
                            // toasted.
                            waitLayout.setVisibility(View.GONE);
                            reviewLayout.setVisibility(View.GONE);
                            ToastUtils.showToast(response.getMessage());
                        }
                    }
                };

        // The call is asynchronous, so the header and the stored uuid change only when the
        // callback runs.
        RpcManager.getApi(BelbeZaNewApi.class).selectLatestAnnualAudit(CacheHelper.getCachedResult().getApp_stoken(),
                deviceId).enqueue(callback);
    }

    @Override
    public void onLoadMoreFailed() {
        // The next page failed, so the footer switches to its load-more failure state and the rows
        // already shown remain.
        annualList.onLoadingMoreFailed();
    }

    /**
     * Reached for null data, an empty first load, or a failed refresh with no rows.
     */
    public void showEmptyView() {
        noLocationLayout.setVisibility(View.VISIBLE);
        annualList.setState(PullToRefreshView.DATA_EMPTY);
    }

    @Override
    public void onFinish() {
        // Ends the refresh as failed; the empty view appears only when no rows are already shown,
        // so earlier rows stay visible.
        annualList.onRefreshFailed();
        if (adapter.getCount() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void onError() {
        // Replaces both the list and the empty view with the network error layout. Tapping retry
        // requests page 0 again, and each call installs a new listener in place of the previous
        // one.
        annualList.onRefreshFailed();
        noLocationLayout.setVisibility(View.GONE);
        annualList.setVisibility(View.GONE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.NETWORK_ERROR);
        errorClickText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadPage(AnnualDetailActivity.this, 0);
            }
        });
    }
}
