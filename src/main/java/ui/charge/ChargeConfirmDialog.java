/*
 * Builds a confirmation sheet, anchored to the bottom of the screen and as wide as the display,
 * where the user picks a settlement method and a car plate before charging. The choice goes to a
 * ConfirmListener. The constructor inflates the layout and calls initViews. initViews restores the
 * last plate and settlement method from MmkvStore or picks a default, then derives the per-method
 * flags, enables or disables the confirm button and loads the automatic-coupon setting from the
 * server. Although the class extends AlertDialog, what appears is a separate dialog made by a
 * builder: show registers with EventBus so onEventMainThread can fill in a chosen plate, and
 * cancel drops pending delayed notices, unregisters and dismisses. initViews, the adapter's item
 * listener and onClick all read and write the same per-method fields (verifyType, the check flags,
 * freezeFlag, availableAmount).
 */
package ui.charge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanrovex.mobile.belbeza.activity.charge.AddFreeCarActivity;
import com.lanrovex.mobile.belbeza.activity.charge.TakePhotoActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.common.utils.ViewUtil;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CouponEntry;
import com.draleno.module.rpc.response.ehuodiapi.SettleMethodEntry;
import com.draleno.module.rpc.response.huilianapi.CarListEntity;
import com.belbeza.baseview.CommonDialog;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import api.RpcManager;

import adapter.SettleAdapter;

import retrofit2.Call;

import app.toast.ToastUtils;

import callback.ApiCallback;

public class ChargeConfirmDialog extends AlertDialog implements View.OnClickListener {
    public Activity activity;
    /**
     * The window actually shown and dismissed; show() and cancel() both act on this one.
     */
    public android.app.AlertDialog dialog;
    public ImageView closeButton;
    /**
     * Plate passed to onConfirm. It comes from the stored last plate or an incoming CarListEntity,
     * and is cleared to "" whenever a plate-checked COMPANY method is selected, so the user has to
     * supply it again.
     */
    public String carPlateNumber;
    /**
     * Both OCR fields are written only by onEventMainThread and stay null until an event arrives.
     */
    public String ocrPhotoUrl;
    public String ocrPlateNumber;
    public String verifyType;
    public TextView rightText;
    public ListView settleListView;
    public List<SettleMethodEntry> settleMethods;
    public SettleAdapter settleAdapter;
    public View contentView;
    public TextView plateNumberText;
    public TextView titleText;
    public RelativeLayout carListLayout;
    public Switch pushSwitch;
    public TextView addCarTipsText;
    public TextView parkTipsText;
    /**
     * 1 means automatic coupons are on; the loader and the switch treat every other value as off.
     */
    public int autoCouponFlag;
    /**
     * 1 means the selected method requires a plate: confirm is blocked while carPlateNumber is
     * empty, and the add-car row opens photo capture.
     */
    public int carPlateCheckFlag;
    /**
     * Passed unchanged to TakePhotoActivity and to onConfirm.
     */
    public int ocrCarPlateCheckFlag;
    /**
     * Boxed so it can stay null when no settlement method was matched or preselected.
     */
    public Integer freezeFlag;
    /**
     * Balance parsed from the selected entry; an empty amount counts as 0. For most selections
     * confirm is enabled only when it is above 5.
     */
    public double availableAmount = 0;
    /**
     * The value "1" makes any COMPANY selection show the not-allowed notice.
     */
    public String chargeLimit;
    /**
     * payMethod and carPlateCheckSelected keep the previous selection's verifyType and plate-check
     * flag. The item listener compares against them before overwriting them at the end of each
     * click.
     */
    public String payMethod = "";
    public int carPlateCheckSelected;
    /**
     * Bound to the looper of the constructing thread; used only for the delayed notices.
     */
    public Handler handler = new Handler();
    /**
     * Kept so removeCallbacks can withdraw them. Each new post overwrites the field, so only the
     * latest runnable can be removed.
     */
    public Runnable showOcrRunnable;
    public Runnable showLimitRunnable;
    public ConfirmListener confirmListener;

    public View animView;
    public View animDotView;

