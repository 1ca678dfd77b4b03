/*
 * Binds insurance policy entries into list rows that show the policy name, insurer, policy number,
 * plate number and coverage period. Each row also gets four actions: copy the number, call the
 * insurer, open the policy document and open the endorsements. Rows are inflated once and reused
 * through a holder in the view tag. Each bind resets texts, visibility and all four listeners, and
 * the listeners capture that bind's entry. The policy and endorsement buttons are shown or hidden
 * from the same fields their click handlers read.
 */
package app.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.insurance.CheckEndorsementActivity;
import com.lanrovex.mobile.belbeza.activity.insurance.PdfPreviewDownloadActivity;
import com.lanrovex.mobile.belbeza.utils.DateFormatUtil;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import app.toast.ToastUtils;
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

public class InsuranceInfoAdapter extends BaseAdapter {
    /**
     * setEntries replaces this reference with the caller's list, and addEntries then appends into
     * that list.
     */
    public List<InsuranceInfoEntry> entries = new ArrayList<InsuranceInfoEntry>();
    public Context context;

    public InsuranceInfoAdapter(Context context) {
        this.context = context;
    }

    public List<InsuranceInfoEntry> getEntries() {
        return entries;
    }

    @Override
    public InsuranceInfoEntry getItem(int position) {
        // No bounds check; an out-of-range position throws.
        return this.entries.get(position);
    }

    public void addEntries(List<InsuranceInfoEntry> entries) {
        this.entries.addAll(entries);
    }

