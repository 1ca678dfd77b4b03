/*
 * Shows read-only account details taken from the cached party info. The mobile number is masked by
 * PhoneFormatterUtil.mobileEncrypt, and the creation date and real name are passed through
 * TextFormatUtil.orDash. All values are read once in initView, so later changes to the cache do
 * not show while the screen is open.
 */
package com.lanrovex.mobile.belbeza.activity.user;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.PhoneFormatterUtil;

public class AccountInfoActivity extends BaseActivity {

    public TextView phoneView;

    public TextView dateView;

    public TextView nameView;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_information);
        initView();
    }

    private void initView() {
        setTitle("账号信息");

        phoneView = (TextView) findViewById(R.id.tv_telephone);
        dateView = (TextView) findViewById(R.id.tv_date);
        nameView = (TextView) findViewById(R.id.tv_name);

        // Assumes the party info is already cached; each field read calls getCachedPartyInfo again
        // rather than keeping one reference.
        phoneView.setText(PhoneFormatterUtil.mobileEncrypt(CacheHelper.getCachedPartyInfo().getMobilenumber()));
        dateView.setText(TextFormatUtil.orDash(CacheHelper.getCachedPartyInfo().getCreatedate()));
        nameView.setText(TextFormatUtil.orDash(CacheHelper.getCachedPartyInfo().getRealname()));
    }
}
