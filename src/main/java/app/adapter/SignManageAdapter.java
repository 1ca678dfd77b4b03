/*
 * Lists contract-signing records and lets the user start signing a pending one. Rendering and the
 * sign action both branch on SessionUtils.isHgcTenant(). For that tenant the sender comes from
 * cached party info, the title from the contract type, the button shows for status "21", and a tap
 * asks the server for a signing address through requestSign. Otherwise the sender name, a title
 * mapped from the sign type and status "0" decide the row, and a tap opens guideUrl in a web view
 * with the cached token, the row's third-party contract id and the mobile number. The host fills
 * rows through setSigns or addSigns.
 */
package app.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.SessionUtils;
import com.lanrovex.mobile.belbeza.utils.WebLinks;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.SignManageEntry;

import java.util.ArrayList;
import java.util.List;

import callback.ApiCallback;
import retrofit2.Call;
import api.RpcManager;
import app.toast.ToastUtils;

public class SignManageAdapter extends BaseAdapter {
    /**
     * addSigns appends into this list, so it must be non-null and mutable when addSigns runs,
     * although getCount treats null as zero rows.
     */
    public List<SignManageEntry> signs = new ArrayList<>();
    public Activity activity;
    public String guideUrl = "https://www.payment-guide.example/payment/#/ACGuide";

    public SignManageAdapter(Activity mContext) {
        activity = mContext;
    }

    public List<SignManageEntry> getSigns() {
        return signs;
    }

    @Override
    public int getCount() {
        return signs == null ? 0 : signs.size();
    }

    @Override
    public SignManageEntry getItem(int i) {
        return signs.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // Child lookups happen once per new row; recycled rows take the holder from the tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(activity).inflate(R.layout.itemlist_sign_manage_record, null);
            viewHolder.senderView = (TextView) view.findViewById(R.id.tv_sender);
            viewHolder.titleView = (TextView) view.findViewById(cn.jy.ad.sdk.R.id.tv_title);
            viewHolder.customerView = (TextView) view.findViewById(R.id.tv_customer_name);
            viewHolder.signButton = (TextView) view.findViewById(R.id.btn_sign);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final SignManageEntry entry = getItem(i);
        // A null entry leaves the recycled row showing whatever it last held.
        if (entry != null) {
            if (SessionUtils.isHgcTenant()) {
                viewHolder.senderView.setText("发件方：" + CacheHelper.getCachedPartyInfo().getTenantName());
                viewHolder.titleView.setText(entry.getContractTypeName());

                // The status that allows signing differs by tenant: "21" here, "0" in the other
                // branch.
                if ("21".equals(entry.getStatus())) {
                    viewHolder.signButton.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.signButton.setVisibility(View.GONE);
                }
            } else {
                viewHolder.senderView.setText("发件方：" + entry.getSenderName());
                // Three known sign types map to display titles; any other value is shown as it is.
                if ("合同".equals(entry.getSignType())) {
                    viewHolder.titleView.setText("车辆租赁合同");
                } else if ("变更协议".equals(entry.getSignType())) {
                    viewHolder.titleView.setText("变更协议");
                } else if ("维修协议".equals(entry.getSignType())) {
                    viewHolder.titleView.setText("车辆定点维修协议");
                } else {
                    viewHolder.titleView.setText(entry.getSignType());
                }
                if ("0".equals(entry.getStatus()))
                    viewHolder.signButton.setVisibility(View.VISIBLE);
                else
                    viewHolder.signButton.setVisibility(View.GONE);
            }
            viewHolder.customerView.setText("签约主体：" + entry.getCustomerName());
            // The third-party contract id rides on the button's tag and is read back in the click
            // handler.
            viewHolder.signButton.setTag(entry.getThirdContractId());
            viewHolder.signButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TrackUtils.getInstance().trackEvent("Member_Sign_Submit_Ck");
                    if (SessionUtils.isHgcTenant()) {
                        requestSign(entry.getContractUuid());
                    } else {
                        // Reads the id from the clicked view's tag set at bind time; an empty or
                        // null id makes the tap do nothing.
                        String thirdContractId = (String) view.getTag();
                        String mobileNumber = CacheHelper.getCachedResult().getMobilenumber();
                        if (!TextUtils.isEmpty(thirdContractId)) {
                            // Example: id C1 and mobile number 100 give guideUrl followed by
                            // ?app_stoken=<token>&thirdContractId=C1&mobileNumber=100.
                            String realUrl = guideUrl + "?app_stoken=" + CacheHelper.getCachedResult().getApp_stoken() + "&thirdContractId=" + thirdContractId + "&mobileNumber=" + mobileNumber;
                            WebLinks.openWebView(activity, "", realUrl);
                        }
                    }
                }
            });
        }
        return view;
    }

    public void addSigns(List<SignManageEntry> list) {
        // Appends without notifying, so the caller must call notifyDataSetChanged.
        signs.addAll(list);
    }

    public void setSigns(List<SignManageEntry> signs) {
        // Replaces the reference; a null list shows no rows, but addSigns then has nothing to
        // append to.
        this.signs = signs;
    }

    public static class ViewHolder {
        public TextView senderView, titleView, customerView, signButton;
    }

    /**
     * 请求签署地址
     */
    public final void requestSign(String contractUuid) {
        // Results arrive through the ApiCallback; errors get only the base class handling.
        ApiCallback callback = new ApiCallback<LanrovexApiBase<String>>(activity) {
            @Override
            public void onError(Call<LanrovexApiBase<String>> call, boolean hasError) {
                super.onError(call, hasError);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> listApiBase) {
                super.onSuccess(listApiBase);
                // A reply with isError() false carries the signing page address in getData(),
                // which opens in a web view; otherwise the server's message is shown as a toast.
                if (!listApiBase.isError()) {
                    WebLinks.openWebView(SignManageAdapter.this.activity, "", listApiBase.getData());
                } else {
                    ToastUtils.showToast(listApiBase.getMessage());
                }
            }
        };
        String token = CacheHelper.getCachedResult().getApp_stoken();
        // Sends the cached token with the contract uuid and runs the call asynchronously through
        // enqueue.
        RpcManager.getApi(BelbeZaNewApi.class).selectCustomerContractSignUrl(token, contractUuid).enqueue(callback);
    }
}
