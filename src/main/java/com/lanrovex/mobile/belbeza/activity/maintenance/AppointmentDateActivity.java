/*
 * Lets the user pick a reservation time slot at a supplier branch, from a horizontal strip of
 * dates and morning and afternoon lists of segments fetched from the server for one day. On
 * create, today at midnight is requested first. Tapping a date in the strip requests that date
 * instead, and showSegments replaces the single section in each backing list before notifying its
 * adapter. Picking an acceptable segment in either list stores its code and start time and clears
 * the other list's selection, so one slot is held at a time. Confirm posts the two values as a
 * RefreshTimeEvent on the event bus and closes the screen; with no slot it only shows a toast.
 */
package com.lanrovex.mobile.belbeza.activity.maintenance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.DateUtils;
import com.lanrovex.mobile.belbeza.widget.view.TitleHorizontalScrollView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.AppointmentDateEntry;
import com.draleno.module.rpc.response.ehuodiapi.DateSelectEntry;
import com.draleno.module.rpc.response.ehuodiapi.SegmentEntry;

import api.ApiFactory;

import app.adapter.CityAdapter;

import app.charge.model.SegmentSelection;

import app.model.RefreshTimeEvent;

import app.toast.ToastUtils;

import events.EventDispatcher;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import callback.ApiCallback;

import retrofit2.Call;

/**
 * 选择预约时间
 */

public class AppointmentDateActivity extends BaseActivity {

    /**
     * Backing lists of the two adapters, each holding at most one SegmentSelection that wraps all
     * segments of that half-day; they are cleared and refilled in place so the adapters keep
     * seeing the same list objects.
     */
    private final List<SegmentSelection> morningSegments = new ArrayList<>();
    private final List<SegmentSelection> afternoonSegments = new ArrayList<>();

    /** 用于请求时刻段列表 */
    private String supplierBranchCode;

    /**
     * Sent as serviceDay in the segment request: first today's date plus " 00:00:00", later the
     * date of the tapped DateSelectEntry.
     */
    private String selectedDate;
    /**
     * Set together and reset to null together by the list listeners; an empty code makes the
     * confirm button refuse.
     */
    private String selectedSegmentCode;
    private String selectedServeStartTime;
    /**
     * Number of days in the date strip, read from the intent; 0 or less, including the default
     * when the extra is absent, leaves the strip without data.
     */
    private int reservationDay;

    private CityAdapter morningAdapter = null;
    private CityAdapter afternoonAdapter = null;

    private List<DateSelectEntry> dateEntries = new ArrayList<>();

    /**
     * The chosen slot comes back through a RefreshTimeEvent on EventDispatcher, not through an
     * activity result.
     */
    public static void start(Context context, String supplierBranchCode, int reservationDay) {
        Intent intent = new Intent(context, AppointmentDateActivity.class);
        intent.putExtra("supplierBranchCode", supplierBranchCode);
        intent.putExtra("reservationDay", reservationDay);
        context.startActivity(intent);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    private TitleHorizontalScrollView dateScroll;
    private TextView morningLabel;
    private ListView morningList;
    private TextView afternoonLabel;
    private ListView afternoonList;
    private TextView confirmButton;
    private LinearLayout morningLayout;
    private LinearLayout afternoonLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_date);
        // Must precede setupAdapters, which uses dateScroll, morningList and afternoonList found
        // in initView.
        initView();
        setupAdapters();

        selectedDate = DateUtils.truncateToDate(DateUtils.getNowDateTime()) + " 00:00:00";

