/*
 * Maps appointment status codes, held as strings, to a display label, a background drawable and a
 * text color resource. get scans the constants in declaration order and returns the first whose
 * code equals the argument. It returns null when nothing matches, including for a null argument.
 */
package com.lanrovex.mobile.belbeza.enums;

import com.lanrovex.mobile.belbeza.R;

/**
 * 预约状态
 *
 */

public enum AppointmentStatusEnum {


    YIYUYUE("1","预约成功", R.drawable.bg_car_type_green, R.color.theme_color),
    WEIBAOZHONG("2","维保中", R.drawable.bg_status_blue, R.color.blue_289BF8),
    YIWANCHENG("3","已完成", R.drawable.bg_status_grey, R.color.color_999999),
    YIQUXIAO("4","已取消", R.drawable.bg_status_grey, R.color.color_999999),
    YITUIHUI("5","已退回", R.drawable.bg_status_grey, R.color.color_999999),
    /**
     * Code "0" is declared last, but lookup is by exact string match, so declaration order does
     * not affect which constant get returns.
     */
    YIGUANBI("0","已关闭", R.drawable.bg_status_grey, R.color.color_999999);

    public String code;
    public String name;
    public int resId;
    public int color;

    AppointmentStatusEnum(String code, String name, int resId, int colorId) {
        this.code= code;
        this.name = name;
        this.resId = resId;
        this.color = colorId;
    }

    public static AppointmentStatusEnum get(String type) {
        for (AppointmentStatusEnum e : AppointmentStatusEnum.values()) {
            if (e.code.equals(type)) {
                return e;
            }
        }
        return null;
    }


}
