/*
 * Renders insurance policy rows with type, insurer, policy number, plate, validity period and a
 * coloured status. Each row also has buttons to copy the number, call the insurer, open the policy
 * file and list endorsements. getView binds each row and wires those four buttons to the public
 * action methods, passing the row's entry. openPolicy picks the URL to open: the policy URL, or
 * the additional attachment when that is empty, and, when the value parses as a JSON array of
 * attachments, the first element's image URL. The endorsement and policy buttons are shown only
 * when the entry has data for them.
 */
package app.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.toast.ToastUtils;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.insurance.CheckEndorsementActivity;
import com.lanrovex.mobile.belbeza.activity.insurance.PdfPreviewDownloadActivity;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.common.CallDialHelp;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.ehuodiapi.InsuranceInfoEntry;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class InsuranceInfoAdapter2 extends BaseAdapter {
    public List<InsuranceInfoEntry> entries = new ArrayList<>();
    public Context context;

    public InsuranceInfoAdapter2(Context context) {
        this.context = context;
    }

    public List<InsuranceInfoEntry> getEntries() {
        return entries;
    }

    public void addEntries(List<InsuranceInfoEntry> info) {
        entries.addAll(info);
    }

    public void setEntries(List<InsuranceInfoEntry> entries) {
        // Keeps the given reference, so addEntries later changes that same list; it must be
        // non-null for getCount.
        this.entries = entries;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public InsuranceInfoEntry getItem(int i) {
        return entries.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so rows are identified by position alone.
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        InsuranceViewHolder holder;
        if (view == null) {
            holder = new InsuranceViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.itemlist_insurance_info, null);
            holder.name = view.findViewById(R.id.tv_insurance_name);
            holder.company = view.findViewById(R.id.tv_insurance_company);
            holder.number = view.findViewById(R.id.tv_insurance_number);
            holder.copyButton = view.findViewById(R.id.tv_copy);
            holder.plateNumber = view.findViewById(R.id.tv_car_plate_number);
            holder.period = view.findViewById(R.id.tv_period);
            holder.phone = view.findViewById(R.id.tv_telephone);
            holder.status = view.findViewById(cj.mobile.R.id.tv_status);
            holder.insuranceButton = view.findViewById(R.id.tv_baodan);
            holder.endorsement = view.findViewById(R.id.tv_pidan);
            view.setTag(holder);
        } else {
            holder = (InsuranceViewHolder) view.getTag();
        }

        final InsuranceInfoEntry entry = getItem(i);
        holder.name.setText(entry.getInsuranceType());
        holder.company.setText(entry.getCompany());
        holder.number.setText(entry.getInsuranceNumber());
        // Missing plate numbers go through TextFormatUtil.orDash, the same helper used for both
        // ends of the period below.
        holder.plateNumber.setText(TextFormatUtil.orDash(entry.getCarPlateNumber()));
        // Start and end are each passed through truncateToDate and orDash on their own, so a
        // missing start with a present end still gives the "start 至 end" form.
        holder.period.setText(
                TextFormatUtil.orDash(FormatUtils2.truncateToDate(entry.getPolicyStartDate())) + " 至 " +
                        TextFormatUtil.orDash(FormatUtils2.truncateToDate(entry.getPolicyEndDate()))
        );

        // Status codes: "0" not yet active, "1" active, "9" expired. Any other value clears the
        // text so a recycled row does not keep the previous row's status.
        if ("0".equals(entry.getStatus())) {
            holder.status.setText("未生效");
            holder.status.setTextColor(Color.parseColor("#F5A623"));
        } else if ("1".equals(entry.getStatus())) {
            holder.status.setText("生效中");
            holder.status.setTextColor(Color.parseColor("#009F90"));
        } else if ("9".equals(entry.getStatus())) {
            holder.status.setText("已失效");
            holder.status.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.status.setText("");
        }

        // The lambdas capture this row's entry and are reassigned on every bind, so recycled rows
        // act on their current entry.
        holder.copyButton.setOnClickListener((v) -> copyInsuranceNumber(entry, v));
        holder.phone.setOnClickListener((v) -> callInsuranceCompany(entry, v));
        holder.insuranceButton.setOnClickListener((v) -> openPolicy(entry, v));
        holder.endorsement.setOnClickListener((v) -> openEndorsements(entry, v));

        // 批单数量不为 0 就显示
        if (!TextUtils.isEmpty(entry.getEndorsementQuantity()) && Integer.parseInt(entry.getEndorsementQuantity()) > 0) {
            // Integer.parseInt needs a numeric string here: for example, "3" shows the endorsement
            // button, while "0" or an empty value hides it.
            holder.endorsement.setVisibility(View.VISIBLE);
        } else {
            holder.endorsement.setVisibility(View.GONE);
        }

        // 保单和批单都为空，那么这个保单按钮就不显示
        if (TextUtils.isEmpty(entry.getPolicyurl()) && TextUtils.isEmpty(entry.getAdditionalInsuranceAttachment())) {
            // Hidden only when both the policy URL and the attachment are empty, the same two
            // fields openPolicy falls back between.
            holder.insuranceButton.setVisibility(View.GONE);
        } else {
            holder.insuranceButton.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * 复制保单编号
     */
    public final void copyInsuranceNumber(InsuranceInfoEntry insuranceInfoEntry, View view) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        if (cm != null) {
            // The policy number serves as both the clip label and the clip text; when the
            // clipboard service is null, nothing is copied and no toast appears.
            String data = insuranceInfoEntry.getInsuranceNumber();
            ClipData mClipData = ClipData.newPlainText(data, data);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            ToastUtils.showToast("复制保单号成功");
        }
    }

    /**
     * 拨打保险公司电话
     */
    public final void callInsuranceCompany(InsuranceInfoEntry insuranceInfoEntry, View view) {
        // 埋点
        TrackUtils.getInstance().trackEvent("Member_InsurancePolicy_ContactInsuranceCompany_Ck");
        // The cast needs the adapter to have been built with an Activity context; the tracking
        // event is sent before dialing.
        CallDialHelp.call((Activity) context, insuranceInfoEntry.getCompanyPhone());
    }

    /**
     * 查看保单
     */
    public final void openPolicy(InsuranceInfoEntry insuranceInfoEntry, View view) {
        String policyurl = insuranceInfoEntry.getPolicyurl();
        // Falls back to the additional attachment when the policy URL is null or empty.
        if (TextUtils.isEmpty(policyurl)) {
            policyurl = insuranceInfoEntry.getAdditionalInsuranceAttachment();
        }
        if (!TextUtils.isEmpty(policyurl)) {
            // If parsing throws, the catch leaves policyurl as the raw string, which is opened
            // directly; when both fields are empty, the empty value is still passed to the
            // preview.
            try {
                Gson gson = new Gson();
                // Reads the value as a JSON array of CarAttachEntry objects; only the first
                // element's dataImg replaces policyurl, and only when it is non-empty.
                JsonArray jsonElements = new JsonParser().parse(policyurl).getAsJsonArray();
                List<CarAttachEntry> carAttachEntries = new ArrayList<>();
                for (JsonElement jsonElement : jsonElements) {
                    CarAttachEntry entity = gson.fromJson(jsonElement, CarAttachEntry.class);
                    carAttachEntries.add(entity);
                }
                if (carAttachEntries.size() > 0 && !TextUtils.isEmpty(carAttachEntries.get(0).getDataImg())) {
                    policyurl = carAttachEntries.get(0).getDataImg();
                }
            } catch (Exception e) {
                // 还是浏览老数据
                e.getStackTrace();
            }
        }

        // 埋点
        TrackUtils.getInstance().trackEvent("Member_InsurancePolicy_DownloadInsurancePolicy_Ck");

        // When the policy URL is empty, the additional attachment is shown instead.
        PdfPreviewDownloadActivity.Companion.start(context, "查看保单", policyurl);
    }

    /**
     * 查看批单
     */
    public final void openEndorsements(InsuranceInfoEntry insuranceInfoEntry, View view) {
        // Opens CheckEndorsementActivity with the policy number under the "insuranceNumber" extra.
        Intent intent = new Intent(context, CheckEndorsementActivity.class);
        intent.putExtra("insuranceNumber", insuranceInfoEntry.getInsuranceNumber());
        context.startActivity(intent);
    }

    /**
     * Holds the row's views looked up once at inflation, so rebinding skips repeated lookups.
     */
    public static class InsuranceViewHolder {
        public TextView name;
        public TextView number;
        public TextView company;
        public TextView copyButton;
        public TextView plateNumber;
        public TextView period;
        public TextView phone;
        public TextView status;
        public TextView insuranceButton;
        public TextView endorsement;
    }
}
