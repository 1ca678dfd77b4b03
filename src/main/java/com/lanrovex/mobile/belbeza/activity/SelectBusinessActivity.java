/*
 * Lists the tenants from the cached party info, marks the cached default tenant as chosen, and
 * lets the user pick one. Picking a row marks it by position, redraws the list and calls
 * switchTenant, which sends the cached app token and the tenant code to the server. On success the
 * reply's party info becomes the cached one, a TenantSwitchEvent is posted and the screen closes.
 * selectedTenantCode is shared by the loader, the pick listener and both back paths, and while it
 * is empty, leaving the screen logs the session out. onCreate must run initView before
 * loadTenants, because loadTenants sets an adapter on the list view that initView looks up.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.SessionUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.NewPartyInfoEntity;
import com.draleno.module.rpc.response.huilianapi.TenantEntry;
import com.draleno.module.titlebar.TitleBar;

import app.adapter.TenantAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import tenant.TenantSwitchEvent;

import callback.ApiCallback;

import app.toast.ToastUtils;

import retrofit2.Call;

public class SelectBusinessActivity extends BaseActivity {

    public ListView listView;
    public List<TenantEntry> tenants = new ArrayList<>();
    public TenantAdapter adapter;
    public String selectedTenantCode;

    @Override
    public boolean hasTitle() {
        return true;
    }



    public static void start(Context context) {
        Intent intent = new Intent(context, SelectBusinessActivity.class);
        context.startActivity(intent);
    }

    private void initView() {
        setTitle("选择企业");
        listView = findViewById(R.id.listView);

        getTitleBar().setOnTitleBarLeftClickedListener(new TitleBar.OnTitleBarLeftClickedListener() {
            @Override
            public void onLeftClicked(View v) {
                // An empty code means no row matched the default tenant and none has been picked,
                // so the left button logs out; otherwise it only closes the screen.
                if(TextUtils.isEmpty(selectedTenantCode)) {
                    SessionUtils.logout(SelectBusinessActivity.this);
                } else {
                    finish();
                }
            }
        });
    }

    private void loadTenants() {
        tenants =  CacheHelper.getCachedPartyInfo().getTenantList();
        // A null list is replaced by an empty one, so the adapter always receives a list.
        if (tenants == null) {
            tenants = new ArrayList<>();
        } else {
            for (int i = 0; i < tenants.size(); i++) {
                // Every row whose code equals the cached default tenant's code is marked; if
                // several match, the last one sets selectedTenantCode. With four rows and the
                // default at index 2, only row 2 is marked and its code is stored.
                if (CacheHelper.getCachedPartyInfo() != null && null != CacheHelper.getCachedPartyInfo().getDefaultTenant() && tenants.get(i).getTenantCode().equals(CacheHelper.getCachedPartyInfo().getDefaultTenant().getTenantCode())) {
                    tenants.get(i).setChoosed(true);
                    selectedTenantCode = tenants.get(i).getTenantCode();
                }
            }
        }

        adapter = new TenantAdapter(this, tenants);
        listView.setAdapter(adapter);
        adapter.setListener(new TenantAdapter.OnTenantSelectListener() {

            @Override
            public void onTenantSelected(String tenantCode, int count, String tenantType) {
                setTitle("当前企业");
                selectedTenantCode = tenantCode;
                for (int i = 0; i < tenants.size(); i++) {
                    // count is the picked row's position, so exactly one row ends up chosen when
                    // it is in range: count 1 over three rows gives false, true, false.
                    if (count == i) {
                        tenants.get(i).setChoosed(true);

                    } else {
                        tenants.get(i).setChoosed(false);
                    }

                }
                adapter.notifyDataSetChanged();
                // selectedTenantCode is already set here, so backing out while the call runs
                // closes the screen instead of logging out.
                switchTenant(selectedTenantCode, tenantType);
            }
        });
    }

    /**
     * Asks the server to switch to the given tenant. On success it keeps the party info of the
     * reply (with its new default tenant), posts a TenantSwitchEvent carrying the code and closes
     * the screen.
     */
    public void switchTenant(final String code, final String tenantType) {
        // The dialog is closed in onComplete, which runs for both HTTP errors and server replies.
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<NewPartyInfoEntity>> callback = new ApiCallback<LanrovexApiBase<NewPartyInfoEntity>>(SelectBusinessActivity.this) {

            @Override
            public void onComplete(Call<LanrovexApiBase<NewPartyInfoEntity>> call, boolean httpError) {
                super.onComplete(call, httpError);
                dismissLoading();
            }
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<NewPartyInfoEntity> data) {
                super.onSuccess(data);
                // Any exception here is caught and ignored, and the screen stays open.
                try {
                    if (!data.isError()) {
                        CacheHelper.cachedPartyInfo = data.getData();
                        TenantSwitchEvent event = new TenantSwitchEvent();
                        event.setTenantCode(code);
                        EventBus.getDefault().post(event);
                        finish();
                    } else {
                        // An error reply with an empty message shows nothing, and the screen stays
                        // open either way.
                        if (data.isError() && !TextUtils.isEmpty(data.getMessage())) {
                            ToastUtils.showToast(data.getMessage());
                        }
                    }
                } catch (Exception e) {
                }

            }
        };

        api.RpcManager.getApi(BelbeZaNewApi.class).switchCarrier(CacheHelper.getCachedResult().getApp_stoken(), code)
                .enqueue(callback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_business);
        initView();
        loadTenants();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the same rule as the title-bar button, after the default back handling has run.
        if(TextUtils.isEmpty(selectedTenantCode)) {
            SessionUtils.logout(this);
        } else {
            finish();
        }
    }
}