    /**
     * settleMethods is shared with SettleAdapter, so the setChecked calls in initViews change what
     * the list draws. initViews has to run after contentView is inflated because it looks up views
     * in it.
     */
    public ChargeConfirmDialog(Activity activity, List<SettleMethodEntry> settleMethods, String chargeLimit) {
        super(activity);
        this.activity = activity;
        this.settleMethods = settleMethods;
        this.chargeLimit = chargeLimit;
        this.settleAdapter = new SettleAdapter(activity, settleMethods);
        contentView = LayoutInflater.from(activity).inflate(com.lanrovex.mobile.belbeza.R.layout.dialog_charge_confirm, null);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setView(contentView);
        initViews();
        dialog = builder.create();
        // Back presses and outside touches do not close the sheet; only the close button or the
        // confirm path does.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // Clearing the window background lets the layout's own background show through.
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // The window width is set to the display width in pixels, giving a full-width sheet;
        // show() repeats this setup.
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth();
        layoutParams.width = width;
        window.setAttributes(layoutParams);
    }

    /**
     * Called from cancel, so a notice queued up to 400 ms earlier does not pop up after the sheet
     * has closed.
     */
    public final void removeCallbacks() {
        if (handler != null && showOcrRunnable != null) {
            handler.removeCallbacks(showOcrRunnable);
        }
        if (handler != null && showLimitRunnable != null) {
            handler.removeCallbacks(showLimitRunnable);
        }
    }

    /**
     * Same prompt as showOcrDialog, but posted after 400 ms and withdrawable by removeCallbacks.
     * The positive button reads ocrCarPlateCheckFlag when clicked, not when posted.
     */
    public final void showOcrHintDelayed() {
        showOcrRunnable = new Runnable() {
            @Override
            public void run() {
                new CommonDialog.CommonDialogBuilder(activity)
                        .message("企业已开启OCR车牌识别")
                        .negative("取消")
                        .positive("去识别")
                        .positiveClick(new CommonDialog.DialogClickListener() {
                            @Override
                            public void onPositiveClick(String text, CommonDialog currentDialog) {
                                TakePhotoActivity.start(activity, ocrCarPlateCheckFlag, "ChargeConfirm");
                            }
                        })
                        .show();
            }
        };
        handler.postDelayed(showOcrRunnable, 400);
    }

    /**
     * Reads the party's automatic-coupon setting and mirrors it into autoCouponFlag and the
     * switch. An error response or null data leaves both as they were, so the flag stays at its
     * default 0 until a reply arrives.
     */
    public final void loadCouponsAuto() {
        ApiCallback<LanrovexApiBase<CouponEntry>> callback = new ApiCallback<LanrovexApiBase<CouponEntry>>(activity) {

            @Override
            public void onComplete(Call<LanrovexApiBase<CouponEntry>> call, boolean isNetworkError) {
                super.onComplete(call, isNetworkError);
            }

            @Override
            public void onResponse(@NonNull LanrovexApiBase<CouponEntry> response) {
                super.onResponse(response);
                if (!response.isError()) {
                    if (response.getData() == null) {
                        return;
                    }

                    autoCouponFlag = response.getData().getCouponsAuto();
                    if (1 == autoCouponFlag) {
                        pushSwitch.setChecked(true);
                    } else {
                        pushSwitch.setChecked(false);
                    }
                }
            }
        };
        // Assumes a cached login result with a token is present.
        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();

        RpcManager.getApi(BelbeZaNewApi.class).
                getCouponsAutoByParty(app_stoken).enqueue(callback);
    }

