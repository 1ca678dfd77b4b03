/*
 * Lists the user's invoice titles from one selectInvoiceQuality request, and the screen title
 * decides what a row tap does. onCreate fixes the mode once from the extra and wires the adapter
 * and the add button. onResume then fetches and refills the list, so a title added or changed in
 * AddQualificationActivity shows when the user comes back. Data flows from the request into
 * InvoiceQualityListAdapter and, in picker mode, out again to whatever subscribes to
 * VATDetailEntity on the default EventBus.
 */
package com.lanrovex.mobile.belbeza.activity.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.RpcManager;

import callback.ApiCallback;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.InvoiceQualityListAdapter;
import com.lanrovex.mobile.belbeza.databinding.ActivitySelectInvoiceQualityListBinding;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.VATDetailEntity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved invoice titles (selectInvoiceQuality, electronic form "E" as DrawBillActivity asks).
 * Started with the title "选择发票抬头" it is a picker: a tap posts the title's VATDetailEntity,
 * which DrawBillActivity takes, and closes. Otherwise ("发票抬头管理") a tap opens the title in
 * AddQualificationActivity. "添加抬头" opens AddQualificationActivity empty. The list reloads on
 * each resume.
 */
public class SelectInvoiceQualityActivity extends BaseActivity {

    /**
     * Key shared by Companion.start and onCreate for the screen title, which also selects the
     * mode.
     */
    private static final String EXTRA_TITLE = "title";
    /**
     * Only an exact match turns on picker mode; any other title, or none at all (equals(null) is
     * false), gives the management mode.
     */
    private static final String PICK_TITLE = "选择发票抬头";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context, String title) {
            Intent intent = new Intent(context, SelectInvoiceQualityActivity.class);
            intent.putExtra(EXTRA_TITLE, title);
            context.startActivity(intent);
        }
    }

    private ActivitySelectInvoiceQualityListBinding binding;
    private InvoiceQualityListAdapter adapter;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_invoice_quality_list);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        setTitle(title);
        // The binding is taken from the first child of root_content_fl instead of being inflated,
        // so it must follow setContentView.
        binding = ActivitySelectInvoiceQualityListBinding.bind(((ViewGroup) findViewById(R.id.root_content_fl)).getChildAt(0));
        boolean picker = PICK_TITLE.equals(title);
        adapter = new InvoiceQualityListAdapter(this, new ArrayList<>(), R.layout.itemlist_select_invoice_quality);
        adapter.setOnItemClickListener(entity -> {
            if (picker) {
                // The entity object itself is posted, so subscribers are matched by its type;
                // finish() then closes the picker right after the choice is sent.
                EventBus.getDefault().post(entity);
                finish();
            } else {
                startActivity(AddQualificationActivity.createIntent(this, entity.getInvoiceQualityCode()));
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setRefreshEnabled(false);
        // Passing null as the code gives AddQualificationActivity no existing title to open, which
        // makes it the add path.
        binding.tvAddTitle.setOnClickListener(v -> startActivity(AddQualificationActivity.createIntent(this, null)));
    }

    @Override
    public void onResume() {
        super.onResume();
        RpcManager.getApi(BelbeZaNewApi.class).selectInvoiceQuality(CacheHelper.getCachedResult().getApp_stoken(), "E", "0", "100")
                .enqueue(new ApiCallback<LanrovexApiBase<List<VATDetailEntity>>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<List<VATDetailEntity>> response) {
                        super.onSuccess(response);
                        if (!canContinue()) {
                            return;
                        }
                        // Clearing first keeps repeated resumes from stacking copies; on an error
                        // reply or null data the list stays empty and the no-data layout shows.
                        adapter.clearItems();
                        if (!response.isError() && response.getData() != null) {
                            adapter.addItems(response.getData());
                        }
                        binding.layoutNoData.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
