/*
 * Binds each SettleMethodEntry to a reused or freshly inflated row and forwards row taps, with the
 * entry and its position, to the one OnItemClickListener. The adapter never changes an entry's
 * checked state itself: the listener has to update the entries and refresh the list for a new tick
 * to show. setSingleSelected stores its flag and redraws the rows.
 */
package adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.draleno.module.rpc.response.ehuodiapi.SettleMethodEntry;
import com.lanrovex.mobile.belbeza.databinding.ItemlistSettleMethodBinding;

import java.util.List;

/**
 * The settlement methods of the charge confirmation, one itemlist_settle_method row each: name,
 * available amount and a check box showing the entry's checked state. Taps go to the listener,
 * which decides the checked entry; setSingleSelected records that one method is chosen.
 */
public class SettleAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        void onItemClick(SettleMethodEntry entry, int position);
    }

    public final Activity activity;
    public final List<SettleMethodEntry> methods;
    public boolean singleSelected;
    public OnItemClickListener listener;

    public SettleAdapter(Activity activity, List<SettleMethodEntry> methods) {
        this.activity = activity;
        this.methods = methods;
    }

    public void setSingleSelected(boolean singleSelected) {
        this.singleSelected = singleSelected;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return methods == null ? 0 : methods.size();
    }

    @Override
    public SettleMethodEntry getItem(int position) {
        return methods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // bind wraps an existing row, so a recycled view keeps its inflated children and only
        // their contents change.
        ItemlistSettleMethodBinding binding = convertView == null
                ? ItemlistSettleMethodBinding.inflate(LayoutInflater.from(activity), parent, false)
                : ItemlistSettleMethodBinding.bind(convertView);
        final SettleMethodEntry entry = getItem(position);
        binding.tvType.setText(entry.getVerifyTypeName());
        // An empty or null amount hides the balance line instead of showing the label with no
        // number.
        if (TextUtils.isEmpty(entry.getAvailableAmount())) {
            binding.tvAmount.setVisibility(View.GONE);
        } else {
            binding.tvAmount.setVisibility(View.VISIBLE);
            binding.tvAmount.setText("可用余额 ¥" + entry.getAvailableAmount());
        }
        binding.tvNotEnough.setVisibility(View.GONE);
        // The check box is not clickable, so a tap lands on the row listener and the box only
        // mirrors entry.isChecked().
        binding.cbSelect.setClickable(false);
        binding.cbSelect.setChecked(entry.isChecked());
        binding.getRoot().setOnClickListener(v -> {
            // The field is read at tap time, so a listener set after the rows are drawn still
            // receives the taps.
            if (listener != null) {
                listener.onItemClick(entry, position);
            }
        });
        return binding.getRoot();
    }
}
