/*
 * Lets the user fill in and submit an invoice request for an order total and order numbers passed
 * in through the Intent. onCreate reads the extras and the stored region, then builds the views:
 * loadSavedBillInfo prefills the form from UserSession and bindListeners wires the radio groups,
 * text watchers and click targets. It also starts queryInvoiceQuality2, which decides whether the
 * special VAT type can show a stored qualification. Tapping commit runs validation in onClick,
 * opens the confirmation popup from showCommitDialog, and that popup calls applyForInvoice2. A
 * successful submit persists the entered values for the next visit and moves on to the success
 * screen.
 */
package com.lanrovex.mobile.belbeza.activity;

import com.lanrovex.mobile.belbeza.activity.bill.BillCommitSuccessActivity;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.event.BillRefreshEvent;
import com.lanrovex.mobile.belbeza.event.InvoiceEvent;
import com.lanrovex.mobile.belbeza.util.RuleDialogUtil;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.lanrovex.mobile.belbeza.widget.view.AddressPickerDialog;
import com.lanrovex.mobile.belbeza.widget.view.LimitEditText;
import com.draleno.module.common.DensityUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.ActionSheetDialog;
import com.draleno.module.common.utils.PhoneValidator;
import com.draleno.module.common.utils.StringUtils;
import com.draleno.module.common.utils.ToastUtils;
import com.draleno.module.rpc.ApiClient;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.callback.ResponseCallback;
import com.draleno.module.rpc.response.ApiResponse;
import com.draleno.module.rpc.response.model.InvoiceQualification;
import com.lanrovex.mobile.belbeza.activity.bill.AddQualificationActivity;
import com.draleno.module.titlebar.TitleBarActions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.DecimalFormat;

import retrofit2.Call;

/**
 * The form holds two sets of header values, company and personal, in the String fields below. The
 * billGroup listener swaps them in and out of the shared edit boxes, and the text watchers write
 * edits back into whichever set isCompany currently selects.
 */
public class DrawBillActivity extends BaseActivity implements View.OnClickListener {
    private TextView billContentText;//发票明细
    private TextView billAmountsText;//开票金额
    private TextView moreMessageText;//更多信息
    private EditText receiverNameEdit;//收件人
    private EditText phoneEdit;//手机号
    private RelativeLayout addressLayout;
    private TextView addressText;//收件人地址
    private TextView detailAddressText;//详细地址
    private TextView commitButton;//提交申请

    private LinearLayout editDetailLayout;//编辑包含的布局
    private EditText billNameEdit;//发票抬头编辑框
    private EditText billNumEdit;//税号编辑框
    private EditText emailEdit;//电子邮箱

    private LinearLayout showDetailLayout;//展示包含的布局

    private TextView unitNameText;//单位名称
    private TextView taxpayerNumText;//纳税人识别号
    private TextView registerAddressText;//注册地址
    private TextView registerPhoneText;//注册电话
    private TextView bankText;//开户银行
    private TextView bankNumText;//银行账号

    private RadioGroup billGroup;//发票抬头类型
    private RadioGroup vatTypeGroup;//发票类型
    private RadioGroup billTypeGroup;//发票形式
    private RadioButton companyRadio;
    private RadioButton personRadio;
    private RadioButton normalRadio;
    private RadioButton specialRadio;
    private RadioButton electricRadio;
    private RadioButton paperRadio;
    private LinearLayout billNumLayout;
    private LinearLayout moreMessageLayout;
    private LinearLayout detailAddressLayout;
    private LinearLayout emailLayout;
    private LinearLayout paperLayout;
    private View emailLine;
    private View billNumLine;

    /**
     * Read once from the "totalAmounts" extra, defaulting to 0. It is shown formatted to two
     * decimals but sent to the server as plain Double text.
     */
    private double totalAmount;//总金额
    private String orderNum;//订单编号
    /**
     * The receiver, phone, address and email fields have only company-named fields and keys, so
     * the personal header type reuses them too. Only the header name and remarks are kept per
     * type.
     */
    private String companyBillName;//发票抬头(企业)
    private String companyBillNum;//发票税号(企业)
    private String companyBillReceiver;//企业收件人
    private String companyBillPhone;//企业收件人手机号
    private String companyBillAddress;//企业收件地址
    private String companyBillDetailAddress;//企业收件详细地址
    private String personalBillName;//发票抬头(个人)
    private String companyBillMore;//更多信息(企业)
    private String personalBillMore;//更多信息(个人)
    private String companyBillEmail;//电子邮箱(企业)

