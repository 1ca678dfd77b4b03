/*
 * Shows a rewarded video ad when the tv_test text is tapped, and reports each granted reward to
 * the server. The first tap starts loading an ad; a tap during loading asks the user to wait; a
 * tap once an ad is cached shows it, tagged with the cached party id. When the SDK fires onReward,
 * the reward text is toasted and reportAdVideoFinished sends the cached session token to
 * finishAdVideoTask, whose reply message is toasted.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import callback.ApiCallback;
import cj.mobile.CJRewardVideo;
import cj.mobile.listener.CJRewardListener;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;

import api.RpcManager;
import app.toast.ToastUtils;

import retrofit2.Call;

public class RewardActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);

        TextView tvTest = findViewById(R.id.tv_test);
        tvTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set on the shared singleton before every action, so this screen
                // gets the callbacks even if another screen set its own listener earlier.
                CJRewardVideo.getInstance().setListener(rewardListener);
                if (CJRewardVideo.getInstance().isValid()) {//看看有没有广告缓存
                    // The user id is set just before showing, so the ad carries the party id
                    // cached at that moment.
                    CJRewardVideo.getInstance().setUserId(CacheHelper.getCachedResult().getPartyid());
                    CJRewardVideo.getInstance().showAd(RewardActivity.this);
                } else {
                    if (CJRewardVideo.getInstance().isLoading()) {
                        Toast.makeText(RewardActivity.this, "请稍等3秒，广告正在拉取中", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Loading does not show the ad on its own; the user taps again once isValid
                    // turns true.
                    CJRewardVideo.getInstance().loadAd("YOUR_REWARD_AD_ID");
                    Toast.makeText(RewardActivity.this, "开始加载广告", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Only onReward acts. The other callbacks, onError included, do nothing, so a failed load
     * shows no message.
     */
    public CJRewardListener rewardListener = new CJRewardListener() {
        @Override
        public void onLoad() {
        }

        @Override
        public void onShow() {
        }

        @Override
        public void onVideoStart() {

        }

        @Override
        public void onVideoEnd() {

        }

        @Override
        public void onClick() {

        }

        @Override
        public void onReward(String s) {
            ToastUtils.showToast(s);
            reportAdVideoFinished();
        }

        @Override
        public void onClose() {
        }

        @Override
        public void onError(String s, String s1) {
        }

    };

    /**
     * Toasts the server message whether or not the reply is an error; nothing else on the screen
     * changes.
     */
    public void reportAdVideoFinished() {
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean error) {
                super.onFinish(call, error);

            }

            @Override
            public void onResult(LanrovexApiBase<String> bean) {
                if (!bean.isError()) {

                    ToastUtils.showToast(bean.getMessage());
                } else {
                    ToastUtils.showToast(bean.getMessage());
                }
            }
        };

        RpcManager.getApi(BelbeZaNewApi.class).finishAdVideoTask(CacheHelper.getCachedResult().getApp_stoken()).enqueue(callback);
    }
}
