/*
 * Lets the user create, edit or delete a VAT invoice qualification through one form that has a
 * general-invoice section and a special-invoice section. initView binds the views and listeners.
 * When an invoiceQualityCode extra is present, fetchQualityDetail loads the stored record; a
 * non-null record sets hasExistingDetail, and fillFormFromDetail copies it into the widgets, so a
 * later commit calls updateInvoiceQuality instead of insertInvoiceQuality. Radio groups, switches
 * and the address picker write into shared fields (invoiceKind, billType, chargeAutoStatus,
 * defaultFlag, province/city/area), which the submit methods read. Commit runs validateInput
 * first. A successful add, update or delete posts an event through EventCenter and finishes the
 * screen.
 */
package com.lanrovex.mobile.belbeza.activity.bill;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.address.AddressPickerPopup;
import app.toast.ToastUtils;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.ModifyQualicationActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.lanrovex.mobile.belbeza.utils.WebLinks;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.VATDetailEntity;

import api.RpcManager;

import events.EventCenter;
import org.greenrobot.eventbus.Subscribe;

import invoice.InvoiceUpdateEvent;

import callback.ApiCallback;

import retrofit2.Call;

/**
 * 增票资质设置页面
 * <p>
 * 用于增票资质的新增、查看和编辑操作：
 * <ul>
 *   <li>有 {@link #invoiceQualityCode} 时加载已有资质详情，存在详情则提交为更新，否则为新增</li>
 *   <li>表单包含普通/专用发票切换、公司/个人、电子/纸质、地址、开关等</li>
 *   <li>支持删除已有增票资质</li>
 * </ul>
 */
public class AddQualificationActivity extends BaseActivity implements View.OnClickListener {

    // region 视图控件
    /** 提交/操作按钮布局 */
    public LinearLayout commitLayout, operateLayout;
    /** 专票表单输入：公司名称、税号、注册地址、注册电话、银行账号、开户银行 */
    public EditText companyNameEdit, taxpayerNumberEdit, registerAddressEdit, registerPhoneEdit, bankAccountEdit, bankNameEdit;
    /** 提交/删除/修改按钮 */
    public Button commitButton, deleteButton, modifyButton;
    /** 专用发票表单布局 */
    public LinearLayout specialInvoiceLayout;
    /** 增票类型/开票类型单选组 */
    public RadioGroup vatTypeGroup, billTypeGroup;
    /** 公司/个人单选 */
    public RadioButton companyRadio, personRadio;
    /** 电子邮件输入框 */
    public EditText emailEdit;
    /** 邮箱布局 */
    public LinearLayout emailLayout;
    /** 普通/专用发票单选 */
    public RadioButton normalRadio, specialRadio;
    /** 编辑详情布局（普通发票表单） */
    public LinearLayout editDetailLayout;
    /** 详情展示布局 */
    public LinearLayout showDetailLayout;
    /** 电子/纸质发票单选 */
    public RadioButton electricRadio, paperRadio;
    /** 发票类型单选组（单位/个人） */
    public RadioGroup billGroup;
    /** 税号布局 */
    public LinearLayout billNumLayout;
    /** 税号分割线 */
    public View billNumLine;
    /** 发票抬头输入 */
    public EditText billNameEdit;
    /** 税号输入 */
    public EditText billNumEdit;
    /** 发票内容 */
    public TextView billContentText;
    /** 更多信息布局 */
    public RelativeLayout moreMessageLayout;
    /** 发票金额/更多信息 */
    public TextView billAmountText, billMoreMessageText;
    /** 收票人姓名输入 */
    public EditText receiverNameEdit;
    /** 联系电话输入 */
    public EditText billPhoneEdit;
    /** 所在地区文本 */
    public TextView billAddressText;
    /** 详细地址输入 */
    public EditText billDetailAddressEdit;
    /** 纸质发票布局 */
    public LinearLayout paperLayout;
    /** 确认书勾选框 */
    public CheckBox agreementCheck;
    /** 增票资质确认书入口 */
    public TextView agreementText;
    /** 确认协议布局 */
    public LinearLayout agreementLayout;
    /** 推送开关/默认抬头开关 */
    public Switch pushSwitch, defaultSwitch;
    /** 所在地区选择布局 */
    public RelativeLayout billAddressLayout;
    /** 地区选择弹窗 */
    public AddressPickerPopup addressPicker;
    // endregion

    // region 数据变量
    /** 增票资质编号、已有详情中的税号/抬头/电话/详细地址/收票人，以及 Intent 传入的 flag */
    public String invoiceQualityCode, dutyParagraph, invoiceTitle, connectPhone, detailAddress, receiver, flag;
    // endregion

