/*
 * Fetches one shop's detail once in onCreate, using the coordinates the caller gives. It copies
 * the shop's store list into stores and renders it through the anonymous adapter. stores is the
 * adapter's only data and only that callback fills it, so rows appear after the response. Picking
 * a row posts its StoreEntry2 on the default EventBus and finishes, while the call and navigation
 * buttons in each row act without closing the screen.
 */
package com.lanrovex.mobile.belbeza.module.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.RpcManager;

import callback.ApiCallback;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.databinding.ActivityStoreListBinding;
import com.lanrovex.mobile.belbeza.databinding.ItemlistStoreBinding;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.draleno.module.common.CallDialHelp;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.ShopDetailEntry;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Store picker of the order page: the stores of one shop (getShopDetail's store list, with
 * distances from the given place); choosing one posts its StoreEntry2 (PlaceOrderActivity takes it)
 * and closes. Each row can also call the store or navigate there.
 */
public class StoreListActivity extends BaseActivity {

    private static final String EXTRA_SHOP_CODE = "shopCode";
    private static final String EXTRA_LON = "longitude";
    private static final String EXTRA_LAT = "latitude";

    /**
     * The coordinates are passed as strings and sent on in the request unchanged.
     */
    public static void start(Activity activity, String shopCode, String longitude, String latitude) {
        Intent intent = new Intent(activity, StoreListActivity.class);
        intent.putExtra(EXTRA_SHOP_CODE, shopCode);
        intent.putExtra(EXTRA_LON, longitude);
        intent.putExtra(EXTRA_LAT, latitude);
        activity.startActivity(intent);
    }

    /**
     * Backing list of the adapter. It stays empty when the request fails, and then the empty-state
     * view shows.
     */
    private final List<ShopDetailEntry.StoreEntry2> stores = new ArrayList<>();
    private ActivityStoreListBinding binding;

    /**
     * Reads stores directly, so any change to that list needs a notify call on this adapter.
     */
    private final RecyclerView.Adapter<Holder> adapter = new RecyclerView.Adapter<Holder>() {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemlistStoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ShopDetailEntry.StoreEntry2 store = stores.get(position);
            holder.item.tvShopName.setText(store.getStoreName());
            holder.item.tvAddress.setText(store.getShopAddress());
            holder.item.tvTime.setText(store.getBusinessTime());
            // metres from the server: kilometres with one decimal from 1000 on, as the order form shows the picked store
            String metres = store.getStoreDistance();
            // Shows "--" when Utils.validateString rejects the text. Values of 1000 and up become
            // kilometres: "2350" gives 2.35 before one-decimal formatting and takes 公里, while
            // "850" stays in metres with 米.
            holder.item.tvDistance.setText(!Utils.validateString(metres) ? "--" : Double.parseDouble(metres) >= 1000
                    ? FormatUtils2.formatOneDecimal("" + Double.parseDouble(metres) / 1000) + "公里" : FormatUtils2.formatOneDecimal(metres) + "米");
            // Listeners are set again on every bind, so a recycled row always acts on the store at
            // its current position.
            holder.item.llTelephone.setOnClickListener(v -> CallDialHelp.call(StoreListActivity.this, store.getShopManagerPhone()));
            holder.item.rlNavigation.setOnClickListener(v -> MapNavigator.showMapNavigation(StoreListActivity.this,
                    store.getLatitude(), store.getLongitude(), store.getStoreName(), holder.item.rlNavigation));
            holder.itemView.setOnClickListener(v -> {
                EventBus.getDefault().post(store);
                finish();
            });
        }

        @Override
        public int getItemCount() {
            return stores.size();
        }
    };

    /**
     * Holds the row binding so that bind calls reach the row's views without lookups.
     */
    static final class Holder extends RecyclerView.ViewHolder {
        final ItemlistStoreBinding item;

        Holder(ItemlistStoreBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list);
        setTitle("选择门店");
        // The base activity places this layout inside root_content_fl, so the binding is bound to
        // that container's first child instead of being inflated again.
        binding = ActivityStoreListBinding.bind(((ViewGroup) findViewById(R.id.root_content_fl)).getChildAt(0));
        binding.slvStore.setLayoutManager(new LinearLayoutManager(this));
        // Refresh is off; the stores are loaded once per screen.
        binding.slvStore.setRefreshEnabled(false);
        binding.slvStore.setAdapter(adapter);
        RpcManager.getApi(BelbeZaNewApi.class).getShopDetail(CacheHelper.getCachedResult().getApp_stoken(), getIntent().getStringExtra(EXTRA_SHOP_CODE),
                        getIntent().getStringExtra(EXTRA_LON), getIntent().getStringExtra(EXTRA_LAT), "GCJ02")
                .enqueue(new ApiCallback<LanrovexApiBase<ShopDetailEntry>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<ShopDetailEntry> response) {
                        super.onSuccess(response);
                        // When the screen can no longer be used, the response is dropped before
                        // any view is touched.
                        if (!canContinue()) {
                            return;
                        }
                        // Stores are added only on a clean response with a non-null store list.
                        if (!response.isError() && response.getData() != null && response.getData().getStoreList() != null) {
                            stores.addAll(response.getData().getStoreList());
                            adapter.notifyDataSetChanged();
                        }
                        // The empty-state view follows the list after every response, error
                        // responses included.
                        binding.llNull.setVisibility(stores.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
