/*
 * Loads the signed-in user's login devices ten at a time and reports each page to a
 * LoginDeviceCallback. loadDevicePage shows a loading dialog and enqueues an asynchronous request
 * with the cached session token. The result comes back through an ApiCallback: its onResult
 * delivers data, and its onComplete handles failures and dismisses the dialog. Page 0 goes to the
 * view through onLoaded and later pages through onAppended.
 */
package app.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.LoginDeviceCallback;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.LoginDeviceEntry;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;

import api.RpcManager;
import callback.ApiCallback;

import java.util.List;

import retrofit2.Call;

public class LoginDevicePresenter {

    public LoginDeviceCallback view;

    public static final int  PAGE_SIZE=10;

    public LoginDevicePresenter(LoginDeviceCallback view){
        this.view=view;
    }

    /**
     * The page number starts at zero and becomes the request offset, so page 2 asks for offset 20
     * with limit 10.
     */
    public void loadDevicePage(final BaseActivity activity,final int page){
        activity.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<LoginDeviceEntry>>> callback = new ApiCallback<LanrovexApiBase<List<LoginDeviceEntry>>>(activity) {
            @Override
            public void onComplete(Call<LanrovexApiBase<List<LoginDeviceEntry>>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // On a failed call the view gets onFinish for the first page or onStart for later
                // ones, then onError. The dialog is dismissed after this block whether or not the
                // call failed.
                if(hasError) {
                    if(page==0){
                        view.onFinish();
                    }else {
                        view.onStart();
                    }
                    if(hasError){
                        view.onError();
                    }
                }
                activity.dismissLoading();
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<List<LoginDeviceEntry>> response) {
                super.onResult(response);
                // An error response signals only onFinish or onStart; it does not call onError.
                if(response.isError()) {
                    if(page==0){
                        view.onFinish();
                    }else {
                        view.onStart();
                    }
                }else{
                    // A null or empty page count counts as 0. Any other value is parsed as a
                    // decimal int.
                    int pageCount = TextUtils.isEmpty(response.getPageCount()) ? 0 : Integer.parseInt(response.getPageCount());
                    if(page==0){
                        view.onLoaded(response.getData(),pageCount);
                    }else {
                        view.onAppended(response.getData(),pageCount);
                    }
                }
            }
        };
        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        api.loginMobileDevices(CacheHelper.getCachedResult().getApp_stoken(),page*PAGE_SIZE,PAGE_SIZE).enqueue(callback);
    }

    public void loadFirstPage(BaseActivity activity){
        loadDevicePage(activity,0);
    }
}
