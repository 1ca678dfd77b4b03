/*
 * Tests the charge card purchase screen and its payment callbacks against the shared backend. The
 * first test goes from the card to the purchase screen and picks an amount, a pay method and the
 * agreement. It then checks the unpaid order the backend creates, the cashier page started for it,
 * and that confirming payment leaves the balance alone. The other tests cover the agreement gate,
 * the WeChat pay callback on a cancel, and how the cashier page handles a link to another host.
 * prePays and prePay read the backend's order list for the assertions.
 */
package com.lanrovex.mobile.belbeza.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.webkit.WebView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.RechargeActivity;
import com.lanrovex.mobile.belbeza.activity.RechargeIntentActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.module.chargecard.activity.ChargeCardActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J18: buying the charge card; the cashier is a stand-in that takes no money, so the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class RechargeTest {

    @Test
    public void buyingCreatesAnUnpaidOrderAndCreditsNothing() throws Exception {
        HostSession.signIn();
        // The 10 frozen is not deducted from the shown balance: the screen is expected to show
        // 120.50 plus the 30.00 gift, which is 150.5.
        Screens.balance("P1001", "CHARGE", "120.50", 10);
        Screens.balance("P1001", "CHARGE_GIFT", "30.00", 0);
        ChargeCardActivity card = Robolectric.buildActivity(ChargeCardActivity.class,
                ChargeCardActivity.createIntent(Screens.caller())).setup().get();
        card.findViewById(R.id.fl_charge).performClick();
        Intent intent = shadowOf(card).getNextStartedActivity();
        RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        ListView methods = a.findViewById(R.id.listView);
        // Both the pay methods and the balance arrive in backend replies, so the test polls until
        // both are present.
        assertTrue(HostSession.until(() -> methods.getAdapter() != null && "150.5".equals(Screens.text(a, R.id.tv_balance)), 5000));
        // The order count is taken before paying, so the later check proves exactly one new order.
        int before = prePays();

        a.findViewById(R.id.btn_money2).performClick();
        // Clicking the first row's view, taken from the adapter, selects the first pay method.
        methods.getAdapter().getView(0, null, methods).performClick(); // 支付宝
        a.findViewById(R.id.ck_agreement).performClick();
        a.findViewById(R.id.btn_start_charge).performClick();

        // payNumber is set when the order reply arrives, so its presence marks the end of the
        // request.
        assertTrue(HostSession.until(() -> a.payNumber != null, 5000));
        assertNull(a.loadingDialog); // 请稍候 closed with the reply
        JsonObject order = prePay(a.payNumber);
        // The second preset button gives 100.00, the first method maps to ALIPAY_QR, and status 0
        // marks the order as unpaid.
        assertEquals("100.00", order.get("payAmount").getAsString());
        assertEquals("ALIPAY_QR", order.get("payMethod").getAsString());
        assertEquals("0", order.get("status").getAsString());
        assertEquals(before + 1, prePays());
        Intent cashier = shadowOf(a).getNextStartedActivity();
        assertEquals(RechargeIntentActivity.class.getName(), cashier.getComponent().getClassName());
        // The cashier screen learns which order to show from the pay number inside its
        // HTML_CODE_STRING extra.
        assertTrue(cashier.getStringExtra(RechargeIntentActivity.HTML_CODE_STRING).contains(a.payNumber));

        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_positive).performClick(); // 已完成付款
        // Confirming the payment makes the screen check the order again; because the order is
        // still unpaid, the toast says so and the CHARGE balance stays 120.50.
        assertTrue(HostSession.until(() -> "未完成支付".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("0", prePay(a.payNumber).get("status").getAsString());
        assertEquals("120.50", Screens.account("P1001", "CHARGE").get("amount").getAsString());
    }

    @Test
    public void payingNeedsTheAgreement() throws Exception {
        HostSession.signIn();
        RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class,
                RechargeActivity.createIntent(Screens.caller())).setup().get();
        ListView methods = a.findViewById(R.id.listView);
        assertTrue(HostSession.until(() -> methods.getAdapter() != null, 5000));
        ((android.widget.EditText) a.findViewById(R.id.et_money)).setText("12.345");
        // The typed amount is kept to two decimals: 12.345 reads as 12.34.
        assertEquals("12.34", a.money);
        methods.getAdapter().getView(0, null, methods).performClick();
        a.findViewById(R.id.btn_start_charge).performClick();
        // Without the agreement ticked, the tap is refused at once with a toast, which is read
        // without polling, and no order number is set.
        assertEquals("请阅读并同意充电卡购买协议", ShadowToast.getTextOfLatestToast());
        assertEquals(null, a.payNumber);
    }

    @Test
    public void weChatPayCallbackReportsAFailedPayment() throws Exception {
        com.lanrovex.mobile.belbeza.wxapi.WXPayEntryActivity a = Robolectric.buildActivity(
                com.lanrovex.mobile.belbeza.wxapi.WXPayEntryActivity.class).setup().get();
        com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
        // A cancel by the user is expected to be reported as a failed payment.
        resp.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL;
        a.onResp(resp);
        // Idling the main looper runs any work left queued on the main thread, so the toast and
        // the finish are in place before the asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    private static int prePays() {
        return HostSession.backend().list("walletPrePays").size();
    }

    private static JsonObject prePay(String number) {
        for (JsonElement e : HostSession.backend().list("walletPrePays")) {
            if (number.equals(e.getAsJsonObject().get("prePayNumber").getAsString())) return e.getAsJsonObject();
        }
        // A missing order fails the test with its number rather than with a null pointer further
        // on.
        throw new AssertionError("no order " + number);
    }

    /** A link in the cashier page to another site opens in the browser, not in the view with the page's pay interface. */
    @Test
    public void aLinkInTheCashierPageToAnotherSiteOpensInTheBrowser() throws Exception {
        HostSession.signIn();
        Intent intent = new Intent(Screens.caller(), RechargeIntentActivity.class)
                .putExtra(RechargeIntentActivity.HTML_CODE_STRING, "https://www.pay-portal.example/payment/#/cashier?prePayNumber=PP1")
                .putExtra("fromActivity", "PayMoneyActivity");
        RechargeIntentActivity a = Robolectric.buildActivity(RechargeIntentActivity.class, intent).setup().get();
        WebView web = a.findViewById(R.id.scheme_webView);
        String start = shadowOf(web).getLastLoadedUrl();
        // The client is called directly with a URL on another host, as a link tap would; the
        // loaded URL must stay the starting one, and a VIEW intent must be started instead.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/x");
        assertEquals(start, shadowOf(web).getLastLoadedUrl());
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
    }
}
