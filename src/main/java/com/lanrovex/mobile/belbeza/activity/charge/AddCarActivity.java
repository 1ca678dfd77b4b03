/*
 * Lets the user pick a vehicle by plate or VIN, then passes the chosen plate and device id to
 * EventBus.getDefault().post and closes. Typing drives the flow. Each edit is uppercased, then an
 * empty box reloads the recently chosen vehicles and a non-empty box runs a keyword search. Both
 * network callbacks swap a fresh CarListAdapter into the list and switch between the list, no-data
 * and confirm layouts. Picking a row copies its plate and device id into fields and writes them
 * into the box. itemSelected is set first so that this write does not search again, and confirm is
 * enabled; any later edit disables it.
 */
package com.lanrovex.mobile.belbeza.activity.charge;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.CarListEntity;

import app.adapter.CarListAdapter;

import app.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import callback.ApiCallback;

import java.util.List;

import api.RpcManager;

import retrofit2.Call;

public class AddCarActivity extends BaseActivity implements View.OnClickListener {
    private EditText plateEditText;
    /**
     * False until the box first gains focus, so the focus listener fetches the recent-vehicle list
     * only on the first focus.
     */
    private boolean searchFocused = false;
    private ImageView clearImage;
    private LinearLayout confirmLayout, noDataLayout;
    private ListView carListView;
    /**
     * Plate and device id of the last tapped row; onClick sends these, not the text in the box.
     */
    private String carPlateNumber;
    private String deviceId;
    private Button confirmButton;

    private CarListAdapter carListAdapter;
    /**
     * Set just before onItemClick writes into the box so that afterTextChanged skips its search.
     * afterTextChanged clears it again, so it covers only that one programmatic edit.
     */
    private boolean itemSelected = false;//是否选中了
    /**
     * Bumped for each keyword search and whenever another result takes over the list, so only the
     * latest search's response is applied.
     */
    private int searchSeq = 0;




