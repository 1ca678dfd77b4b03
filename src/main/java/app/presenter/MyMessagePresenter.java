/*
 * Pages through the user's messages and marks messages read, sending a message id from the cached
 * party info along with the session token. loadMessages sends no request when that id is missing,
 * and at once reports onFinish or onStart followed by onEmpty, the same signals a failed call
 * produces. Unlike the other list loaders, it shows no loading dialog. markMessageRead posts a
 * list of ids and, on a success result, flips one message to read and refreshes the adapter.
 */
package app.presenter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.MyMessageCallback;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.MyMessageEntry;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;

import app.adapter.MyMessageAdapter;
import api.RpcManager;
import callback.ApiCallback;

import java.util.List;

import retrofit2.Call;

public class MyMessagePresenter {

    public static final int  PAGE_SIZE=10;
    public MyMessageCallback view;

    public MyMessagePresenter(MyMessageCallback view){
        this.view=view;
    }

    /**
     * The page number starts at zero. Offset and limit are sent as strings, so page 3 sends "30"
     * and "10".
     */
    public void loadMessages(Activity activity, final int page, final boolean isPullRefresh){
        ApiCallback<LanrovexApiBase<List<MyMessageEntry>>> callback = new ApiCallback<LanrovexApiBase<List<MyMessageEntry>>>(activity) {
            @Override
            public void onComplete(Call<LanrovexApiBase<List<MyMessageEntry>>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // A failed call is reported as onEmpty rather than an error callback, after
                // onFinish for page 0 or onStart for later pages.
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
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<List<MyMessageEntry>> response) {
                super.onResult(response);
                if(response.isError()) {
                    if(page==0){
                        view.onFinish();
                    }else {
                        view.onStart();
                    }
                }else{
                    // A null or empty page count becomes 0; an error response above signals only
                    // onFinish or onStart.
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
        // The party info is checked for null before use, so missing party info leaves the id null,
        // which the check below treats as empty.
        String userMessageId  = (null == CacheHelper.getCachedPartyInfo())?null:CacheHelper.getCachedPartyInfo().getUserMessageId();
        // Without a message id, no request is sent and the view is told as on a failed call.
        if(android.text.TextUtils.isEmpty(userMessageId)){
            if(page==0){
                view.onFinish();
            }else {
                view.onStart();
            }
            view.onEmpty();
            return;
        }


        api.pullMsgList(stoken,"belbeza",userMessageId,null, String.valueOf(page*PAGE_SIZE),String.valueOf(PAGE_SIZE)).enqueue(callback);
    }

    public void loadFirstMessages(Activity activity){
        loadMessages(activity,0,true);
    }

    /**
     * guidList is forwarded unchanged, and only the single message passed in is updated locally.
     */
    public void markMessageRead(final Activity activity, final MyMessageAdapter myRunningOrderAdapter,final MyMessageEntry message, String guidList, final Integer position) {
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(activity) {
            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean hasError) {
                super.onComplete(call, hasError);
            }
            @Override
            public void onResult(@NonNull LanrovexApiBase<String> response) {
                super.onResult(response);
                // The local change happens only when the response is not an error and its result
                // is exactly "success". Any other result leaves the item unread and the list
                // untouched.
                if(!response.isError()&&"success".equals(response.getResult())){
                    message.setHasRead("1");
                    myRunningOrderAdapter.notifyDataSetChanged();
                }
            }
        };
        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);

        String stoken = CacheHelper.getCachedResult().getApp_stoken();
        String userMessageId  = (null == CacheHelper.getCachedPartyInfo())?null:CacheHelper.getCachedPartyInfo().getUserMessageId();
        // The id is sent as read from the cache, null included, with no emptiness check first.
        api.batchMsgMark(stoken,"belbeza",userMessageId,guidList).enqueue(callback);
    }
}