    /**
     * Order matters: views are bound, the plate and method are restored, the confirm button is
     * gated from the derived fields, and only then is the adapter attached and the coupon setting
     * requested.
     */
    public final void initViews() {
        closeButton = (ImageView) contentView.findViewById(com.lanrovex.mobile.belbeza.R.id.img_close);
        rightText = (TextView) contentView.findViewById(com.example.keyboard.R.id.tvRight);
        titleText = (TextView) contentView.findViewById(com.example.keyboard.R.id.tvTitle);
        animView = contentView.findViewById(com.lanrovex.mobile.belbeza.R.id.view_anim);
        animDotView = contentView.findViewById(com.lanrovex.mobile.belbeza.R.id.view_anim_dot);
        plateNumberText = (TextView) contentView.findViewById(com.lanrovex.mobile.belbeza.R.id.tv_car_plate_number);
        settleListView = (ListView) contentView.findViewById(com.lanrovex.mobile.belbeza.R.id.listview);
        pushSwitch = (Switch) contentView.findViewById(com.lanrovex.mobile.belbeza.R.id.switch_push);
        addCarTipsText = (TextView) contentView.findViewById(com.lanrovex.mobile.belbeza.R.id.tv_add_car_tips);
        parkTipsText = (TextView) contentView.findViewById(com.lanrovex.mobile.belbeza.R.id.tv_park_tips);
        carListLayout = (RelativeLayout) contentView.findViewById(com.lanrovex.mobile.belbeza.R.id.rlayout_add_car);
        rightText.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        parkTipsText.setOnClickListener(this);
        carListLayout.setOnClickListener(this);
        // Starts the first animation immediately if the background is an AnimationDrawable that is
        // not yet running.
        AnimationDrawable animationDrawable1 = (AnimationDrawable) animView.getBackground();
        if (animationDrawable1 != null && !animationDrawable1.isRunning()) {
            animationDrawable1.start();
        }
        // The second animation gets its drawable and starts 1500 ms later, on the view's own
        // queue.
        animDotView.postDelayed(new Runnable() {

            @Override
            public void run() {
                animDotView.setBackgroundResource(com.lanrovex.mobile.belbeza.R.drawable.anim_charge_gun);
                AnimationDrawable animationDrawable2 = (AnimationDrawable) animDotView.getBackground();
                if (animationDrawable2 != null && !animationDrawable2.isRunning()) {
                    animationDrawable2.start();
                }
            }
        }, 1500);

        // The shown state follows autoCouponFlag rather than the switch's own toggle. The new
        // value goes to the server at once; if the update fails, only a toast appears and the
        // local flag keeps its new value.
        pushSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (1 == autoCouponFlag) {
                    autoCouponFlag = 0;
                    pushSwitch.setChecked(false);
                } else {
                    autoCouponFlag = 1;
                    pushSwitch.setChecked(true);
                }
                modifyCouponsAuto();
            }
        });

        // A stored last plate is shown with the replace label; otherwise the plate text is hidden
        // and the add label shown.
        if (!TextUtils.isEmpty(MmkvStore.getInstance().getString("last_carplatenumber"))) {
            carPlateNumber = MmkvStore.getInstance().getString("last_carplatenumber");
            plateNumberText.setText(carPlateNumber);
            plateNumberText.setVisibility(View.VISIBLE);
            addCarTipsText.setText("更换");
        } else {
            plateNumberText.setVisibility(View.GONE);
            addCarTipsText.setText("添加车牌");
        }

        // With a stored method, every entry whose verifyType equals it is checked and its fields
        // copied, so the last match wins. If nothing matches, verifyType stays null and nothing is
        // checked. Example: stored "COMPANY" with chargeLimit "1" queues the not-allowed notice;
        // with chargeLimit other than "1" and plate check 1, it clears the restored plate and
        // queues the OCR hint.
        if (!TextUtils.isEmpty(MmkvStore.getInstance().getString("settle_method"))) {
            if (settleMethods != null && settleMethods.size() > 0) {
                for (int i = 0; i < settleMethods.size(); i++) {
                    // Assumes every entry's verifyType is non-null, because equals is called on
                    // it.
                    if (settleMethods.get(i).getVerifyType().equals(MmkvStore.getInstance().getString("settle_method"))) {
                        verifyType = settleMethods.get(i).getVerifyType();
                        carPlateCheckFlag = settleMethods.get(i).getIsCarPlateCheck();
                        ocrCarPlateCheckFlag = settleMethods.get(i).getIsOcrCarPlateCheck();
                        freezeFlag = settleMethods.get(i).getIsFreeze();
                        if (!TextUtils.isEmpty(settleMethods.get(i).getAvailableAmount())) {
                            availableAmount = Double.parseDouble(settleMethods.get(i).getAvailableAmount());
                        } else {
                            availableAmount = 0;
                        }

                        settleMethods.get(i).setChecked(true);
                        if ("COMPANY".equals(verifyType) && "1".equals(chargeLimit)) {
                            showNotAllowedDialog();

                        } else if ("COMPANY".equals(verifyType) && 1 == carPlateCheckFlag) {
                            plateNumberText.setVisibility(View.GONE);
                            addCarTipsText.setText("添加车牌");
                            carPlateNumber = "";
                            showOcrHintDelayed();
                        }
                    }
                }
                // A single method is marked as the adapter's single selection whether or not it
                // matched the stored value.
                if (settleMethods.size() == 1) {
                    settleAdapter.setSingleSelected(true);
                }
            }
        } else {
            // Without a stored method, a lone entry is taken as the selection without setChecked;
            // among several entries, any COMPANY one is preselected. If there is none, verifyType
            // stays null.
            if (settleMethods != null && settleMethods.size() == 1) {
                verifyType = settleMethods.get(0).getVerifyType();
                carPlateCheckFlag = settleMethods.get(0).getIsCarPlateCheck();
                ocrCarPlateCheckFlag = settleMethods.get(0).getIsOcrCarPlateCheck();
                freezeFlag = settleMethods.get(0).getIsFreeze();
                if (!TextUtils.isEmpty(settleMethods.get(0).getAvailableAmount())) {
                    availableAmount = Double.parseDouble(settleMethods.get(0).getAvailableAmount());
                } else {
                    availableAmount = 0;
                }

                settleAdapter.setSingleSelected(true);
                if ("COMPANY".equals(verifyType) && "1".equals(chargeLimit)) {
                    showNotAllowedDialog();

                } else if ("COMPANY".equals(verifyType) && 1 == carPlateCheckFlag) {
                    plateNumberText.setVisibility(View.GONE);
                    addCarTipsText.setText("添加车牌");
                    carPlateNumber = "";
                    showOcrHintDelayed();
                }
            } else if (settleMethods != null && settleMethods.size() > 1) {
                for (int i = 0; i < settleMethods.size(); i++) {
                    if ("COMPANY".equals(settleMethods.get(i).getVerifyType())) {
                        verifyType = settleMethods.get(i).getVerifyType();
                        freezeFlag = settleMethods.get(i).getIsFreeze();
                        carPlateCheckFlag = settleMethods.get(i).getIsCarPlateCheck();
                        ocrCarPlateCheckFlag = settleMethods.get(i).getIsOcrCarPlateCheck();
                        if (!TextUtils.isEmpty(settleMethods.get(i).getAvailableAmount())) {
                            availableAmount = Double.parseDouble(settleMethods.get(i).getAvailableAmount());
                        } else {
                            availableAmount = 0;
                        }

                        settleMethods.get(i).setChecked(true);
                        if ("1".equals(chargeLimit)) {
                            showNotAllowedDialog();
                        } else if (1 == carPlateCheckFlag) {
                            plateNumberText.setVisibility(View.GONE);
                            addCarTipsText.setText("添加车牌");
                            carPlateNumber = "";
                            showOcrHintDelayed();
                        }
                    }
                }
            }
        }

        // Snapshot of the initial selection for the item listener's switch-away check.
        payMethod = verifyType;
        carPlateCheckSelected = carPlateCheckFlag;
        // COMPANY always enables confirm here; any other method needs more than 5. Example: "5"
        // stays disabled, "5.01" enables, and no selection at all (0) stays disabled.
        if ("COMPANY".equals(verifyType)) {
            rightText.setEnabled(true);
        } else if (availableAmount > 5) {
            rightText.setEnabled(true);
        } else {
            rightText.setEnabled(false);
        }
        settleListView.setAdapter(settleAdapter);
        // Handles a tap on a settlement row. The row's isChecked() is read before the loop below
        // clears and resets the check marks.
        settleAdapter.setOnItemClickListener(new SettleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SettleMethodEntry settleMethodEntry, int position) {
                TrackUtils.getInstance().trackEvent("HomePage_TopBarCodeScanningCharging_ChoosePaymentMethod_Ck");
                // This local verifyType shadows the field; the field is assigned explicitly
                // through ChargeConfirmDialog.this two lines down.
                String verifyType = settleMethodEntry.getVerifyType();
                int isCarPlateCheck = settleMethodEntry.getIsCarPlateCheck();
                ChargeConfirmDialog.this.verifyType = settleMethodEntry.getVerifyType();
                carPlateCheckFlag = settleMethodEntry.getIsCarPlateCheck();
                ocrCarPlateCheckFlag = settleMethodEntry.getIsOcrCarPlateCheck();
                freezeFlag = settleMethodEntry.getIsFreeze();

                // Moving away from a plate-checked COMPANY selection clears the plate. payMethod
                // and carPlateCheckSelected still describe the previous selection at this point.
                if ("COMPANY".equals(payMethod) && 1 == carPlateCheckSelected && !"COMPANY".equals(verifyType)) {
                    carPlateNumber = "";
                    plateNumberText.setVisibility(View.GONE);
                    addCarTipsText.setText("添加");
                    Log.e("从企业电卡（强制 OCR 校验）切换到其他结算方式", "是的");
                }
                // Newly picking a plate-checked COMPANY row clears the plate; tapping the row that
                // is already checked keeps it.
                if ("COMPANY".equals(verifyType) && 1 == carPlateCheckFlag && !settleMethodEntry.isChecked()) {
                    carPlateNumber = "";
                    plateNumberText.setVisibility(View.GONE);
                    addCarTipsText.setText("添加");
                }

                if (!TextUtils.isEmpty(settleMethodEntry.getAvailableAmount())) {
                    availableAmount = Double.parseDouble(settleMethodEntry.getAvailableAmount());
                } else {
                    availableAmount = 0;
                }

                // Unlike initViews, COMPANY enables confirm here only when its amount is empty.
                // Example: a COMPANY entry with amount "3" stays disabled, while one with "8"
                // enables through the balance test.
                if ("COMPANY".equals(ChargeConfirmDialog.this.verifyType) && TextUtils.isEmpty(settleMethodEntry.getAvailableAmount())) {
                    rightText.setEnabled(true);
                } else if (availableAmount > 5) {
                    rightText.setEnabled(true);
                } else {
                    rightText.setEnabled(false);
                }

                // The notices fire only on a newly selected row, and here the OCR prompt is
                // immediate rather than delayed.
                if ("COMPANY".equals(ChargeConfirmDialog.this.verifyType) && "1".equals(chargeLimit)
                        && !settleMethodEntry.isChecked()) {

                    showNotAllowedDialog();
                } else if ("COMPANY".equals(ChargeConfirmDialog.this.verifyType) && 1 == carPlateCheckFlag
                        && !settleMethodEntry.isChecked()) {
                    showOcrDialog();
                }

                // Keeps the choice single: only the tapped position stays checked.
                for (int i = 0; i < ChargeConfirmDialog.this.settleMethods.size(); i++) {
                    if (position == i) {
                        ChargeConfirmDialog.this.settleMethods.get(i).setChecked(true);
                    } else {
                        ChargeConfirmDialog.this.settleMethods.get(i).setChecked(false);
                    }
                }
                settleAdapter.notifyDataSetChanged();
                payMethod = verifyType;
                carPlateCheckSelected = isCarPlateCheck;
            }
        });
        // Called after setAdapter, so it works on the rows now attached.
        ViewUtil.setListViewHeight(settleListView);
        // The coupon reply arrives asynchronously and may update the switch after the sheet is
        // shown.
        loadCouponsAuto();
    }

    /**
     * Single-button notice posted after 400 ms, stored so cancel can withdraw it. It is shown at
     * most once per qualifying selection and does not itself change the selection.
     */
    public final void showNotAllowedDialog() {
        showLimitRunnable = new Runnable() {
            @Override
            public void run() {
                new CommonDialog.CommonDialogBuilder(activity)
                        .message("该场站不符合车队的场站限制规则，无法启动充电。如有疑问，请联系车队长。")
                        .singleButton()
                        .positive("知道了")
                        .show();
            }
        };
        handler.postDelayed(showLimitRunnable, 400);
    }

    /**
     * Must be set before the user can confirm, because onClick calls it directly.
     */
    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Removes pending notices first, then unregisters from EventBus and dismisses the shown
     * dialog. Any exception is swallowed, so calling cancel again does not throw.
     */
    @Override
    public void cancel() {
        try {
            removeCallbacks();
            if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
            }
            dialog.dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * One handler for the close button, confirm, park tips and the add-car row, dispatched by view
     * id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.lanrovex.mobile.belbeza.R.id.img_close:
                cancel();
                break;
            case com.example.keyboard.R.id.tvRight:
                // A plate-checked COMPANY method with no plate prompts for OCR, and return keeps
                // the sheet open.
                if ("COMPANY".equals(verifyType) && 1 == carPlateCheckFlag && TextUtils.isEmpty(carPlateNumber)) {
                    showOcrDialog();
                    return;
                } else if (1 == carPlateCheckFlag && TextUtils.isEmpty(carPlateNumber)) {
                    ToastUtils.showToast("请输入正确的车牌");
                    return;
                } else if (AppHelper.isFastClick()) {
                    confirmListener.onConfirm(
                            verifyType,
                            carPlateNumber,
                            ocrPhotoUrl,
                            ocrPlateNumber,
                            freezeFlag,
                            ocrCarPlateCheckFlag);
                } else {
                    ToastUtils.showToast("请不要重复点击");
                }
                cancel();
                break;
            // Informational single-button notice only; it changes no state.
            case com.lanrovex.mobile.belbeza.R.id.tv_park_tips:
                new CommonDialog.CommonDialogBuilder(activity)
                        .singleButton()
                        .message("具体以电站停车收费政策为准")
                        .positive("知道了")
                        .show();
                break;
            case com.lanrovex.mobile.belbeza.R.id.rlayout_add_car:
                TrackUtils.getInstance().trackEvent("HomePage_TopBarCodeScanningCharging_InputLicensePlate_Ck");
                // Plate-checked methods go to photo capture with the OCR flag; other methods open
                // the plate-entry screen prefilled with the current plate. A plate chosen there
                // comes back through onEventMainThread.
                if (1 == carPlateCheckFlag) {
                    TakePhotoActivity.start(activity, ocrCarPlateCheckFlag, "ChargeConfirm");

                } else {

                    activity.startActivity(AddFreeCarActivity.createIntent(activity, carPlateNumber));
                }
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(CarListEntity carListEntit) {
        if (carListEntit != null) {
            plateNumberText.setVisibility(View.VISIBLE);
            carPlateNumber = carListEntit.getCarPlateNumber();
            plateNumberText.setText(carPlateNumber);
            addCarTipsText.setText("更换");
            ocrPhotoUrl = carListEntit.getOcrPhotoUrl();
            ocrPlateNumber = carListEntit.getOcrCarPlateNumber();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Never runs, as only the inner dialog is shown; cancel unregisters the receiver.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }


    @Override
    public void show() {
        // Registers for events so onEventMainThread can receive the chosen car while the sheet
        // shows; unregistration happens in cancel.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        // The shown dialog gets the same bottom, full-width attributes as in the constructor.
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(null);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;

        int width = ((WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth();
        layoutParams.width = width;
        window.setAttributes(layoutParams);
    }

    //修改优惠券自动获取
    public final void modifyCouponsAuto() {
        // Sends the current autoCouponFlag with the cached token. An error response shows the
        // server message as a toast, and neither the flag nor the switch is reverted.
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(activity) {

            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean isNetworkError) {
                super.onComplete(call, isNetworkError);
            }

            @Override
            public void onResponse(@NonNull LanrovexApiBase<String> response) {
                super.onResponse(response);
                if (response.isError()) {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };
        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();

        RpcManager.getApi(BelbeZaNewApi.class).
                modifyCouponsAutoByParty(app_stoken, autoCouponFlag).enqueue(callback);
    }


    /**
     * Immediate prompt with no stored runnable, so removeCallbacks cannot withdraw it.
     */
    public final void showOcrDialog() {
        new CommonDialog.CommonDialogBuilder(activity)
                .message("企业已开启OCR车牌识别")
                .negative("取消")
                .positive("去识别")
                .positiveClick(new CommonDialog.DialogClickListener() {
                    @Override
                    public void onPositiveClick(String text, CommonDialog currentDialog) {
                        TakePhotoActivity.start(activity, ocrCarPlateCheckFlag, "ChargeConfirm");
                    }
                })
                .show();
    }

    /**
     * freezeFlag may be null; ocrPhotoUrl and ocrPlateNumber are null unless a CarListEntity has
     * arrived.
     */
    public interface ConfirmListener {
        void onConfirm(String verifyType, String carPlateNumber, String ocrPhotoUrl, String ocrPlateNumber, Integer freezeFlag, int ocrCarPlateCheckFlag);
    }

}
