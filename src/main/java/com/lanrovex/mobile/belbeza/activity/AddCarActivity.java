/*
 * Lets the user find a vehicle and pick it, then opens PreCodeScanActivity with the chosen car's
 * code. On first focus the field shows the list from recordCarList. Each later edit forces the
 * text to upper case and, unless the change came from picking a row, queries queryCarList with
 * that text. Picking a row stores the car's code, writes plate and code into the field and enables
 * confirm, which every other edit disables. selectingFromList links the row click to the text
 * watcher so that this write does not start a new search.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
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

import com.lanrovex.mobile.belbeza.R;
import app.adapter.CarListAdapter;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.utils.ToastUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.ApiClient;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.callback.ResponseCallback;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.CarListEntity;

import java.util.List;

import retrofit2.Call;

public class AddCarActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout llConfirm;
    private LinearLayout llNoData;
    private ListView lvCarList;
    private EditText etCarNumber;
    private CarListAdapter carListAdapter;
    private Button btnConfirm;
    /**
     * Code of the car last picked from the list; it is read only when confirm is pressed, and
     * confirm is enabled only right after a pick.
     */
    private String selectedCode;
    /**
     * Set by a row click just before it writes into the field and cleared by afterTextChanged, so
     * it suppresses exactly one search.
     */
    private boolean selectingFromList = false;
    private ImageView imgClear;
    private boolean hasFocusedOnce = false;  // 标记是否已经获取到焦点

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, AddCarActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);

        initViews();
        initListeners();
    }

    private void initViews() {
        setTitle("添加车辆");
        etCarNumber = findViewById(R.id.edt_addCar);
        imgClear = findViewById(R.id.imgClear);
        llConfirm = findViewById(R.id.llayout_confirm);
        llNoData = findViewById(R.id.llayout_no_data);
        btnConfirm = findViewById(R.id.btn_confirm);
        lvCarList = findViewById(R.id.slv_car_list);

        btnConfirm.setOnClickListener(this);
        // Stays disabled until a row is picked.
        btnConfirm.setEnabled(false);

        imgClear.setBackgroundResource(R.drawable.delete_login_edit_icon_svg);
    }

    private void initListeners() {
        // Placeholder adapter: the list gets an adapter only when a query returns rows, and each
        // query builds a new one.
        carListAdapter = new CarListAdapter(this, true);
        // 设置软件盘搜索键按钮监听
        etCarNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Search key on the soft keyboard: empty text shows a toast and consumes the
                // event; otherwise a loading dialog is shown and a search starts.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String carNumber = etCarNumber.getText().toString().trim();
                    if (TextUtils.isEmpty(carNumber)) {
                        ToastUtils.show("搜索车牌号/VIN码不能为空");
                        return true;
                    }
                    showLoadingDialog();
                    loadCarList(carNumber);
                }
                // Returning false after a search lets the default editor action handling run as
                // well.
                return false;
            }
        });
        etCarNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etCarNumber.removeTextChangedListener(this);//避免递归
                // Upper-cases the whole text, so typing "a" after "ZJ" gives "ZJA".
                etCarNumber.setText(s.toString().toUpperCase());
                // Puts the caret back after the inserted text, because setText would move it:
                // start 2 with count 1 places it at 3.
                etCarNumber.setSelection(start + count);
                etCarNumber.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text returns to the recorded-car view: default font, confirm disabled,
                // search views hidden and the recorded list reloaded.
                if (TextUtils.isEmpty(etCarNumber.getText().toString())) {
                    etCarNumber.setTypeface(Typeface.DEFAULT);
                    btnConfirm.setEnabled(false);
                    lvCarList.setVisibility(View.GONE);
                    llNoData.setVisibility(View.GONE);
                    llConfirm.setVisibility(View.VISIBLE);
                    loadRecordedCars(); // 加载已录入车辆列表
                } else {
                    Typeface typeface = ResourcesCompat.getFont(AddCarActivity.this, R.font.oswald);
                    etCarNumber.setTypeface(typeface);
                    // Every non-empty edit starts a search unless it was written by a row click.
                    if (!selectingFromList) {
                        loadCarList(etCarNumber.getText().toString());
                        Log.e("cb", s.toString());
                    }
                }
                // Runs after every change, including the one a row click writes, which is why
                // onItemClick enables the button only after its setText.
                btnConfirm.setEnabled(false);
                selectingFromList = false;
                imgClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        etCarNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Recorded cars load only on the first focus gain; later focus gains only
                    // reopen the keyboard.
                    if (!hasFocusedOnce) {
                        loadRecordedCars(); // 立即加载已录入车辆信息
                    }
                    hasFocusedOnce = true;  // 更新标志位
                    // After 200 ms the field asks for focus again and the soft keyboard is shown;
                    // any exception there is ignored.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                etCarNumber.setFocusable(true);
                                etCarNumber.setFocusableInTouchMode(true);
                                etCarNumber.requestFocus();
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(etCarNumber, 0);
                            } catch (Exception ex) {
                            }
                        }
                    }, 200); // Delay in milliseconds
                }
            }
        });

        // 清空
        imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing goes through the text watcher, which switches back to the recorded-car
                // list.
                etCarNumber.setText("");
            }
        });
        lvCarList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the current adapter, which both loaders always put on the list at the
                // same moment they store it in the field, so positions match.
                CarListEntity carInfo = carListAdapter.getItem(position);
                selectedCode = carInfo.getDeviceId();
                // Must be set before setText so the watcher skips the search for the text written
                // next.
                selectingFromList = true;
                // Writes plate and code separated by two spaces; plate A1 with code 99 gives "A1
                // 99".
                etCarNumber.setText(carInfo.getCarPlateNumber() + "  " + carInfo.getDeviceId());
                // Enabling must come after setText, because the watcher disables the button while
                // it handles that setText.
                btnConfirm.setEnabled(true); // 启用确认按钮
                lvCarList.setVisibility(View.GONE);
                llNoData.setVisibility(View.GONE);
                llConfirm.setVisibility(View.VISIBLE);
            }
        });
    }

    private void loadRecordedCars() {
        showLoadingDialog(); // 显示加载动画
        // The recorded list uses an adapter built with true, while searches use one built with
        // false.
        ResponseCallback<LanrovexApiBase<List<CarListEntity>>> carInfoCallBack = new ResponseCallback<LanrovexApiBase<List<CarListEntity>>>(this) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<CarListEntity>> apiResponse) {
                super.onSuccess(apiResponse);
                List<CarListEntity> list = apiResponse.getData();
                // A null or empty recorded list falls back to the confirm area rather than the
                // no-data view.
                if (list != null && list.size() > 0) {
                    carListAdapter = new CarListAdapter(AddCarActivity.this, true);
                    carListAdapter.setCarList(list);
                    // The keyword is the trimmed field text at the moment the reply arrives, not
                    // the text that was sent.
                    carListAdapter.setKeyword(etCarNumber.getText().toString().trim());
                    lvCarList.setAdapter(carListAdapter);
                    lvCarList.setVisibility(View.VISIBLE);
                    llConfirm.setVisibility(View.GONE);
                } else {
                    llConfirm.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                    lvCarList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<LanrovexApiBase<List<CarListEntity>>> call, boolean networkError) {
                super.onFailure(call, networkError);
                dismissLoading(); // 隐藏加载动画
                // Only a network error changes the views; other failures leave them as they were.
                if (networkError) {
                    llNoData.setVisibility(View.GONE);
                    lvCarList.setVisibility(View.GONE);
                    llConfirm.setVisibility(View.VISIBLE);
                }
            }
        };

        String token = UserSession.getInstance().getToken();
        ApiClient.create(BelbeZaApi.class).recordCarList(token).enqueue(carInfoCallBack);
    }

    private boolean isStaleSearch(String carNumber) {
        return etCarNumber == null || !carNumber.trim().equals(etCarNumber.getText().toString().trim());
    }

    private void loadCarList(final String carNumber) {
        ResponseCallback<LanrovexApiBase<List<CarListEntity>>> carInfoCallBack = new ResponseCallback<LanrovexApiBase<List<CarListEntity>>>(this) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<CarListEntity>> apiResponse) {
                super.onSuccess(apiResponse);
                if (isStaleSearch(carNumber)) {
                    return;
                }
                List<CarListEntity> list = apiResponse.getData();
                if (list != null && list.size() > 0) {
                    carListAdapter = new CarListAdapter(AddCarActivity.this, false);
                    carListAdapter.setCarList(list);
                    carListAdapter.setKeyword(etCarNumber.getText().toString().trim());
                    lvCarList.setAdapter(carListAdapter);
                    lvCarList.setVisibility(View.VISIBLE);
                    llConfirm.setVisibility(View.GONE);
                } else {
                    // An empty search result shows the no-data view instead of the confirm area.
                    llConfirm.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                    lvCarList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<LanrovexApiBase<List<CarListEntity>>> call, boolean networkError) {
                super.onFailure(call, networkError);
                dismissLoading();
                if (isStaleSearch(carNumber)) {
                    return;
                }
                // A network error during a search shows the no-data view; other failures change
                // nothing.
                if (networkError) {
                    llNoData.setVisibility(View.VISIBLE);
                    lvCarList.setVisibility(View.GONE);
                    llConfirm.setVisibility(View.GONE);
                }
            }
        };
        String token = UserSession.getInstance().getToken();
        // Queries with the typed text and the fixed arguments 10 and 0; the reply replaces
        // whatever list is showing only if the field still holds the text that was sent.
        ApiClient.create(BelbeZaApi.class).queryCarList(token, carNumber, 10, 0).enqueue(carInfoCallBack);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Hands the selected code to PreCodeScanActivity and closes this screen, so back
                // does not return here.
                startActivity(PreCodeScanActivity.createIntent(this, selectedCode));
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        carListAdapter = null;
    }
}
