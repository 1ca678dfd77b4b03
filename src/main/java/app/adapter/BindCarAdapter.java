/*
 * Feeds a ListView with car rows showing plate number, type name and a mark on the row whose plate
 * equals the plate given at construction. Callers fill the backing list with addCars, appendCars
 * or setCars and then redraw the list. getView reuses row views through a tag-held CarViewHolder
 * and rebinds every field on each call. Tapping a row hands that row's MyCarEntry to the
 * registered OnCarSelectListener, if one is set.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;

import java.util.ArrayList;
import java.util.List;

public class BindCarAdapter extends BaseAdapter {

    public List<MyCarEntry> cars = new ArrayList<>();
    public Context context;
    public OnCarSelectListener listener;
    /**
     * Set once by the constructor and compared with each row's plate to show or hide the selected
     * icon.
     */
    public String selectedPlate;// 已选择的车牌号

    /**
     * Only changes the list; the caller must call notifyDataSetChanged before the ListView shows
     * the change.
     */
    public void addCars(List<MyCarEntry> carEntries) {
        cars.addAll(carEntries);
    }

    public void clearCars() {
        if (cars != null) {
            cars.clear();
        }
    }

    public BindCarAdapter(Context context, String selectedPlate) {
        this.context = context;
        this.selectedPlate = selectedPlate;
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
     * Stores the caller's list reference, so later addCars or clearCars calls change that same
     * list; it must be non-null for getCount.
     */
    public void setCars(List<MyCarEntry> cars) {
        this.cars = cars;
    }

    /**
     * Every row reports id 0, so rows can only be told apart by position.
     */
    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        CarViewHolder holder;
        if (view == null) {
            holder = new CarViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.itemlist_bind_car, null);
            holder.plateNumber = (TextView) view.findViewById(R.id.tv_car_plate_number);
            holder.typeName = (TextView) view.findViewById(R.id.tv_car_type_name);
            holder.selectedIcon = (ImageView) view.findViewById(R.id.img_selected);
            view.setTag(holder);
        } else {
            holder = (CarViewHolder) view.getTag();
        }

        final MyCarEntry car = getItem(position);
        holder.plateNumber.setText(car.getCarPlateNumber());
        // When the type name is null or empty, the raw car type is shown instead.
        if (!TextUtils.isEmpty(car.getCarTypeName())) {
            holder.typeName.setText(car.getCarTypeName());
        } else {
            holder.typeName.setText(car.getCarType());
        }
        // equals is called on the plate, so each entry needs a non-null plate number.
        if (car.getCarPlateNumber().equals(selectedPlate)) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, so a recycled view reports the car now at its
        // position.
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

    public void setListener(OnCarSelectListener listener) {
        this.listener = listener;
    }

    public interface OnCarSelectListener {
        void onCarSelect(MyCarEntry carEntry);
    }

    public static class CarViewHolder {
        public TextView plateNumber;
        public TextView typeName;
        public ImageView selectedIcon;
    }
}
