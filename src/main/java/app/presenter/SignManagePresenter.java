/*
 * Lists the customer's contracts by status in pages of ten and fetches a preview address for one
 * contract. loadSignManageList chooses between two backend APIs by tenant and sends the results to
 * the SignManageCallback; its isLoadMore argument serves as the page index. loadPreviewUrl hands
 * the preview address to the view through onKeywordChanged. For one specific response code it
 * instead builds a guide address that carries the token, contract id and mobile number. Both
 * methods show the loading dialog and dismiss it in onComplete.
 */
package app.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.SignManageCallback;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.LoginChecker;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.SignManageEntry;

import java.util.List;

import api.RpcManager;
import callback.ApiCallback;
import retrofit2.Call;
import app.toast.ToastUtils;

/**
 * 合同管理
 */
public class SignManagePresenter {

    /**
     * Page size used by both tenant branches.
     */
    public static final int PAGE_SIZE = 10;
    private SignManageCallback view;
    /**
     * Base of the address built when the preview request returns the code that triggers the
     * real-name prompt; query parameters are appended to it.
     */
    private String guideUrl = "https://www.evcharge-guide.example/payment/#/ACGuide";

    public SignManagePresenter(SignManageCallback view) {
        this.view = view;
    }

    /**
     * 加载列表
     *
     * @param activity
     * @param status
     * @param isLoadMore
     */
    public void loadSignManageList(final BaseActivity activity, final int status, final int isLoadMore) {
        activity.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<SignManageEntry>>> callback = new ApiCallback<LanrovexApiBase<List<SignManageEntry>>>(activity) {
            @Override
            public void onResult(@NonNull LanrovexApiBase<List<SignManageEntry>> t) {
                super.onResult(t);
                if (t.isError()) {
                    // isLoadMore is a page index, not a flag: 0 means a fresh list and any other
                    // value appends.
                    if (isLoadMore == 0) {
                        view.onFinish();
                    } else {
                        view.onLoadMoreFailed();
                    }
                } else {
                    int pageCount = TextUtils.isEmpty(t.getPageCount()) ? 0 : Integer.parseInt(t.getPageCount());
                    if (isLoadMore == 0) {
                        view.onLoaded(t.getData(), pageCount);
                    } else {
                        view.onAppended(t.getData(), pageCount);
                    }
                }
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<List<SignManageEntry>>> call, boolean isError) {
                super.onComplete(call, isError);
                // On a failed call, reset the refresh or load-more state and show the empty view.
                if (isError) {
                    if (isLoadMore == 0) {
                        view.onFinish();
                    } else {
                        view.onLoadMoreFailed();
                    }
                    if (isError) {
                        view.onEmpty();
                    }
                }
                activity.dismissLoading();
            }
        };
        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();
        // The offset comes from the page index: isLoadMore 2 gives start 20.
        int start = isLoadMore * PAGE_SIZE;
        // Tenants accepted by isHgcTenant use the newer API, where status is reduced to a boolean
        // (true only for status 1) plus a fixed "2" argument. Other tenants get the status as a
        // string.
        if (LoginChecker.isHgcTenant()) {
            BelbeZaNewApi belbeZaApi = RpcManager.getApi(BelbeZaNewApi.class);
            belbeZaApi.selectContractPageForCustomer(app_stoken, 1 == status, start, PAGE_SIZE, "2").enqueue(callback);
        } else {
            BelbeZaApi belbeZaApi = RpcManager.getApi(BelbeZaApi.class);
            belbeZaApi.selectSignManageList(app_stoken, status + "", start, PAGE_SIZE).enqueue(callback);

        }
    }

    /**
     * 首页
     *
     * @param activity
     * @param status
     */
    public void refreshSignManageList(BaseActivity activity, int status) {
        loadSignManageList(activity, status, 0);
    }


    public void loadPreviewUrl(final BaseActivity activity, final String thirdContractId, String supplementNumber) {
        activity.showLoadingDialog();
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(activity) {
            @Override
            public void onResult(@NonNull LanrovexApiBase<String> t) {
                super.onResult(t);
                // This code is checked before isError, so it is handled even if the response is
                // also flagged as an error. The user is asked to complete real-name verification
                // and is sent to the guide page instead of seeing the server message.
                if ("HL001070400002".equals(t.getCode())) {
                    ToastUtils.showToast("请先实名认证");
                    String mobilenumber = CacheHelper.getCachedResult().getMobilenumber();
                    // The token and mobile number are read from the cached login result at the
                    // time the response arrives.
                    String url = guideUrl + "?app_stoken=" + CacheHelper.getCachedResult().getApp_stoken() +
                            "&thirdContractId=" + thirdContractId + "&mobileNumber=" + mobilenumber;
                    view.onKeywordChanged(url);
                } else if (!t.isError()) {
                    view.onKeywordChanged(t.getData());
                } else {
                    ToastUtils.showToast(t.getMessage());
                }
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean isError) {
                super.onComplete(call, isError);
                activity.dismissLoading();
            }
        };
        BelbeZaApi belbeZaApi = RpcManager.getApi(BelbeZaApi.class);
        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();
        // With no supplement number, the preview of the main contract is requested; otherwise the
        // preview of that supplement to the contract.
        if (TextUtils.isEmpty(supplementNumber)) {
            belbeZaApi.getPreviewURL(app_stoken, thirdContractId).enqueue(callback);
        } else {
            belbeZaApi.getSupplementPreviewURL(app_stoken, thirdContractId, supplementNumber).enqueue(callback);
        }
    }

}