    /**
     * Starts true because the company radio is treated as the default. billGroup switches it, and
     * it decides which name and remarks field the watchers and input dialog update and whether the
     * tax number is required.
     */
    private boolean isCompany;//是否是企业
    /**
     * Set true in loadSavedBillInfo and toggled by billTypeGroup. When true, onClick requires an
     * email; when false, it requires the postal fields instead.
     */
    private boolean isElectronic;//开纸质发票还是电子发票
    private DecimalFormat decimalFormat;
    private String province;//地址省份
    private String city;//地址城市
    private String district;//地址地区

    private AddressPickerDialog addressPicker;

    /**
     * Kept as a field because applyForInvoice2's success callback dismisses it. showCommitDialog
     * must therefore always run before applyForInvoice2.
     */
    private PopupWindow commitPopup;
    InputMethodManager imm;

    /**
     * Only onSuccess of queryInvoiceQuality2 sets this, and only when the response carries data.
     * The special VAT branch reads qualification only when this is true, and otherwise offers the
     * qualification dialog instead.
     */
    private boolean qualificationLoaded;//是否加载了资质信息
    private InvoiceQualification qualification;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.draw_bill_layout);
        // A missing extra yields 0, which is then displayed as "0.00元" and submitted as "0.0".
        totalAmount = getIntent().getDoubleExtra("totalAmounts", 0);
        orderNum = getIntent().getStringExtra("orderNums");

        // Stored region values seed the address picker. loadSavedBillInfo may overwrite them by
        // parsing a saved address, so this assignment must come before initViews.
        province = UserSession.getString(this, UserSession.KEY_PROVINCE);
        city = UserSession.getString(this, UserSession.KEY_CITY);
        district = UserSession.getString(this, UserSession.KEY_DISTRICT);
        isCompany = true;
        initViews();
        // This query runs asynchronously. Until its callback arrives, qualificationLoaded stays
        // false, so choosing the special type before then shows the qualification dialog.
        queryInvoiceQuality2();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(InvoiceEvent event) {
        queryInvoiceQuality2();
    }

    @Subscribe
    public void onEventMainThread(InvoiceQualification event) {
        queryInvoiceQuality2();
    }

    private void initViews() {
        setTitle("开具发票");
        getTitleBar().setRightText("开票规则");
        billNameEdit = (EditText) findViewById(R.id.et_bill_name);
        billNumEdit = (EditText) findViewById(R.id.et_bill_num);
        billNumLayout = (LinearLayout) findViewById(R.id.ll_bill_num);
        billContentText = (TextView) findViewById(R.id.tv_bill_content);
        billAmountsText = (TextView) findViewById(R.id.tv_bill_amounts);
        moreMessageText = (TextView) findViewById(R.id.tv_bill_more_message);
        receiverNameEdit = (EditText) findViewById(R.id.et_bill_receiver_name);
        phoneEdit = (EditText) findViewById(R.id.et_bill_phone);
        addressLayout = (RelativeLayout) findViewById(R.id.rl_bill_address);
        billNumLine = findViewById(R.id.line_for_bill_num);
        addressText = (TextView) findViewById(R.id.tv_bill_address);
        detailAddressText = (TextView) findViewById(R.id.et_bill_detail_address);
        commitButton = (TextView) findViewById(R.id.tv_bill_commit);
        billGroup = (RadioGroup) findViewById(R.id.rg_bill);
        moreMessageLayout = (LinearLayout) findViewById(R.id.ll_more_message);
        detailAddressLayout = (LinearLayout) findViewById(R.id.ll_detail_address);

        vatTypeGroup = (RadioGroup) findViewById(R.id.rg_vat_type);
        billTypeGroup = (RadioGroup) findViewById(R.id.rg_bill_type);
        companyRadio = (RadioButton) findViewById(R.id.rb_company);
        personRadio = (RadioButton) findViewById(R.id.rb_person);
        emailEdit = (EditText) findViewById(R.id.edt_email);
        paperLayout = (LinearLayout) findViewById(R.id.llayout_paper);
        emailLayout = (LinearLayout) findViewById(R.id.ll_email);
        emailLine = findViewById(R.id.line_below_email);
        normalRadio = (RadioButton) findViewById(R.id.rb_normal);
        specialRadio = (RadioButton) findViewById(R.id.rb_special);

        //编辑信息布局
        editDetailLayout = (LinearLayout) findViewById(R.id.llayout_edit_detail);
        //发票信息展示布局
        showDetailLayout = (LinearLayout) findViewById(R.id.llayout_show_detail);
        unitNameText = (TextView) findViewById(R.id.tv_unit_name);
        taxpayerNumText = (TextView) findViewById(R.id.tv_taxpayer_identity_number);
        registerAddressText = (TextView) findViewById(R.id.tv_register_address);
        registerPhoneText = (TextView) findViewById(R.id.tv_register_telephone);

        bankText = (TextView) findViewById(R.id.tv_bank);
        bankNumText = (TextView) findViewById(R.id.tv_bank_number);

        electricRadio = (RadioButton) findViewById(R.id.rb_electric);
        paperRadio = (RadioButton) findViewById(R.id.rb_paper);
        // loadSavedBillInfo runs before bindListeners, so filling the edit boxes from storage does
        // not fire the text watchers or radio listeners.
        loadSavedBillInfo();
        bindListeners();
    }

    //更多信息或详细地址输入弹窗
    @SuppressLint("WrongConstant")
    private void showInputDialog(int res, final boolean isMore) {
        View dialogView = LayoutInflater.from(this).inflate(res, null, false);
        final PopupWindow pop = new PopupWindow(dialogView, LinearLayout.LayoutParams.FILL_PARENT, DensityUtils.dip2px(this, 160));
        TextView closeText = (TextView) dialogView.findViewById(R.id.tv_close);
        TextView titleText = (TextView) dialogView.findViewById(R.id.tv_dia_title);
        TextView confirmText = (TextView) dialogView.findViewById(R.id.tv_confirm);
        final LimitEditText limitEdit = (LimitEditText) dialogView.findViewById(R.id.let_draw);
        if (isMore) {//更多信息
            // Prefilling only when the text is non-blank leaves the LimitEditText with its own
            // default for an empty value.
            if (StringUtils.isNotEmpty(moreMessageText.getText().toString().trim())) {
                limitEdit.setEditText(moreMessageText.getText().toString().trim());
                ((EditText) limitEdit.getInputView()).setSelection(moreMessageText.getText().toString().trim().length());
            }
        } else {//详细地址
            if (StringUtils.isNotEmpty(detailAddressText.getText().toString().trim())) {
                limitEdit.setEditText(detailAddressText.getText().toString().trim());
                ((EditText) limitEdit.getInputView()).setSelection(detailAddressText.getText().toString().trim().length());
                // Reopening the address dialog also resyncs the stored detail address with what is
                // displayed, even if the user then closes the dialog without confirming.
                companyBillDetailAddress = detailAddressText.getText().toString().trim();
            }
        }
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm copies the edited text back. Remarks go to the field of the current
                // header type, so company and personal remarks stay separate. The detail address
                // has a single shared field.
                pop.dismiss();
                if (isMore) {
                    moreMessageText.setText(limitEdit.getEditText());
                    if (isCompany) {
                        companyBillMore = limitEdit.getEditText();
                    } else {
                        personalBillMore = limitEdit.getEditText();
                    }
                } else {
                    detailAddressText.setText(limitEdit.getEditText());
                    companyBillDetailAddress = limitEdit.getEditText();
                }
            }
        });

        pop.setFocusable(true);
        pop.setBackgroundDrawable(new PaintDrawable());
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // The second setSoftInputMode call replaces the first, so the mode in effect is the
        // adjust-resize combination.
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        pop.showAtLocation(moreMessageLayout, Gravity.BOTTOM, 0, 0);
        // Dismissal restores the activity window's full alpha and removes the dim flag set below,
        // and hides the keyboard opened for the popup's input view.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp2 = getWindow().getAttributes();
                lp2.alpha = 1f;
                DrawBillActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                DrawBillActivity.this.getWindow().setAttributes(lp2);
                if (imm == null) {
                    imm = (InputMethodManager) DrawBillActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                }
                imm.hideSoftInputFromWindow(limitEdit.getInputView().getWindowToken(), 0);
            }
        });

        // This posts with zero delay, so the keyboard toggle runs after the popup has been
        // attached rather than inside this call.
        showSoftInputDelayed();

        // This dims the whole activity to 0.3 alpha while the popup is up. It is undone only in
        // the dismiss listener above.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(layoutParams);
    }

    //提交开票确认
    private void showCommitDialog(String billName, String billNum) {
        View billView = LayoutInflater.from(this).inflate(R.layout.bill_commit_pop_layout, null, false);
        commitPopup = new PopupWindow(billView, LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ImageView closeIcon = (ImageView) billView.findViewById(R.id.iv_bill_close);
        TextView billNumText = (TextView) billView.findViewById(R.id.tv_bill_commit_num);
        TextView billNameText = (TextView) billView.findViewById(R.id.tv_bill_commit_name);
        TextView billContent = (TextView) billView.findViewById(R.id.tv_bill_commit_content);
        TextView billTotalAmounts = (TextView) billView.findViewById(R.id.tv_bill_commit_amounts);
        TextView billMoreMessage = (TextView) billView.findViewById(R.id.tv_bill_commit_more_message);

        TextView confirmCommit = (TextView) billView.findViewById(R.id.tv_confirm_commit);
        LinearLayout numLayout = (LinearLayout) billView.findViewById(R.id.ll_num);
        LinearLayout moreLayout = (LinearLayout) billView.findViewById(R.id.ll_pop_more);
        // The remarks row appears only when there is non-blank remark text, and the tax-number row
        // appears only for company headers.
        if (StringUtils.isNotEmpty(moreMessageText.getText().toString().trim())) {
            moreLayout.setVisibility(View.VISIBLE);
        } else {
            moreLayout.setVisibility(View.GONE);
        }
        if (isCompany) {
            numLayout.setVisibility(View.VISIBLE);
        } else {
            numLayout.setVisibility(View.GONE);
        }
        billNumText.setText(billNum);
        billNameText.setText(billName);
        // Uses the same "#0.00" pattern as the main screen, for example 12.5 becomes "12.50元" and
        // 0 becomes "0.00元".
        billTotalAmounts.setText(decimalFormat.format(totalAmount) + "元");
        billMoreMessage.setText(moreMessageText.getText().toString().trim());
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitPopup.dismiss();
            }
        });
        confirmCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup stays open while the request runs. Only a successful response
                // dismisses it, so on a failure the user can tap confirm again.
                applyForInvoice2();
            }
        });
        commitPopup.setFocusable(true);
        commitPopup.setBackgroundDrawable(new PaintDrawable());
        commitPopup.setOutsideTouchable(true);
        commitPopup.setTouchable(true);
        commitPopup.showAtLocation(commitButton, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(layoutParams);
        // This listener is attached after the dim is applied. It resets the alpha and clears the
        // dim flag whichever way the sheet is dismissed, including an outside touch.
        commitPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp2 = getWindow().getAttributes();
                lp2.alpha = 1f;
                DrawBillActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                DrawBillActivity.this.getWindow().setAttributes(lp2);
            }
        });
    }

    /**
     * Restores the last successfully submitted values saved by applyForInvoice2 under the same
     * UserSession keys. It always fills the company header set into the edit boxes, matching the
     * isCompany default. It also sets up decimalFormat, which showCommitDialog needs later.
     */
    private void loadSavedBillInfo() {
        isElectronic = true;//默认开电子发票
        // "#0.00" always keeps two decimals and at least one integer digit, for example 5 becomes
        // "5.00" and 0.456 becomes "0.46".
        decimalFormat = new DecimalFormat("#0.00");
        String content = decimalFormat.format(totalAmount);
        billAmountsText.setText(content + "元");
        companyBillName = UserSession.getString(this, "company_bill_name");
        companyBillNum = UserSession.getString(this, "company_bill_num");
        companyBillReceiver = UserSession.getString(this, "company_bill_receiver");
        companyBillPhone = UserSession.getString(this, "company_bill_phone");
        companyBillAddress = UserSession.getString(this, "company_bill_address");
        companyBillDetailAddress = UserSession.getString(this, "company_bill_detail_address");
        companyBillMore = UserSession.getString(this, "company_bill_more");

        personalBillName = UserSession.getString(this, "personal_bill_name");
        personalBillMore = UserSession.getString(this, "personal_bill_more");
        companyBillEmail = UserSession.getString(this, "company_bill_email");
        billNameEdit.setText(companyBillName);
        billNumEdit.setText(companyBillNum);
        moreMessageText.setText(companyBillMore);

        receiverNameEdit.setText(companyBillReceiver);
        phoneEdit.setText(companyBillPhone);
        addressText.setText(companyBillAddress);
        detailAddressText.setText(companyBillDetailAddress);
        emailEdit.setText(companyBillEmail);
        // The saved address is split back into province, city and district so that the picker
        // opens on the same place. The expected form is the one the picker listener produces.
        if (StringUtils.isNotEmpty(companyBillAddress)) {
            String[] array = companyBillAddress.split("省");
            // With a province marker, "A省B市C区" splits into ["A","B市C区"], giving province "A省". The
            // second part then splits on "市" into ["B","C区"], giving city "B市" and district "C区".
            if (array.length > 1) {
                province = array[0] + "省";
                String[] strings = array[1].split("市");
                if (strings.length > 1) {
                    city = strings[0] + "市";
                    district = strings[1];
                }
            } else {
                String[] strings = array[0].split("市");
                if (strings.length > 1) {
                    province = strings[0] + "市";
                    city = strings[0] + "市";
                    district = strings[1];
                }
            }
        }
    }

    /**
     * Wires every interaction. The vat-type, header-type and form-type radio groups switch layouts
     * and flags, the text watchers mirror edits into the per-type fields, and clicks on the
     * address, remarks, detail address and commit rows go to onClick.
     */
    private void bindListeners() {
        getTitleBar().setOnTitleBarRightClickedListener(new TitleBarActions.OnTitleBarRightClickListener() {
            @Override
            public void onRightClick(View v) {
                RuleDialogUtil.show(DrawBillActivity.this, "开票规则");
            }
        });

        //增值税类型
        vatTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The listener looks up the checked button and compares its label text instead of
                // using checkedId, so the branches depend on the labels defined in the layout.
                int radioButtonId = group.getCheckedRadioButtonId();
                RadioButton rb = (RadioButton) DrawBillActivity.this.findViewById(radioButtonId);
                // The normal VAT label uses the editable header form. Any other label is treated
                // as the special type.
                if ("增值税普通发票".equals(rb.getText().toString())) {
                    editDetailLayout.setVisibility(View.VISIBLE);
                    showDetailLayout.setVisibility(View.GONE);
                } else {
                    // The special type forces the company header and the paper form. These
                    // setChecked calls also fire the billGroup and billTypeGroup listeners, which
                    // load the company values, show the paper fields and set isElectronic to
                    // false.
                    companyRadio.setChecked(true);
                    personRadio.setChecked(false);
                    electricRadio.setChecked(false);
                    paperRadio.setChecked(true);
                    // Without a loaded qualification, the sheet is shown. Both of its actions
                    // switch back to the normal radio, which re-enters this listener on the normal
                    // branch.
                    if (!qualificationLoaded) {
                        showQualificationDialog();
                    } else {
                        // With a qualification, the read-only layout replaces the edit layout.
                        // onClick and applyForInvoice2 test editDetailLayout's visibility to
                        // decide between the typed header and these qualification values.
                        editDetailLayout.setVisibility(View.GONE);
                        showDetailLayout.setVisibility(View.VISIBLE);
                        //发票抬头
                        unitNameText.setText(qualification.getUnitName());
                        //纳税人识别号
                        taxpayerNumText.setText(qualification.getTaxpayerNumber());
                        //注册地址
                        registerAddressText.setText(qualification.getRegisterAddress());
                        //注册电话
                        registerPhoneText.setText(qualification.getRegisterTelephone());
                        //开户银行
                        bankText.setText(qualification.getBank());
                        //银行账号
                        bankNumText.setText(qualification.getBankNumber());
                    }

                }
            }
        });
        //发票抬头单位或个人
        billGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                RadioButton rb = (RadioButton) DrawBillActivity.this.findViewById(radioButtonId);
                // Switching to the company header restores all company values, including the tax
                // number, whose row becomes visible again.
                if ("单位".equals(rb.getText().toString())) {
                    billNumLayout.setVisibility(View.VISIBLE);
                    billNumLine.setVisibility(View.VISIBLE);
                    isCompany = true;
                    billNameEdit.setText(companyBillName);
                    billNumEdit.setText(companyBillNum);
                    receiverNameEdit.setText(companyBillReceiver);
                    phoneEdit.setText(companyBillPhone);
                    addressText.setText(companyBillAddress);
                    moreMessageText.setText(companyBillMore);
                    detailAddressText.setText(companyBillDetailAddress);
                } else {
                    billNumLayout.setVisibility(View.GONE);
                    billNumLine.setVisibility(View.GONE);
                    isCompany = false;
                    billNameEdit.setText(personalBillName);
                    receiverNameEdit.setText(companyBillReceiver);
                    phoneEdit.setText(companyBillPhone);
                    addressText.setText(companyBillAddress);
                    detailAddressText.setText(companyBillDetailAddress);
                    moreMessageText.setText(personalBillMore);

                }
            }
        });
        //电子和纸质
        billTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                RadioButton rb = (RadioButton) DrawBillActivity.this.findViewById(radioButtonId);
                // The electronic form shows the email row and hides the paper postal block. The
                // paper form does the reverse, and isElectronic follows to drive validation in
                // onClick.
                if ("电子".equals(rb.getText().toString())) {
                    paperLayout.setVisibility(View.GONE);
                    emailLayout.setVisibility(View.VISIBLE);
                    emailLine.setVisibility(View.VISIBLE);
                    isElectronic = true;
                } else {
                    paperLayout.setVisibility(View.VISIBLE);
                    emailLayout.setVisibility(View.GONE);
                    emailLine.setVisibility(View.GONE);
                    isElectronic = false;
                }
            }
        });

        addressLayout.setOnClickListener(this);

        billNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text longer than 30 characters is cut back to 30. The setText call re-enters
                // this watcher, but the second pass sees length 30 and takes the else branch, so
                // there is no loop. Typing 31 characters leaves the first 30 and puts the cursor
                // at 30.
                if (s.length() > 30) {
                    ToastUtils.show("请填写30字以内", false);
                    // The trimmed text is what gets stored, so a leading or trailing space is
                    // shown in the box but not kept in the per-type name field.
                    billNameEdit.setText(s.subSequence(0, 30));
                    billNameEdit.setSelection(30);
                    if (isCompany) {
                        companyBillName = s.subSequence(0, 30).toString().trim();
                    } else {
                        personalBillName = s.subSequence(0, 30).toString().trim();
                    }

                } else {
                    if (isCompany) {
                        companyBillName = s.toString().trim();
                    } else {
                        personalBillName = s.toString().trim();
                    }
                }
            }
        });

        receiverNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This uses the same truncate-and-re-enter pattern with a 5-character limit. For
                // example, a 6-character name is cut to its first 5.
                if (s.length() > 5) {
                    ToastUtils.show("请填写5个字以内", false);
                    receiverNameEdit.setText(s.subSequence(0, 5));
                    receiverNameEdit.setSelection(5);
                    companyBillReceiver = s.subSequence(0, 5).toString().trim();
                } else {
                    companyBillReceiver = s.toString().trim();
                }
            }
        });

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Phone and tax number are only mirrored here. Length and format are checked at
                // commit time, in onClick.
                companyBillPhone = s.toString().trim();
            }
        });

        billNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                companyBillNum = s.toString().trim();
            }
        });

        moreMessageLayout.setOnClickListener(this);
        detailAddressLayout.setOnClickListener(this);
        commitButton.setOnClickListener(this);

    }

    //查询开票资质
    private void queryInvoiceQuality2() {
        ResponseCallback<ApiResponse<InvoiceQualification>> callback = new ResponseCallback<ApiResponse<InvoiceQualification>>(this) {
            @Override
            public void onSuccess(@NonNull ApiResponse<InvoiceQualification> response) {
                super.onSuccess(response);
                InvoiceQualification responseInfo = response.getData();
                if (responseInfo != null) {
                    qualificationLoaded = true;
                    editDetailLayout.setVisibility(View.VISIBLE);
                    showDetailLayout.setVisibility(View.GONE);
                    qualification = responseInfo;
                } else {
                    // An empty response clears qualificationLoaded but leaves the previous
                    // qualification object in place, so only the flag tells whether it should be
                    // used.
                    qualificationLoaded = false;
                    editDetailLayout.setVisibility(View.VISIBLE);
                    showDetailLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish(Call<ApiResponse<InvoiceQualification>> call, boolean networkError) {
                super.onFinish(call, networkError);
                dismissLoading();
            }
        };
        //登录凭证
        String auth = UserSession.getInstance().getToken();
        ApiClient.create(BelbeZaApi.class).queryInvoiceQuality(auth).enqueue(callback);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Handles the address row, the remarks and detail-address rows and the commit button. The
        // commit case validates in a fixed order and returns at the first failure, showing a toast
        // for it.
        String billName;
        String billNum;
        switch (v.getId()) {
            case R.id.rl_bill_address:
                // The picker opens on the known region when all three parts are set, and otherwise
                // on a fixed default region.
                if (province != null && city != null && district != null) {
                    addressPicker = new AddressPickerDialog(this, province, city, district);
                } else {
                    addressPicker = new AddressPickerDialog(this, "浙江省", "杭州市", "萧山区");
                }
                addressPicker.showAtLocation(addressLayout, Gravity.BOTTOM, 0, 0);
                addressPicker.setOnAddressSelectedListener(new AddressPickerDialog.OnAddressSelectedListener() {
                    @Override
                    public void onClick(String provinceStr, String cityStr, String distranceStr) {
                        // For these province names the city is left out of the display string, so
                        // a choice is stored as province plus district. loadSavedBillInfo then
                        // parses it through its no-province-marker branch.
                        if ("北京市".equals(provinceStr) || "上海市".equals(provinceStr) || "重庆市".equals(provinceStr) || "天津市".equals(provinceStr)
                                || "香港省".equals(provinceStr) || "台湾省".equals(provinceStr) || "澳门省".equals(provinceStr)) {
                            addressText.setText(provinceStr + distranceStr);
                            companyBillAddress = provinceStr + distranceStr;
                        } else {
                            addressText.setText(provinceStr + cityStr + distranceStr);
                            companyBillAddress = provinceStr + cityStr + distranceStr;
                        }
                        // Storing the raw picker values means reopening the picker starts on the
                        // last choice.
                        province = provinceStr;
                        city = cityStr;
                        district = distranceStr;
                    }
                });
                break;
            case R.id.ll_more_message:
                showInputDialog(R.layout.more_message_dialog_layout, true);
                break;
            case R.id.ll_detail_address:
                showInputDialog(R.layout.address_detail_dialog_layout, false);
                break;
            case R.id.tv_bill_commit:
                String detailAddress = detailAddressText.getText().toString().trim();
                String receiverName = receiverNameEdit.getText().toString().trim();
                String phone = phoneEdit.getText().toString().trim();
                String address = addressText.getText().toString().trim();
                billName = billNameEdit.getText().toString().trim();
                billNum = billNumEdit.getText().toString().trim();
                String email = emailEdit.getText().toString();
                // The edit layout is visible for the normal type, where the header must be typed.
                // A company header also needs a tax number of exactly 15, 18 or 20 characters.
                if (editDetailLayout.getVisibility() == View.VISIBLE) {
                    if (!StringUtils.isNotEmpty(billName)) {
                        ToastUtils.show("请填写发票抬头", false);
                        return;
                    } else {
                        if (isCompany) {
                            if (!StringUtils.isNotEmpty(billNum)) {
                                ToastUtils.show("请填写税号", false);
                                return;
                            } else {
                                // For example, a 17-character tax number is rejected, while 15, 18
                                // or 20 characters pass. The content of the tax number is not
                                // checked here.
                                if (billNum.length() != 15 && billNum.length() != 18 && billNum.length() != 20) {
                                    ToastUtils.show("请填写正确的税号格式", false);
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    billName = unitNameText.getText().toString();
                    billNum = taxpayerNumText.getText().toString();
                }

                // A paper invoice needs a receiver, a phone number that passes
                // PhoneValidator.isMobile, a picked address and a detailed address, checked in
                // that order.
                if (!isElectronic) {
                    if (!StringUtils.isNotEmpty(receiverName)) {
                        ToastUtils.show("请填写收件人", false);
                        return;
                    }
                    if (!StringUtils.isNotEmpty(phone)) {
                        ToastUtils.show("请填写手机号", false);
                        return;
                    } else {
                        if (!PhoneValidator.isMobile(phone)) {
                            ToastUtils.show("请填写正确的手机号码", false);
                            return;
                        }
                    }

                    if (!StringUtils.isNotEmpty(address)) {
                        ToastUtils.show("请选择所在地址", false);
                        return;
                    }

                    if (!StringUtils.isNotEmpty(detailAddress)) {
                        ToastUtils.show("请填写详细地址", false);
                        return;
                    }
                }

                // An electronic invoice only needs a non-blank email. The email text is not
                // trimmed before this check or when sent.
                if (isElectronic) {
                    if (!StringUtils.isNotEmpty(email)) {
                        ToastUtils.show("请填写电子邮箱", false);
                        return;
                    }
                }

                // Validation has passed, so the confirmation popup opens. Nothing is sent until
                // its confirm button is tapped.
                showCommitDialog(billName, billNum);
                break;
        }
    }


    //    开票申请
    private void applyForInvoice2() {
        showLoadingDialog();
        //登录凭证
        String auth = UserSession.getInstance().getToken();
        // The header type code is "1" unless the checked header label is "单位", in which case it is
        // "2".
        final String billType = ((RadioButton) findViewById(billGroup.getCheckedRadioButtonId())).getText().toString();
        String titleType = "1";
        if ("单位".equals(billType)) {
            titleType = "2";
        }
        String vatType = "";
        // The VAT type label maps to "GENERAL" for the normal label and "SPECIAL" for anything
        // else, matching the branch in the vatTypeGroup listener.
        String vatTypeStr = ((RadioButton) findViewById(vatTypeGroup.getCheckedRadioButtonId())).getText().toString();
        if ("增值税普通发票".equals(vatTypeStr)) {
            vatType = "GENERAL";//普通发票
        } else {
            vatType = "SPECIAL";//增值税发票
        }
        //开票内容
        String detail = billContentText.getText().toString().trim();
        //开票总金额
        String amount = totalAmount + "";
        //开票备注
        final String remarks = moreMessageText.getText().toString().trim();
        //联系人
        final String connect = receiverNameEdit.getText().toString().trim();
        //手机电话
        final String phone = phoneEdit.getText().toString().trim();
        //地址
        final String address = addressText.getText().toString().trim();
        //详细地址
        final String detailAddress = detailAddressText.getText().toString().trim();
        //电子邮箱
        final String email = emailEdit.getText().toString();
        //订单号
        String orderNums = orderNum;
        String type;//抬头类型
        //发票形式,E电子发票,P纸质发票
        String isEmail = "P";
        final String billName;
        final String billNum;
        // In the editable layout, the form radio decides between "E" and "P" and the typed header
        // is used. In the special view, the header type is always "2" and the form is always "P",
        // whatever the radios show.
        if (editDetailLayout.getVisibility() == View.VISIBLE) {
            String billForm = ((RadioButton) findViewById(billTypeGroup.getCheckedRadioButtonId())).getText().toString();
            if ("电子".equals(billForm)) {
                isEmail = "E";
            }
            billName = billNameEdit.getText().toString().trim();
            billNum = billNumEdit.getText().toString().trim();
            type = titleType;
        } else {
            billName = unitNameText.getText().toString();
            billNum = taxpayerNumText.getText().toString();
            type = "2";
            isEmail = "P";
        }

        ResponseCallback<ApiResponse<String>> callback = new ResponseCallback<ApiResponse<String>>(this) {
            @Override
            public void onSuccess(@NonNull ApiResponse<String> response) {
                super.onSuccess(response);
                // The values are saved only when the response is not an error and its status is
                // "success". Any other outcome shows the server message and keeps the form and
                // popup as they are.
                if (!response.isError()) {
                    String status = response.getStatus();
                    String content = response.getMessage();
                    if ("success".equals(status)) {
                        //发票抬头,存贮到本地
                        UserSession.putString(DrawBillActivity.this, "bill_type", billType);
                        if ("单位".equals(billType)) {
                            UserSession.putString(DrawBillActivity.this, "company_bill_name", billName);
                            UserSession.putString(DrawBillActivity.this, "company_bill_num", billNum);
                            UserSession.putString(DrawBillActivity.this, "company_bill_more", remarks);
                        } else {
                            UserSession.putString(DrawBillActivity.this, "personal_bill_name", billName);
                            UserSession.putString(DrawBillActivity.this, "personal_bill_more", remarks);
                        }
                        // The receiver, phone, address, detail address and email are saved under
                        // the company keys whatever the header type, because loadSavedBillInfo
                        // reads them back only from these keys.
                        UserSession.putString(DrawBillActivity.this, "company_bill_receiver", connect);
                        UserSession.putString(DrawBillActivity.this, "company_bill_phone", phone);
                        UserSession.putString(DrawBillActivity.this, "company_bill_address", address);
                        UserSession.putString(DrawBillActivity.this, "company_bill_detail_address", detailAddress);
                        UserSession.putString(DrawBillActivity.this, "company_bill_email", email);

                        // The popup is dismissed before finishing, so its dismiss listener
                        // restores the window. The posted BillRefreshEvent lets subscribed screens
                        // refresh.
                        commitPopup.dismiss();
                        EventBus.getDefault().post(new BillRefreshEvent());
                        Intent i = new Intent();
                        i.setClass(DrawBillActivity.this, BillCommitSuccessActivity.class);
                        startActivity(i);
                        finish();
                    } else {
                        ToastUtils.show(content, false);
                    }
                } else {
                    ToastUtils.show(response.getMessage(), false);
                }
            }

            @Override
            public void onFinish(Call<ApiResponse<String>> call, boolean networkError) {
                super.onFinish(call, networkError);
                // A network error shows a generic failure toast. The loading dialog is dismissed
                // on every outcome.
                if (networkError) {
                    ToastUtils.show("申请失败", false);
                }
                dismissLoading();
            }
        };
        ApiClient.create(BelbeZaApi.class).applyForInvoice(auth, type, billName, billNum, detail, amount,
                remarks, connect, phone, address, detailAddress, orderNums, isEmail, vatType, email).enqueue(callback);

    }

    /**
     * 延迟显示软键盘
     */
    private void showSoftInputDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 0);
    }

    /**
     * Shown when the special VAT type is chosen before a qualification has loaded. The first
     * action just returns to the normal type.
     */
    private void showQualificationDialog() {
        new ActionSheetDialog.ActionSheetBuilder(this)
                .setOnFirstActionListener(new ActionSheetDialog.OnFirstActionListener() {
                    @Override
                    public void onClick(String first, ActionSheetDialog dialog) {
                        normalRadio.setChecked(true);
                        specialRadio.setChecked(false);
                    }

                })
                .setOnSecondActionListener(new ActionSheetDialog.OnSecondActionListener() {
                    @Override
                    public void onClick(String second, ActionSheetDialog dialog) {
                        // The second action also returns to the normal type and then opens the
                        // add-qualification screen with the current qualification object. That
                        // screen may later trigger the event subscribers that re-query.
                        normalRadio.setChecked(true);
                        specialRadio.setChecked(false);
                        startActivity(AddQualificationActivity.newIntent(DrawBillActivity.this, qualification));
                    }
                }).show();

    }
}
