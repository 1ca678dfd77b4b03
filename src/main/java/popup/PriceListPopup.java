/*
 * Everything is set up in the constructor: a binding is inflated against the activity, its list
 * gets a vertical adapter over the price entries, and the tips row is hidden or filled, so the
 * caller only has to show the popup.
 */
package popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draleno.module.rpc.response.ehuodiapi.PriceListEntry;
import com.lanrovex.mobile.belbeza.databinding.PopupWindowPriceDetailsVehicleSettlementBinding;
import com.lanrovex.mobile.belbeza.module.order.adapter.PopPriceVehicleSettlementListAdapter;

import java.util.ArrayList;

/**
 * The rent price periods of a rental contract, listed in a panel over the screen; the tips line
 * shows only when tips are given. The close icon or a tap on the dimmed area closes it.
 */
public class PriceListPopup extends PopupWindow {

    public final PopupWindowPriceDetailsVehicleSettlementBinding binding;

    public PriceListPopup(Activity activity, ArrayList<PriceListEntry> priceList, String tips) {
        super(activity);
        binding = PopupWindowPriceDetailsVehicleSettlementBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable lets the popup take touches and the back key, so back closes it and the screen
        // beneath gets no input while it shows.
        setFocusable(true);
        setOutsideTouchable(true);
        binding.lvList.setLayoutManager(new LinearLayoutManager(activity));
        // A null price list becomes an empty one, so the adapter never sees null and the list
        // shows no rows.
        binding.lvList.setAdapter(new PopPriceVehicleSettlementListAdapter(activity,
                priceList == null ? new ArrayList<>() : priceList));
        // TextUtils.isEmpty counts both null and "" as no tips.
        if (TextUtils.isEmpty(tips)) {
            binding.llTcqTips.setVisibility(View.GONE);
        } else {
            binding.llTcqTips.setVisibility(View.VISIBLE);
            binding.tvTcqTips.setText(tips);
        }
        binding.ivLeft.setOnClickListener(v -> dismiss());
        // The popup fills the whole screen, so a tap beside the panel lands on this view, not
        // outside the window; this listener is what closes it then.
        binding.blank.setOnClickListener(v -> dismiss());
    }
}