    public static Intent newIntent(Activity act) {
        return new Intent(act, AddCarActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        initView();
        initListeners();

    }


    private void initListeners() {
        // Never attached to the list here. Every successful load replaces it with an adapter built
        // on the returned rows, and onItemClick reads from whichever adapter is current.
        carListAdapter=new CarListAdapter(this,true);
        plateEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String carneNumber = plateEditText.getText().toString().trim();
                    // Blank input shows a toast and returns true, consuming the action without
                    // sending a request.
                    if (TextUtils.isEmpty(carneNumber)) {
                        ToastUtils.showToast("搜索车牌号/VIN码不能为空");
                        return true;
                    }
                    // The loading dialog opened here is closed by onFinish in queryCarList2.
                    showLoadingDialog();
                    queryCarList2(carneNumber);
                }
                return false;
            }
        });
        plateEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Detaches itself while writing the uppercased text so the write does not call
                // back into this watcher, then restores the cursor. Typing 'a' at index 2 of 'AB'
                // gives start 2 and count 1, so the text becomes 'ABA' with the cursor at 3.
                plateEditText.removeTextChangedListener(this);
                plateEditText.setText(s.toString().toUpperCase());
                plateEditText.setSelection(start + count);
                plateEditText.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the box rather than s. An emptied box restores the default font, hides the
                // list and no-data views, and reloads the recent vehicles.
                if (TextUtils.isEmpty(plateEditText.getText().toString())) {
                    plateEditText.setTypeface(Typeface.DEFAULT);
                    confirmButton.setEnabled(false);
                    carListView.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.GONE);
                    confirmLayout.setVisibility(View.VISIBLE);
                    fetchRecordCarList();
                } else {
                    Typeface typeface = ResourcesCompat.getFont(AddCarActivity.this, R.font.oswald);
                    plateEditText.setTypeface(typeface);
                    //不是点击加载
                    if (!itemSelected){
                        // Searches on every keystroke while the box is non-empty; only text
                        // written by onItemClick is skipped.
                        queryCarList2(plateEditText.getText().toString());
                        Log.e("cb",s.toString());
                    }
                }
                // Any edit, including the one made by onItemClick, disables confirm and clears
                // itemSelected. onItemClick re-enables confirm only after setText returns, because
                // the watcher runs synchronously inside setText.
                confirmButton.setEnabled(false);
                itemSelected = false;
                clearImage.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        plateEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!searchFocused) {
                        fetchRecordCarList();
                    }
                    searchFocused = true;
                    // After 200 ms focus is requested again and the soft keyboard is shown; any
                    // exception thrown here is swallowed.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                plateEditText.setFocusable(true);
                                plateEditText.setFocusableInTouchMode(true);
                                plateEditText.requestFocus();
                                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                inputManager.showSoftInput(plateEditText, 0);
                            } catch (Exception e) {

                            }
                        }
                    }, 200);

                }
            }
        });

        clearImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                plateEditText.setText("");
            }
        });

        carListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The latest successful load set this same adapter on carListView, so the position
                // maps to the row that was tapped.
                CarListEntity carListEntity = carListAdapter.getItem(position);
                deviceId = carListEntity.getDeviceId();
                carPlateNumber = carListEntity.getCarPlateNumber();
                searchSeq++;
                itemSelected = true;
                // The box shows the plate, two spaces, then the device id, so plate P1 with device
                // D9 gives 'P1  D9'. itemSelected was set first so this text does not start a
                // search.
                plateEditText.setText(carListEntity.getCarPlateNumber() + "  " + carListEntity.getDeviceId());
                confirmButton.setEnabled(true);
                carListView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                confirmLayout.setVisibility(View.VISIBLE);

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        carListAdapter=null;

    }

    /**
     * 根据车牌/vin搜索
     */
    private void queryCarList2(String keyword) {
        final int seq = ++searchSeq;
        // onFinish closes the loading dialog in every case. A success with rows shows the list,
        // while a success with no rows or any error shows the no-data layout.
        ApiCallback<LanrovexApiBase<List<CarListEntity>>> callback = new ApiCallback<LanrovexApiBase<List<CarListEntity>>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<List<CarListEntity>>> call, boolean isError) {
                super.onFinish(call, isError);
                dismissLoading();
                if (isError && seq == searchSeq) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    carListView.setVisibility(View.GONE);
                    confirmLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<CarListEntity>> response) {
                super.onSuccess(response);
                if (seq != searchSeq) {
                    return;
                }
                List<CarListEntity> carList = response.getData();
                if (null != carList && carList.size() > 0) {
                    // A new adapter is built for each result with the flag false, unlike the true
                    // used for the recent list. The current trimmed box text is passed as its
                    // keyword.
                    carListAdapter = new CarListAdapter(AddCarActivity.this, false);
                    carListAdapter.setCarList(carList);
                    carListAdapter.setKeyword(plateEditText.getText().toString().trim());
                    carListView.setAdapter(carListAdapter);
                    carListView.setVisibility(View.VISIBLE);
                    confirmLayout.setVisibility(View.GONE);

                } else {
                    confirmLayout.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    carListView.setVisibility(View.GONE);
                }


            }
        };
        // The request authenticates with the stoken from CacheHelper's cached result and passes
        // the keyword with the fixed values 10 and 0.
        String stoken = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaApi.class).queryCarList(stoken, keyword, 10, 0).enqueue(callback);
    }

    private void initView() {
        setTitle("添加车辆");
        plateEditText = (EditText) findViewById(R.id.edt_addCar);
        clearImage = (ImageView) findViewById(R.id.imgClear);
        confirmLayout = (LinearLayout) findViewById(R.id.llayout_confirm);
        noDataLayout = (LinearLayout) findViewById(R.id.llayout_no_data);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        carListView = (ListView) findViewById(R.id.slv_car_list);
        confirmButton.setOnClickListener(this);
        confirmButton.setEnabled(false);
        clearImage.setBackgroundResource(R.drawable.delete_login_edit_icon_svg);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            // Confirm is enabled only by onItemClick, so these fields hold the last tapped row.
            // The entity is passed to EventBus.getDefault().post and the screen closes.
            CarListEntity carListEntity = new CarListEntity();
            carListEntity.setDeviceId(deviceId);
            carListEntity.setCarPlateNumber(carPlateNumber);
            EventBus.getDefault().post(carListEntity);
            finish();
        }
    }

    /**
     * 拉取近期选过车辆列表
     */
    public final void fetchRecordCarList() {
        // Unlike queryCarList2, this opens its own loading dialog, so the focus and text listeners
        // can call it directly.
        searchSeq++;
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<CarListEntity>>> mCallback = new ApiCallback<LanrovexApiBase<List<CarListEntity>>>(this) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<CarListEntity>> response) {
                super.onSuccess(response);
                List<CarListEntity> carList = response.getData();
                if (null != carList && carList.size() > 0) {
                    carListAdapter = new CarListAdapter(AddCarActivity.this, true);
                    carListAdapter.setCarList(carList);
                    carListAdapter.setKeyword(plateEditText.getText().toString().trim());
                    carListView.setAdapter(carListAdapter);
                    carListView.setVisibility(View.VISIBLE);
                    confirmLayout.setVisibility(View.GONE);
                } else {
                    // An empty recent list, like an error in onFinish, falls back to the confirm
                    // layout rather than the no-data layout used by the keyword search.
                    confirmLayout.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    carListView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish(Call<LanrovexApiBase<List<CarListEntity>>> call, boolean isError) {
                super.onFinish(call, isError);
                dismissLoading();
                if (isError) {
                    noDataLayout.setVisibility(View.GONE);
                    carListView.setVisibility(View.GONE);
                    confirmLayout.setVisibility(View.VISIBLE);
                }
            }
        };
        String stoken = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).recordCarList(stoken).enqueue(mCallback);
    }


}
