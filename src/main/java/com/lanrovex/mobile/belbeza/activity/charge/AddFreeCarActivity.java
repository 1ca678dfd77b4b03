/*
 * Takes a vehicle plate through a plate keyboard attached to an InputView and passes it to
 * EventBus.getDefault().post with a null device id. The plate can be prefilled from the
 * carPlateNumber extra set by createIntent. The keyboard listener keeps carPlateNumber and the
 * confirm button in step with the typed plate, and the keyboard is dismissed once input is
 * complete.
 */
package com.lanrovex.mobile.belbeza.activity.charge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.huilianapi.CarListEntity;
import com.belbeza.keyboard.view.InputView;

import org.greenrobot.eventbus.EventBus;

import keyboard.PlateInputListener;
import keyboard.PlateKeyboardHelper;

public class AddFreeCarActivity extends BaseActivity implements View.OnClickListener {
    private InputView inputView;
    private String carPlateNumber;
    private Button confirmButton;
    private boolean plateValid = false;
    private PlateKeyboardHelper keyboardController;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_free_car);
        initView();
    }

    public static Intent createIntent(Activity act, String carPlateNumber) {
        Intent intent = new Intent(act, AddFreeCarActivity.class);
        intent.putExtra("carPlateNumber", carPlateNumber);
        return intent;
    }

    private void initView() {
        // A null or empty extra leaves the input blank and confirm disabled; a non-empty one is
        // shown in the input and enables confirm at once.
        carPlateNumber = getIntent().getStringExtra("carPlateNumber");
        setTitle("输入车牌");
        inputView = (InputView) findViewById(R.id.input_view);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);
        confirmButton.setEnabled(false);
        keyboardController = new PlateKeyboardHelper(this);
        keyboardController.attach(inputView, this);
        keyboardController.getEngine().setEnabled(true);
        keyboardController.getController().configure(null, true);
        keyboardController.getController().addOnInputChangedListener(new PlateInputListener() {
            @Override
            public void onCompleted(String plate, boolean color) {
                keyboardController.dismiss(AddFreeCarActivity.this);
            }

            @Override
            public void onChanged(String plate, boolean complete) {
                // A complete plate closes the keyboard here, as onCompleted also does.
                if (complete) {
                    keyboardController.dismiss(AddFreeCarActivity.this);
                }
                // An empty plate returns early, leaving the button state and the stored plate as
                // they were.
                if (TextUtils.isEmpty(plate)) {
                    return;
                }
                // Seven or more characters enables confirm and stores the plate. A six-character
                // plate disables confirm, but carPlateNumber keeps its earlier value.
                if (plate.length() >= 7) {
                    confirmButton.setEnabled(true);
                    carPlateNumber = plate;
                } else {
                    confirmButton.setEnabled(false);
                }
            }
        });
        if (!TextUtils.isEmpty(carPlateNumber)) {
            inputView.updateNumber(carPlateNumber);
            confirmButton.setEnabled(true);
        }

    }


    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            CarListEntity carListEntity = new CarListEntity();
            // A typed plate carries no device id, unlike a row picked from a list.
            carListEntity.setDeviceId(null);
            carListEntity.setCarPlateNumber(carPlateNumber);
            EventBus.getDefault().post(carListEntity);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the input's focus each time the screen returns to the foreground.
        inputView.refreshFocus();
    }

}
