/*
 * Shows the endorsement attachments of one insurance policy as a list. A serialized attachment
 * list passed in the launching intent is shown directly. Only when that list is null or empty, and
 * a policy number was passed, does the screen request the policy's endorsements from the server.
 * Each returned record holds its attachments as a JSON array string. parseAttachments expands
 * these into CarAttachEntry items in the shared attachments list and binds that list to a new
 * EndorsementAdapter.
 */
package com.lanrovex.mobile.belbeza.activity.insurance;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.RpcManager;

import app.adapter.EndorsementAdapter;

import app.toast.ToastUtils;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.ehuodiapi.InsuranceInfoEntry;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import callback.ApiCallback;

import retrofit2.Call;

public class CheckEndorsementActivity extends BaseActivity {
    public ListView listView;
    public List<CarAttachEntry> attachments = new ArrayList<>();
    //保单编号
    public String insuranceNumber;
    /**
     * Page length for the endorsement request; the offset sent is PAGE_SIZE times the page index,
     * so page 0 starts at 0 and page 2 at 20.
     */
    public static final int PAGE_SIZE = 10;

    public EndorsementAdapter adapter;

    @Override
    public boolean hasTitle() {
        return true;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_endorsement);
        initView();
    }


    private void initView() {
        setTitle("查看批单");
        listView = findViewById(R.id.listView);
        // Unchecked cast of the serialized extra; an element of another type would only surface
        // later, when the adapter reads the items.
        attachments = (List<CarAttachEntry>) getIntent().getSerializableExtra("list");
        insuranceNumber = getIntent().getStringExtra("insuranceNumber");
        // A list passed in the intent takes priority over the network; with no list and an empty
        // policy number the screen stays empty.
        if(attachments != null && attachments.size() > 0) {
            adapter = new EndorsementAdapter(this, attachments);
            listView.setAdapter(adapter);
        } else {
            if(!TextUtils.isEmpty(insuranceNumber)) {
                loadEndorsements(0);
            }
        }
    }

    //加载批单列表数据
    public void loadEndorsements(int currentPage) {
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<InsuranceInfoEntry>>> callback = new ApiCallback<LanrovexApiBase<List<InsuranceInfoEntry>>>(this){

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<InsuranceInfoEntry>> result) {
                super.onSuccess(result);
                if(!result.isError()) {
                    if(result.getData() != null) {
                        parseAttachments(result.getData());
                    }
                } else {
                    ToastUtils.showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(Call<LanrovexApiBase<List<InsuranceInfoEntry>>> call, boolean isOnFailure) {
                super.onFinish(call, isOnFailure);
                // Closes the loading dialog opened just before the request was enqueued.
                dismissLoading();
            }
        };
        // The session token is read from the cached login result when the call is made; offset and
        // limit follow PAGE_SIZE, e.g. page 1 asks for 10 records starting at 10.
        RpcManager.getApi(BelbeZaNewApi.class).selectInsuranceEndorsements(CacheHelper.getCachedResult().getApp_stoken(), insuranceNumber,PAGE_SIZE*currentPage,PAGE_SIZE).enqueue(callback);
    }


    private void parseAttachments(List<InsuranceInfoEntry> infoList) {
        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        // Cleared first so a loaded result replaces earlier items instead of being appended to
        // them.
        attachments.clear();
        for(int i = 0 ; i < infoList.size() ; i++) {
            String attachment = infoList.get(i).getEndorsementAttachment();
            if (!TextUtils.isEmpty(attachment)) {
                // A record whose string is not a JSON array, or whose entry fails to map, is
                // logged and skipped; entries already added from it stay, and later records are
                // still read.
                try {
                    Gson gson = new Gson();
                    JsonElement element = new JsonParser().parse(attachment);
                    JsonArray array = element.getAsJsonArray();
                    for (JsonElement bit : array) {
                        CarAttachEntry entry = gson.fromJson(bit, CarAttachEntry.class);
                        attachments.add(entry);
                    }
                    // The adapter is rebuilt after each parsed record, so the list ends up showing
                    // every entry gathered so far.
                    adapter = new EndorsementAdapter(this, attachments);
                    listView.setAdapter(adapter);
                } catch (Exception e) {
                    Log.e("CheckEndorsementActivity", "parse endorsement attachment failed", e);
                }
            }
        }
    }
}
