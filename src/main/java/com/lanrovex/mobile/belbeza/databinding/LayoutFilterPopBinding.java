/*
 * Binds the filter popup layout: it inflates the layout or takes an existing view tree, finds each
 * required child by resource id, and passes the found views to the constructor. Callers then reach
 * them through public final fields instead of repeating lookups. Both inflate overloads end in
 * bind, so every instance made through them goes through the same lookup and the same failure
 * handling. A missing child stops construction with a NullPointerException that names the failing
 * id. A root that is not a LinearLayout fails on the cast when bind builds the object.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.RangeBarView;

/**
 * Holds only references to views it was given. The fields are set once in the constructor and the
 * instance keeps no other state.
 */
public final class LayoutFilterPopBinding implements ViewBinding {
    /**
     * The same object bind received, cast to LinearLayout; getRoot hands this back unchanged.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnDiku;

    @NonNull
    public final TextView btnDimian;

    @NonNull
    public final TextView btnFast;

    @NonNull
    public final TextView btnFiveStar;

    @NonNull
    public final TextView btnFourStar;

    @NonNull
    public final TextView btnLately;

    @NonNull
    public final TextView btnLowest;

    @NonNull
    public final TextView btnMianfei;

    @NonNull
    public final TextView btnNitouche;

    @NonNull
    public final TextView btnParkingFeeConcessions;

    @NonNull
    public final TextView btnQingka;

    @NonNull
    public final TextView btnQingke;

    @NonNull
    public final TextView btnShoufei;

    @NonNull
    public final TextView btnSlow;

    @NonNull
    public final TextView btnStayFee;

    @NonNull
    public final TextView btnThreeStar;

    @NonNull
    public final TextView btnVan;

    @NonNull
    public final TextView btnWeika;

    @NonNull
    public final TextView btnWeimian;

    @NonNull
    public final TextView btnZhongka;

    /**
     * Custom RangeBarView rather than a TextView, so callers get its own API without casting.
     */
    @NonNull
    public final RangeBarView rangeBar;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvVoltage;

    /**
     * Typed as plain View, so callers get only View methods from this field without a cast.
     */
    @NonNull
    public final View view;