        loadSegments(selectedDate);
    }

    /**
     * With reservationDay 3, entries are built for offsets 0, 1 and 2, labelled 今天 and then by
     * weekday, in the same order as strip positions.
     */
    private void setupAdapters() {
        supplierBranchCode = getIntent().getStringExtra("supplierBranchCode");
        reservationDay = getIntent().getIntExtra("reservationDay", 0);
        if (reservationDay > 0) {
            dateEntries.clear();
            for (int i = 0; i < reservationDay; i++) {
                dateEntries.add(createDateEntry(i));
            }
            dateScroll.setData(dateEntries, "今天");
        }

        morningAdapter = new CityAdapter(this, morningSegments);
        morningAdapter.setListener(new CityAdapter.OnCitySelectListener() {
            @Override
            public void onCitySelected(SegmentEntry segment) {
                Date date = new Date();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // A segment is accepted only if it is non-null, has status 1 and
                // DateUtils.getMillisDiff of its serve start time against the current time in
                // yyyy-MM-dd HH:mm:ss is positive; otherwise the stored slot is dropped.
                if (segment != null && 1 == segment.getStatus() && DateUtils.getMillisDiff(segment.getServeStartTime(), simpleDateFormat.format(date)) > 0) {
                    selectedSegmentCode = segment.getSegmentCode();
                    selectedServeStartTime = segment.getServeStartTime();
                    morningAdapter.notifyDataSetChanged();
                    // Clears the afternoon list's selection so only one list shows a chosen slot.
                    afternoonAdapter.clearSelection();
                } else {
                    selectedSegmentCode = null;
                    selectedServeStartTime = null;
                }
            }
        });


        afternoonAdapter = new CityAdapter(this, afternoonSegments);
        // Same rule as the morning listener, with the roles of the two adapters swapped.
        afternoonAdapter.setListener(new CityAdapter.OnCitySelectListener() {
            @Override
            public void onCitySelected(SegmentEntry segment) {
                Date date = new Date();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                if (segment != null && 1 == segment.getStatus() && DateUtils.getMillisDiff(segment.getServeStartTime(), simpleDateFormat.format(date)) > 0) {
                    selectedSegmentCode = segment.getSegmentCode();
                    selectedServeStartTime = segment.getServeStartTime();
                    afternoonAdapter.notifyDataSetChanged();
                    morningAdapter.clearSelection();
                } else {
                    selectedSegmentCode = null;
                    selectedServeStartTime = null;
                }
            }
        });

        morningList.setAdapter(morningAdapter);
        afternoonList.setAdapter(afternoonAdapter);
    }

    private void initView() {
        setTitle("预约时间");

        dateScroll = findViewById(R.id.scroll_number);
        morningLabel = findViewById(R.id.tv_forenoon);
        morningList = findViewById(R.id.lvForenoon);
        afternoonLabel = findViewById(R.id.tv_afternoon);
        afternoonList = findViewById(R.id.lvAfternoon);
        confirmButton = findViewById(R.id.tv_confirm);

        morningLayout = findViewById(R.id.llayout_forenoon);
        afternoonLayout = findViewById(R.id.llayout_afternoon);

        dateScroll.setOnItemClickListener(new TitleHorizontalScrollView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position indexes dateEntries directly, because setData received that list in the
                // same order.
                DateSelectEntry entry = dateEntries.get(position);
                selectedDate = entry.getDate();
                selectedSegmentCode = null;
                selectedServeStartTime = null;
                loadSegments(selectedDate);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty covers null, which is the state before any pick or after a
                // rejected one.
                if (TextUtils.isEmpty(selectedSegmentCode)) {
                    ToastUtils.showToast("请选择时间");
                    return;
                }
                RefreshTimeEvent refreshTimeEvent = new RefreshTimeEvent();
                // First carries the segment code and second the serve start time.
                refreshTimeEvent.setFirst(selectedSegmentCode);
                refreshTimeEvent.setSecond(selectedServeStartTime);
                EventDispatcher.getInstance().post(refreshTimeEvent);
                finish();
            }
        });
    }

    /**
     * Builds the entry for today plus offset calendar days, for example offset 2 moves the current
     * time forward two days. Offset 0 is labelled 今天; others take DateUtils.getWeekday of the
     * formatted date. The month-day label and the stored date come from two different patterns,
     * and the stored one is what loadSegments later sends.
     */
    private DateSelectEntry createDateEntry(int offset) {
        Calendar calendar = new GregorianCalendar();
        Date date = new Date(System.currentTimeMillis());
        calendar.setTime(date);
        calendar.add(Calendar.DATE, offset);
        Date newDate = calendar.getTime();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd :hh:mm:ss");
        DateSelectEntry entry = new DateSelectEntry();
        if (offset == 0) {
            entry.setWeekDescribe("今天");
        } else {
            entry.setWeekDescribe(DateUtils.getWeekday(simpleDateFormat.format(newDate)));
        }
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        entry.setDateDescribe(DateUtils.getMonthDay(simpleDateFormat.format(newDate)));
        entry.setDate(simpleDateFormat1.format(newDate));
        return entry;
    }

    private void loadSegments(String serviceDay) {
        // The dialog shown here is dismissed in onComplete, which receives hasError but dismisses
        // regardless of it.
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<AppointmentDateEntry>> listener = new ApiCallback<LanrovexApiBase<AppointmentDateEntry>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<AppointmentDateEntry>> call, boolean hasError) {
                super.onComplete(call, hasError);
                dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<AppointmentDateEntry> body) {
                super.onSuccess(body);
                // A body flagged as an error or carrying no data only toasts its message and
                // leaves the lists as they were.
                if (!body.isError() && body.getData() != null) {
                    showSegments(body.getData());
                } else {
                    ToastUtils.showToast(body.getMessage());
                }
            }
        };
        // The request combines the cached app_stoken, the branch code from the intent and the
        // requested day.
        ApiFactory.getApi(BelbeZaNewApi.class)
                .selectReservationSegmentListByDay(
                        CacheHelper.getCachedResult().getApp_stoken(),
                        supplierBranchCode,
                        serviceDay)
                .enqueue(listener);
    }

    /**
     * Each half-day is handled alike: a null or empty list hides its layout and leaves its backing
     * list untouched, and a non-empty one shows the layout with the range in the label and
     * replaces the section.
     */
    private void showSegments(AppointmentDateEntry data) {
        if (data.getMorningSegmentList() != null && data.getMorningSegmentList().size() > 0) {
            morningLayout.setVisibility(View.VISIBLE);
            morningLabel.setText("上午（" + data.getMorningStartTime() + "-" + data.getMorningEndTime() + "）");
            SegmentSelection morningSegmentSection = new SegmentSelection();
            morningSegmentSection.setSelected(false);
            morningSegmentSection.setName(null);
            List<SegmentEntry> tempList = data.getMorningSegmentList();
            for (int i = 0; i < tempList.size(); i++) {
                // Copies the response-level reservationAheadHour onto every segment, since the
                // adapter receives only the segments inside the section.
                tempList.get(i).setReservationAheadHour(data.getReservationAheadHour());
            }
            morningSegmentSection.setSegments(tempList);
            // Clearing before adding keeps exactly one section in the list after repeated date
            // taps.
            morningSegments.clear();
            morningSegments.add(morningSegmentSection);
            morningAdapter.notifyDataSetChanged();
        } else {
            morningLayout.setVisibility(View.GONE);
        }

        // Mirrors the morning branch, filling afternoonSegments and notifying afternoonAdapter.
        if (data.getAfternoonSegmentList() != null && data.getAfternoonSegmentList().size() > 0) {
            afternoonLayout.setVisibility(View.VISIBLE);
            afternoonLabel.setText("下午（" + data.getAfternoonStartTime() + "-" + data.getAfternoonEndTime() + "）");
            SegmentSelection afternoonSegmentSection = new SegmentSelection();
            afternoonSegmentSection.setSelected(false);
            afternoonSegmentSection.setName(null);
            List<SegmentEntry> tempList = data.getAfternoonSegmentList();
            for (int i = 0; i < tempList.size(); i++) {
                tempList.get(i).setReservationAheadHour(data.getReservationAheadHour());
            }
            afternoonSegmentSection.setSegments(tempList);
            afternoonSegments.clear();
            afternoonSegments.add(afternoonSegmentSection);
            afternoonAdapter.notifyDataSetChanged();
        } else {
            afternoonLayout.setVisibility(View.GONE);
        }
    }
}
