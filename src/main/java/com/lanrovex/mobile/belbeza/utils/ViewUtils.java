/*
 * Static layout helpers. They measure a view with no limits, read the status bar height from the
 * system "status_bar_height" dimen, return a ListView row's view, and move views by setting
 * margins. The placement methods copy the view's current layout params into margin params, then
 * set new RelativeLayout params. This means the view must already have layout params, and the new
 * margins only take effect inside a RelativeLayout.
 */
package com.lanrovex.mobile.belbeza.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.draleno.module.common.ConvertUtil;

public class ViewUtils {


    /**
     * 测量视图在不受限制时的高度
     */
    public static int getViewHeight(View view) {
        // UNSPECIFIED in both directions lets the view report its natural size. This measure
        // overwrites any earlier measured size.
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
        return view.getMeasuredHeight();
    }

    public static int getStatusBarHeight(Context context){
        int result = 0;
        // Returns 0 when the platform does not define this resource.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 根据正指定ListView的index,获取屏幕中该Item的实际View视图
     *
     * @param pos     指定的ListView视图的索引
     * @param listView 指定的ListView对象
     * @return 指定位置的Item View
     */
    public static View getListItemView(int pos, ListView listView) {
        /**获取当前可见的Item的第一个索引和最后一个Item的索引*/
        int firstVisiblePos = listView.getFirstVisiblePosition();
        // Example: first visible position 5 and 4 children give visible rows 5 to 8. Position 7
        // returns child 2, while position 10 gets a new, unattached view from the adapter.
        int lastVisiblePos = firstVisiblePos + listView.getChildCount() - 1;
        /**不可见时通过ListView的getAdapter()调用getView()方法获得Item视图*/
        return (pos < firstVisiblePos || pos > lastVisiblePos) ?
                listView.getAdapter().getView(pos, null, listView) :
                listView.getChildAt(pos - firstVisiblePos);
    }

    public static int getViewWidth(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredWidth();
    }


    public static void placeViewAtOffset(Context context,View view,int offsetX,int offsetY){
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        // offsetY is treated as a screen coordinate, so the status bar height is taken off.
        // Example: offsetY 300 with a 72 px status bar gives a 228 px top margin.
        lp.setMargins(offsetX,offsetY-ViewUtils.getStatusBarHeight(context),0,0);
        view.setLayoutParams(new RelativeLayout.LayoutParams(lp));
    }

    public static void placeViewAtOffsetStatus(Context context, View view, int offsetX, int offsetY) {
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        // Does the same work as placeViewAtOffset.
        lp.setMargins(offsetX, offsetY - ViewUtils.getStatusBarHeight(context), 0, 0);
        view.setLayoutParams(new RelativeLayout.LayoutParams(lp));
    }

    public static void  placeViewBottomLeft(Context context, View view, int offsetX, int offsetY){
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        // Only the left margin is set, shifted 6 dp to the left; offsetY is not used.
        lp.setMargins(offsetX- ConvertUtil.dip2px(context,6.0F),0,0,0);
        RelativeLayout.LayoutParams newLp = new RelativeLayout.LayoutParams(lp);
        // The view sits on the parent's bottom edge, so only the horizontal offset positions it.
        newLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        view.setLayoutParams(newLp);
    }

}
