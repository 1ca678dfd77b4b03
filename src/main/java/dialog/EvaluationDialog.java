/*
 * Collects a star rating and a set of chosen labels from the user, then hands them to a listener
 * as a JSON string and a float. The constructor inflates the layout, wires the views through
 * initViews, and builds a separate non-cancelable AlertDialog held in the dialog field. show,
 * cancel and the click handler all act on that inner dialog, not on this instance. The label list
 * passed to the constructor is shared with the FilterLabelAdapter, which toggles each tab's
 * selected flag, and onClick reads those flags back when submit is tapped.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.FilterLabelAdapter;
import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.rpc.response.huilianapi.FilterBean;
import com.draleno.module.rpc.response.huilianapi.ReviewDetailEntity;
import com.google.gson.Gson;
import com.belbeza.baseview.RatingBar;
import com.belbeza.baseview.TypeLabelGridLayout;
import com.belbeza.baseview.popupwindow.CustomHeightListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价框
 *
 */

public class EvaluationDialog extends AlertDialog implements View.OnClickListener {
    public Context context;
    public AlertDialog dialog;
    public View contentView;
    public RatingBar ratingBar;
    public TypeLabelGridLayout labelLayout;
    public List<FilterBean> filters;
    public CustomHeightListView listView;
    public FilterLabelAdapter adapter;

    /**
     * Both methods have default bodies, so a caller may override either one; unless onSubmit is
     * itself overridden, it forwards its arguments to onReviewSubmitted.
     */
    public interface RatingSubmitListener {
        default void onSubmit(String label, float number) {
            onReviewSubmitted(label, number);
        }

        default void onReviewSubmitted(String content, float star) {
        }
    }

    public RatingSubmitListener listener;

    /**
     * Starts at 5.0 to match the bar's initial star count, so submitting without touching the bar
     * reports 5.0.
     */
    public float rating = 5.0f;

    public EvaluationDialog(Context context, List<FilterBean> filters) {
        super(context);
        this.context = context;
        this.filters = filters;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_evalution, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(contentView);
        // initViews can run before builder.create() because it only needs contentView, which is
        // assigned just above.
        initViews();
        dialog = builder.create();
        dialog.setCancelable(false);
        //dialog内容显示在底部
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Anchors the window to the bottom edge and stretches it to the full display width in
        // pixels; show applies the same attributes again once the dialog is visible.
        layoutParams.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);  //获取屏幕宽度
        layoutParams.width = wm.getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);
    }

    public final void initViews() {
        ratingBar = (RatingBar) contentView.findViewById(com.example.keyboard.R.id.ratingBar);
        ratingBar.setStar(5.0f);
        // With half steps the bar reports values such as 3.5, which are stored in rating
        // unchanged.
        ratingBar.setStepSize(RatingBar.StepSize.Half);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                rating = ratingCount;
            }
        });
        TextView tvSubmit = (TextView) contentView.findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(this);
        ImageView closeImg = (ImageView) contentView.findViewById(R.id.img_close);
        closeImg.setOnClickListener(this);
        listView = (CustomHeightListView) contentView.findViewById(R.id.listview);
        // The cast requires the constructor's context to be an Activity; any other Context type
        // throws ClassCastException here.
        adapter = new FilterLabelAdapter((Activity) context, filters);
        // Multiple choice lets several tabs in one group be selected at once, and each selected
        // tab becomes its own entry on submit.
        adapter.setSingleChoice(false);
        listView.setAdapter(adapter);
    }

    public void setRatingSubmitListener(RatingSubmitListener listener) {
        // Same effect as setOnSubmitListener; a later call replaces the earlier listener.
        setOnSubmitListener(listener);
    }

    public void setOnSubmitListener(RatingSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void cancel() {
        // Exceptions from dismiss are swallowed, so closing after the window is already gone has
        // no visible effect.
        try {
            dialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        // Layout attributes are set after dialog.show() so that they apply to the window as it is
        // shown.
        dialog.show();
        //dialog内容显示在底部
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);  //获取屏幕宽度
        layoutParams.width = wm.getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        //提交
        if (v.getId() == R.id.tv_submit) {
            // Flattens the selections: two groups, with tab A selected in the first and tabs B and
            // C in the second, give three entities, each carrying its group's label type and type
            // name plus the tab's name and level. With nothing selected the list is empty and Gson
            // yields "[]".
            List<ReviewDetailEntity> list = new ArrayList<>();
            for (int i = 0; i < filters.size(); i++) {
                List<FilterBean.TableMode> modes = filters.get(i).getTabs();
                for (int j = 0; j < modes.size(); j++) {
                    FilterBean.TableMode mode = modes.get(j);
                    if (mode.isSelected()) {
                        ReviewDetailEntity entity = new ReviewDetailEntity();
                        entity.setLabelType(filters.get(i).getLabelType());
                        entity.setLabelTypeName(filters.get(i).getTypeName());
                        entity.setLabelName(mode.getName());
                        entity.setLabelLevel(mode.getLabelLevel());
                        list.add(entity);
                    }
                }
            }
            String filterJson = new Gson().toJson(list);
            if (listener != null) {
                // When no listener is set the selections are dropped, but the dialog still closes
                // below.
                listener.onSubmit(filterJson, rating);
            }
            cancel();
        } else if (v.getId() == R.id.img_close) {
            cancel();
        }
    }
}
