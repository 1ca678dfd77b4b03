/*
 * Lists bound cars in a ListView, showing each car's plate number, its type name (or raw type when
 * the name is empty) and a label shown only when the entry's isCommon flag is "1". Row views are
 * reused through a tag-held CarViewHolder, and every field is rebound on each call. Tapping a row
 * passes its MyCarEntry to the OnBoundCarSelectListener when one is set. Callers change the list
 * with addCars, appendCars, clearCars or setCars, and then must redraw the list themselves.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;

import java.util.ArrayList;
import java.util.List;

public class BoundCarAdapter extends BaseAdapter {
    public Context context;
    public List<MyCarEntry> cars = new ArrayList<>();
    public OnBoundCarSelectListener listener;

    public void addCars(List<MyCarEntry> carEntries) {
        cars.addAll(carEntries);
    }

    public void clearCars() {
        if (cars != null) {
            cars.clear();
        }
    }

    public BoundCarAdapter(Context context) {
        this.context = context;
    }

    public List<MyCarEntry> getCars() {
        return cars;
    }

    @Override
    public int getCount() {
        return cars.size();
    }

    @Override
    public MyCarEntry getItem(int i) {
        return cars.get(i);
    }

    public void appendCars(List<MyCarEntry> carsParam) {
        cars.addAll(carsParam);
    }

    /**
     * Stores the given reference rather than a copy; it must be non-null and support addAll and
     * clear for the other list methods.
     */
    public void setCars(List<MyCarEntry> cars) {
        this.cars = cars;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so position is the only row key.
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        CarViewHolder holder;

        if (view == null) {
            holder = new CarViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.itemlist_bound_car, null);
            holder.plateNumber = (TextView) view.findViewById(R.id.tv_car_plate_number);
            holder.typeName = (TextView) view.findViewById(R.id.tv_car_type_name);
            holder.homeDisplay = (TextView) view.findViewById(R.id.tv_home_display);
            view.setTag(holder);
        } else {
            // A reused view carries the holder made when it was inflated, so this path runs no
            // findViewById.
            holder = (CarViewHolder) view.getTag();
        }

        final MyCarEntry car = getItem(i);
        holder.plateNumber.setText(car.getCarPlateNumber());
        if (!TextUtils.isEmpty(car.getCarTypeName())) {
            holder.typeName.setText(car.getCarTypeName());
        } else {
            holder.typeName.setText(car.getCarType());
        }
        // 0：不显示；1：显示
        if ("1".equals(car.getIsCommon())) {
            // Only the exact string "1" reaches this branch; because the literal is compared
            // first, a null flag or any other value goes to the hidden branch.
            holder.homeDisplay.setVisibility(View.VISIBLE);
        } else {
            holder.homeDisplay.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind, so a recycled row always reports its current car.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCarSelect(car);
                }
            }
        });

        return view;
    }

    public void setListener(OnBoundCarSelectListener listener) {
        this.listener = listener;
    }

    public interface OnBoundCarSelectListener {
        void onCarSelect(MyCarEntry carEntry);
    }

    public static class CarViewHolder {
        public TextView plateNumber;
        public TextView typeName;
        public TextView homeDisplay;
    }
}
