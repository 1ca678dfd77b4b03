/*
 * Builds the fixed lists of ChoiceOption entries that make up each module's menu or service grid.
 * Each method creates a new ArrayList on every call and fills it in display order with a drawable
 * resource, a label, a string and false. Callers therefore get an independent list they can change
 * without affecting later calls. The service-item lists pass one shared image URL as the third
 * argument, while the module menus pass an empty string.
 */
package app.home.config;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.rpc.response.huilianapi.ChoiceOption;

import java.util.ArrayList;
import java.util.List;

/**
 * 各模块的菜单项配置
 */
public class MenuItems {

    /**
     * Six charging entries, from card top-up through favorites, each with an empty third argument.
     */
    public static List<ChoiceOption> buildChargeMenu() {
        List<ChoiceOption> list = new ArrayList<>();
        list.add(new ChoiceOption(R.drawable.ic_home_charge_recharge, "电卡充值", "", false));
        list.add(new ChoiceOption(R.drawable.ic_buy_vip, "会员购买", "", false));
        list.add(new ChoiceOption(R.drawable.ic_home_charge_ballance, "余额分配", "", false));
        list.add(new ChoiceOption(R.drawable.ic_home_charge_order, "充电订单", "", false));
        list.add(new ChoiceOption(R.drawable.ic_home_charge_bill, "开具发票", "", false));
        list.add(new ChoiceOption(R.drawable.ic_home_charge_collect, "收藏", "", false));
        return list;
    }

    /**
     * Five maintenance entries. The same drawables and labels reappear in the rent menus below as
     * separate literals, so editing one label here leaves the others unchanged.
     */
    public static List<ChoiceOption> buildMaintenanceMenu() {
        List<ChoiceOption> list = new ArrayList<>();
        list.add(new ChoiceOption(R.drawable.ic_maintenance_record_module, "维保记录", "", false));
        list.add(new ChoiceOption(R.drawable.ic_violation_car, "违章查询", "", false));
        list.add(new ChoiceOption(R.drawable.ic_baoxian_info, "保险信息", "", false));
        list.add(new ChoiceOption(R.drawable.ic_nianshen_info, "年审信息", "", false));
        list.add(new ChoiceOption(R.drawable.ic_appoint_return_car, "预约还车", "", false));
        return list;
    }

    /**
     * Nine rent entries, the full variant of this menu.
     */
    public static List<ChoiceOption> buildRentMenu() {
        List<ChoiceOption> list = new ArrayList<>();
        list.add(new ChoiceOption(R.drawable.ic_rent_order_module, "租车订单", "", false));
        list.add(new ChoiceOption(R.drawable.hl_mine_bill, "账单查询", "", false));
        list.add(new ChoiceOption(R.drawable.ic_authorize_manage, "车辆授权", "", false));
        list.add(new ChoiceOption(R.drawable.ic_violation_car, "违章查询", "", false));
        list.add(new ChoiceOption(R.drawable.ic_maintenance_record_module, "维保记录", "", false));
        list.add(new ChoiceOption(R.drawable.ic_baoxian_info, "保险信息", "", false));
        list.add(new ChoiceOption(R.drawable.ic_nianshen_info, "年审信息", "", false));
        list.add(new ChoiceOption(R.drawable.ic_monitor_module, "车辆监控", "", false));
        list.add(new ChoiceOption(R.drawable.ic_appoint_return_car, "预约还车", "", false));
        return list;
    }

    /**
     * Same order as buildRentMenu but without the vehicle authorization entry, giving eight items.
     * An entry added to one of these two lists must be added to the other by hand.
     */
    public static List<ChoiceOption> buildRentMenuCompact() {
        List<ChoiceOption> list = new ArrayList<>();
        list.add(new ChoiceOption(R.drawable.ic_rent_order_module, "租车订单", "", false));
        list.add(new ChoiceOption(R.drawable.hl_mine_bill, "账单查询", "", false));
        list.add(new ChoiceOption(R.drawable.ic_violation_car, "违章查询", "", false));
        list.add(new ChoiceOption(R.drawable.ic_maintenance_record_module, "维保记录", "", false));
        list.add(new ChoiceOption(R.drawable.ic_baoxian_info, "保险信息", "", false));
        list.add(new ChoiceOption(R.drawable.ic_nianshen_info, "年审信息", "", false));
        list.add(new ChoiceOption(R.drawable.ic_monitor_module, "车辆监控", "", false));
        list.add(new ChoiceOption(R.drawable.ic_appoint_return_car, "预约还车", "", false));
        return list;
    }