    // region 数据变量（内部状态）
    /** 标识是否已有增票资质 */
    public boolean hasExistingDetail = false;
    /** 当前已有发票详情实体 */
    public VATDetailEntity invoiceDetail;
    /** 资质类型，默认 E */
    public String qualityType = "E";
    /** 发票类型：专票/普票 */
    public String invoiceKind = "GENERAL";
    /** 单位/个人发票类型：1=个人 2=单位 */
    public String billType = "2";
    /** 推送开关状态：1=开 0=关 */
    public String chargeAutoStatus = "0";
    /** 默认发票抬头标志：0=否 1=是 */
    public int defaultFlag = 0;
    /** 身份验证页面地址 */
    public String verificationUrl = "https://pay.example/payment/#/identityVerification";
    /** 省/市/区 */
    public String province,city,area;
    /** 所在地区全称 */
    public String fullAddress;
    // endregion

    /**
     * 启动编辑增票资质页面
     * @param context 上下文
     * @param invoiceQualityCode 增票资质编号
     * @return Intent
     */
    public static Intent createIntent(Activity context, String invoiceQualityCode) {
        // Only the qualification code is attached. A null or empty code makes initView skip the
        // detail request, so hasExistingDetail stays false and a commit inserts a new record.
        Intent intent = new Intent(context, AddQualificationActivity.class);
        intent.putExtra("invoiceQualityCode", invoiceQualityCode);
        return intent;
    }

    /**
     * 启动增票资质页面（旧入口，传资质对象）。The object has no qualification code, so the screen
     * opens in add mode; the object rides along as the "quality" extra.
     */
    public static Intent newIntent(Activity context, com.draleno.module.rpc.response.model.InvoiceQualification quality) {
        Intent intent = createIntent(context, null);
        intent.putExtra("quality", quality);
        return intent;
    }

