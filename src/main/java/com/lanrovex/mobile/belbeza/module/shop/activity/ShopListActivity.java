/*
 * Shows the pick-up points handed over in the intent, with the current one marked. It returns the
 * choice by posting it on the default EventBus and then finishing, so the receiver has to be
 * registered while this screen is open. No request is made; the list is exactly what start passed.
 */
package com.lanrovex.mobile.belbeza.module.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.module.shop.adapter.ShopListAdapter;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.huilianapi.ShopListEntry;

import me.jingbin.library.ByRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Pick-up point picker of the order page: the points the order page passes in; choosing one posts
 * its ShopListEntry (PlaceOrderActivity takes it) and closes; the point the order page has now is marked.
 */
public class ShopListActivity extends BaseActivity {

    private static final String EXTRA_SHOPS = "shopList";
    private static final String EXTRA_SHOP_CODE = "shopCode";

    /**
     * The list travels as a Serializable extra, so ShopListEntry has to be serializable, and
     * onCreate reads it back by the same key.
     */
    public static void start(Activity activity, ArrayList<ShopListEntry> shops, String shopCode) {
        Intent intent = new Intent(activity, ShopListActivity.class);
        intent.putExtra(EXTRA_SHOPS, shops);
        intent.putExtra(EXTRA_SHOP_CODE, shopCode);
        activity.startActivity(intent);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list);
        setTitle("选择提车点");
        // Unchecked cast of the Serializable extra. A missing extra gives null, which is replaced
        // below by an empty list so the adapter always gets a list.
        ArrayList<ShopListEntry> shops = (ArrayList<ShopListEntry>) getIntent().getSerializableExtra(EXTRA_SHOPS);
        ByRecyclerView list = findViewById(R.id.slv_shop);
        ShopListAdapter adapter = new ShopListAdapter(this, shops != null ? shops : new ArrayList<>(), R.layout.itemlist_shop);
        adapter.setSelectedShopCode(getIntent().getStringExtra(EXTRA_SHOP_CODE));
        // The entry is posted before finish, so the subscriber receives it while this screen is
        // still closing.
        adapter.setOnItemClickListener(entry -> {
            EventBus.getDefault().post(entry);
            finish();
        });
        list.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh is off because the list has no source to reload from.
        list.setRefreshEnabled(false);
        list.setAdapter(adapter);
    }
}
