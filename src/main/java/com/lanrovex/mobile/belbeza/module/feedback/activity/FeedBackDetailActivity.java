/*
 * Loads one feedback ticket by the id extra and fills the screen. onCreate binds the views and
 * requests feedbackDetail; show runs only when the activity can continue and the response has
 * data. show writes the type and description, turns the accessory JSON into image URLs for the
 * photo grid, and shows or hides the reply block.
 */
package com.lanrovex.mobile.belbeza.module.feedback.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.RpcManager;

import app.feedback.photo.DetailPhotoAdapter;

import callback.ApiCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.databinding.ActivityFeedBackDetailBinding;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.huilianapi.FeedBackEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One feedback ticket (feedbackDetail by customerFeedbackId): type, description, the attached
 * photos (the JSON array of CarAttachEntry FeedBackInputActivity sends) and the reply, hidden while
 * there is none.
 */
public class FeedBackDetailActivity extends BaseActivity {

    public static final String EXTRA_ID = "customerFeedbackId";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * The id travels as a String under EXTRA_ID, which onCreate reads back.
         */
        public void start(Context context, String customerFeedbackId) {
            Intent intent = new Intent(context, FeedBackDetailActivity.class);
            intent.putExtra(EXTRA_ID, customerFeedbackId);
            context.startActivity(intent);
        }
    }

    private ActivityFeedBackDetailBinding binding;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_detail);
        setTitle("反馈详情");
        binding = ActivityFeedBackDetailBinding.bind(((ViewGroup) findViewById(R.id.root_content_fl)).getChildAt(0));
        // A missing id extra reads as null and is sent with the request as it is.
        RpcManager.getApi(BelbeZaNewApi.class).feedbackDetail(CacheHelper.getCachedResult().getApp_stoken(), getIntent().getStringExtra(EXTRA_ID))
                .enqueue(new ApiCallback<LanrovexApiBase<FeedBackEntity>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<FeedBackEntity> response) {
                        super.onSuccess(response);
                        if (canContinue() && !response.isError() && response.getData() != null) {
                            show(response.getData());
                        }
                    }
                });
    }

    private void show(FeedBackEntity entity) {
        binding.tvQuestionType.setText(entity.getCategoryName());
        binding.tvQuestionDesc.setText(entity.getContent());
        // photos starts empty, so the grid adapter is set in every case, including no accessory,
        // bad JSON and no usable images.
        List<String> photos = new ArrayList<>();
        if (!TextUtils.isEmpty(entity.getAccessory())) {
            try {
                // The TypeToken keeps the element type so Gson builds CarAttachEntry objects. For
                // example, [{"dataImg":"a"},{"dataImg":""}] yields photos ["a"]. If the text is
                // the JSON literal null, attachments is null and the loop throws a
                // NullPointerException, which the catch below also absorbs.
                List<CarAttachEntry> attachments = new Gson().fromJson(entity.getAccessory(), new TypeToken<List<CarAttachEntry>>() {
                }.getType());
                for (CarAttachEntry attachment : attachments) {
                    // Entries with an empty or null image are skipped, so the grid gets no blank
                    // cells.
                    if (!TextUtils.isEmpty(attachment.getDataImg())) {
                        photos.add(attachment.getDataImg());
                    }
                }
            } catch (RuntimeException ignored) {
                // Not a JSON array: no photos are shown.
            }
        }
        binding.gvPictures.setAdapter(new DetailPhotoAdapter(this, photos));
        // A null or empty reply hides the block. Both branches set visibility, so a reload always
        // leaves the block in the right state.
        if (TextUtils.isEmpty(entity.getReplyContent())) {
            binding.layoutReply.setVisibility(View.GONE);
        } else {
            binding.layoutReply.setVisibility(View.VISIBLE);
            binding.tvReply.setText(entity.getReplyContent());
        }
    }
}
