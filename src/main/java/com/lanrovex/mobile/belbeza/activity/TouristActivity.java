/*
 * Fills the copied home layout from fixed data: a fixed city name, plus service tiles from
 * MenuItems that showServiceTiles lays out in rows of five. All listed header and bottom-bar
 * views, and every tile, share one click handler. That handler creates a single
 * PrivacyPolicyDialog on first use and shows it again on each tap. Callers start the screen with
 * launcher.open.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.home.config.MenuItems;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.NavAdapterViewHolder;
import com.lanrovex.mobile.belbeza.databinding.ActivityTouristBinding;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.huilianapi.ChoiceOption;

import dialog.PrivacyPolicyDialog;

import java.util.List;

/**
 * Guest mode, opened from the refuse-consent dialog of PermissionsActivity: a read-only copy of the
 * home page (city, search bar, service tiles, bottom bar). Nothing works without consent, so every
 * tap shows the consent dialog again; there the user can agree (back to PermissionsActivity), keep
 * browsing, or leave the app.
 */
public class TouristActivity extends BaseActivity implements View.OnClickListener {

    public static final Launcher launcher = new Launcher();

    public static final class Launcher {
        private Launcher() {
        }

        public void open(Activity activity) {
            activity.startActivity(new Intent(activity, TouristActivity.class));
        }
    }

    private static final int TILE_COLUMNS = 5;

    private ActivityTouristBinding binding;
    private PrivacyPolicyDialog privacyDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTouristBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvCity.setText("北京");
        showServiceTiles(MenuItems.buildHomeServiceItems());
        View[] clickable = {binding.layoutCityClick, binding.layoutSearch, binding.imgSearch, binding.imgMessage,
                binding.imgScan, binding.imgCallCenter, binding.layoutHaochezhibo, binding.ivHomePage,
                binding.imgHomeCarRental, binding.imgHomeCharge, binding.imgHomeFind, binding.ivMine};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
    }

    /**
     * Rebuilds the grid as a vertical stack of horizontal rows, starting a new row at every
     * TILE_COLUMNS-th item; for example, 12 items give rows of 5, 5 and 2. Each tile has zero
     * width and weight 1, so the tiles in a row share its width evenly.
     */
    private void showServiceTiles(List<ChoiceOption> options) {
        LinearLayout grid = binding.tansformersLayout;
        grid.removeAllViews();
        grid.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < options.size(); i++) {
            // Index 0 always starts a row, so row is never null below.
            if (i % TILE_COLUMNS == 0) {
                row = new LinearLayout(this);
                row.setOrientation(LinearLayout.HORIZONTAL);
                grid.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_charge_module, row, false);
            NavAdapterViewHolder holder = new NavAdapterViewHolder(itemView);
            holder.initView(itemView);
            // The holder receives the whole list, the item and its index, as an adapter bind
            // would.
            holder.onBind(this, options, options.get(i), i);
            // Set after onBind, so this shared handler replaces any click listener the bind may
            // have set.
            itemView.setOnClickListener(this);
            row.addView(itemView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    @Override
    public void onClick(View v) {
        // The dialog is created on the first tap and reused after that.
        if (privacyDialog == null) {
            privacyDialog = new PrivacyPolicyDialog(this, null, null);
        }
        privacyDialog.showDialog();
    }
}
