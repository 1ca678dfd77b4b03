/*
 * Shows a full-screen, focusable popup whose bottom panel lists ActionItem rows through a
 * SingleSelectAdapter, under an optional header holding a title and a description. The
 * constructors store the texts and items, then build every view in setupViews. Each show method
 * starts the enter animation on the bottom panel before showing. dismiss holds back the real close
 * until the exit animation ends. Tapping a row reports it to the ItemSelectListener and closes the
 * popup; tapping the mask or the cancel text only closes it.
 */
package com.belbeza.baseview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbeza.baseview.adapter.SingleSelectAdapter;

import java.util.List;

import model.ActionItem;

/**
 * Full-screen popup listing selectable actions, with an optional title and description.
 */
public class ActionPopupWindow extends PopupWindow {

    public LinearLayout titleLayout;
    public TextView titleView;
    public TextView descriptionView;
    public View      divider;
    public LinearLayout bottomLayout;
    public RecyclerView recyclerView;
    public TextView     cancelView;
    public View         maskView;

    public Animation enterAnimation;
    public Animation exitAnimation;

    public SingleSelectAdapter adapter;

    public String              title;
    public String              description;
    public ItemSelectListener  listener;
    /**
     * Kept as passed to the constructor and handed to the adapter in setupViews.
     */
    public final List<ActionItem> items;

    public ActionPopupWindow(Context context, List<ActionItem> models) {
        super(context);
        items = models;
        setupViews(context);
    }

    public ActionPopupWindow(Context context, String title, List<ActionItem> models) {
        super(context);
        // The texts must be assigned before setupViews runs, because it reads them only once to
        // set header visibility; changing the fields later leaves the shown header as it was.
        this.title = title;
        items = models;
        setupViews(context);
    }

    public ActionPopupWindow(Context context, String title, String description, List<ActionItem> models) {
        super(context);
        this.title = title;
        this.description = description;
        items = models;
        setupViews(context);
    }

    public final void setupViews(Context context) {
        // Inflated with a null root, so the popup's own size is set explicitly just below.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_window_action, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // Lets the window extend beyond the screen bounds.
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(android.R.color.transparent)));
        setContentView(view);
        // A focusable popup takes input focus, so key events such as Back go to it rather than to
        // the window beneath.
        setFocusable(true);
        enterAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_in);
        exitAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_out);
        maskView = view.findViewById(R.id.whiteSpace);
        titleLayout = (LinearLayout) view.findViewById(R.id.layout_title);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        descriptionView = (TextView) view.findViewById(R.id.tv_description);
        divider = view.findViewById(R.id.line);
        bottomLayout = (LinearLayout) view.findViewById(R.id.bottomView);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        cancelView = (TextView) view.findViewById(R.id.tv_cancel);

        adapter = new SingleSelectAdapter(context, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // The mask fills the space around the bottom panel, so tapping outside the actions closes
        // the popup.
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        adapter.setOnItemClickListener(new SingleSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ActionItem actionItem) {
                // The listener is called with no null check, so setListener must run before any
                // row can be tapped. The popup closes only after the callback returns.
                listener.onItemSelected(actionItem);
                dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(description)) {
            descriptionView.setText(description);
            descriptionView.setVisibility(View.VISIBLE);
        } else {
            descriptionView.setVisibility(View.GONE);
        }

        // The header row and the divider show if either text is present. For example, title
        // "Share" with a null description shows titleView, hides descriptionView, and keeps
        // titleLayout and the divider visible.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(description)) {
            titleLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            titleLayout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
    }

    public void setListener(ActionPopupWindow.ItemSelectListener listener) {
        this.listener = listener;
    }

    public final void startEnterAnimation() {
        if (enterAnimation != null) {
            bottomLayout.startAnimation(enterAnimation);
        }
    }

    @Override
    public void dismiss() {
        if (exitAnimation != null) {
            // Each call replaces the listener on the same Animation object. The popup stays on
            // screen while the panel slides out, and super.dismiss runs only from onAnimationEnd.
            exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    superDismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
            bottomLayout.startAnimation(exitAnimation);
        } else {
            superDismiss();
        }
    }

    /**
     * Calls PopupWindow's own dismiss, skipping the overridden version so the exit animation is
     * not started again.
     */
    private void superDismiss() {
        super.dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The animation starts before the window is shown, so the panel slides in as soon as it is
        // attached.
        startEnterAnimation();
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        startEnterAnimation();
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        startEnterAnimation();
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        startEnterAnimation();
        super.showAtLocation(parent, gravity, x, y);
    }

    public interface ItemSelectListener {
        void onItemSelected(ActionItem actionItem);
    }
}
