/*
 * Wallet home screen: a grid of modules read from a raw configuration resource, plus the account
 * balance. On each resume it fetches the owner's info, stores it in UserSession and the object
 * cache, and then either asks WalletPresenter for the balance while showing a loading dialog or
 * prompts for real-name verification. Grid taps at positions 1, 3 and 4 require verification
 * first; other positions open their module directly. showBalance formats the returned balance to
 * two decimals.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.user.RealNameUtil;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.SpUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.RpcClient;
import callback.ApiCallback;
import com.draleno.module.rpc.response.ApiResponse;
import com.draleno.module.rpc.model.account.AccountQueryResult;
import com.draleno.module.rpc.response.ehuodiapi.NewPartyInfoEntity;
import com.draleno.module.rpc.response.ShuttleApiBase;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 钱包主界面
 */

public class WalletHouseActivity extends BaseActivity {
    private GridView gridView = null;
    private List<WalletModule> modules;
    private ModuleGridAdapter adapter;
    private com.draleno.module.common.base.dialog.LoadingDialog loadingDialog = null;
    TextView balanceText;
    /**
     * Created in onCreate, before the first onResume can lead to queryPayInfo.
     */
    WalletPresenter presenter = null;

    private void initViews() {
        setTitle("我的钱包");
        balanceText = (TextView) findViewById(R.id.tv_zhanghuyue);
    }
    private void queryPayInfo(){
        String ownerNo = com.draleno.module.common.utils.CommonUtil.getOwnerNo();
        String userId = UserSession.getInstance().getUserId();
        String userMobile = UserSession.getInstance().getMobile();
        String authKey = UserSession.getInstance().getAuthKey();
        String fingerId = SpUtil.getString("sp_frms_fingerprint", "");
        String uuid = "Android";
            // Fixed transaction and merchant codes, passed unchanged to the presenter.
            final String transCode = "1541001";
            final String merchantCode = "2903010101";
            presenter.queryBalance(ownerNo,userId,userMobile,authKey,fingerId,uuid,transCode,merchantCode);
        com.lanrovex.mobile.belbeza.util.DialogHelper.showLoading(WalletHouseActivity.this, true);

    }

    private void loadOwnerInfo(Activity activity) {
        // The owner number here comes from the session auth key, whereas queryPayInfo takes it
        // from CommonUtil.getOwnerNo.
        String ownerNo = UserSession.getInstance().getAuthKey();
        String userMobile = UserSession.getInstance().getMobile();
        loadOwnerInfo(activity, ownerNo, userMobile);
    }

    private void loadOwnerInfo(final Activity activity, String ownerNo, String userMobile) {
        BelbeZaNewApi api = RpcClient.create(BelbeZaNewApi.class);
        final String fingerprint = SpUtil.getString("sp_frms_fingerprint", "");
        api.getOwnerInfo(ownerNo)
                .enqueue(new ApiCallback<ShuttleApiBase<NewPartyInfoEntity>>(activity) {
                    @Override
                    public void onError(Call<ShuttleApiBase<NewPartyInfoEntity>> call, boolean isNetworkError) {
                        super.onError(call, isNetworkError);
                    }

                    @Override
                    public void onSuccess(@NonNull ShuttleApiBase<NewPartyInfoEntity> hLOwnerInfoResp) {
                        super.onSuccess(hLOwnerInfoResp);
                        // A null or error response is dropped silently, so no balance query and no
                        // verification prompt follow.
                        if (hLOwnerInfoResp == null || hLOwnerInfoResp.isError()) {
                            return;
                        }

                        NewPartyInfoEntity ownerInfo = hLOwnerInfoResp.getData();
                        if (ownerInfo != null) {
                            // The fresh info goes into the static session field and the cache
                            // under "authkey", and is handed to RealNameUtil before the
                            // verification check reads it.
                            UserSession.userInfo = ownerInfo;
                            com.draleno.module.common.utils.CacheUtil.saveObject(activity, "authkey", ownerInfo);

                            RealNameUtil.setOwnerInfo(UserSession.userInfo);
                            if(RealNameUtil.isVerified(activity)){
                                queryPayInfo();

                            }
                            else {
                                RealNameUtil.showVerifyDialog(WalletHouseActivity.this, "使用“钱包”功能需要进行实名认证, 是否立即进行认证？");
                            }
                        }

                    }


                });
    }

    private void initGrid() {
        adapter = new ModuleGridAdapter(this, modules);
        gridView = (GridView) this.findViewById(R.id.gridView);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent;
                // These indexes follow the module order in module_config, so reordering that file
                // changes which modules require verification.
                if (i==4 || i==3 || i==1) {
                    if (!RealNameUtil.isVerified(WalletHouseActivity.this)) {
                        RealNameUtil.showVerifyDialog(WalletHouseActivity.this, "使用“钱包”功能需要进行实名认证, 是否立即进行认证？");
                        return;
                    }
                    intent = new Intent(WalletHouseActivity.this, modules.get(i).getTargetClass());
                    startActivity(intent);
                }
                else{
                    intent = new Intent(WalletHouseActivity.this, modules.get(i).getTargetClass());
                    startActivity(intent);
                }
            }
        });

    }

    private void loadModules() {
        modules = new ArrayList<WalletModule>();
        ModuleLoader loader = new ModuleLoader(this, R.raw.module_config);
        // Any reflection failure is only printed; addAll never runs then, so the list stays empty
        // and the grid shows nothing.
        try {
            modules.addAll(loader.parseModules("WalletModuleList"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_home_layout);
        presenter = new WalletPresenter(this);
        initViews();
        loadModules();
        initGrid();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Runs on every resume, so returning from verification or a module refetches the owner
        // info and the balance.
        loadOwnerInfo(this);
        super.onResume();

    }

    public void showBalance(AccountQueryResult result) {

        if (result != null) {

            // The balance string is parsed and formatted: "12.5" shows as "12.50元", and zero shows
            // as "0.00元".
            double dN = Double.parseDouble(result.getBalance());
            String pf = dN == 0 ? "0.00" : String.format("%.2f", dN);
            balanceText.setText(pf+"元");
        }
    }
}
