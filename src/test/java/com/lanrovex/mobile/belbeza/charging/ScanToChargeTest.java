/*
 * Drives the charging screens under Robolectric against the backend stub that HostApplication
 * starts afresh for each test. typeGunCode builds the gun-code input screen, types a code, taps
 * charge and builds the ScanResultActivity that the tap started. openPayMethods then ticks the
 * notice box, taps start and waits for the pay-method sheet. Tests sign in with
 * HostSession.signIn, chain these two helpers and then tap the sheet's tvRight button, or read
 * toasts, dialogs and started intents. Each test picks the connector code whose backend reply it
 * checks: a normal start, an unknown code, a busy connector or a faulty pile.
 */
package com.lanrovex.mobile.belbeza.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.draleno.module.rpc.response.huilianapi.CarListEntity;
import com.draleno.module.rpc.response.huilianapi.ChargingListEntity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.charge.ChargeStartingActivity;
import com.lanrovex.mobile.belbeza.activity.charge.InputGunCodeActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.host.Views;
import com.lanrovex.mobile.belbeza.module.scan.QRCodeScanActivity;
import com.lanrovex.mobile.belbeza.module.scanresult.activity.ScanResultActivity;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J13: type the gun code (the scanner's "输入枪号"), see the connector and its price, pick the pay method, start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ScanToChargeTest {

    /** The scan screen's gun-code input, as QRCodeScanActivity opens it; the result screen it leads to. */
    static ScanResultActivity typeGunCode(String code) throws Exception {
        // The input screen is built with an explicit intent to itself, because no calling activity
        // exists here; setup() takes it through create, start and resume.
        Activity input = Robolectric.buildActivity(InputGunCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InputGunCodeActivity.class)).setup().get();
        ((EditText) input.findViewById(R.id.edt_connector)).setText(code);
        input.findViewById(R.id.tv_charge).performClick();
        // Charging.next(5000) gives the intent the tap started, or null. On null the assertion's
        // message is the latest toast, so a failed lookup shows the server's own text.
        Intent next = Charging.next(5000);
        assertNotNull(ShadowToast.getTextOfLatestToast(), next);
        assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());
        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, next).setup().get();
        // The condition never holds, so until idles the main looper for its whole span of 3 × 300
        // = 900 ms. This lets the result screen's server replies land before the caller reads its
        // views.
        HostSession.until(() -> false, 300);
        return result;
    }

    /** Agrees to the notice and taps start: the pay-method sheet. */
    static Dialog openPayMethods(ScanResultActivity result) throws Exception {
        // The box is ticked before the start tap, because every caller here needs the sheet to
        // open.
        result.agreementBox.setChecked(true);
        result.findViewById(R.id.btn_start_charge).performClick();
        // Waiting for a dialog that holds tvRight tells the pay-method sheet apart from any other
        // dialog shown meanwhile; inside until the 5000 ms span becomes up to 15 s.
        assertTrue(HostSession.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.example.keyboard.R.id.tvRight) != null, 5000));
        // Charging.pastClickGuard runs before the sheet is returned, so a caller's first tap on
        // the sheet comes after it.
        Charging.pastClickGuard();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void typedGunCodeShowsConnectorAndStartsCharging() throws Exception {
        HostSession.signIn();
        ScanResultActivity result = typeGunCode("ST1C01");
        assertEquals("西湖文化广场充电站", ((TextView) result.findViewById(R.id.tv_powerstationname)).getText().toString());

        openPayMethods(result).findViewById(com.example.keyboard.R.id.tvRight).performClick();
        Intent starting = Charging.next(5000);
        assertEquals(ChargeStartingActivity.class.getName(), starting.getComponent().getClassName());
        // The order travels as a Serializable extra keyed by ChargingListEntity's class name. The
        // connector, the status 启动中 and an order number starting "CO" tie it to this start.
        ChargingListEntity order = (ChargingListEntity) starting.getSerializableExtra(ChargingListEntity.class.getName());
        assertEquals("ST1C01", order.getConnectorId());
        assertEquals("启动中", order.getStatus());
        assertTrue(order.getOrderNumber().startsWith("CO"));
    }

    @Test
    public void unknownGunCodeShowsTheServersMessage() throws Exception {
        HostSession.signIn();
        // The input screen is built directly rather than through typeGunCode, because no result
        // screen is started for this code.
        Activity input = Robolectric.buildActivity(InputGunCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InputGunCodeActivity.class)).setup().get();
        ((EditText) input.findViewById(R.id.edt_connector)).setText("9999");
        input.findViewById(R.id.tv_charge).performClick();
        assertTrue(HostSession.until(() -> "未查询到该枪口，请核对枪编码".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000));
        // After the server's toast the input screen is not finishing, so the user can type another
        // code.
        assertFalse(input.isFinishing());
    }

    @Test
    public void aScannedCodeOfNoPileAsksForAnotherCodeOnThePile() throws Exception {
        HostSession.signIn();
        // Camera permission is granted on the shadow application before setup, so the scan screen
        // starts with it held.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        QRCodeScanActivity scan = Robolectric.buildActivity(QRCodeScanActivity.class).setup().get();
        // handleScanResult is called directly with the scanned text in place of a camera frame;
        // the dialog the test waits for is the one holding tv_look.
        scan.handleScanResult("hlc://NOPILE");
        assertTrue(HostSession.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_look) != null, 5000));
        // Views.laidOut lays out the dialog's decor view before Views.tap looks for the 问题反馈 text.
        Views.tap(Views.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "问题反馈");
        assertTrue(scan.isFinishing()); // on to the feedback form
    }

    @Test
    public void systemBackWhileScanningLeavesTheScanScreen() throws Exception {
        HostSession.signIn();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        QRCodeScanActivity scan = Robolectric.buildActivity(QRCodeScanActivity.class).setup().get();
        scan.onBackPressed();
        assertTrue(scan.isFinishing());
    }

    @Test
    public void connectorSeededAsChargingRefusesTheStart() throws Exception {
        HostSession.signIn();
        // After the refusal toast, tv_start still reads 开始充电, so the result screen did not move on
        // to a started state.
        ScanResultActivity result = typeGunCode("ST3C03");
        openPayMethods(result).findViewById(com.example.keyboard.R.id.tvRight).performClick();
        assertTrue(HostSession.until(() -> "该枪口正在充电中，请更换枪口".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000));
        assertEquals("开始充电", ((TextView) result.findViewById(R.id.tv_start)).getText().toString());
    }

    @Test
    public void personalCardOfFiveYuanOrLessCannotConfirm() throws Exception {
        HostSession.signIn("13800000002", "P1002");
        Dialog sheet = openPayMethods(typeGunCode("ST1C01"));
        // P1002 also drives for a company, whose card the sheet preselects: the personal card tapped
        Views.tap(Views.laidOut(sheet.getWindow().getDecorView()), "个人充电卡");
        // With the personal card selected, tvRight is disabled and confirm cannot be tapped.
        assertFalse(sheet.findViewById(com.example.keyboard.R.id.tvRight).isEnabled());
    }

    @Test
    public void faultyPileOffersToScanAnotherOne() throws Exception {
        HostSession.signIn();
        ScanResultActivity result = typeGunCode("ST1C06");
        openPayMethods(result).findViewById(com.example.keyboard.R.id.tvRight).performClick();
        // The refusal arrives as an AlertDialog whose message begins 该电桩异常, and the result
        // screen's start text stays unchanged.
        assertTrue(HostSession.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 5000));
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) error.findViewById(com.draleno.module.common.R.id.tv_message)).getText().toString().startsWith("该电桩异常"));
        assertEquals("开始充电", ((TextView) result.findViewById(R.id.tv_start)).getText().toString());
        // The positive button starts QRCodeScanActivity and finishes the result screen.
        error.findViewById(com.draleno.module.common.R.id.btn_positive).performClick();
        assertEquals(QRCodeScanActivity.class.getName(), Charging.next(1000).getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    @Test
    public void payMethodOfTheLastStartIsPreselected() throws Exception {
        HostSession.signIn();
        // a start paid by the personal card (the sheet preselects the company's)
        Dialog first = openPayMethods(typeGunCode("ST1C01"));
        Views.tap(Views.laidOut(first.getWindow().getDecorView()), "个人充电卡");
        first.findViewById(com.example.keyboard.R.id.tvRight).performClick();
        // The first start must reach ChargeStartingActivity, so the pay choice is made before the
        // second code is typed.
        assertEquals(ChargeStartingActivity.class.getName(), Charging.next(5000).getComponent().getClassName());
        ScanResultActivity next = typeGunCode("ST1C07");
        // These steps are done by hand instead of through openPayMethods, because the wait has to
        // skip the first sheet: it looks for a latest dialog other than first that holds the
        // listview.
        next.agreementBox.setChecked(true);
        next.findViewById(R.id.btn_start_charge).performClick();
        assertTrue(HostSession.until(() -> ShadowDialog.getLatestDialog() != first
                && ShadowDialog.getLatestDialog().findViewById(R.id.listview) != null, 5000));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView methods = sheet.findViewById(R.id.listview);
        // The test expects the first row checked and the second not.
        assertTrue(checked(methods, 0));
        assertFalse(checked(methods, 1));
    }

    @Test
    public void aClosedPayMethodSheetTakesNoLaterCar() throws Exception {
        HostSession.signIn();
        Dialog sheet = openPayMethods(typeGunCode("ST1C01"));
        sheet.findViewById(R.id.img_close).performClick();
        CarListEntity car = new CarListEntity();
        car.setCarPlateNumber("浙A12345");
        // HostApplication clears EventBus's default instance for each application, so this post
        // reaches only this test's screens.
        EventBus.getDefault().post(car); // a car chosen later, as AddFreeCarActivity posts it
        assertNotEquals("浙A12345", ((TextView) sheet.findViewById(R.id.tv_car_plate_number)).getText().toString());
    }

    static boolean checked(ListView list, int row) {
        // getView with a null convertView inflates a fresh row from the adapter, so the check
        // needs no on-screen children; it reads that row's cb_select box.
        return ((CheckBox) list.getAdapter().getView(row, null, list).findViewById(R.id.cb_select)).isChecked();
    }
}