    /**
     * 启动增票资质页面，并带上 flag（有值时默认选中专用发票）
     * @param context 上下文
     * @param flag 标识
     * @param invoiceQualityCode 增票资质编号
     * @return Intent
     */
    public static Intent createIntentWithFlag(Activity context, String flag, String invoiceQualityCode) {
        // The flag only has an effect when a non-empty code is also passed, because it is read
        // only inside the callbacks of fetchQualityDetail, and that request is never made without
        // a code.
        Intent intent = new Intent(context, AddQualificationActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("invoiceQualityCode", invoiceQualityCode);
        return intent;
    }

    /**
     * 根据 Intent 提取字段、初始化视图、绑定事件并加载详情
     */
    private void initView() {
        // Views are looked up first, then listeners are attached, and the extras are read last.
        // This order matters: the setChecked calls made later by fillFormFromDetail reach
        // listeners that are already attached, so the fields those listeners maintain stay aligned
        // with the widgets.
        setTitle("开票设置");
        commitLayout = findViewById(R.id.llayout_commit);
        operateLayout = findViewById(R.id.llayout_operate);
        companyNameEdit = findViewById(R.id.edt_company_name);
        taxpayerNumberEdit = findViewById(R.id.edt_taxpayer_identity_number);
        registerAddressEdit = findViewById(R.id.edt_register_address);
        registerPhoneEdit = findViewById(R.id.edt_register_telephone);
        bankNameEdit = findViewById(R.id.edt_bank);
        bankAccountEdit = findViewById(R.id.edt_bank_number);
        commitButton = findViewById(R.id.btn_commit);
        deleteButton = findViewById(R.id.btn_delete);
        modifyButton = findViewById(R.id.btn_modify);
        specialInvoiceLayout = findViewById(R.id.llayout_special_invoice);
        vatTypeGroup = findViewById(R.id.rg_vat_type);
        billTypeGroup = findViewById(R.id.rg_bill_type);
        companyRadio = findViewById(R.id.rb_company);
        personRadio = findViewById(R.id.rb_person);
        emailEdit = findViewById(R.id.edt_email);
        paperLayout = findViewById(R.id.llayout_paper);
        emailLayout = findViewById(R.id.ll_email);
        normalRadio = findViewById(R.id.rb_normal);
        specialRadio = findViewById(R.id.rb_special);
        editDetailLayout = findViewById(R.id.llayout_edit_detail);
        showDetailLayout = findViewById(R.id.llayout_show_detail);
        electricRadio = findViewById(R.id.rb_electric);
        paperRadio = findViewById(R.id.rb_paper);
        billGroup = findViewById(R.id.rg_bill);
        billNumLayout = findViewById(R.id.ll_bill_num);
        billNumLine = findViewById(R.id.line_for_bill_num);
        billNameEdit = findViewById(R.id.et_bill_name);
        billNumEdit = findViewById(R.id.et_bill_num);
        billContentText = findViewById(R.id.tv_bill_content);
        billAmountText = findViewById(R.id.tv_bill_amounts);
        billMoreMessageText = findViewById(R.id.tv_bill_more_message);
        receiverNameEdit = findViewById(R.id.et_bill_receiver_name);
        billPhoneEdit = findViewById(R.id.et_bill_phone);
        billAddressLayout = findViewById(R.id.rl_bill_address);
        billNumLine = findViewById(R.id.line_for_bill_num);
        billAddressText = findViewById(R.id.tv_bill_address);
        billDetailAddressEdit = findViewById(R.id.et_bill_detail_address);
        billGroup = findViewById(R.id.rg_bill);
        pushSwitch = findViewById(R.id.switch_push);
        defaultSwitch = findViewById(R.id.switch_default);
        agreementCheck = findViewById(R.id.ck_agreement);
        agreementText = findViewById(R.id.tv_agreement);
        agreementLayout = findViewById(R.id.llayout_agreement);
        moreMessageLayout = findViewById(R.id.ll_more_message);
        // The more-message row is hidden on every visit and nothing in this class shows it again.
        moreMessageLayout.setVisibility(View.GONE);
        commitButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        modifyButton.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        billAddressLayout.setOnClickListener(this);
        // defaultFlag mirrors the switch as 1 or 0, and submitNewQuality and submitUpdate send
        // that value. When fillFormFromDetail calls setChecked and the state changes, it passes
        // through this listener too.
        defaultSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    defaultFlag=1;
                } else {
                    defaultFlag=0;
                }
            }
        });
        // chargeAutoStatus mirrors the switch as the strings "1" and "0". The switch state also
        // decides whether validateInput requires an email.
        pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chargeAutoStatus = "1";
                } else {
                    chargeAutoStatus = "0";
                }
            }
        });
        // The branch is chosen by the checked button's label text, not its id. So changing the
        // label "增值税普通发票" in the layout would route every choice into the special branch. The
        // general branch re-enables commit; the special branch leaves the commit button's enabled
        // state as it was.
        vatTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int id = group.getCheckedRadioButtonId();
                RadioButton button = findViewById(id);
                String text = button.getText().toString();
                if ("增值税普通发票".equals(text)) {
                    editDetailLayout.setVisibility(View.VISIBLE);
                    specialInvoiceLayout.setVisibility(View.GONE);
                    invoiceKind = "GENERAL";
                    agreementLayout.setVisibility(View.GONE);
                    commitButton.setEnabled(true);
                } else {
                    editDetailLayout.setVisibility(View.GONE);
                    specialInvoiceLayout.setVisibility(View.VISIBLE);
                    invoiceKind = "SPECIAL";
                    agreementLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // The label "单位" gives billType "2" and shows the tax-number row; any other label gives
        // "1" and hides it. Both branches rewrite the inputs from the fields cached by
        // fillFormFromDetail. Switching title type therefore replaces typed text with the loaded
        // values, or with empty text when nothing was loaded.
        billGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int id = group.getCheckedRadioButtonId();
                RadioButton button = findViewById(id);
                String text = button.getText().toString();
                if ("单位".equals(text)) {
                    billNumLayout.setVisibility(View.VISIBLE);
                    billNumLine.setVisibility(View.VISIBLE);
                    billNameEdit.setText(invoiceTitle);
                    billNumEdit.setText(dutyParagraph);
                    billPhoneEdit.setText(connectPhone);
                    receiverNameEdit.setText(receiver);
                    billAddressText.setText(fullAddress);
                    billDetailAddressEdit.setText(detailAddress);
                    billType = "2";
                } else {
                    billNumLayout.setVisibility(View.GONE);
                    billNumLine.setVisibility(View.GONE);
                    billNameEdit.setText(invoiceTitle);
                    receiverNameEdit.setText(receiver);
                    billPhoneEdit.setText(connectPhone);
                    billAddressText.setText(fullAddress);
                    billDetailAddressEdit.setText(detailAddress);
                    billType = "1";
                }
            }
        });
        // This runs after all listeners exist. Without a code, the form keeps its layout defaults
        // and the screen stays in add mode.
        flag = getIntent().getStringExtra("flag");
        invoiceQualityCode = getIntent().getStringExtra("invoiceQualityCode");
        if (!TextUtils.isEmpty(invoiceQualityCode)) {
            fetchQualityDetail(invoiceQualityCode);
        }
    }

    /**
     * 调用 getInvoiceQualityDetail 接口获取资质详情
     *
     * @param qualityCode 增票资质编号
     */
    public final void fetchQualityDetail(String qualityCode) {
        // onComplete is the only place in this request that dismisses loading. When flag is
        // non-empty, it also forces the special radio, whether or not hasError is set.
        ApiCallback<LanrovexApiBase<VATDetailEntity>> callback = new ApiCallback<LanrovexApiBase<VATDetailEntity>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<VATDetailEntity>> call, boolean hasError) {
                super.onComplete(call, hasError);
                dismissLoading();
                if(!TextUtils.isEmpty(flag)){
                    normalRadio.setChecked(false);
                    specialRadio.setChecked(true);
                }
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<VATDetailEntity> response) {
                super.onSuccess(response);
                VATDetailEntity detail = response.getData();
                // A returned record switches the screen to edit mode. From here on, validateInput
                // routes commits to submitUpdate.
                if (detail != null) {
                    hasExistingDetail = true;
                    editDetailLayout.setVisibility(View.VISIBLE);
                    showDetailLayout.setVisibility(View.GONE);
                    invoiceDetail = detail;
                    fillFormFromDetail();
                } else {
                    hasExistingDetail = false;
                    editDetailLayout.setVisibility(View.VISIBLE);
                    showDetailLayout.setVisibility(View.GONE);
                    agreementLayout.setVisibility(View.GONE);
                    commitButton.setEnabled(true);
                    if(!TextUtils.isEmpty(flag)){
                        normalRadio.setChecked(false);
                        specialRadio.setChecked(true);
                        editDetailLayout.setVisibility(View.GONE);
                        specialInvoiceLayout.setVisibility(View.VISIBLE);
                        invoiceKind = "SPECIAL";
                        agreementLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        // The token comes from the cached login result. enqueue makes the call asynchronous, so
        // every form change happens later, inside the callback.
        String token = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).getInvoiceQualityDetail(token, qualityCode).enqueue(callback);
    }

    /**
     * 将 {@link #invoiceDetail} 数据填充到表单控件中
     */
    private void fillFormFromDetail() {
        // In the shown code, the only caller is onSuccess with a non-null detail. The null branch
        // therefore only clears invoiceQualityCode for other callers.
        VATDetailEntity detail = invoiceDetail;
        if (detail == null) {
            invoiceQualityCode=null;
            return;
        }
        // The server's code replaces the one from the Intent, and this is the value submitUpdate
        // later sends.
        invoiceQualityCode = detail.getInvoiceQualityCode();
        // Title and tax number are cached in fields so that the billGroup listener can restore
        // them when the title type is switched.
        invoiceTitle = detail.getInvoiceTitle();
        dutyParagraph = detail.getDutyParagraph();
        billNameEdit.setText(invoiceTitle);
        billNumEdit.setText(dutyParagraph);
        // Only "GENERAL" and "SPECIAL" change the radios and layouts. Any other type leaves them
        // as the layout defaults, but still fills every field below.
        if ("GENERAL".equals(detail.getInvoiceType())) {
            // 普票
            editDetailLayout.setVisibility(View.VISIBLE);
            specialInvoiceLayout.setVisibility(View.GONE);
            invoiceKind = "GENERAL";
            normalRadio.setChecked(true);
            specialRadio.setChecked(false);
            // A stored general record always reopens with the electronic option selected. A
            // titleType of "1" selects personal; any other value selects company.
            electricRadio.setChecked(true);
            if ("1".equals(detail.getTitleType())) {
                companyRadio.setChecked(false);
                personRadio.setChecked(true);
            } else {
                companyRadio.setChecked(true);
                personRadio.setChecked(false);
            }
            billNameEdit.setText(detail.getInvoiceTitle());
            billNumEdit.setText(detail.getDutyParagraph());
            agreementLayout.setVisibility(View.GONE);
            commitButton.setEnabled(true);
        } else if ("SPECIAL".equals(detail.getInvoiceType())) {
            // 专票
            normalRadio.setChecked(false);
            specialRadio.setChecked(true);
            companyRadio.setChecked(true);
            personRadio.setChecked(false);
            editDetailLayout.setVisibility(View.GONE);
            specialInvoiceLayout.setVisibility(View.VISIBLE);
            invoiceKind = "SPECIAL";
        }
        // The special-form inputs are filled for both invoice types, so switching the invoice type
        // in the UI shows the loaded values rather than blanks.
        companyNameEdit.setText(detail.getInvoiceTitle());
        taxpayerNumberEdit.setText(detail.getDutyParagraph());
        registerAddressEdit.setText(detail.getRegisterAddress());
        registerPhoneEdit.setText(detail.getRegisterPhone());
        bankNameEdit.setText(detail.getBankName());
        bankAccountEdit.setText(detail.getBankAccount());
        emailEdit.setText(detail.getEmail());
        // The raw status is stored first. setChecked then triggers the pushSwitch listener only if
        // the switch actually changes state.
        chargeAutoStatus = detail.getChargeAutoStatus();
        if ("1".equals(detail.getChargeAutoStatus())) {
            pushSwitch.setChecked(true);
        } else {
            pushSwitch.setChecked(false);
        }
        // defaultFlag follows the same pattern: the value is copied first, then the switch is set,
        // and the listener fires only on a real state change.
        defaultFlag = detail.getDefaultFlag();
        if(1==detail.getDefaultFlag()){
            defaultSwitch.setChecked(true);
        }else{
            defaultSwitch.setChecked(false);
        }
        receiver = detail.getReciver();
        receiverNameEdit.setText(receiver);
        connectPhone = detail.getConnectPhone();
        billPhoneEdit.setText(connectPhone);
        // The region is parsed only when province, city and area are all non-empty. Otherwise
        // province, city and area keep their earlier values, which start as null, and the address
        // text is left unchanged.
        try {
            if (invoiceDetail == null || TextUtils.isEmpty(invoiceDetail.getProvince())
                    || TextUtils.isEmpty(invoiceDetail.getCity())
                    || TextUtils.isEmpty(invoiceDetail.getArea())) {
            } else {
                String addr = invoiceDetail.getProvince() + invoiceDetail.getCity() + invoiceDetail.getArea();
                // fullAddress is assigned inside the condition itself. Example: "浙江省" + "杭州市" +
                // "萧山区" splits on "省" into "浙江" and "杭州市萧山区", giving province "浙江省". The rest
                // splits on "市" into "杭州" and "萧山区", giving city "杭州市" and area "萧山区".
                if (Utils.validateString(fullAddress = addr)) {
                    // 按“省”“市”拆出省、市、区；无“省”时省份与城市相同
                    String[] split = fullAddress.split("省");
                    if (split.length > 1) {
                        province=split[0]+"省";
                        String[] split2 = split[1].split("市");
                        city=split2[0]+"市";
                        // If the remainder has no "市", split2 holds a single element and this
                        // index throws. The catch below then takes the region values from the
                        // loaded detail and shows the address text.
                        area=split2[1];
                    } else {
                        // When the text has no "省", province and city both take the text before
                        // the first "市", and area takes the text between the first and second "市".
                        String[] split2 = split[0].split("市");
                        province=split2[0]+"市";
                        city=split2[0]+"市";
                        area=split2[1];
                    }
                }
                // The label shows the unsplit concatenation of the three stored parts, not the
                // pieces parsed above.
                billAddressText.setText(addr);
            }
        } catch (Exception e) {
            e.getStackTrace();
            // The raw stored parts are used unchanged, so the address picker can still be preset
            // from them.
            province = invoiceDetail.getProvince();
            city = invoiceDetail.getCity();
            area = invoiceDetail.getArea();
            billAddressText.setText(fullAddress);
        }
        // This runs after the try block, so the detail address is filled even when region parsing
        // fell into the catch.
        detailAddress = detail.getDetailAddress();
        billDetailAddressEdit.setText(detailAddress);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                // The tracking event fires before validation, so taps that fail validation are
                // counted too.
                TrackUtils.getInstance().trackEvent("Charging_ChargingOrder_InvoiceSetSubmit_Ck");
                validateInput();
                break;
            case R.id.rl_bill_address:
                // The picker starts at the current region only when all three parts are set.
                // Otherwise it opens at a fixed default region.
                if(province!=null&&city!=null&&area!=null){
                    addressPicker = new AddressPickerPopup(this,province, city,area );
                }else {
                    addressPicker = new AddressPickerPopup(this,"浙江省", "杭州市", "萧山区");
                }
                addressPicker.showAtLocation(billAddressLayout, Gravity.BOTTOM, 0, 0);
                addressPicker.setAddressListener(new AddressPickerPopup.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(String province, String city, String area) {
                        // 回调返回选择的地址信息
                        if ("北京市".equals(province) || "上海市".equals(province) || "重庆市".equals(province)
                                || "天津市".equals(province) || "香港省".equals(province) || "台湾省".equals(province) || "澳门省".equals(province)) {
                            billAddressText.setText(province + area);
                            fullAddress = province + area;
                        } else {
                            billAddressText.setText(province + city + area);
                            fullAddress = province + city + area;
                        }
                        // The fields are qualified with the outer class because the callback
                        // parameters share their names.
                        AddQualificationActivity.this.province=province;
                        AddQualificationActivity.this.city=city;
                        AddQualificationActivity.this.area=area;
                    }
                });
                break;
            case R.id.btn_delete:
                confirmDelete();
                break;
            case R.id.btn_modify:
                // The current invoiceDetail is passed along as-is, and it is null when no record
                // was loaded.
                Intent intent=new Intent(AddQualificationActivity.this,ModifyQualicationActivity.class);
                intent.putExtra("invoiceDetail", invoiceDetail);
                startActivity(intent);
                break;
            case R.id.tv_agreement:
                // The agreement page is looked up by its title rather than by a fixed address.
                WebLinks.openPageByTitle(this, "增票资质确认书");
                break;
        }
    }

    /**
     * 表单输入校验
     */
    private void validateInput() {
        // The set of checks depends on the special radio, not on invoiceKind. The checks run in
        // order, and the first failure shows a tip and returns without submitting anything.
        if (specialRadio.isChecked()) {
            // 专票校验
            if (!Utils.validateString(companyNameEdit.getText().toString())) {
                ActivityUtils.showTip("请输入发票抬头", false);
                return;
            }
            // A format check runs only when a pattern is stored under its key in MmkvStore. A
            // missing or empty pattern skips it. The pattern is matched against the trimmed text.
            if(!TextUtils.isEmpty(MmkvStore.getInstance().getString("REGEX_COMPANY_NAME"))&&!Utils.validateString(companyNameEdit.getText().toString().trim(),MmkvStore.getInstance().getString("REGEX_COMPANY_NAME"))){
                ActivityUtils.showTip("请填写正确的抬头格式", false);
                return;
            }
            if (!Utils.validateString(taxpayerNumberEdit.getText().toString())) {
                ActivityUtils.showTip("请输入纳税人识别号", false);
                return;
            }
            if(!TextUtils.isEmpty(MmkvStore.getInstance().getString("REGEX_DUTY_PARAGRAPH"))&&!Utils.validateString(taxpayerNumberEdit.getText().toString().trim(),MmkvStore.getInstance().getString("REGEX_DUTY_PARAGRAPH"))){
                ActivityUtils.showTip("请填写正确的税号格式", false);
                return;
            }
            if (!Utils.validateString(registerAddressEdit.getText().toString())) {
                ActivityUtils.showTip("请输入注册地址", false);
                return;
            }
            if (!Utils.validateString(registerPhoneEdit.getText().toString())) {
                ActivityUtils.showTip("请输入注册电话", false);
                return;
            }
            // Registration phone numbers longer than 13 characters are rejected. For example, 14
            // characters fails and 13 passes.
            if(registerPhoneEdit.getText().toString().length()>13){
                ActivityUtils.showTip("请输入正确格式的号码", false);
                return;
            }

            if (!Utils.validateString(bankNameEdit.getText().toString())) {
                ActivityUtils.showTip("请输入开户银行", false);
                return;
            }
            if (!Utils.validateString(bankAccountEdit.getText().toString())) {
                ActivityUtils.showTip("请输入银行账号", false);
                return;
            }
            // Bank accounts longer than 30 characters are rejected.
            if(bankAccountEdit.getText().toString().length()<=0||bankAccountEdit.getText().toString().length()> 30){
                ActivityUtils.showTip("请输入正确格式的银行账号", false);
                return;
            }
            // For special invoices, an email is required only while push is on, and its format is
            // then checked with Utils.isEmail.
            if(pushSwitch.isChecked()){
                if(TextUtils.isEmpty(emailEdit.getText().toString())){
                    ActivityUtils.showTip("请输入电子邮箱", false);
                    return;
                }
                if(!TextUtils.isEmpty(emailEdit.getText().toString())&&!Utils.isEmail(emailEdit.getText().toString())){
                    ActivityUtils.showTip("请输入正确格式的邮箱地址", false);
                    return;
                }
            }
            // Only the special-invoice path requires ticking the qualification agreement.
            if (!agreementCheck.isChecked()) {
                ActivityUtils.showTip("请阅读并同意增票资质确认书", false);
                return;
            }

        } else {
            // 普票校验
            if (TextUtils.isEmpty(billNameEdit.getText().toString())) {
                ActivityUtils.showTip("请输入发票抬头", false);
                return;
            }
            // Company titles need a tax number and are checked against the company-name and
            // tax-number patterns. Personal titles are checked only against REGEX_REAL_NAME.
            if(companyRadio.isChecked()){
                if(!TextUtils.isEmpty(MmkvStore.getInstance().getString("REGEX_COMPANY_NAME"))&&!Utils.validateString(billNameEdit.getText().toString().trim(),MmkvStore.getInstance().getString("REGEX_COMPANY_NAME"))){
                    ActivityUtils.showTip("请填写正确的抬头格式", false);
                    return;
                }
                if(TextUtils.isEmpty(billNumEdit.getText().toString())) {
                    ActivityUtils.showTip("请输入纳税人识别号", false);
                    return;
                }
                if(!TextUtils.isEmpty(MmkvStore.getInstance().getString("REGEX_DUTY_PARAGRAPH"))&&!Utils.validateString(billNumEdit.getText().toString().trim(),MmkvStore.getInstance().getString("REGEX_DUTY_PARAGRAPH"))){
                    ActivityUtils.showTip("请填写正确的税号格式", false);
                    return;
                }
            }else {
                if(!TextUtils.isEmpty(MmkvStore.getInstance().getString("REGEX_REAL_NAME"))&&!Utils.validateString(billNameEdit.getText().toString().trim(),MmkvStore.getInstance().getString("REGEX_REAL_NAME"))){
                    ActivityUtils.showTip("请填写正确的抬头格式", false);
                    return;
                }
            }

            // For general invoices, the email is checked only when push is on and electronic is
            // selected. Choosing paper skips both email checks.
            if(pushSwitch.isChecked()&&TextUtils.isEmpty(emailEdit.getText().toString())&&electricRadio.isChecked()){
                ActivityUtils.showTip("请输入电子邮箱", false);
                return;
            }
            if(pushSwitch.isChecked()&&electricRadio.isChecked()&&!TextUtils.isEmpty(emailEdit.getText().toString())&&!Utils.isEmail(emailEdit.getText().toString())){
                ActivityUtils.showTip("请输入正确格式的邮箱地址", false);
                return;
            }
        }
        // 根据是新增还是编辑分别提交
        if (!hasExistingDetail) {
            submitNewQuality();
        } else {
            submitUpdate();
        }
    }

    /**
     * 确认删除弹窗
     */
    public final void confirmDelete() {
        // Only the positive button starts deleteQuality. The request is sent only after that
        // confirmation.
        new AlertDialog.Builder(this)
                .title("确认删除")
                .message("删除增票资质后，将不允许开增值税用发票，确认是否删除？")
                .negative("再想想")
                .positive("确认删除")
                .positiveClick(new AlertDialog.PositiveClickListener() {
                    @Override
                    public void onClick(String nil, AlertDialog alertDialog) {
                        deleteQuality();
                    }
                }).show();
    }

    /**
     * 调用 deleteInvoiceQuality 接口删除增票资质
     */
    public final void deleteQuality() {
        // The delete request carries only the token, and no qualification code is sent. On success
        // it posts an empty VATDetailEntity and closes the screen. A business error shows the
        // server message, and a transport error shows "操作失败".
        showLoadingDialog();
        String token = CacheHelper.getCachedResult().getApp_stoken();
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean hasError) {
                super.onComplete(call, hasError);
                if (hasError) {
                    ActivityUtils.showTip("操作失败", false);
                }
                dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                super.onSuccess(response);
                if (!response.isError()) {
                    EventCenter.getDefault().post(new VATDetailEntity());
                    finish();
                }else{
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };
        RpcManager.getApi(BelbeZaNewApi.class).deleteInvoiceQuality(token).enqueue(callback);
    }

    /**
     * 提交新增增票资质
     */
    public final void submitNewQuality() {
        // All values are read from the widgets before the request, and the callback captures them.
        // The general form supplies the title from billNameEdit; the special form supplies it from
        // companyNameEdit.
        showLoadingDialog();
        String token = CacheHelper.getCachedResult().getApp_stoken();
        String strReceiver = receiverNameEdit.getText().toString(  );
        String companyName = billNameEdit.getText().toString();
        String strBillnameText;
        strBillnameText=normalRadio.isChecked()?billNameEdit.getText().toString():companyNameEdit.getText().toString();
        // qualityType is reset to "E" on every insert before being sent.
        qualityType = "E";
        String strPrivincetpye = qualityType;
        // This holds the tax number in three cases. A general company invoice takes it from
        // billNumEdit. A general personal invoice sends null. A special invoice takes it from
        // taxpayerNumberEdit.
        String strKpfs = normalRadio.isChecked()?companyRadio.isChecked()?billNumEdit.getText().toString():null:taxpayerNumberEdit.getText().toString();
        // Registration, bank and email fields are sent whatever the invoice type, so a general
        // invoice may carry whatever text is in the hidden special form.
        String strDiqu = registerAddressEdit.getText().toString();
        String strDianhua =registerPhoneEdit.getText().toString();
        String strKaihuhang = bankNameEdit.getText().toString();
        String strZhanghao =bankAccountEdit.getText().toString();
        String strEmail =emailEdit.getText().toString();
        String strConnectphone = billPhoneEdit.getText().toString();
        String strDetailAddress = billDetailAddressEdit.getText().toString();
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean hasError) {
                super.onComplete(call, hasError);
                if (hasError) {
                    ActivityUtils.showTip("提交失败", false);
                }
                dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                super.onSuccess(response);
                if (!response.isError()) {
                    // Only the title, tax number, registration and bank data are set on the posted
                    // entity. Receiver, email and address fields stay unset.
                    invoiceDetail=new VATDetailEntity();
                    invoiceDetail.setInvoiceTitle(strBillnameText);
                    invoiceDetail.setDutyParagraph(strKpfs);
                    invoiceDetail.setRegisterAddress(strDiqu);
                    invoiceDetail.setRegisterPhone(strDianhua);
                    invoiceDetail.setBankName(strKaihuhang);
                    invoiceDetail.setBankAccount(strZhanghao);
                    EventCenter.getDefault().post(invoiceDetail);
                    finish();
                }else{
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };
        // Arguments are positional and must follow the order the interface declares. invoiceKind,
        // billType, chargeAutoStatus and defaultFlag come from listener-maintained fields. The
        // region parts may still be null if neither loading nor the picker set them.
        RpcManager.getApi(BelbeZaNewApi.class).insertInvoiceQuality(token,
                strBillnameText,strKpfs,
                strDiqu,strDianhua,
                strKaihuhang,strZhanghao,
                strPrivincetpye,invoiceKind,
                billType,strReceiver,
                strEmail,strConnectphone,
                province,city,
                area,strDetailAddress,
                chargeAutoStatus,defaultFlag)
                .enqueue(callback);
    }


    /**
     * 提交编辑增票资质
     */
    private void submitUpdate() {
        showLoadingDialog();
        String token = CacheHelper.getCachedResult().getApp_stoken();
        // The title type is recomputed here from the checked billGroup label instead of using
        // billType: the label "单位" maps to "2", and any other label to "1".
        String billTypeText = ((RadioButton)findViewById(billGroup.getCheckedRadioButtonId())).getText().toString();
        String strBillnameText,strDutyParagraph;
        if(normalRadio.isChecked()){
            strBillnameText=billNameEdit.getText().toString();
            strDutyParagraph=companyRadio.isChecked()?billNumEdit.getText().toString():null;
        }else{
            strDutyParagraph=taxpayerNumberEdit.getText().toString();
            strBillnameText=companyNameEdit.getText().toString();
        }
        String strPrivincetpye = qualityType;
        String strKpfs ;
        if ("单位".equals(billTypeText)) {
            strKpfs = "2";
        } else {
            strKpfs = "1";
        }
        String strInvoiceKind;
        // The invoice kind is likewise derived from the vatTypeGroup label at submit time, not
        // taken from invoiceKind.
        if("增值税普通发票".equals(((RadioButton)findViewById(vatTypeGroup.getCheckedRadioButtonId())).getText().toString())){
            strInvoiceKind = "GENERAL";
        }else{
            strInvoiceKind = "SPECIAL";
        }
        // 普票表单隐藏时按单位类型提交
        String strTitleType = editDetailLayout.getVisibility()==View.GONE ? "2" : strKpfs;
        String strReceiver = receiverNameEdit.getText().toString().trim();
        String strReceiverPhone = billPhoneEdit.getText().toString();
        // The detail address is written back into the field as well as being sent.
        detailAddress = billDetailAddressEdit.getText().toString();
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean hasError) {
                super.onComplete(call, hasError);
                if (hasError) {
                    ActivityUtils.showTip("操作失败", false);
                }
                dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                super.onSuccess(response);
                // This screen is itself subscribed to InvoiceUpdateEvent, so while it is
                // registered the event also reaches onEventMainThread, which finishes it too.
                if (!response.isError()) {
                    InvoiceUpdateEvent event=new InvoiceUpdateEvent();
                    EventCenter.getDefault().post(event);
                    finish();
                }else{
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };
        // invoiceQualityCode is the code taken from the loaded record in fillFormFromDetail.
        RpcManager.getApi(BelbeZaNewApi.class).updateInvoiceQuality(token,
                invoiceQualityCode,
                strBillnameText,
                strDutyParagraph,
                registerAddressEdit.getText().toString(),
                registerPhoneEdit.getText().toString(),
                bankNameEdit.getText().toString(),
                bankAccountEdit.getText().toString(),
                strPrivincetpye,
                strInvoiceKind,
                strTitleType,
                strReceiver,
                emailEdit.getText().toString(),
                strReceiverPhone,
                province,
                city,
                area,
                detailAddress,
                chargeAutoStatus,
                defaultFlag)
                .enqueue(callback);
    }

    /**
     * Any InvoiceUpdateEvent posted while this screen is registered closes it, including one
     * posted by another screen.
     */
    @Subscribe
    public void onEventMainThread(InvoiceUpdateEvent event){

        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before initView, whose findViewById calls depend on it.
        // Registration follows, so events are delivered only once the views exist.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_qualification);
        initView();
        EventCenter.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering stops events from reaching the activity after it is destroyed.
        super.onDestroy();
        EventCenter.getDefault().unregister(this);
    }
}
