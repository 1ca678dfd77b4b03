/*
 * Lets the user pick a return time slot for a chosen day. start passes a branch code and a day
 * count; bindAdapters turns the count into date tabs from today and sets up two CityAdapter lists,
 * one for morning and one for afternoon. onCreate then requests today's segments. Tapping a tab
 * sets selectedDay and requests that day, and fillSegments wraps each half-day list in one
 * SegmentSelection and refreshes its adapter. A valid slot pick stores selectedTime, and confirm
 * posts it as a RefreshTimeEvent and finishes. selectedDay and selectedTime are the state these
 * steps share.
 */
package com.lanrovex.mobile.belbeza.activity.vehicle;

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

import app.adapter.CityAdapter;

import org.greenrobot.eventbus.EventBus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import api.ApiFactory;

import callback.ApiCallback;

import app.model.RefreshTimeEvent;

import app.charge.model.SegmentSelection;

import app.toast.ToastUtils;

import retrofit2.Call;

/**
 * 选择预约时间
 */

public class SelectAppointmentDataActivity extends BaseActivity {
    public CityAdapter forenoonAdapter = null;
    /**
     * Final list passed to the adapter by reference; fillSegments clears and refills it in place
     * so the adapter sees new data.
     */
    public final List<SegmentSelection> forenoonGroups = new ArrayList<>();
    public CityAdapter afternoonAdapter = null;
    public final List<SegmentSelection> afternoonGroups = new ArrayList<>();
    /**
     * One entry per date tab, in tab order, so a tab position indexes straight into it.
     */
    public List<DateSelectEntry> dateEntries = new ArrayList<>();

    public TitleHorizontalScrollView dateScrollView;
    public TextView forenoonText;
    public ListView forenoonList;

    public TextView afternoonText;
    public ListView afternoonList;
    public TextView confirmText;

    public LinearLayout forenoonLayout, afternoonLayout;

    public String supplierBranchCode;
    /**
     * Defaults to 0 when the extra is absent, in which case no date tabs are built.
     */
    public int reservationDay;

    /**
     * Day being shown; it is sent as the request parameter and used as the prefix of segment
     * codes.
     */
    public String selectedDay;
    /**
     * Start time of the chosen slot; it is null when nothing is picked or the last pick was
     * rejected.
     */
    public String selectedTime;

