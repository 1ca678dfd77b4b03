/*
 * Walks the rental shop's order path against the backend stub. typePlate signs in, opens the plate
 * screen and taps one keyboard key per character, finding each key with key, a depth-first search
 * for a clickable text view. The long test confirms the plate, fills the order form, switches the
 * store, picks a period and submits. It then opens the order, starts a payment in the cashier,
 * cancels the order and checks the order list through shopOrders, which goes 我的 → 商城订单 from the
 * home screen. The other tests file an after-sale on the paid order and check that an unknown
 * plate starts no screen.
 */
package com.lanrovex.mobile.belbeza.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.activity.charge.InputNumberActivity;
import com.lanrovex.mobile.belbeza.fragment.MineFragment;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.host.Views;
import com.lanrovex.mobile.belbeza.module.shop.activity.AfterSaleApplyActivity;
import com.lanrovex.mobile.belbeza.module.shop.activity.AfterSaleDetailActivity;
import com.lanrovex.mobile.belbeza.module.shop.activity.PlaceOrderActivity;
import com.lanrovex.mobile.belbeza.module.shop.activity.ShopListActivity;
import com.lanrovex.mobile.belbeza.module.shop.activity.ShopOrderDetailActivity;
import com.lanrovex.mobile.belbeza.module.shop.activity.ShopOrderListActivity;
import com.lanrovex.mobile.belbeza.module.shop.activity.StoreListActivity;
import com.lanrovex.mobile.belbeza.module.shop.activity.SubmitSuccessActivity;
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView;
import com.lanrovex.mobile.belbeza.wxapi.CashierActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J43: the rental tab's 输入车牌: type the plate, the order form for that car, pick the period, submit; the order's pay, cancel and after-sale. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ShopOrderTest {

    /** The clickable text view showing exactly {@code text} under {@code root} (the last one found), or null. */
    static TextView key(View root, String text) {
        // found is replaced by each later match: first the root if it fits, then each child's
        // result in order. So the last match in depth-first pre-order wins; for example, a
        // matching root with a matching child returns the child.
        TextView found = null;
        // hasOnClickListeners keeps only views that react to taps, so a plain label with the same
        // text as a key is passed over.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.hasOnClickListeners()) {
            found = (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = key(((ViewGroup) root).getChildAt(i), text);
                if (t != null) found = t;
            }
        }
        return found;
    }

    /** The plate screen as CarRentalFragment3 opens it (no location fix: the app's default city), with the plate typed on its keyboard. */
    static InputNumberActivity typePlate(String plate) throws Exception {
        HostSession.signIn();
        // A plain Activity is built only to give createIntent a context.
        Activity rentalTab = Robolectric.buildActivity(Activity.class).setup().get();
        InputNumberActivity a = Robolectric.buildActivity(InputNumberActivity.class,
                InputNumberActivity.createIntent(rentalTab, "", "", "")).setup().get();
        for (int i = 0; i < plate.length(); i++) {
            // substring(i, i + 1) takes one UTF-16 unit. For "浙A12345" that is seven taps: 浙, A,
            // 1, 2, 3, 4, 5. The assertion's message names any character that has no key.
            TextView k = key(a.getWindow().getDecorView(), plate.substring(i, i + 1));
            assertNotNull(plate.substring(i, i + 1), k);
            k.performClick();
        }
        return a;
    }

    @Test
    public void typedPlateLeadsToAPlacedOrder() throws Exception {
        InputNumberActivity input = typePlate("浙A12345");
        input.findViewById(R.id.btn_confirm).performClick();
        Intent form = Charging.next(5000);
        assertEquals(PlaceOrderActivity.class.getName(), form.getComponent().getClassName());
        // Confirm starts the order form with the typed plate as the carPlateNumber extra.
        assertEquals("浙A12345", form.getStringExtra("carPlateNumber"));

        PlaceOrderActivity order = Robolectric.buildActivity(PlaceOrderActivity.class, form).setup().get();
        // The shop comes from a server reply, so the test waits for 旧宫门店 before reading the
        // address and car type fields.
        assertTrue(HostSession.until(() -> "旧宫门店".equals(((TextView) order.findViewById(R.id.tv_current_shop)).getText().toString()), 5000));
        assertEquals("北京亦庄提车点", ((TextView) order.findViewById(R.id.tv_store_address)).getText().toString());
        assertEquals("4.2米纯电轻卡", ((TextView) order.findViewById(R.id.tv_car_type)).getText().toString());

        // 选择提车点 marks the form's point and its title bar's back closes it
        order.findViewById(R.id.tv_store_address).performClick();
        ShopListActivity points = Robolectric.buildActivity(ShopListActivity.class, Charging.next(5000)).setup().get();
        View row = Views.laidOut(points).findViewById(R.id.rlayout_info);
        // Backgrounds are compared through getConstantState: two loads of the same drawable are
        // different objects but share a constant state.
        assertEquals(points.getDrawable(R.drawable.bg_shop_selected).getConstantState(), row.getBackground().getConstantState());
        assertEquals("选择提车点", points.getTitle().toString());
        // Tapping the title bar's left image finishes the point list without a choice.
        points.getTitleBar().getLeftImageView().performClick();
        assertTrue(points.isFinishing());
        // 切换门店: the picked store is the one the order is placed at
        order.findViewById(R.id.tv_switch_store).performClick();
        StoreListActivity stores = Robolectric.buildActivity(StoreListActivity.class, Charging.next(5000)).setup().get();
        // The store list fills from a server reply and is laid out before the text search.
        assertTrue(HostSession.until(() -> Views.withText(Views.laidOut(stores), "荣华南路门店") != null, 5000));
        Views.tap(stores.getWindow().getDecorView(), "荣华南路门店");
        // This is checked right after the tap with no further idling, so the form must already
        // show the picked store.
        assertEquals("荣华南路门店", ((TextView) order.findViewById(R.id.tv_current_shop)).getText().toString());

        order.findViewById(R.id.tv_rent_period).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The period picker is the latest dialog. Its clickable key with the platform's ok text
        // confirms the period, which the form then shows as 1个月.
        key(picker.getWindow().getDecorView(), order.getString(android.R.string.ok)).performClick();
        assertEquals("1个月", ((TextView) order.findViewById(R.id.tv_rent_period)).getText().toString());

        order.findViewById(R.id.tv_submit).performClick();
        Intent done = Charging.next(5000);
        assertEquals(SubmitSuccessActivity.class.getName(), done.getComponent().getClassName());
        // SubmitSuccessActivity gets the new order's code as the orderCode extra, beginning "SO".
        assertTrue(done.getStringExtra("orderCode").startsWith("SO"));
        // 查看订单: the order's store with its address
        Robolectric.buildActivity(SubmitSuccessActivity.class, done).setup().get().findViewById(R.id.tv_look).performClick();
        ShopOrderDetailActivity detail = Robolectric.buildActivity(ShopOrderDetailActivity.class, Charging.next(5000)).setup().get();
        assertTrue(HostSession.until(() -> "荣华南路门店".equals(((TextView) detail.findViewById(R.id.tv_current_shop)).getText().toString()), 5000));
        assertEquals("北京市大兴区荣华南路10号", ((TextView) detail.findViewById(R.id.tv_address)).getText().toString());
        detail.findViewById(R.id.ll_telephone).performClick();
        // The telephone row starts an intent whose data is a tel: URI for the store's number.
        assertEquals("tel:010-60000009", Charging.next(1000).getDataString());
        // the app switched the customer to the shop's carrier
        assertEquals("HIC", backend.ProfileEndpoints.snapshot(HostSession.backend(), "P1001").get("defaultTenant").getAsString());

        // 待支付: 去支付 takes the first instalment to the cashier (its pay stays unpaid), 取消订单 cancels the order
        assertEquals("待支付", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        // The cancel button is visible only while the order waits for payment; after cancelling,
        // the whole bottom bar is gone.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_cancel).getVisibility());
        detail.findViewById(R.id.tv_pay).performClick();
        CashierActivity cashier = Robolectric.buildActivity(CashierActivity.class, Charging.next(1000)).setup().get();
        // The wait ends when the cashier's payMethodAdapter is set. The view is then laid out so
        // listView has children to tap.
        assertTrue(HostSession.until(() -> cashier.payMethodAdapter != null, 5000));
        Views.laidOut(cashier);
        cashier.listView.getChildAt(0).performClick();
        cashier.tvConfirm.performClick();
        // This waits until the cashier holds a prePayNumber after confirm, and only then is the
        // order cancelled.
        assertTrue(HostSession.until(() -> cashier.prePayNumber != null, 5000));
        detail.findViewById(R.id.tv_cancel).performClick();
        // The cancel confirmation is the latest dialog, and its btn_positive confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        assertTrue(HostSession.until(() -> "已取消".equals(((TextView) detail.findViewById(R.id.tv_status)).getText().toString()), 5000));
        assertEquals(View.GONE, detail.findViewById(R.id.layout_bottom).getVisibility());
        // 商城订单 lists it, cancelled, above the customer's paid order
        java.util.List<String> rows = Views.texts(shopOrders(), new java.util.ArrayList<>());
        // rows.toString() is the failure message. indexOf compares first positions, so the
        // cancelled row must come before the first 已支付 row, which shopOrders has already waited
        // for, so its index is never -1.
        assertTrue(rows.toString(), rows.contains("已取消") && rows.indexOf("已取消") < rows.indexOf("已支付"));
    }

    /** 我的 → 商城订单, its rows laid out. */
    static View shopOrders() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rl_mine).performClick();
        // Tapping rl_mine switches the home screen to MineFragment, read back through
        // currentFragment.
        MineFragment mine = (MineFragment) home.currentFragment;
        assertTrue(HostSession.until(() -> mine.shopOrderLayout.getVisibility() == View.VISIBLE, 5000));
        // Clearing the started-activity queue drops anything the home screen started while
        // loading, so Charging.next reads the list screen that the next tap starts.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        mine.shopOrderLayout.performClick();
        ShopOrderListActivity list = Robolectric.buildActivity(ShopOrderListActivity.class, Charging.next(1000)).setup().get();
        // Waiting for a 已支付 row means the list is loaded before it is laid out and returned to
        // callers.
        assertTrue(HostSession.until(() -> Views.withText(Views.laidOut(list), "已支付") != null, 5000));
        return Views.laidOut(list);
    }

    /** 商城订单 → the paid order → 申请售后: its first instalment is asked back, and the order shows the after-sale 处理中. */
    @Test
    public void paidOrderTakesAnAfterSale() throws Exception {
        HostSession.signIn();
        Views.tap(shopOrders(), "已支付");
        // The controller is kept, not just the activity, so the detail screen can be paused and
        // resumed later.
        org.robolectric.android.controller.ActivityController<ShopOrderDetailActivity> shown =
                Robolectric.buildActivity(ShopOrderDetailActivity.class, Charging.next(1000)).setup();
        ShopOrderDetailActivity detail = shown.get();
        assertTrue(HostSession.until(() -> detail.findViewById(R.id.tv_after_sale).getVisibility() == View.VISIBLE, 5000));
        detail.findViewById(R.id.tv_after_sale).performClick();
        AfterSaleApplyActivity apply = Robolectric.buildActivity(AfterSaleApplyActivity.class, Charging.next(1000)).setup().get();
        DetailItemView refund = apply.findViewById(R.id.tv_refund_amount);
        // The refund field fills from a server reply with ￥1900; submitting then finishes the
        // apply screen.
        assertTrue(HostSession.until(() -> "￥1900".equals(refund.getContentText()), 5000));
        apply.findViewById(R.id.tv_submit).performClick();
        assertTrue(HostSession.until(apply::isFinishing, 5000));
        // Pausing and resuming runs the detail screen's lifecycle as on return from the apply
        // screen. The status then reads 处理中 and the after-sale button is gone.
        shown.pause().resume();
        TextView state = detail.findViewById(R.id.tv_after_sale_status);
        assertTrue(HostSession.until(() -> "处理中".equals(state.getText().toString()), 5000));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_after_sale).getVisibility());
        detail.findViewById(R.id.rlayout_after_sale).performClick();
        // The after-sale row opens AfterSaleDetailActivity, which must show the same refund.
        AfterSaleDetailActivity after = Robolectric.buildActivity(AfterSaleDetailActivity.class, Charging.next(1000)).setup().get();
        assertTrue(HostSession.until(() -> "￥1900".equals(((DetailItemView) after.findViewById(R.id.tv_refund_amount)).getContentText()), 5000));
    }

    @Test
    public void unknownPlateIsToldAndPlacesNoOrder() throws Exception {
        InputNumberActivity input = typePlate("浙B99999");
        input.findViewById(R.id.btn_confirm).performClick();
        // The dialog that answers an unknown plate is found by its clickable 我知道了 key and its
        // message text.
        assertTrue(HostSession.until(() -> ShadowDialog.getLatestDialog() != null
                && key(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了") != null, 5000));
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "未能识别该车辆信息"));
        // A null from Charging.next(200) means no order screen was started.
        assertEquals(null, Charging.next(200));
    }

    static TextView findText(View root, String text) {
        // Unlike key, findText takes any matching text view, clickable or not, and returns the
        // first one in depth-first pre-order.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
