/*
 * Lets the user start driving directions to a given coordinate and address in whichever supported
 * map app is installed. showMapNavigation checks four app package names and collects a display
 * label for each one found. It then shows a toast when none is found, launches the only one
 * directly, or hands the label list to showMapChooser, which shows a bottom popup over a dimmed
 * screen. Both paths end in startNavigation, which maps the label back to a deep-link URI and
 * starts it. The labels are the key shared by these steps, so a label added to the list must also
 * match a case in startNavigation.
 */
package com.lanrovex.mobile.belbeza.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.NoScrollListView;

import app.adapter.MapPopAdapter;

import java.util.ArrayList;
import java.util.List;

public class MapNavigator {

    public static boolean flagA;
    public static boolean flagB;
    public static boolean flagC;
    public static boolean flagD;
    public static boolean flagE;

    /**
     * Same as showMapNavigation.
     */
    public static void showNavigation(Activity mContext, String targetLatitude, String targetLongitude, String destinationAddress, View linearLayout) {
        showMapNavigation(mContext, targetLatitude, targetLongitude, destinationAddress, linearLayout);
    }

    /**
     * Same as showMapNavigation.
     */
    public static void navigate(Activity mContext, String targetLatitude, String targetLongitude, String destinationAddress, View linearLayout) {
        showMapNavigation(mContext, targetLatitude, targetLongitude, destinationAddress, linearLayout);
    }

    /**
     * 调用不同地图软件的地图导航
     *
     * @param mContext                  上下文
     * @param targetLatitude            目标纬度
     * @param targetLongitude           目标经度
     * @param destinationAddress        目标地址
     * @param linearLayout              线性布局为了确定地图导航框显示位置
     */
    public static void showMapNavigation(Activity mContext, String targetLatitude, String targetLongitude, String destinationAddress, View linearLayout) {

        // Holds one display label per installed app, in the fixed order of the checks below; the
        // same order becomes the row order in the chooser.
        List<String> mData = new ArrayList<>();

        //判断手机已经安装的地图种类
        // 腾讯地图
        if (PackageUtil.isPackageInstalled(mContext, "com.tencent.map")) {
            mData.add("腾讯导航");
        }
        // 高德地图
        if (PackageUtil.isPackageInstalled(mContext, "com.autonavi.minimap")) {
            mData.add("高德导航");
        }
        // 谷歌地图
        if (PackageUtil.isPackageInstalled(mContext, "com.google.android.apps.maps")) {
            mData.add("谷歌导航");
        }
        // 百度地图
        if (PackageUtil.isPackageInstalled(mContext, "com.baidu.BaiduMap")) {
            mData.add("百度导航");
        }
        //根据已安装的地图数量判断
        if (mData.size() == 0) {
            Toast.makeText(mContext, "您尚未安装地图软件", Toast.LENGTH_SHORT).show();

        } else if (mData.size() == 1) {
            startNavigation(mContext, mData.get(0), targetLatitude, targetLongitude, destinationAddress);
        } else {
            showMapChooser(mContext, mData, targetLatitude, targetLongitude, destinationAddress, linearLayout);
        }

    }