    /**
     * @param ctx              环境
     * @param supplierBranchCode 供应商code
     * @param days             天数
     */
    public static void start(Context ctx, String supplierBranchCode, int days) {
        Intent intent = new Intent(ctx, SelectAppointmentDataActivity.class);
        intent.putExtra("supplierBranchCode", supplierBranchCode);
        intent.putExtra("reservationDay", days);
        ctx.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_date);
        initView();
        // Must run before the request, because fillSegments notifies the adapters created here.
        bindAdapters();
        // selectedDay is assigned inside the argument so that fillSegments already prefixes codes
        // with today's date.
        requestDaySegments(selectedDay = DateUtils.truncateToDate(DateUtils.getNowDateTime()));
    }

    private void initView() {
        setTitle("预约时间");
        dateScrollView = findViewById(R.id.scroll_number);
        forenoonText = findViewById(R.id.tv_forenoon);
        forenoonList = findViewById(R.id.lvForenoon);
        afternoonText = findViewById(R.id.tv_afternoon);
        afternoonList = findViewById(R.id.lvAfternoon);
        confirmText = findViewById(R.id.tv_confirm);
        forenoonLayout = findViewById(R.id.llayout_forenoon);
        afternoonLayout = findViewById(R.id.llayout_afternoon);

        dateScrollView.setOnItemClickListener(new TitleHorizontalScrollView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position maps to dateEntries because the tabs were built from that same list.
                selectedDay = DateUtils.truncateToDate(dateEntries.get(position).getDate());
                selectedTime = null;
                requestDaySegments(selectedDay);
            }
        });
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(selectedTime)) {
                    ToastUtils.showToast("请选择时间");
                    return;
                }
                RefreshTimeEvent event = new RefreshTimeEvent();
                event.setSecond(selectedTime);
                // The receiver in ReturnCarAppointmentActivity writes this time into its time
                // text; finishing returns to that screen.
                EventBus.getDefault().post(event);
                finish();
            }
        });
    }

    private void bindAdapters() {
        supplierBranchCode = getIntent().getStringExtra("supplierBranchCode");
        reservationDay = getIntent().getIntExtra("reservationDay", 0);
        // For example 7 gives entries for offsets 0 to 6, and the first tab is labelled 今天.
        if (reservationDay > 0) {
            dateEntries.clear();
            for (int i = 0; i < reservationDay; i += 1) {
                dateEntries.add(createDateEntry(i));
            }
            dateScrollView.setData(dateEntries, "今天");
        }

        forenoonAdapter = new CityAdapter(this, forenoonGroups);
        forenoonAdapter.setListener(new CityAdapter.OnCitySelectListener() {
            @Override
            public void onCitySelected(SegmentEntry citySelection) {
                Date date = new Date();//获取当前时间
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // A pick is accepted only when getMillisDiff between the slot start and the
                // current time, formatted the same way, is positive.
                if (null != citySelection && DateUtils.getMillisDiff(citySelection.getServeStartTime(), sdf.format(date)) > 0) {
                    selectedTime = citySelection.getServeStartTime();
                    forenoonAdapter.notifyDataSetChanged();
                    // Clearing the other list keeps at most one slot selected across morning and
                    // afternoon.
                    afternoonAdapter.clearSelection();
                } else {
                    // A rejected pick clears selectedTime, so confirm then refuses with a toast.
                    selectedTime = null;
                }
            }
        });

        afternoonAdapter = new CityAdapter(this, afternoonGroups);
        afternoonAdapter.setListener(new CityAdapter.OnCitySelectListener() {
            @Override
            public void onCitySelected(SegmentEntry citySelection) {
                Date date = new Date();//获取当前时间
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                if (null != citySelection && DateUtils.getMillisDiff(citySelection.getServeStartTime(), sdf.format(date)) > 0) {
                    selectedTime = citySelection.getServeStartTime();
                    afternoonAdapter.notifyDataSetChanged();
                    forenoonAdapter.clearSelection();
                } else {
                    // Same rule as the morning list: a failed check leaves no time to confirm.
                    selectedTime = null;
                }
            }
        });

        forenoonList.setAdapter(forenoonAdapter);
        afternoonList.setAdapter(afternoonAdapter);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    private DateSelectEntry createDateEntry(int days) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(new Date(System.currentTimeMillis()));
        // Adding days to DAY_OF_MONTH rolls into the next month or year as needed.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        Date dateResult = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd :hh:mm:ss");
        DateSelectEntry entry = new DateSelectEntry();
        // Offset 0 is labelled directly; other days take their weekday label from DateUtils.
        if (days == 0) {
            entry.setWeekDescribe("今天");
        } else {
            entry.setWeekDescribe(DateUtils.getWeekday(simpleDateFormat.format(dateResult)));
        }
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        entry.setDateDescribe(DateUtils.getMonthDay(simpleDateFormat.format(dateResult)));
        // Full date-time string; onItemClick truncates it to the date before requesting.
        entry.setDate(simpleDateFormat2.format(dateResult));
        return entry;
    }

    /**
     * 按天获取预约班段列表
     */
    private void requestDaySegments(String day) {
        // Dismissed in onFinish whatever the outcome, so the dialog is always dismissed once the
        // call completes.
        showLoadingDialog();
        ApiCallback callback = new ApiCallback<LanrovexApiBase<AppointmentDateEntry>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<AppointmentDateEntry>> call, boolean hasError) {
                super.onFinish(call, hasError);
                dismissLoading();
            }

            @Override
            public void onResponse(@NonNull LanrovexApiBase<AppointmentDateEntry> o) {
                // The base callback handles the response first; the segment lists are filled only
                // when there is no error and the data is present.
                super.onResponse(o);
                if (!o.isError() && null != o.getData()) {
                    fillSegments(o.getData());
                } else {
                    ToastUtils.showToast(o.getMessage());
                }
            }
        };
        ApiFactory.getApi(BelbeZaNewApi.class).selectReservationSegmentListByDay(CacheHelper.getCachedResult().getApp_stoken(), day).enqueue(callback);
    }

    private void fillSegments(AppointmentDateEntry date) {
        // A null or empty morning list hides the whole morning section instead of showing an empty
        // list.
        if (null != date.getMorningSegmentList() && date.getMorningSegmentList().size() > 0) {
            forenoonLayout.setVisibility(View.VISIBLE);
            forenoonText.setText("上午（" + date.getMorningStartTime() + "-" + date.getMorningEndTime() + "）");
            SegmentSelection selection = new SegmentSelection();
            selection.setSelected(false);
            selection.setName(null);
            List<SegmentEntry> list = date.getMorningSegmentList();
            for (int i = 0; i < list.size(); i++) {
                // Each segment is overwritten with ahead hour -1, status 1 and code selectedDay
                // plus its index, so index 0 gets selectedDay followed by 0.
                list.get(i).setReservationAheadHour(-1);
                list.get(i).setStatus(1);
                list.get(i).setSegmentCode(selectedDay + i);
            }
            selection.setSegments(list);
            // Exactly one group is kept per half day; clearing first stops groups from earlier
            // days piling up.
            forenoonGroups.clear();
            forenoonGroups.add(selection);
            forenoonAdapter.notifyDataSetChanged();
        } else {
            forenoonLayout.setVisibility(View.GONE);
        }

        if (null != date.getAfternoonSegmentList() && date.getAfternoonSegmentList().size() > 0) {
            afternoonLayout.setVisibility(View.VISIBLE);
            // The header shows the afternoon range from the response, for example 下午（start-end）.
            afternoonText.setText("下午（" + date.getAfternoonStartTime() + "-" + date.getAfternoonEndTime() + "）");
            SegmentSelection selection = new SegmentSelection();
            selection.setSelected(false);
            selection.setName(null);
            List<SegmentEntry> list = date.getAfternoonSegmentList();
            for (int i = 0; i < list.size(); i++) {
                // Same overwrite as the morning list, so matching indexes in the two halves get
                // equal codes.
                list.get(i).setReservationAheadHour(-1);
                list.get(i).setStatus(1);
                list.get(i).setSegmentCode(selectedDay + i);
            }
            selection.setSegments(list);
            afternoonGroups.clear();
            afternoonGroups.add(selection);
            afternoonAdapter.notifyDataSetChanged();
        } else {
            // Hidden when the day has no afternoon segments; the previous day's groups stay in
            // afternoonGroups but are not visible.
            afternoonLayout.setVisibility(View.GONE);
        }
    }
}
