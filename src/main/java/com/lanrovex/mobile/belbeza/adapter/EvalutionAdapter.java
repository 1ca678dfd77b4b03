/*
 * Binds one review row: the reviewer avatar, the phone number, the time and a star score that only
 * displays. It also turns the review detail JSON array into tags in a FlowLayout. When the detail
 * string is empty, cannot be parsed, or is an empty array, the tag layout is hidden and the
 * no-review text shows instead. The divider under the row is hidden only at the last position of
 * dataList.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.base.BaseApplication;
import com.draleno.module.common.utils.ViewUtil;
import com.draleno.module.rpc.response.huilianapi.EvalutionEntity;
import com.draleno.module.rpc.response.huilianapi.ReviewDetailEntity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.belbeza.baseview.FlowLayout;
import com.belbeza.baseview.RatingBar;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class EvalutionAdapter extends BaseAdapter<EvalutionEntity> {

    public Context context;
    /**
     * The same list reference handed to the constructor, so convert can compare a position with
     * its current size.
     */
    public ArrayList<EvalutionEntity> dataList;

    public EvalutionAdapter(Context context, ArrayList<EvalutionEntity> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
        this.dataList = data;
    }

    @Override
    public void convert(BaseViewHolder holder, EvalutionEntity evalutionEntity, int position) {
        ImageView mImageView = holder.findView(R.id.img_head);
        TextView phoneText = holder.findView(R.id.tv_phone);
        RatingBar ratingBar = holder.findView(R.id.ratingBar);
        TextView timeTV = holder.findView(R.id.tv_time);
        FlowLayout flowLayout = holder.findView(R.id.flowLayout);
        TextView noEvalutionTV = holder.findView(R.id.tv_no_evalution);
        View mLine = holder.findView(R.id.line);
        String headUrl = evalutionEntity.getHeadUrl();
        if (!TextUtils.isEmpty(headUrl)) {
            // The 32dp size is converted to pixels so resize plus centerCrop give a square avatar.
            // The view's current drawable is the placeholder, so on a recycled row the previous
            // image stays until this load ends or falls back to user_icon.
            Picasso.with(BaseApplication.getInstance())
                    .load(headUrl)
                    .placeholder(mImageView.getDrawable())
                    .error(R.drawable.user_icon)
                    .resize(ViewUtil.dip2px(BaseApplication.getInstance(), 32), ViewUtil.dip2px(BaseApplication.getInstance(), 32)).centerCrop().into(mImageView);
        }else {
            // Cancels any pending load on this reused view, so a late result from an earlier row
            // cannot overwrite the default icon set next.
            Picasso.with(BaseApplication.getInstance()).cancelRequest(mImageView);
            mImageView.setImageResource(R.drawable.user_icon);
        }
        phoneText.setText(evalutionEntity.getPhoneNumber());
        timeTV.setText(evalutionEntity.getGmtCreate());
        float reviewScope = evalutionEntity.getReviewScope();
        ratingBar.setStar(reviewScope);
        // The bar only shows the score; taps must not change it.
        ratingBar.setClickable(false);

        String reviewDetail = evalutionEntity.getReviewDetail();
        // 赋值
        if (!TextUtils.isEmpty(reviewDetail)) {
            flowLayout.setVisibility(View.VISIBLE);
            noEvalutionTV.setVisibility(View.GONE);
            try {
                Gson mGson = new Gson();
                // The string must be a JSON array; an object or malformed text throws here, and
                // the catch turns that into the no-review state.
                JsonArray arry = new JsonParser().parse(reviewDetail).getAsJsonArray();

                List<ReviewDetailEntity> jsonObjects = new ArrayList<>();
                for (JsonElement jsonObject : arry) {
                    ReviewDetailEntity reviewDetailEntity = mGson.fromJson(jsonObject, ReviewDetailEntity.class);
                    jsonObjects.add(reviewDetailEntity);
                }
                // Text of "[]" parses without error but reaches this point with zero items, so it
                // is handled like an empty string.
                if (jsonObjects.size() > 0) {
                    flowLayout.setVerticalMargin(30);
                    flowLayout.setTextColor(R.color.color_666666);
                    flowLayout.setHorizontalMargin(10);
                    flowLayout.setTextList(jsonObjects);
                }else {
                    flowLayout.setVisibility(View.GONE);
                    noEvalutionTV.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                flowLayout.setVisibility(View.GONE);
                noEvalutionTV.setVisibility(View.VISIBLE);
            }
        } else {
            flowLayout.setVisibility(View.GONE);
            noEvalutionTV.setVisibility(View.VISIBLE);
        }

        // Example: with 5 items, only position 4 hides the line; every other row shows it again,
        // because views are reused.
        if (position == dataList.size() - 1) {
            mLine.setVisibility(View.GONE);
        } else {
            mLine.setVisibility(View.VISIBLE);
        }
    }


}
