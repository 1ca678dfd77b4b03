/*
 * Lists cars by plate number from an internal list that starts empty. addCars and appendCars both
 * add to the end of that list, while setCars swaps in the caller's list object itself. Clicking a
 * row passes that row's car entry to the listener if one is set. None of the data methods call
 * notifyDataSetChanged, so callers must refresh the view after changing the data.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;

import java.util.ArrayList;
import java.util.List;

public class CarSearchAdapter2 extends BaseAdapter {

    /**
     * Starts empty, so getCount returns 0 until data is added.
     */
    private List<MyCarEntry> cars = new ArrayList<>();
    private Context context;
    private CarClickListener listener;

    public CarSearchAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return cars.size();
    }

    @Override
    public MyCarEntry getItem(int position) {
        return cars.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarHolder holder = null;
        if (convertView == null) {
            holder = new CarHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.itemlist_car_search, null);
            holder.plateText = (TextView) convertView.findViewById(R.id.tv_car_plate_number);

            convertView.setTag(holder);
        } else {
            holder = (CarHolder) convertView.getTag();
        }

        final MyCarEntry car = getItem(position);
        holder.plateText.setText(car.getCarPlateNumber());
        // The handler is rebuilt on each bind and captures this row's entry, so recycled views
        // never report a stale car.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onSelect(car);
                }
            }
        });


        return convertView;
    }

    private static class CarHolder {
        TextView plateText;
    }

    public void addCars(List<MyCarEntry> cars){
        this.cars.addAll(cars);
    }

    public List<MyCarEntry> getCars() {
        return cars;
    }

    public void appendCars(List<MyCarEntry> cars) {
        this.cars.addAll(cars);
    }

    /**
     * Stores the reference, not a copy: getCars then returns the caller's list, and later addCars
     * or clear change that same list.
     */
    public void setCars(List<MyCarEntry> cars) {
        this.cars = cars;
    }

    /**
     * The null check covers a null list passed to setCars.
     */
    public void clear(){
        if(cars!=null){
            cars.clear();
        }
    }

    public void setListener(CarClickListener listener) {
        this.listener = listener;
    }

    public interface CarClickListener {
        void onSelect(MyCarEntry car);
    }
}
