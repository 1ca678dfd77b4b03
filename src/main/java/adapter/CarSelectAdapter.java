package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.draleno.module.rpc.response.huilianapi.CarListEntity;
import com.lanrovex.mobile.belbeza.databinding.ItemlistBeSignedCarBinding;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The vehicles that can be signed up for ETC withholding, one itemlist_be_signed_car row each
 * with a check box; a tap ticks or unticks the vehicle. getSelectedDeviceIds gives the ticked
 * vehicles' device ids joined by commas ("" when none).
 */
public class CarSelectAdapter extends BaseAdapter {

    public final Context context;
    public final List<CarListEntity> cars;
    public final Set<String> selected = new LinkedHashSet<>();

    public CarSelectAdapter(Context context, ArrayList<CarListEntity> cars) {
        this.context = context;
        this.cars = cars;
    }

    public void clearData() {
        cars.clear();
        selected.clear();
    }

    public void addData(List<CarListEntity> items) {
        if (items != null) {
            cars.addAll(items);
        }
    }

    public String getSelectedDeviceIds() {
        return TextUtils.join(",", selected);
    }

    @Override
    public int getCount() {
        return cars.size();
    }

    @Override
    public CarListEntity getItem(int position) {
        return cars.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemlistBeSignedCarBinding binding = convertView == null
                ? ItemlistBeSignedCarBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemlistBeSignedCarBinding.bind(convertView);
        final CarListEntity car = getItem(position);
        binding.tvCarPlateNumber.setText(car.getCarPlateNumber());
        binding.tvCarType.setText(car.getCarTypeName());
        binding.tvManageSubject.setText(car.getHlManageSubject());
        binding.cbSelected.setClickable(false);
        binding.cbSelected.setChecked(selected.contains(car.getDeviceId()));
        binding.getRoot().setOnClickListener(v -> {
            String deviceId = car.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                return;
            }
            if (!selected.remove(deviceId)) {
                selected.add(deviceId);
            }
            notifyDataSetChanged();
        });
        return binding.getRoot();
    }
}
