/*
 * Shows a swipeable row of vehicle cards, one page per MyCarEntry, with a row of dot indicators
 * underneath. initBanner runs setup in a fixed order: it cancels any timer, stores its arguments
 * in fields, builds one card per entry into pageViews, builds one dot per page, then gives that
 * same pageViews list to CarPagerAdapter and attaches CarPageChangeListener. The listener keeps
 * currentIndex and the dots in step with the shown page and jumps between the first and last pages
 * under some idle conditions. autoScrollHandler moves to the page after the shared currentIndex on
 * each message. onBannerUpdated is an empty hook, called after setup and each time paging goes
 * idle.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.vehicle.BindCarDetailActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.BindCarListActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.MyCarListActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.VehicleDetailsActivity;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * @Description:广告空间--自动播放控件
 * handler收到消息后，滑动到下一页
 */

public class BannerViewPager extends androidx.viewpager.widget.ViewPager {
    // 图片视图缓存列表
    public List<View> pageViews;
    /**
     * Parent that receives one dot View per page; when null, dots are neither built nor updated.
     */
    public LinearLayout indicatorLayout;
    /**
     * Entries to render; initBanner replaces this list, and its size decides how many pages
     * loadCarCards builds.
     */
    public List<MyCarEntry> carEntries = new ArrayList<>();
    public List<MyCarEntry> adsEntries;
    public Context context;
    /**
     * Page treated as current. onPageSelected and the handler write it, the handler reads it to
     * choose the next page, and initBanner resets it to 0.
     */
    public int currentIndex = 0;
    /**
     * Drawable resource ids for the selected and unselected dot backgrounds, set by initBanner.
     */
    public int focusedDotRes;
    public int normalDotRes;
    // 自动切换时间默认5秒
    public int intervalMillis = 5000;
    /**
     * Only cancelled and cleared here, by stopAutoScroll.
     */
    public Timer timer;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 填充ViewPager的页面适配器
     */
    public final void loadCarCards() {
        // Any exception thrown while building a card ends the loop, and this catch swallows it.
        // pageViews then keeps only the cards finished before the failing entry.
        try {
            //创建车辆卡片页面
            pageViews = new ArrayList<>();
            //数据库车列表
            for (int i = 0; i < carEntries.size(); i++) {
                // Inflated with no parent. The view is kept in pageViews and attached later by the
                // adapter.
                final View view = LayoutInflater.from(context).inflate(R.layout.layout_home_car, null);
                final ImageView img_overdue = view.findViewById(R.id.img_overdue);
                final ImageView img = view.findViewById(R.id.img_car);
                final TextView tv_car_plate_number = view.findViewById(R.id.tv_car_plate_number);
                final TextView tv_battery = view.findViewById(R.id.tv_battery);
                final TextView tv_car_type_name = view.findViewById(R.id.tv_car_type_name);
                final TextView tv_mileage = view.findViewById(R.id.tv_mileage);//里程
                final TextView tv_violation = view.findViewById(R.id.tv_violation);//违法
                final TextView tv_insurance_limit = view.findViewById(R.id.tv_insurance_limit);//脱保
                final TextView tv_all_car = view.findViewById(R.id.tv_all_car);
                final TextView return_limit = view.findViewById(R.id.tv_return_limit);
                final TextView labelNextRenewal = view.findViewById(R.id.labelNextRenewal);//下一续保日
                final TextView returnDate = view.findViewById(R.id.labelReturn);
                final MyCarEntry entry = carEntries.get(i);
                // The header label depends on the entry type. Any type other than RENT or BIND
                // gets the RENT wording, and the count always comes from getRentalCarNumber.
                if ("RENT".equals(entry.getType())) {
                    //在租车辆
                    tv_all_car.setText("在租车辆(" + entry.getRentalCarNumber() + ")");
                } else if ("BIND".equals(entry.getType())) {
                    //绑定车辆
                    tv_all_car.setText("绑定车辆(" + entry.getRentalCarNumber() + ")");
                } else {
                    //在租车辆
                    tv_all_car.setText("在租车辆(" + entry.getRentalCarNumber() + ")");
                }
                return_limit.setText(TextFormatUtil.orDash(entry.getReturnLimitDays()));
                // A non-empty, negative value means the return date is past. "-2" shows the
                // overdue text in the warning color and hides the return-date label, while "5"
                // shows "5" in the normal color. A non-numeric value throws, which the outer catch
                // handles.
                if (!TextUtils.isEmpty(entry.getReturnLimitDays()) && Integer.valueOf(entry.getReturnLimitDays()) < 0) {
                    return_limit.setText("已逾期");
                    return_limit.setTextColor(getResources().getColor(R.color.red_fe3824));
                    returnDate.setVisibility(View.GONE);
                } else {
                    return_limit.setText(entry.getReturnLimitDays());
                    return_limit.setTextColor(getResources().getColor(R.color.color_333333));
                    returnDate.setVisibility(View.VISIBLE);
                }
                tv_violation.setText(TextFormatUtil.orDash(entry.getViolationCount()));//违法
                // Insurance days set both the color and the wording. "5" stays in the normal
                // color. "3" or "0" turn the value and the renewal label to the warning color.
                // "-1" is also warned and then replaced by the lapsed text, with the label hidden.
                // An empty value is treated as lapsed.
                if (!TextUtils.isEmpty(entry.getInsuranceLimitDays())) {
                    tv_insurance_limit.setText(TextFormatUtil.orDash(entry.getInsuranceLimitDays()));//脱保
                    if (Integer.valueOf(entry.getInsuranceLimitDays()) > 3) {
                        tv_insurance_limit.setTextColor(getResources().getColor(R.color.color_333333));//脱保
                        labelNextRenewal.setTextColor(getResources().getColor(R.color.color_333333));
                    } else {
                        tv_insurance_limit.setTextColor(getResources().getColor(R.color.red_fe3824));//脱保
                        labelNextRenewal.setTextColor(getResources().getColor(R.color.red_fe3824));
                    }
                    if (Integer.valueOf(entry.getInsuranceLimitDays()) < 0) {
                        tv_insurance_limit.setText("已脱保");
                        labelNextRenewal.setVisibility(View.GONE);
                    }
                } else {
                    tv_insurance_limit.setTextColor(getResources().getColor(R.color.red_fe3824));//脱保
                    labelNextRenewal.setVisibility(View.GONE);
                    tv_insurance_limit.setText("已脱保");
                }
                // The violation color comes from getViolationCnt, while the displayed count comes
                // from getViolationCount. A positive count picks the first color, and zero or an
                // empty value picks the second.
                if (!TextUtils.isEmpty(entry.getViolationCnt())) {
                    if (Integer.parseInt(entry.getViolationCnt()) > 0) {
                        tv_violation.setTextColor(Color.parseColor("#fe3824"));
                    } else {
                        tv_violation.setTextColor(Color.parseColor("#333333"));
                    }
                } else {
                    tv_violation.setTextColor(Color.parseColor("#333333"));
                }
                // Each listener captures this iteration's final entry. RENT opens the rented-car
                // list and BIND opens the bound-car list. Any other type only records the events.
                tv_all_car.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrackUtils.getInstance().trackEvent("HomePage_CarManagement_BindingCar_Ck");
                        MobclickAgent.onEvent(context,"myCar");
                        if ("RENT".equals(entry.getType())) {
                            Intent intent = new Intent(context, MyCarListActivity.class);
                            context.startActivity(intent);
                        } else if ("BIND".equals(entry.getType())) {
                            TrackUtils.getInstance().trackEvent("HomePage_TopBanner_MyCarDetail_Ck");
                            Intent intent = new Intent(context, BindCarListActivity.class);
                            context.startActivity(intent);
                        }
                    }
                });
                tv_car_plate_number.setText(entry.getCarPlateNumber());
                // The overdue badge shows only when the flag is exactly 1.
                if (1 == entry.getOverDue()) {
                    img_overdue.setVisibility(View.VISIBLE);
                } else {
                    img_overdue.setVisibility(View.GONE);
                }
                if (entry.getSoc() != null) {
                    // The state of charge is a fraction scaled to a percent, and the int cast
                    // truncates: 0.756 gives "电量 75%".
                    tv_battery.setText("电量 " + (int) (entry.getSoc() * 100f) + "%");
                    tv_battery.setBackgroundResource(R.drawable.bg_car_type_label);
                    tv_battery.setTextColor(context.getResources().getColor(R.color.font_color_gray));
                } else {
                    tv_battery.setBackgroundResource(R.drawable.bg_car_type_label);
                    tv_battery.setTextColor(context.getResources().getColor(R.color.font_color_gray));
                    tv_battery.setText("电量--%");
                }
                tv_car_type_name.setText(entry.getCarTypeName());
                tv_mileage.setText("当日里程：" + TextFormatUtil.orDash(entry.getDayMileage()) + "km");
                String carImg = entry.getCarTypeImg();
                // A parse or load failure here is caught locally, so the card is still added, just
                // without a loaded image.
                try {
                    if (!TextUtils.isEmpty(carImg)) {
                        Gson gson = new Gson();
                        // carTypeImg holds a JSON array of attachment objects, and each element is
                        // mapped to a CarAttachEntry.
                        JsonElement jsonElement = new JsonParser().parse(carImg);
                        JsonArray jsonArray = jsonElement.getAsJsonArray();
                        List<CarAttachEntry> carAttachEntryList = new ArrayList<>();
                        for (JsonElement element : jsonArray) {
                            CarAttachEntry attachEntry = gson.fromJson(element,
                                    CarAttachEntry.class);
                            carAttachEntryList.add(attachEntry);
                        }
                        if (carAttachEntryList.size() > 0) {
                            // Only the first attachment named "主图" is loaded. If the array has
                            // entries but none match, nothing is loaded and the ImageView keeps
                            // its layout content.
                            for (int j = 0; j < carAttachEntryList.size(); j++) {
                                if ("主图".equals(carAttachEntryList.get(j).getImgName())) {
                                    Picasso.with(context).load(carAttachEntryList.get(j).getDataImg()).into(img);
                                    break;
                                }
                            }
                        } else {
                            // An empty array or an empty string falls back to the bundled default
                            // car image.
                            Picasso.with(context).load(R.drawable.ic_car_default).into(img);
                        }
                    } else {
                        Picasso.with(context).load(R.drawable.ic_car_default).into(img);
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
                // Tapping the card opens a detail screen keyed by plate number. RENT goes to
                // vehicle details. BIND goes to bound-car details, with "bound" when carAuthType
                // is "2" and "authorize" otherwise.
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrackUtils.getInstance().trackEvent("HomePage_Banner_TopBanner_Ck");
                        if ("RENT".equals(entry.getType())) {
                            TrackUtils.getInstance().trackEvent("CarRental_PopularModels_Details_Ck");
                            VehicleDetailsActivity.launch(context, entry.getCarPlateNumber());
                        } else if ("BIND".equals(entry.getType())) {
                            String auth = "authorize";
                            if ("2".equals(entry.getCarAuthType())) {
                                auth = "bound";
                            }
                            BindCarDetailActivity.launch(context, entry.getCarPlateNumber(), auth);
                        }
                    }
                });
                pageViews.add(view);
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 初始化小圆点指示器
     */
    public final void buildIndicators() {
        try {
            if (indicatorLayout != null) {
                indicatorLayout.removeAllViews();
                // Dot size and side margins scale with the indicator row's height: a height of 20
                // gives 10-pixel dots with 4-pixel margins. All dots share one params object.
                int dotSize = (int) (indicatorLayout.getLayoutParams().height * 0.5);
                int dotPadding = (int) (indicatorLayout.getLayoutParams().height * 0.2);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
                params.setMargins(dotPadding, 0, dotPadding, 0);
                // Builds one dot per built page, so loadCarCards must run first. With no pages,
                // getChildAt(0) below returns null, the exception is swallowed, and the row is
                // left empty.
                for (int i = 0; i < pageViews.size(); i++) {
                    View v = new View(context);
                    v.setLayoutParams(params);
                    v.setBackgroundResource(normalDotRes);
                    indicatorLayout.addView(v);
                }
                // The first dot starts selected to match page 0.
                indicatorLayout.getChildAt(0).setBackgroundResource(focusedDotRes);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * @param context        上下文
     * @param carEntries     数据库车列表
     * @param ads            广告类实体
     * @param indicatorLayout    小圆点指示器父布局
     * @param focusedDotRes  小圆点选中的icon id
     * @param normalDotRes   小圆点未选中的icon id
     */
    public void initBanner(Context context, List<MyCarEntry> carEntries, List<MyCarEntry> ads,
                           LinearLayout indicatorLayout, int focusedDotRes, int normalDotRes) {
        // Cancels any running timer before fields and pages are replaced.
        stopAutoScroll();
        this.context = context;
        this.carEntries = carEntries;
        this.adsEntries = ads;
        this.indicatorLayout = indicatorLayout;
        this.focusedDotRes = focusedDotRes;
        this.normalDotRes = normalDotRes;
        currentIndex = 0;
        // loadCarCards must run before buildIndicators and setAdapter, because both read the
        // pageViews list it creates.
        loadCarCards();
        buildIndicators();
        setAdapter(new CarPagerAdapter(pageViews));
        setCurrentItem(0);
        // Keeps currentIndex and the dots in step with user paging.
        addOnPageChangeListener(new CarPageChangeListener(this));

        onBannerUpdated();
    }

    /**
     * Pages are the prebuilt card views themselves, so each position returns its own View object.
     */
    public class CarPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        public List<View> views;

        public CarPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key is the View itself, so identity comparison is enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A reused view may still belong to a parent. Adding a view that already has a parent
            // throws IllegalStateException, so it is detached first.
            View p = views.get(position);
            ViewParent vp = p.getParent();
            if (vp != null) {
                ViewGroup parent = (ViewGroup) vp;
                parent.removeView(p);
            }
            ((ViewPager) container).addView(views.get(position));
            return views.get(position);
        }

    }


    /**
     * 触发viewpager clicked回调时的接口定义
     */
    public interface OnCarItemClickListener {
        void onItemClick(int position);
    }

    public void onBannerUpdated() {

    }

    /**
     * Clearing the field after cancel makes repeated calls do nothing.
     */
    public void stopAutoScroll() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void setMyOnItemClickListener(OnCarItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public BannerViewPager.OnCarItemClickListener itemClickListener;

    public class CarPageChangeListener implements OnPageChangeListener {
        //页面正在滑动中
        public boolean scrolling = false;
        public BannerViewPager pager;

        public CarPageChangeListener(BannerViewPager pager) {
            this.pager = pager;
        }

        /**
         * scrolling is cleared when a drag starts and set once the pager settles, which also stops
         * any timer. When the pager goes idle with scrolling false, it jumps from the last page to
         * the first, or from the first to the last. It then calls onBannerUpdated.
         */
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_DRAGGING:
                    scrolling = false;
                    System.out.println(" 手势滑动，空闲中");
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    scrolling = true;
                    stopAutoScroll();
                    System.out.println(" 界面切换中");
                    break;
                case ViewPager.SCROLL_STATE_IDLE:
                    //当前页面选中状态
                    if (pager.getCurrentItem() == pager.getAdapter().getCount() - 1 && !scrolling)
                        pager.setCurrentItem(0);
                    else if (pager.getCurrentItem() == 0 && !scrolling)
                        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                    System.out.println(" 当前界面 " + pager.getCurrentItem());
                    onBannerUpdated();
                    break;
            }
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        // 小点跳转
        public void onPageSelected(int pos) {
            // 更新当前小图标
            currentIndex = pos;
            // Resets every dot and marks the new position. This assumes the indicator row has one
            // child per page; otherwise getChildAt returns null.
            for (int i = 0; i < pageViews.size(); i++) {
                if (indicatorLayout != null) {
                    indicatorLayout.getChildAt(i).setBackgroundResource(normalDotRes);
                    // 切换
                    if (i == currentIndex) {
                        indicatorLayout.getChildAt(currentIndex).setBackgroundResource(focusedDotRes);
                    }
                }
            }
        }
    }

    // 收到消息后切换到下一页
    @SuppressLint("HandlerLeak")
    public Handler autoScrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Advances from the shared currentIndex and wraps at the end: with 3 pages, index 2
            // becomes 0.
            currentIndex = (currentIndex + 1) % pageViews.size();
            setCurrentItem(currentIndex);
        }
    };


}
