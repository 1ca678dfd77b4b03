/*
 * Serves two paged payment lists to one PaymentRecordCallback: repayment records and user
 * receipts, ten rows per page. Both loaders show a loading dialog, enqueue a request with the
 * cached session token, and use identical callbacks. A screen that uses both must therefore track
 * which list its onLoaded and onAppended calls belong to. A failed call reports onFinish or
 * onStart by page and then onEmpty, while an error response reports only onFinish or onStart.
 */
package app.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.PaymentRecordCallback;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.PaymentRecordEntry;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;

import api.RpcManager;
import callback.ApiCallback;

import java.util.List;

import retrofit2.Call;

public class PaymentRecordPresenter {

    /**
     * Shared by both loaders, so responses from the two requests reach the same methods.
     */
    public PaymentRecordCallback view;

    public static final int  PAGE_SIZE=10;

    public PaymentRecordPresenter(PaymentRecordCallback view) {
        this.view = view;
    }

    public void loadRepaymentPage(final BaseActivity activity,final int page){
        activity.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<PaymentRecordEntry>>> callback = new ApiCallback<LanrovexApiBase<List<PaymentRecordEntry>>>(activity) {
            @Override
            public void onComplete(Call<LanrovexApiBase<List<PaymentRecordEntry>>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // The dialog is dismissed after these failure signals, and also on success.
                if(hasError) {
                    if(page==0){
                        view.onFinish();
                    }else {
                        view.onStart();
                    }
                    if(hasError){
                        view.onEmpty();
                    }
                }
                activity.dismissLoading();
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<List<PaymentRecordEntry>> response) {
                super.onResult(response);
                if(response.isError()) {
                    if(page==0){
                        view.onFinish();
                    }else {
                        view.onStart();
                    }
                }else{
                    // A null or empty page count counts as 0.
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

        String stoken = CacheHelper.getCachedResult().getApp_stoken();
        // Page 2 sends offset 20 with limit 10. The last two arguments are always null here.
        api.selectRepaymentList(stoken,page*PAGE_SIZE,PAGE_SIZE,null,null).enqueue(callback);
    }

    /**
     * Only the repayment list has a first-page shortcut; receipts start with
     * loadUserReceiptsPage(activity, 0).
     */
    public void loadFirstRepaymentPage(BaseActivity activity){
        loadRepaymentPage(activity,0);
    }

    public void loadUserReceiptsPage(final BaseActivity activity,final int page){
        activity.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<PaymentRecordEntry>>> callback = new ApiCallback<LanrovexApiBase<List<PaymentRecordEntry>>>(activity) {
            @Override
            public void onComplete(Call<LanrovexApiBase<List<PaymentRecordEntry>>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // Failure handling matches the repayment loader: onFinish or onStart by page, then
                // onEmpty.
                if(hasError) {
                    if(page==0){
                        view.onFinish();
                    }else {
                        view.onStart();
                    }
                    if(hasError){
                        view.onEmpty();
                    }
                }
                activity.dismissLoading();
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<List<PaymentRecordEntry>> response) {
                super.onResult(response);
                if(response.isError()) {
                    if(page==0){
                        view.onFinish();
                    }else {
                        view.onStart();
                    }
                }else{
                    // A null or empty page count counts as 0. Page 0 replaces the list and later
                    // pages extend it.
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
        String stoken = CacheHelper.getCachedResult().getApp_stoken();
        // Uses the same offset rule as the repayment list, with no extra arguments.
        api.userReceiptsRepaymentList(stoken,page*PAGE_SIZE,PAGE_SIZE).enqueue(callback);
    }

}
