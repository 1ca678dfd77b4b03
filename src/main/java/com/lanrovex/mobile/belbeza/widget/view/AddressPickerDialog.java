/*
 * Wraps AddressPickerPopup so callers can pass an OnAddressSelectedListener with an onClick
 * method, and forwards each selection to it unchanged.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.content.Context;

import app.address.AddressPickerPopup;

/**
 * The province / city / district wheel popup (AddressPickerPopup) under the names the older
 * invoice screen uses.
 */
public class AddressPickerDialog extends AddressPickerPopup {

    public interface OnAddressSelectedListener {
        void onClick(String province, String city, String district);
    }

    public AddressPickerDialog(Context context, String province, String city, String district) {
        super(context, province, city, district);
    }

    public void setOnAddressSelectedListener(final OnAddressSelectedListener listener) {
        // Adapts the popup's own listener type to this one; the popup's third value, area, arrives
        // here as district.
        setAddressListener(new AddressPickerPopup.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(String province, String city, String area) {
                listener.onClick(province, city, area);
            }
        });
    }
}