    /**
     * Builds the chooser: a list of the given labels plus a cancel row, in a focusable full-width
     * popup anchored at the bottom of the window that holds linearLayout.
     */
    public static void showMapChooser(Activity mContext, List<String> mData, String targetLatitude, String targetLongitude, String destinationAddress, View linearLayout) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.map_pop_layout, null, false);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        NoScrollListView nlv_pop = (NoScrollListView) view.findViewById(R.id.nlv_pop);
        TextView tv_pop_cancel = (TextView) view.findViewById(R.id.tv_pop_cancel);

        MapPopAdapter mapPopAdapter = new MapPopAdapter(mContext, mData);
        nlv_pop.setAdapter(mapPopAdapter);

        nlv_pop.setOnItemClickListener((parent, v, position, id) -> {
            // The label is read by position from the same list given to the adapter, so the tapped
            // row and the label match; dismissing first also removes the dimming mask before the
            // other app opens.
            String mapname = mData.get(position);
            popupWindow.dismiss();
            startNavigation(mContext, mapname, targetLatitude, targetLongitude, destinationAddress);
        });

        tv_pop_cancel.setOnClickListener(v -> popupWindow.dismiss());

        // 添加一个半透明遮罩层
        View maskView = new View(mContext);
        maskView.setBackgroundColor(Color.parseColor("#80000000")); // 半透明黑色
        ViewGroup decorView = (ViewGroup) mContext.getWindow().getDecorView().getRootView();
        decorView.addView(maskView);

        // popupWindow消失时移除遮罩层
        popupWindow.setOnDismissListener(() -> decorView.removeView(maskView));
        popupWindow.setOutsideTouchable(true); // 设置外部点击消失
        popupWindow.setTouchable(true);
        // showAtLocation uses linearLayout only for its window token, so that view has to be
        // attached to a window when this runs.
        popupWindow.showAtLocation(linearLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 根据地图类型来启用导航
     *
     * @param mapType            地图类型
     * @param targetLatitude     目标纬度
     * @param targetLongitude    目标经度
     * @param destinationAddress 目标地址
     */
    public static void startNavigation(Activity mContext, String mapType, String targetLatitude, String targetLongitude, String destinationAddress) {

        Intent intent = new Intent();
        // The switch keys on the exact label strings added in showMapNavigation; each case builds
        // a deep-link URI from the target coordinates and the encoded address.
        switch (mapType) {
            case "高德导航":
                // 手机已经安装了高德地图
                intent.setAction(Intent.ACTION_VIEW);
                // Latitude and longitude are appended raw; the address is URL-encoded, so characters
                // such as '&' or '#' in it do not change how the URI is parsed.
                StringBuffer stringBuffer = new StringBuffer("amapuri://route/plan/?did=&dlat=")
                        .append(targetLatitude)
                        .append("&dlon=")
                        .append(targetLongitude)
                        .append("&dname=")
                        .append(Uri.encode(destinationAddress))
                        .append("&dev=0&t=0");
                intent.setData(Uri.parse(stringBuffer.toString()));

                break;
            case "百度导航":
                // 手机已经安装了百度地图
                StringBuffer stringBuffer2 = new StringBuffer("baidumap://map/direction?mode=driving&destination=latlng:")
                        .append(targetLatitude)
                        .append(",")
                        .append(targetLongitude)
                        .append("|name:")
                        .append(Uri.encode(destinationAddress))
                        .append("&coord_type=gcj02");
                intent.setData(Uri.parse(stringBuffer2.toString()));
                break;

            case "腾讯导航":
                // Routes from the phone's current location to tocoord, given in latitude,longitude
                // order, with the encoded address as the destination name.
                StringBuffer stringBuffer3 = new StringBuffer("qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation&tocoord=")
                        .append(targetLatitude).append(",").append(targetLongitude).append("&to=")
                        .append(Uri.encode(destinationAddress))
                        .append("&referer=YOUR_TENCENT_MAP_KEY");
                intent.setData(Uri.parse(stringBuffer3.toString()));
                break;

            case "谷歌导航":
                // google.navigation:q=lat,lng starts navigation to that point; setPackage below
                // restricts the intent to that one app, so no system chooser appears.
                StringBuilder stringBuilder = new StringBuilder("google.navigation:");

                stringBuilder.append("q=").append(targetLatitude).append(",").append(targetLongitude)
                        .append("&label=").append(Uri.encode(destinationAddress));
                intent.setData(Uri.parse(stringBuilder.toString()));
                intent.setPackage("com.google.android.apps.maps");
                break;
            default:
                break;

        }
        mContext.startActivity(intent);
    }

}