    public void setEntries(List<InsuranceInfoEntry> entries) {
        this.entries = entries;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        // Declared final so the anonymous click listeners below can capture them.
        final InsuranceViewHolder holder;
        final InsuranceInfoEntry entry;
        View view;
        if (convertView == null) {
            holder = new InsuranceViewHolder();
            // Inflated without a parent, so the row root's own layout attributes are not applied
            // from a parent.
            view = LayoutInflater.from(context).inflate(
                    R.layout.itemlist_insurance_info, null);
            holder.insuranceName = (TextView) view.findViewById(R.id.tv_insurance_name);
            holder.insuranceCompany = (TextView) view.findViewById(R.id.tv_insurance_company);
            holder.insuranceNumber = (TextView) view.findViewById(R.id.tv_insurance_number);
            holder.copyButton = (TextView) view.findViewById(R.id.tv_copy);
            holder.carPlateNumber = (TextView) view.findViewById(R.id.tv_car_plate_number);
            holder.period = (TextView) view.findViewById(R.id.tv_period);
            holder.telephone = (TextView) view.findViewById(R.id.tv_telephone);
            holder.statusView = (TextView) view.findViewById(cj.mobile.R.id.tv_status);

            holder.policyButton = (TextView) view.findViewById(R.id.tv_baodan);
            holder.endorsementButton = (TextView) view.findViewById(R.id.tv_pidan);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (InsuranceViewHolder) view.getTag();
        }

        entry = getItem(position);
        // A non-empty other-type is shown with the prefix "其他-" ("Other-"); otherwise the standard
        // additional type is shown.
        if (!TextUtils.isEmpty(entry.getOtherAdditionalInsuranceType())) {
            holder.insuranceName.setText("其他-" +entry.getOtherAdditionalInsuranceType());
        } else {
            holder.insuranceName.setText(entry.getAdditionalInsuranceType());
        }
        holder.insuranceCompany.setText(entry.getInsuranceCompany());

        holder.insuranceNumber.setText(entry.getAdditionalInsuranceNumber());
        holder.carPlateNumber.setText(TextFormatUtil.orDash(entry.getCarPlateNumber()));
        // The period reads "start 至 end", with each date truncated by
        // DateFormatUtil.truncateToDate and then passed through TextFormatUtil.orDash.
        holder.period.setText(TextFormatUtil.orDash(DateFormatUtil.truncateToDate(entry.getInsuranceStartDate())) + " 至 " + TextFormatUtil.orDash(DateFormatUtil.truncateToDate(entry.getInsuranceEndDate())));

        // The status badge is hidden for every row in this list.
        holder.statusView.setVisibility(View.GONE);

        // The copy handler copies the policy number as both clip label and text whenever a
        // clipboard service exists.
        holder.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (cmb != null) {
                    String text = entry.getAdditionalInsuranceNumber();
                    ClipData mClipData = ClipData.newPlainText(text, text);
                    cmb.setPrimaryClip(mClipData);
                    ToastUtils.showToast("复制保单号成功");
                }
            }
        });

        holder.telephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackUtils.getInstance().trackEvent("Member_InsurancePolicy_ContactInsuranceCompany_Ck");
                // Casts context to Activity, so the adapter must be created with an Activity
                // context or this click throws ClassCastException.
                CallDialHelp.call((Activity) context, entry.getCompanyPhone());
            }
        });

        holder.policyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sources are tried in order: the attachment JSON first, then the policy URL,
                // otherwise a "no policy" toast. The attachment must parse as a JSON array of
                // CarAttachEntry, and only the first element's dataImg is opened. If the
                // attachment is non-empty but fails to parse, parses to an empty array, or its
                // first element lacks dataImg, the toast shows and the policy URL is not tried.
                String dataImg = entry.getAdditionalInsuranceAttachment();
                if (!TextUtils.isEmpty(dataImg)) {
                    try {
                        Gson gson = new Gson();
                        JsonArray jsonArray = new JsonParser().parse(dataImg).getAsJsonArray();
                        List<CarAttachEntry> list = new ArrayList<CarAttachEntry>();
                        for (JsonElement el : jsonArray) {
                            list.add(gson.fromJson(el, CarAttachEntry.class));
                        }
                        if (list.size() > 0 && !TextUtils.isEmpty(list.get(0).getDataImg())) {
                            //跳转查看保单
                            PdfPreviewDownloadActivity.Companion.start(context, "查看保单", list.get(0).getDataImg());
                        } else {
                            ToastUtils.showToast("暂无保单");
                        }
                    } catch (Exception e) {
                        e.getStackTrace();
                        ToastUtils.showToast("暂无保单");
                    }
                } else if (!TextUtils.isEmpty(entry.getPolicyurl())) {
                    PdfPreviewDownloadActivity.Companion.start(context, "查看保单", entry.getPolicyurl());
                } else {
                    ToastUtils.showToast("暂无保单");
                }

                // The tracking event fires on every click, whatever the outcome.
                TrackUtils.getInstance().trackEvent("Member_InsurancePolicy_DownloadInsurancePolicy_Ck");
            }
        });

        holder.endorsementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The endorsement field is parsed as a JSON array of CarAttachEntry, and the whole
                // list goes to CheckEndorsementActivity under the "list" extra. An empty field
                // does nothing, and the button is hidden in that case anyway.
                String dataImg = entry.getEndorsementurl();
                ArrayList<CarAttachEntry> list = new ArrayList<CarAttachEntry>();
                if (!TextUtils.isEmpty(dataImg)) {
                    try {
                        Gson gson = new Gson();
                        JsonArray jsonArray = new JsonParser().parse(dataImg).getAsJsonArray();
                        for (JsonElement el : jsonArray) {
                            list.add(gson.fromJson(el, CarAttachEntry.class));
                        }
                        if (list.size() > 0) {
                            Intent intent = new Intent(context,
                                    CheckEndorsementActivity.class);
                            intent.putExtra("list", list);
                            context.startActivity(intent);
                        } else {
                            ToastUtils.showToast("暂无批单");
                        }


                    } catch (Exception e) {
                        // A parse failure gets the same "no endorsement" toast as an empty array.
                        e.getStackTrace();
                        ToastUtils.showToast("暂无批单");
                    }
                }


            }
        });
        // Shown exactly when the endorsement field is non-empty, which is the only case its
        // handler acts on.
        if (TextUtils.isEmpty(entry.getEndorsementurl())) {
            holder.endorsementButton.setVisibility(View.GONE);
        } else {
            holder.endorsementButton.setVisibility(View.VISIBLE);
        }
        // The policy button stays visible when only the policy URL is set; its click handler then
        // opens that URL.
        if (TextUtils.isEmpty(entry.getPolicyurl()) && TextUtils.isEmpty(entry.getAdditionalInsuranceAttachment())) {
            // Hidden only when both the policy URL and the attachment are empty.
            holder.policyButton.setVisibility(View.GONE);
        } else {
            holder.policyButton.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Static, so holders keep no reference to the adapter; each is filled once per inflated row.
     */
    public static class InsuranceViewHolder {
        public TextView insuranceName;
        public TextView insuranceCompany;
        public TextView insuranceNumber;
        public TextView copyButton;
        public TextView carPlateNumber;
        public TextView period;
        public TextView telephone;
        public TextView policyButton;
        public TextView endorsementButton;
        public TextView statusView;

    }

}