    /**
     * Stores the given views without checking them. bind is the path that guarantees every
     * argument was found, so a direct caller must supply non-null views itself.
     */
    public LayoutFilterPopBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDiku,
            @NonNull TextView btnDimian, @NonNull TextView btnFast, @NonNull TextView btnFiveStar,
            @NonNull TextView btnFourStar, @NonNull TextView btnLately, @NonNull TextView btnLowest,
            @NonNull TextView btnMianfei, @NonNull TextView btnNitouche,
            @NonNull TextView btnParkingFeeConcessions, @NonNull TextView btnQingka,
            @NonNull TextView btnQingke, @NonNull TextView btnShoufei, @NonNull TextView btnSlow,
            @NonNull TextView btnStayFee, @NonNull TextView btnThreeStar, @NonNull TextView btnVan,
            @NonNull TextView btnWeika, @NonNull TextView btnWeimian, @NonNull TextView btnZhongka,
            @NonNull RangeBarView rangebar, @NonNull TextView tvConfirm, @NonNull TextView tvReset,
            @NonNull TextView tvVoltage, @NonNull View view) {
        this.rootView = rootView;
        this.btnDiku = btnDiku;
        this.btnDimian = btnDimian;
        this.btnFast = btnFast;
        this.btnFiveStar = btnFiveStar;
        this.btnFourStar = btnFourStar;
        this.btnLately = btnLately;
        this.btnLowest = btnLowest;
        this.btnMianfei = btnMianfei;
        this.btnNitouche = btnNitouche;
        this.btnParkingFeeConcessions = btnParkingFeeConcessions;
        this.btnQingka = btnQingka;
        this.btnQingke = btnQingke;
        this.btnShoufei = btnShoufei;
        this.btnSlow = btnSlow;
        this.btnStayFee = btnStayFee;
        this.btnThreeStar = btnThreeStar;
        this.btnVan = btnVan;
        this.btnWeika = btnWeika;
        this.btnWeimian = btnWeimian;
        this.btnZhongka = btnZhongka;
        // The parameter is spelled rangebar, after the layout id, and it fills the field rangeBar;
        // only the case differs.
        this.rangeBar = rangebar;
        this.tvConfirm = tvConfirm;
        this.tvReset = tvReset;
        this.tvVoltage = tvVoltage;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Meets the ViewBinding contract by returning the stored root, the same object on every
        // call.
        return rootView;
    }

    @NonNull
    public static LayoutFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the layout params declared on the layout's
        // root element are not applied to the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFilterPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent but leaves
        // attaching to the next step. With true, the inflater would return parent instead of the
        // new root, and bind needs the new root.
        View root = inflater.inflate(R.layout.layout_filter_pop, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // Lookups run after attaching, so if bind throws, the new view has already been added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static LayoutFilterPopBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after any break, it still holds the id whose
        // lookup failed.
        int id;
        // Each step sets id first, then breaks out of this block when the view is absent. Reaching
        // the return inside means all 25 children were found.
        missingId: {
            id = R.id.btn_diku;
            // The lookup searches the views under rootView for this id and yields null when none
            // matches. The result takes the local variable's type, so a view of another class
            // under this id fails with ClassCastException instead of reaching the null check.
            TextView btnDiku = ViewBindings.findChildViewById(rootView, id);
            if (btnDiku == null) {
                break missingId;
            }

            id = R.id.btn_dimian;
            TextView btnDimian = ViewBindings.findChildViewById(rootView, id);
            if (btnDimian == null) {
                break missingId;
            }

            // The checks run in this order, so only the first missing child is reported. For
            // example, if btn_fast and tv_reset are both absent, the message names btn_fast.
            id = R.id.btn_fast;
            TextView btnFast = ViewBindings.findChildViewById(rootView, id);
            if (btnFast == null) {
                break missingId;
            }

            id = R.id.btn_five_star;
            TextView btnFiveStar = ViewBindings.findChildViewById(rootView, id);
            if (btnFiveStar == null) {
                break missingId;
            }

            id = R.id.btn_four_star;
            TextView btnFourStar = ViewBindings.findChildViewById(rootView, id);
            if (btnFourStar == null) {
                break missingId;
            }

            id = R.id.btn_lately;
            TextView btnLately = ViewBindings.findChildViewById(rootView, id);
            if (btnLately == null) {
                break missingId;
            }

            id = R.id.btn_lowest;
            TextView btnLowest = ViewBindings.findChildViewById(rootView, id);
            if (btnLowest == null) {
                break missingId;
            }

            id = R.id.btn_mianfei;
            TextView btnMianfei = ViewBindings.findChildViewById(rootView, id);
            if (btnMianfei == null) {
                break missingId;
            }

            id = R.id.btn_nitouche;
            TextView btnNitouche = ViewBindings.findChildViewById(rootView, id);
            if (btnNitouche == null) {
                break missingId;
            }

            // This id is written in camel case while its neighbours use underscores, so the layout
            // must keep exactly this name.
            id = R.id.btnParkingFeeConcessions;
            TextView btnParkingFeeConcessions = ViewBindings.findChildViewById(rootView, id);
            if (btnParkingFeeConcessions == null) {
                break missingId;
            }

            id = R.id.btn_qingka;
            TextView btnQingka = ViewBindings.findChildViewById(rootView, id);
            if (btnQingka == null) {
                break missingId;
            }

            id = R.id.btn_qingke;
            TextView btnQingke = ViewBindings.findChildViewById(rootView, id);
            if (btnQingke == null) {
                break missingId;
            }

            id = R.id.btn_shoufei;
            TextView btnShoufei = ViewBindings.findChildViewById(rootView, id);
            if (btnShoufei == null) {
                break missingId;
            }

            id = R.id.btn_slow;
            TextView btnSlow = ViewBindings.findChildViewById(rootView, id);
            if (btnSlow == null) {
                break missingId;
            }

            id = R.id.btn_stay_fee;
            TextView btnStayFee = ViewBindings.findChildViewById(rootView, id);
            if (btnStayFee == null) {
                break missingId;
            }

            id = R.id.btn_three_star;
            TextView btnThreeStar = ViewBindings.findChildViewById(rootView, id);
            if (btnThreeStar == null) {
                break missingId;
            }

            id = R.id.btn_van;
            TextView btnVan = ViewBindings.findChildViewById(rootView, id);
            if (btnVan == null) {
                break missingId;
            }

            id = R.id.btn_weika;
            TextView btnWeika = ViewBindings.findChildViewById(rootView, id);
            if (btnWeika == null) {
                break missingId;
            }

            id = R.id.btn_weimian;
            TextView btnWeimian = ViewBindings.findChildViewById(rootView, id);
            if (btnWeimian == null) {
                break missingId;
            }

            id = R.id.btn_zhongka;
            TextView btnZhongka = ViewBindings.findChildViewById(rootView, id);
            if (btnZhongka == null) {
                break missingId;
            }

            // A view under this id that is not a RangeBarView fails the cast here, not the null
            // check.
            id = R.id.rangebar;
            RangeBarView rangebar = ViewBindings.findChildViewById(rootView, id);
            if (rangebar == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tv_voltage;
            TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
            if (tvVoltage == null) {
                break missingId;
            }

            // Any View type is accepted for this id, so only its absence can stop binding here.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast assumes the root of this layout is a LinearLayout. bind called on another
            // kind of root that has all these children throws ClassCastException here.
            return new LayoutFilterPopBinding((LinearLayout) rootView, btnDiku, btnDimian, btnFast,
                    btnFiveStar, btnFourStar, btnLately, btnLowest, btnMianfei, btnNitouche,
                    btnParkingFeeConcessions, btnQingka, btnQingke, btnShoufei, btnSlow, btnStayFee,
                    btnThreeStar, btnVan, btnWeika, btnWeimian, btnZhongka, rangebar, tvConfirm,
                    tvReset, tvVoltage, view);
        }
        // Reached only through a break. getResourceName turns the failing id into its full
        // resource name for the message, and it throws Resources.NotFoundException itself if those
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A plain NullPointerException, not a dedicated type, so code that wants to handle a
        // missing view must catch that.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