    /**
     * Ten home service entries that all carry the same URL, ending with the "more" entry.
     */
    public static List<ChoiceOption> buildHomeServiceItems() {
        List<ChoiceOption> list = new ArrayList<>();
        // One local string is reused for every entry, so all items in this list point at the same
        // image.
        String url = "https://c-ssl.duitang.com/uploads/item/201911/25/20191125172629_TK5jX.png";
        list.add(new ChoiceOption(R.drawable.ic_home_main_scan, "扫码充电", url, false));
        list.add(new ChoiceOption(R.drawable.ic_huiyuan, "开通会员", url, false));
        list.add(new ChoiceOption(R.drawable.ic_maintenance_appoint, "维保预约", url, false));
        list.add(new ChoiceOption(R.drawable.ic_huijiangxian, "慧降险", url, false));
        list.add(new ChoiceOption(R.drawable.ic_jifen, "积分中心", url, false));
        list.add(new ChoiceOption(R.drawable.ic_illegal_hotspots, "违章热点", url, false));
        list.add(new ChoiceOption(R.drawable.ic_etc_home, "慧E行", url, false));
        list.add(new ChoiceOption(R.drawable.ic_huijiachun, "慧加醇", url, false));
        list.add(new ChoiceOption(R.drawable.ic_annual_review_car, "年审服务", url, false));
        list.add(new ChoiceOption(R.drawable.ic_module_more, "更多", url, false));
        return list;
    }

    /**
     * Ten entries ending with "more". All carry the shared URL except the authorization management
     * entry, which passes an empty string instead.
     */
    public static List<ChoiceOption> buildManageServiceItems() {
        List<ChoiceOption> list = new ArrayList<>();
        String url = "https://c-ssl.duitang.com/uploads/item/201911/25/20191125172629_TK5jX.png";
        list.add(new ChoiceOption(R.drawable.ic_home_main_scan, "扫码充电", url, false));
        list.add(new ChoiceOption(R.drawable.hl_mine_car_authorize, "车辆管理", url, false));
        list.add(new ChoiceOption(R.drawable.hl_mine_sign, "签署管理", url, false));
        list.add(new ChoiceOption(R.drawable.ic_shouquan_manage, "授权管理", "", false));
        list.add(new ChoiceOption(R.drawable.ic_charge_plan, "充电规划", url, false));
        list.add(new ChoiceOption(R.drawable.ic_maintenance_appoint, "维保预约", url, false));
        list.add(new ChoiceOption(R.drawable.ic_illegal_hotspots, "违章热点", url, false));
        list.add(new ChoiceOption(R.drawable.ic_huijiangxian, "慧降险", url, false));
        list.add(new ChoiceOption(R.drawable.ic_etc_home, "慧E行", url, false));
        list.add(new ChoiceOption(R.drawable.ic_module_more, "更多", url, false));
        return list;
    }

    /**
     * Ten entries that share most of the home list's drawables but in a different order. Charge
     * planning and safety training take the place of the 慧加醇 and annual review entries, and the
     * last item is again "more".
     */
    public static List<ChoiceOption> buildSafetyServiceItems() {
        List<ChoiceOption> list = new ArrayList<>();
        String url = "https://c-ssl.duitang.com/uploads/item/201911/25/20191125172629_TK5jX.png";
        list.add(new ChoiceOption(R.drawable.ic_home_main_scan, "扫码充电", url, false));
        list.add(new ChoiceOption(R.drawable.ic_huiyuan, "开通会员", url, false));
        list.add(new ChoiceOption(R.drawable.ic_jifen, "积分中心", url, false));
        list.add(new ChoiceOption(R.drawable.ic_charge_plan, "充电规划", url, false));
        list.add(new ChoiceOption(R.drawable.ic_maintenance_appoint, "维保预约", url, false));
        list.add(new ChoiceOption(R.drawable.ic_illegal_hotspots, "违章热点", url, false));
        list.add(new ChoiceOption(R.drawable.ic_huijiangxian, "慧降险", url, false));
        list.add(new ChoiceOption(R.drawable.ic_etc_home, "慧E行", url, false));
        list.add(new ChoiceOption(R.drawable.ic_safe_train, "安全培训", url, false));
        list.add(new ChoiceOption(R.drawable.ic_module_more, "更多", url, false));
        return list;
    }
}
