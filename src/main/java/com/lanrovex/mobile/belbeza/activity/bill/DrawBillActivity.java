/*
 * Collects the invoice details for one or more charging orders and submits an invoice application.
 * onCreate reads the Intent extras, and initView binds the views, then runs fillDefaults and
 * bindListeners; loadVatDetails then fetches the saved invoice titles, and fillVatDetail copies
 * the default one into the form. Text watchers and two popup editors keep the cached fields
 * (billName, receiverName, phone, region, detailAddress, province/city/area) in step with the
 * views, and submitInvoice reads these later. validateInput checks the form and showCommitPopup
 * shows a summary, whose confirm button calls submitInvoice to send the request to one of two
 * endpoints. A VATDetailEntity delivered to onEventMainThread replaces the form contents, and an
 * InvoiceUpdateEvent reloads the saved titles.
 */
package com.lanrovex.mobile.belbeza.activity.bill;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.lanrovex.mobile.belbeza.widget.view.LimitEditText;
import com.draleno.module.common.ConvertUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.ExtraDetail;
import com.draleno.module.rpc.response.huilianapi.VATDetailEntity;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.address.AddressPickerPopup;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import api.ApiFactory;

import event.InvoiceSubmitEvent;
import invoice.InvoiceUpdateEvent;

import callback.ApiCallback;

import retrofit2.Call;

/**
 * Description: 填写开票信息
 */
public class DrawBillActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Title input used for both header kinds; its watcher stores the trimmed text in billName when
     * isUnitType is true and in moreMessage otherwise.
     */
    public EditText et_bill_name;
    public EditText et_bill_receiver_name;
    public EditText edt_email;
    public EditText et_bill_phone;
    /**
     * Tax number input, shown only while the 单位 header type is selected; its watcher mirrors it
     * into dutyNumber.
     */
    public EditText et_bill_num;
    public LinearLayout ll_bill_num;
    public TextView tv_bill_content;
    public TextView tv_bill_amounts;
    public TextView tv_bill_more_message;

    public TextView tv_bill_address;
    public TextView et_bill_detail_address;
    public TextView tv_bill_commit;
    public RadioGroup rg_bill;
    public View line_for_bill_num;
    public RadioGroup rg_vat_type;
    public RadioGroup rg_bill_type;
    public RadioButton rb_company;
    public RadioButton rb_person;
    public RadioButton rb_normal;
    public RadioButton rb_special;

    public RelativeLayout rl_bill_address;
    public RelativeLayout ll_more_message;
    public LinearLayout ll_detail_address;
    public LinearLayout ll_email;
    public LinearLayout llayout_paper;
    public RadioButton rb_electric;
    public RadioButton rb_paper;

    /**
     * Editable header block; it and llayout_show_detail are toggled so one is visible and the
     * other gone, and submitInvoice reads the title and tax number from whichever is visible.
     */
    public LinearLayout llayout_edit_detail;
    public LinearLayout llayout_show_detail;
    public TextView tv_unit_name;
    public TextView tv_taxpayer_identity_number;
    public TextView tv_register_address;
    public TextView tv_register_telephone;
    public TextView tv_bank;
    public TextView tv_bank_number;

    public AddressPickerPopup address_picker;

    /**
     * 默认收件人姓名,电话，地址
     */
    public String personName;
    /**
     * Receiver values mirrored from their inputs by text watchers, or set by fillVatDetail; the
     * rg_bill listener writes them back into the views when the header type changes.
     */
    public String receiverName;
    public String phone;
    /**
     * Full region text such as 浙江省杭州市萧山区, shown in tv_bill_address; fillDefaults splits it back
     * into province, city and area.
     */
    public String region;
    public String detailAddress;

    /**
     * Amount string passed in by the caller, shown with 元 appended and sent unchanged as the
     * amount parameter.
     */
    public String totalAmounts;
    public String orderNum;

    public String IdentityVerificationUrl = "https://www.payment.example/payment/#/identityVerification";

    /**
     * 默认是否为单位
     */
    public boolean isUnitType;
    /**
     * Title kept for the 单位 header type so it can be restored into et_bill_name when the user
     * switches back to that type.
     */
    public String billName;
    public String dutyNumber;
    /**
     * Remark kept for the personal header type, while personName holds the remark for the 单位 type;
     * showEditPopup writes one or the other depending on isUnitType.
     */
    public String defaultPersonName;
    public String moreMessage;
    public String pendingBankName;

    public TextView tv_amount_detail;

    /**
     * 账单类型，预付为CHARGE_PRE
     */
    public String chargeFlag;
    /**
     * Overwritten in onCreate by Intent extras that may be absent, so the TextUtils.isEmpty checks
     * in fillDefaults treat null and empty the same way.
     */
    public String electricityFeeTotal = "";
    public String serviceFeeTotal = "";

    public RelativeLayout rlayout_invoice_type;
    /**
     * Its text, either 增值税普通发票 or 增值税专用发票 as set by fillVatDetail, decides which validation path
     * validateInput takes and the headType that submitInvoice sends.
     */
    public TextView tv_invoice_type;


    /**
     * Binds every view by id, so setContentView must already have run; onCreate also reads
     * isModify and the amount extras before calling this.
     */
    private void initView() {
        setTitle("填写发票信息");

        tv_amount_detail = (TextView) findViewById(R.id.tv_amount_detail);

        rlayout_invoice_type = (RelativeLayout) findViewById(R.id.rlayout_invoice_type);
        tv_invoice_type = (TextView) findViewById(R.id.tv_invoice_type);

        et_bill_name = (EditText) findViewById(R.id.et_bill_name);
        et_bill_num = (EditText) findViewById(R.id.et_bill_num);
        ll_bill_num = (LinearLayout) findViewById(R.id.ll_bill_num);
        tv_bill_content = (TextView) findViewById(R.id.tv_bill_content);
        tv_bill_amounts = (TextView) findViewById(R.id.tv_bill_amounts);
        tv_bill_more_message = (TextView) findViewById(R.id.tv_bill_more_message);
        et_bill_receiver_name = (EditText) findViewById(R.id.et_bill_receiver_name);
        et_bill_phone = (EditText) findViewById(R.id.et_bill_phone);
        rl_bill_address = (RelativeLayout) findViewById(R.id.rl_bill_address);
        line_for_bill_num = findViewById(R.id.line_for_bill_num);
        tv_bill_address = (TextView) findViewById(R.id.tv_bill_address);
        et_bill_detail_address = (TextView) findViewById(R.id.et_bill_detail_address);
        tv_bill_commit = (TextView) findViewById(R.id.tv_bill_commit);
        rg_bill = (RadioGroup) findViewById(R.id.rg_bill);

        ll_more_message = (RelativeLayout) findViewById(R.id.ll_more_message);
        ll_detail_address = (LinearLayout) findViewById(R.id.ll_detail_address);

        rg_vat_type = (RadioGroup) findViewById(R.id.rg_vat_type);
        rg_bill_type = (RadioGroup) findViewById(R.id.rg_bill_type);
        rb_company = (RadioButton) findViewById(R.id.rb_company);
        rb_person = (RadioButton) findViewById(R.id.rb_person);

        edt_email = (EditText) findViewById(R.id.edt_email);
        llayout_paper = (LinearLayout) findViewById(R.id.llayout_paper);
        ll_email = (LinearLayout) findViewById(R.id.ll_email);

        rb_normal = (RadioButton) findViewById(R.id.rb_normal);
        rb_special = (RadioButton) findViewById(R.id.rb_special);

        llayout_edit_detail = (LinearLayout) findViewById(R.id.llayout_edit_detail);
        llayout_show_detail = (LinearLayout) findViewById(R.id.llayout_show_detail);

        tv_unit_name = (TextView) findViewById(R.id.tv_unit_name);
        tv_taxpayer_identity_number = (TextView) findViewById(R.id.tv_taxpayer_identity_number);
        tv_register_address = (TextView) findViewById(R.id.tv_register_address);
        tv_register_telephone = (TextView) findViewById(R.id.tv_register_telephone);
        tv_bank = (TextView) findViewById(R.id.tv_bank);
        tv_bank_number = (TextView) findViewById(R.id.tv_bank_number);

        rb_electric = (RadioButton) findViewById(R.id.rb_electric);
        rb_paper = (RadioButton) findViewById(R.id.rb_paper);

        // Modify mode only changes the title and the submit button text; the endpoint choice is
        // made later in submitInvoice.
        if (isModify) {
            setTitle("修改开票");

            tv_bill_commit.setText("重新提交开票");
        }

        // Defaults are filled before the listeners are attached, so setting the amount text here
        // fires no watcher.
        fillDefaults();

        bindListeners();
    }

    /**
     * 设置默认值
     */
    private void fillDefaults() {
        amountFormat = new DecimalFormat("#0.00");
        tv_bill_amounts.setText(totalAmounts + "元");

        try {
            // Example: 浙江省杭州市萧山区 splits on 省 into [浙江, 杭州市萧山区], and the second part splits on 市
            // into [杭州, 萧山区], giving 浙江省, 杭州市 and 萧山区.
            if (Utils.validateString(region)) {
                String[] addresses = region.split("省");
                if (addresses.length > 1) {
                    province = addresses[0] + "省";
                    String[] addressess = addresses[1].split("市");
                    city = addressess[0] + "市";
                    area = addressess[1];
                } else {
                    // Municipality case, such as 上海市浦东新区: there is no 省, so splitting on 市 gives
                    // [上海, 浦东新区], and both province and city become 上海市 while area becomes 浦东新区.
                    String[] addressess = addresses[0].split("市");
                    province = addressess[0] + "市";
                    city = addressess[0] + "市";
                    area =addressess[1];
                }

            }
        } catch (Exception e) {
            e.getMessage();
        }

        /**
         * 判断电费服务费是否为空，为空则不显示
         */
        if (TextUtils.isEmpty(electricityFeeTotal) || TextUtils.isEmpty(serviceFeeTotal)) {
            tv_amount_detail.setVisibility(View.GONE);
        } else {
            tv_amount_detail.setText("电费" + electricityFeeTotal + "元；" + "服务费" + serviceFeeTotal + "元");
            /**
             * 预付款，展示电费服务费
             */
            if ("CHARGE_PRE".equals(chargeFlag)) {
                tv_amount_detail.setVisibility(View.VISIBLE);
            } else {
                tv_amount_detail.setVisibility(View.GONE);
            }
        }

    }


    private void bindListeners() {
        rlayout_invoice_type.setOnClickListener(this);

        // Switching the header type branches on the checked button's label rather than its id, so
        // 单位 turns on the tax number row and restores the cached unit title and remark.
        rg_bill.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int i = group.getCheckedRadioButtonId();
                RadioButton radioButton = findViewById(i);
                String btnName = radioButton.getText().toString();
                if ("单位".equals(btnName)) {
                    ll_bill_num.setVisibility(View.VISIBLE);
                    line_for_bill_num.setVisibility(View.VISIBLE);

                    // isUnitType has to be updated before the setText calls, because setText fires
                    // the et_bill_name watcher, which uses isUnitType to decide whether the text
                    // goes to billName or to moreMessage.
                    isUnitType = true;
                    et_bill_name.setText(billName);
                    et_bill_num.setText(dutyNumber);
                    et_bill_receiver_name.setText(receiverName);
                    et_bill_phone.setText(phone);
                    tv_bill_address.setText(region);
                    tv_bill_more_message.setText(personName);
                    et_bill_detail_address.setText(detailAddress);
                } else {
                    ll_bill_num.setVisibility(View.GONE);
                    line_for_bill_num.setVisibility(View.GONE);

                    isUnitType = false;
                    et_bill_receiver_name.setText(receiverName);
                    et_bill_phone.setText(phone);
                    tv_bill_address.setText(region);
                    et_bill_detail_address.setText(detailAddress);
                    tv_bill_more_message.setText(defaultPersonName);
                }
            }
        });

        rl_bill_address.setOnClickListener(this);

        /**
         * 监听发票抬头内容
         */
        et_bill_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: pasting 31 characters shows the tip and truncates to 30, and the
                // setText call runs this watcher again with 30 characters, which then goes down
                // the else branch.
                if (s.length() > 30) {
                    ActivityUtils.showTip("请填写30字以内", false);
                    et_bill_name.setText(s.subSequence(0, 30));
                    et_bill_name.setSelection(30);

                    if (isUnitType) {
                        billName = s.subSequence(0, 30).toString().trim();
                    } else {
                        moreMessage = s.subSequence(0, 30).toString().trim();
                    }
                } else {
                    if (isUnitType) {
                        billName = s.toString().trim();
                    } else {
                        moreMessage = s.toString().trim();
                    }
                }
            }
        });

        /**
         * 监听收件人姓名
         */
        et_bill_receiver_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Receiver name is mirrored on every edit, so the rg_bill listener restores the
                // latest text instead of the original default.
                receiverName = s.toString().trim();
            }
        });

        /**
         * 监听收件人联系电话
         */
        et_bill_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = s.toString().trim();
            }
        });

        /**
         * 监听税号
         */
        et_bill_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tax number is mirrored so it survives switching to the personal type and back.
                dutyNumber = s.toString().trim();
            }
        });

        ll_more_message.setOnClickListener(this);
        ll_detail_address.setOnClickListener(this);
        tv_bill_commit.setOnClickListener(this);
    }

    /**
     * Structured address parts used as the address picker's starting selection and sent as
     * separate request parameters; they are filled from the location cache, from fillDefaults,
     * from the picker and from fillVatDetail.
     */
    public String province;
    public String city;
    public String area;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks from the rows registered in bindListeners; the two edit rows share
        // showEditPopup, and the boolean tells it which target field to update.
        switch (v.getId()) {
            case R.id.ll_more_message:// 弹出发票备注编辑框
                showEditPopup(R.layout.more_message_dialog_layout, true);
                break;
            case R.id.ll_detail_address:
                showEditPopup(R.layout.address_detail_dialog_layout, false);
                break;
            case R.id.rl_bill_address:
                // The picker opens on the current selection when all three parts are known, and
                // otherwise opens on a fixed default location.
                if (province != null && city != null && area != null) {
                    address_picker = new AddressPickerPopup(this, province, city, area);
                } else {
                    // 初始化地址选取框
                    address_picker = new AddressPickerPopup(DrawBillActivity.this, "浙江省", "杭州市", "萧山区");
                }
                address_picker.showAtLocation(rl_bill_address, Gravity.BOTTOM, 0, 0);

                // 设置监听
                address_picker.setAddressListener(new AddressPickerPopup.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(String province, String city, String district) {

                        // 直辖市及港澳台不显示城市
                        if ("北京市".equals(province) || "上海市".equals(province)
                                || "重庆市".equals(province) || "天津市".equals(province)
                                || "香港省".equals(province) || "台湾省".equals(province)
                                || "澳门省".equals(province)) {
                            tv_bill_address.setText(province + district);
                            region = province + district;
                        } else {
                            tv_bill_address.setText(province + city + district);
                            region = province + city + district;
                        }

                        DrawBillActivity.this.province = province;
                        DrawBillActivity.this.city = city;
                        DrawBillActivity.this.area = district;
                    }
                });


                break;
            case R.id.tv_bill_commit:

                TrackUtils.getInstance().trackEvent("Charging_ChargingOrder_InvoiceSubmit_Ck");

                // The tracking event is recorded on every tap, including taps where validation
                // fails afterwards.
                validateInput();
                break;
            case R.id.rlayout_invoice_type:

                // The chosen header comes back as a VATDetailEntity through onEventMainThread,
                // which refills the form.
                SelectInvoiceQualityActivity.Companion.start(this, "选择发票抬头");
                break;
        }
    }

    /**
     * 校验输入
     */
    private void validateInput() {
        // Checks the fields shown for the current invoice type and shows the first failing rule as
        // a tip. Only when every check passes does it open the confirmation popup with the title
        // and tax number it checked.
        String name = et_bill_name.getText().toString().trim();
        String num = et_bill_num.getText().toString().trim();
        String email = edt_email.getText().toString();

        // General invoices read the editable title; the tax number is needed only while its row is
        // visible, which means the 单位 type is selected.
        if ("增值税普通发票".equals(tv_invoice_type.getText().toString())) {
            if (!Utils.validateString(name)) {
                ActivityUtils.showTip("请填写发票抬头", false);
                return;
            }
            if (rb_company.isChecked()) {
                // The name patterns come from MmkvStore; an empty or missing pattern skips the
                // format check, so only the non-empty check still applies.
                if (!TextUtils.isEmpty(MmkvStore.getInstance().getString("REGEX_COMPANY_NAME"))  && !Utils.validateString(name, MmkvStore.getInstance().getString("REGEX_COMPANY_NAME"))) {
                    ActivityUtils.showTip("请填写正确的抬头格式", false);
                    return;
                }
            } else {
                if (!TextUtils.isEmpty(MmkvStore.getInstance().getString("REGEX_REAL_NAME")) && !Utils.validateString(name, MmkvStore.getInstance().getString("REGEX_REAL_NAME"))) {
                    ActivityUtils.showTip("请填写正确的抬头格式", false);
                    return;
                }
            }
            if (ll_bill_num.getVisibility() == View.VISIBLE) {
                if (!Utils.validateString(num)) {
                    ActivityUtils.showTip("请填写税号", false);
                    return;
                }
                if (!TextUtils.isEmpty(MmkvStore.getInstance().getString("REGEX_DUTY_PARAGRAPH")) && !Utils.validateString(num, MmkvStore.getInstance().getString("REGEX_DUTY_PARAGRAPH"))) {
                    ActivityUtils.showTip("请填写正确的税号格式", false);
                    return;
                }
            }

        } else {
            // Special invoices take the title and tax number from the read-only block filled by
            // fillVatDetail, and both are always required.
            name = tv_unit_name.getText().toString();
            num = tv_taxpayer_identity_number.getText().toString();

            if (TextUtils.isEmpty(name)) {
                ActivityUtils.showTip("请填写发票抬头", false);
                return;
            }

            if (!TextUtils.isEmpty(MmkvStore.getInstance().getString("REGEX_COMPANY_NAME"))  && !Utils.validateString(name, MmkvStore.getInstance().getString("REGEX_COMPANY_NAME"))) {
                ActivityUtils.showTip("请填写正确的抬头格式", false);
                return;
            }

            if (!Utils.validateString(num)) {
                ActivityUtils.showTip("请填写税号", false);
                return;
            }
            if (!TextUtils.isEmpty(MmkvStore.getInstance().getString("REGEX_DUTY_PARAGRAPH")) && !Utils.validateString(num, MmkvStore.getInstance().getString("REGEX_DUTY_PARAGRAPH"))) {
                ActivityUtils.showTip("请填写正确的税号格式", false);
                return;
            }
        }

        // Email is required for both invoice types, and the format check runs only after the email
        // is known to be non-empty.
        if (!Utils.validateString(email)) {
            ActivityUtils.showTip("请填写电子邮箱", false);
            return;
        }
        if (!TextUtils.isEmpty(email) && !Utils.isEmail(email)) {
            ActivityUtils.showTip("请填写正确的邮箱地址", false);
            return;
        }

        // name and num hold the values from whichever branch ran, so the summary shows exactly
        // what was checked.
        showCommitPopup(name, num);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.draw_bill_layout);

        // 从上一页面获取开票总金额
        totalAmounts = getIntent().getStringExtra("totalAmounts");
        // 从上一页面获取消费账单号
        orderNum = getIntent().getStringExtra("orderNums");

        //  修改发票传的参数
        invoiceApplyCode = getIntent().getStringExtra("invoiceApplyCode");

        //  获取账单类型，预付为CHARGE_PRE
        chargeFlag = getIntent().getStringExtra("flag");
        // These extras must be read before initView, because fillDefaults uses them to decide
        // whether the fee breakdown is shown.
        electricityFeeTotal = getIntent().getStringExtra("electricityfeetotal");
        serviceFeeTotal = getIntent().getStringExtra("servicefeetotal");

        isModify = getIntent().getBooleanExtra("isModify", false);

        // Cached location parts act as the starting province, city and area; a saved default
        // header in fillVatDetail can replace them later.
        province = CacheUtil.getString(this, CacheUtil.NOW_PROVINCE);
        city = CacheUtil.getString(this, CacheUtil.NOW_CITY);
        area = CacheUtil.getString(this, CacheUtil.NOW_AREA);
        // The form starts as the 单位 type, so edits to et_bill_name go to billName until the
        // rg_bill listener changes the type.
        isUnitType = true;
        initView();
        //  加载抬头类型默认数据
        loadVatDetails();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Header most recently applied to the form, from loadVatDetails or from onEventMainThread.
     */
    public VATDetailEntity vatDetail;

    public String invoiceApplyCode;

    public boolean isModify = false;


    /**
     * 通过事件接收抬头信息
     */
    @Subscribe
    public void onEventMainThread(VATDetailEntity vatDetailEntity) {
        // A null entity is ignored, so the current form stays as it is.
        if (vatDetailEntity != null) {
            this.vatDetail = vatDetailEntity;

            fillVatDetail();
        }
    }


    /**
     *  开票
     */
    public final void submitInvoice() {

        // Collects every form value, builds one shared callback, and sends the request through one
        // of two endpoints. The loading dialog shown here is dismissed in the callback's onFinish,
        // whether the call succeeds or fails.
        showLoadingDialog();

        String token = CacheHelper.getCachedResult().getApp_stoken();
        // The header type comes from the label of the checked rg_bill button; that label decides
        // billType, where 单位 maps to 2 and anything else maps to 1.
        RadioButton radioButton = findViewById(rg_bill.getCheckedRadioButtonId());

        String type = radioButton.getText().toString();
        String billType = "单位".equals(type) ? "2" : "1";
        // headType is GENERAL only when the type text reads 增值税普通发票; any other text, including
        // empty, sends SPECIAL.
        String headType = "增值税普通发票".equals(tv_invoice_type.getText().toString()) ? "GENERAL" : "SPECIAL";
        String content = tv_bill_content.getText().toString().trim();
        // Concatenating with an empty string turns a missing amount into the text null rather than
        // a null parameter.
        String amounts = "" + totalAmounts;
        String moreMessage = tv_bill_more_message.getText().toString().trim();
        String receiverName = et_bill_receiver_name.getText().toString().trim();
        String receiverPhone = et_bill_phone.getText().toString();
        String receiverAddress = tv_bill_address.getText().toString().trim();
        String detailAddress = et_bill_detail_address.getText().toString().trim();
        String receiverEmail = edt_email.getText().toString();
        String name = null;
        String num = null;
        // When the editable block is visible, a personal header sends a null tax number; when the
        // read-only block is visible, both values come from the saved special header.
        if (llayout_edit_detail.getVisibility() == View.VISIBLE) {
            name = et_bill_name.getText().toString().trim();
            if ("单位".equals(type)) {
                num = et_bill_num.getText().toString().trim();
            }
        } else {
            name = tv_unit_name.getText().toString();
            num = tv_taxpayer_identity_number.getText().toString();
        }

        ApiCallback callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean isError) {
                super.onFinish(call, isError);

                // onFinish runs for every outcome, so the loading dialog is always closed and a
                // transport error also shows a failure tip.
                if (isError) {
                    ActivityUtils.showTip("申请失败", false);
                }
                dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                super.onSuccess(response);
                if (!response.isError()) {
                    String result = response.getResult();
                    String message = response.getMessage();

                    // Success requires both a non-error response and a result equal to success;
                    // otherwise the server message is shown and the form stays open for another
                    // try.
                    if ("success".equals(result)) {

                        // commitPopup is always set here, because submitInvoice is reached only
                        // from the confirm button inside that popup.
                        commitPopup.dismiss();

                        EventBus.getDefault().post(new InvoiceSubmitEvent());

                        Intent intent = new Intent();
                        intent.setClass(DrawBillActivity.this, BillCommitSuccessActivity.class);
                        startActivity(intent);

                        // The success screen replaces this form, so pressing back does not return
                        // to a form that was already submitted.
                        finish();
                    } else {
                        ActivityUtils.showTip(message, false);
                    }
                } else {
                    ActivityUtils.showTip(response.getMessage(), false);
                }
            }
        };

        BelbeZaNewApi belbeZaNewApi = ApiFactory.getApi(BelbeZaNewApi.class);

        // Resubmission always uses applyFcInvoiceByApp with the invoiceApplyCode from the Intent,
        // even for prepaid orders.
        if (isModify) {  // 重新申请

            Call<LanrovexApiBase<String>> call = belbeZaNewApi.applyFcInvoiceByApp(token, invoiceApplyCode, billType, name, num, content, amounts, moreMessage, receiverName, receiverPhone,
                    this.province, this.city, this.area, detailAddress, orderNum, "E", headType,
                    receiverEmail, tv_register_address.getText().toString(), tv_register_telephone.getText().toString(),
                    tv_bank.getText().toString(), tv_bank_number.getText().toString());
            call.enqueue(callback);
        } else {

            /**
             * 根据账单类型调用相应接口
             */
            if ("CHARGE_PRE".equals(chargeFlag)) {   // 预付

                // Prepaid applications send their fee breakdown as a JSON array of key, value and
                // name entries, built from the two fee extras, in place of an order number.
                List<ExtraDetail> list = new ArrayList<>();

                ExtraDetail extraDetailFee = new ExtraDetail();

                extraDetailFee.setKey("servicefeetotal");
                extraDetailFee.setValue(this.serviceFeeTotal);
                extraDetailFee.setName("服务费总额");

                list.add(extraDetailFee);

                ExtraDetail extraDetailElectric = new ExtraDetail();
                extraDetailElectric.setKey("electricityfeetotal");
                extraDetailElectric.setValue(this.electricityFeeTotal);
                extraDetailElectric.setName("电费总额");

                list.add(extraDetailElectric);

                // Example: with a service fee of 3.00 and an electricity fee of 10.00, the array
                // holds the servicefeetotal entry followed by the electricityfeetotal entry.
                String gsonString = new Gson().toJson(list);

                Call<LanrovexApiBase<String>> call = belbeZaNewApi.applyPreInvoice(token, gsonString, billType, name,
                        num, amounts, moreMessage, receiverName,
                        receiverPhone, this.province, this.city, this.area,
                        detailAddress, "E", headType, receiverEmail, tv_register_address.getText().toString(),
                        tv_register_telephone.getText().toString(), tv_bank.getText().toString(),
                        tv_bank_number.getText().toString(), this.invoiceApplyCode);
                call.enqueue(callback);
            } else {
                // Non-prepaid first submissions use the same call as modify mode, passing the
                // Intent's invoiceApplyCode, which may be null here.
                Call<LanrovexApiBase<String>> call = belbeZaNewApi.applyFcInvoiceByApp(token, invoiceApplyCode, billType, name, num, content, amounts, moreMessage, receiverName, receiverPhone,
                        this.province, this.city, this.area, detailAddress, orderNum, "E", headType,
                        receiverEmail, tv_register_address.getText().toString(), tv_register_telephone.getText().toString(),
                        tv_bank.getText().toString(), tv_bank_number.getText().toString());
                call.enqueue(callback);
            }
        }
    }


    /**
     * Posting with zero delay runs the toggle after the current message finishes, which is after
     * the popup that called this has been shown.
     */
    public final void showKeyboard() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 0);
    }

    public InputMethodManager imm;

    /**
     * Loads the first page of saved headers (page 0, 10 per page) and applies only the first
     * entry, and only if it is marked as the default. In all three outcomes the editable block is
     * left visible.
     */
    public final void loadVatDetails() {

        ApiCallback callback = new ApiCallback<LanrovexApiBase<List<VATDetailEntity>>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<List<VATDetailEntity>>> call, boolean isError) {
                super.onFinish(call, isError);
                dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<VATDetailEntity>> response) {
                super.onSuccess(response);
                List<VATDetailEntity> list = response.getData();

                if (list != null && list.size() > 0) {
                    VATDetailEntity vatDetailEntity = list.get(0);
                    // A defaultFlag of 1 marks the default header; any other first entry leaves
                    // the form as it is.
                    if (vatDetailEntity != null && 1 == vatDetailEntity.getDefaultFlag()) {
                        llayout_edit_detail.setVisibility(View.VISIBLE);
                        llayout_show_detail.setVisibility(View.GONE);

                        vatDetail = vatDetailEntity;

                        fillVatDetail();

                    } else {

                        llayout_edit_detail.setVisibility(View.VISIBLE);
                        llayout_show_detail.setVisibility(View.GONE);
                    }
                } else {

                    llayout_edit_detail.setVisibility(View.VISIBLE);
                    llayout_show_detail.setVisibility(View.GONE);
                }
            }
        };

        String token = CacheHelper.getCachedResult().getApp_stoken();
        int page = 0;
        int pageSize = 10;

        BelbeZaNewApi belbeZaNewApi = ApiFactory.getApi(BelbeZaNewApi.class);

        Call<LanrovexApiBase<List<VATDetailEntity>>> call = belbeZaNewApi.selectInvoiceQuality(token, "E", page + "", pageSize + "");
        call.enqueue(callback);

    }

    /**
     * Copies vatDetail into the form. The invoice type controls which header block is visible, and
     * after that the title, tax, bank, email, receiver and address fields are overwritten in both
     * cases. The paper option is always hidden and the email row always shown.
     */
    public final void fillVatDetail(){
        llayout_paper.setVisibility(View.GONE);
        ll_email.setVisibility(View.VISIBLE);

        if (vatDetail != null) {

            if ("GENERAL".equals(vatDetail.getInvoiceType())) { // 普通发票

                tv_invoice_type.setText("增值税普通发票");

                llayout_edit_detail.setVisibility(View.VISIBLE);
                llayout_show_detail.setVisibility(View.GONE);

                // A titleType of 1 selects the personal header; any other value selects 单位.
                if ("1".equals(vatDetail.getTitleType())) { // 个人

                    rb_company.setChecked(false);
                    rb_person.setChecked(true);
                } else {  // 单位

                    rb_company.setChecked(true);
                    rb_person.setChecked(false);
                }

                // The title is also stored as moreMessage, the personal-type title cache, so it is
                // available if the user switches to the personal type.
                moreMessage = vatDetail.getInvoiceTitle();

            } else if ("SPECIAL".equals(vatDetail.getInvoiceType())) { // 专用发票

                tv_invoice_type.setText("增值税专用发票");

                // 默认是单位
                rb_company.setChecked(true);
                rb_person.setChecked(false);

                // Special invoices show the saved company data read-only, and validateInput and
                // submitInvoice then read the title and tax number from these TextViews.
                llayout_edit_detail.setVisibility(View.GONE);
                llayout_show_detail.setVisibility(View.VISIBLE);

                tv_unit_name.setText(vatDetail.getInvoiceTitle());
                tv_taxpayer_identity_number.setText(vatDetail.getDutyParagraph());
                tv_register_address.setText(vatDetail.getRegisterAddress());
                tv_register_telephone.setText(vatDetail.getRegisterPhone());
                tv_bank.setText(vatDetail.getBankName());
                tv_bank_number.setText(vatDetail.getBankAccount());

                if (!TextUtils.isEmpty(vatDetail.getProvince()) && !TextUtils.isEmpty(vatDetail.getCity()) && !TextUtils.isEmpty(vatDetail.getArea())) {
                    region = vatDetail.getProvince() + vatDetail.getCity() + vatDetail.getArea();
                }
            }

            // Setting et_bill_name fires its watcher, which stores the title again in billName or
            // moreMessage depending on the current isUnitType.
            billName = vatDetail.getInvoiceTitle();
            et_bill_name.setText(billName);
            et_bill_num.setText(vatDetail.getDutyParagraph());
            tv_register_address.setText(vatDetail.getRegisterAddress());
            tv_register_telephone.setText(vatDetail.getRegisterPhone());
            tv_bank.setText(vatDetail.getBankName());
            tv_bank_number.setText(vatDetail.getBankAccount());
            edt_email.setText(vatDetail.getEmail());

            receiverName = vatDetail.getReciver();
            et_bill_receiver_name.setText(receiverName);

            phone = vatDetail.getConnectPhone();
            et_bill_phone.setText(phone);

            if (!TextUtils.isEmpty(vatDetail.getProvince()) && !TextUtils.isEmpty(vatDetail.getCity()) && !TextUtils.isEmpty(vatDetail.getArea())) {
                this.province = vatDetail.getProvince();
                this.city = vatDetail.getCity();
                this.area = vatDetail.getArea();
                // region is rebuilt from the three parts with no municipality rule, so it can differ
                // from what the address picker would produce for the same place.
                region = province + city + area;
            }

            tv_bill_address.setText(region);

            detailAddress = vatDetail.getDetailAddress();
            et_bill_detail_address.setText(detailAddress);
        }
    }

    /**
     * Kept as a field so the submit callback can close it on success; it is replaced each time
     * showCommitPopup runs.
     */
    public PopupWindow commitPopup;

    /**
     * 弹出编辑框（发票备注或详细地址）
     */
    @SuppressLint("WrongConstant")
    public final void showEditPopup(int type, boolean isMoreMessage) {

        // type is the layout resource to inflate; both layouts must contain tv_close,
        // tv_dia_title, tv_confirm and a LimitEditText with id let_draw.
        View detailEditPopupView = LayoutInflater.from(this).inflate(type, null, false);
        // Fixed popup height of 160 dp, converted to pixels for the current screen density.
        final PopupWindow popupWindow = new PopupWindow(detailEditPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtil.dip2px(DrawBillActivity.this, 160));
        TextView tv_close = (TextView) detailEditPopupView.findViewById(R.id.tv_close);
        TextView tv_dia_title = (TextView) detailEditPopupView.findViewById(R.id.tv_dia_title);
        TextView tv_confirm = (TextView) detailEditPopupView.findViewById(R.id.tv_confirm);
        final LimitEditText leditDraw = (LimitEditText) detailEditPopupView.findViewById(R.id.let_draw);

        // Prefills the editor with the current remark or detailed address, and puts the cursor at
        // the end of the text.
        if (isMoreMessage) {
            if (Utils.validateString(tv_bill_more_message.getText().toString().trim())) {
                leditDraw.setEditText(tv_bill_more_message.getText().toString().trim());

                EditText editText = (EditText) leditDraw.getInputView();
                editText.setSelection(tv_bill_more_message.getText().toString().trim().length());
            }
        } else {
            if (Utils.validateString(et_bill_detail_address.getText().toString().trim())) {
                leditDraw.setEditText(et_bill_detail_address.getText().toString().trim());
                EditText editText = (EditText) leditDraw.getInputView();
                editText.setSelection(et_bill_detail_address.getText().toString().trim().length());

                detailAddress = et_bill_detail_address.getText().toString().trim();
            }
        }

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();

                // On confirm, the remark goes to the field for the current header type, so the
                // rg_bill listener can restore the right remark after a type switch.
                if (isMoreMessage) {
                    tv_bill_more_message.setText(leditDraw.getEditText());

                    if (isUnitType) {
                        personName = leditDraw.getEditText();
                    } else {
                        defaultPersonName = leditDraw.getEditText();
                    }
                } else {
                    et_bill_detail_address.setText(leditDraw.getEditText());
                    detailAddress = leditDraw.getEditText();
                }
            }
        });

        // Focusable with a background and outside touch, so tapping outside dismisses the popup,
        // which runs the dismiss listener that undims the window and hides the keyboard.
        popupWindow.setFocusable(true);
        popupWindow
                .setBackgroundDrawable(new PaintDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);

        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(ll_more_message, Gravity.BOTTOM, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming applied at the end of this method, bringing alpha back to 1
                // and clearing FLAG_DIM_BEHIND.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);

                if (imm == null) {
                    imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                }
                imm.hideSoftInputFromWindow(leditDraw.getInputView().getWindowToken(), 0); //隐藏键盘
            }
        });

        //方法控制键盘
        showKeyboard();

        // Dims the activity window to 30 percent while the editor is open; the dismiss listener
        // restores it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }

    public DecimalFormat amountFormat;

    /**
     * Shows the summary before submission: the tax number row appears only for the 单位 type, and
     * the remark row only when a remark exists. Only its confirm button calls submitInvoice.
     */
    public final void showCommitPopup(String billName, String billNum) {


        View commitPopupView = LayoutInflater.from(this).inflate(R.layout.bill_commit_pop_layout, null, false);
        commitPopup = new PopupWindow(commitPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView iv_bill_close = (ImageView) commitPopupView.findViewById(R.id.iv_bill_close);
        TextView tv_bill_commit_num = (TextView) commitPopupView.findViewById(R.id.tv_bill_commit_num);
        TextView tv_bill_commit_name = (TextView) commitPopupView.findViewById(R.id.tv_bill_commit_name);
        TextView tv_bill_commit_content = (TextView) commitPopupView.findViewById(R.id.tv_bill_commit_content);
        TextView tv_bill_commit_amounts = (TextView) commitPopupView.findViewById(R.id.tv_bill_commit_amounts);
        TextView tv_bill_commit_more_message = (TextView) commitPopupView.findViewById(R.id.tv_bill_commit_more_message);
        TextView tv_confirm_commit = (TextView) commitPopupView.findViewById(R.id.tv_confirm_commit);
        LinearLayout ll_num = (LinearLayout) commitPopupView.findViewById(R.id.ll_num);

        LinearLayout ll_pop_more = (LinearLayout) commitPopupView.findViewById(R.id.ll_pop_more);

        if (Utils.validateString(tv_bill_more_message.getText().toString().trim())) {
            ll_pop_more.setVisibility(View.VISIBLE);
        } else {
            ll_pop_more.setVisibility(View.GONE);
        }

        if (isUnitType) {
            ll_num.setVisibility(View.VISIBLE);
        } else {
            ll_num.setVisibility(View.GONE);
        }

        tv_bill_commit_num.setText(billNum);
        tv_bill_commit_name.setText(billName);
        tv_bill_commit_amounts.setText(totalAmounts + "元");
        tv_bill_commit_more_message.setText(tv_bill_more_message.getText().toString().trim());

        iv_bill_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitPopup.dismiss();
            }
        });

        tv_confirm_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup stays open during the request; the success callback dismisses it, and
                // a failure leaves it open so the user can confirm again.
                submitInvoice();

            }
        });
        commitPopup.setFocusable(true);
        commitPopup
                .setBackgroundDrawable(new PaintDrawable());
        commitPopup.setOutsideTouchable(true);
        commitPopup.setTouchable(true);
        commitPopup.showAtLocation(tv_bill_commit, Gravity.BOTTOM, 0, 0);

        // Same dimming as the edit popup, undone by the dismiss listener below.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);

        commitPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });
    }

    @Subscribe
    public void onEventMainThread(InvoiceUpdateEvent invoiceUpdateEvent) {
        // Reloading applies the server's default header again, replacing whatever the form
        // currently shows.
        loadVatDetails();
    }

}
