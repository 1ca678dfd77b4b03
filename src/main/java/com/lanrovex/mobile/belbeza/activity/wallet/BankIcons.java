/*
 * Maps a bank's exact name to its drawable resource through a table filled once in a static
 * initializer. getIconRes returns -1 for any name that is not in the table, and a null name also
 * gives -1 because HashMap allows a lookup with a null key.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import com.lanrovex.mobile.belbeza.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Icon of a bank by its name (the banks SelectBankActivity offers); -1 for an unknown bank.
 */
public class BankIcons {
    private static final Map<String, Integer> ICONS = new HashMap<String, Integer>();

    static {
        ICONS.put("中国银行", R.drawable.chinaw);
        ICONS.put("中国工商银行", R.drawable.gongshangw);
        ICONS.put("中国建设银行", R.drawable.jianshew);
        ICONS.put("中国农业银行", R.drawable.nongyew);
        ICONS.put("中国光大银行", R.drawable.guangdaw);
        ICONS.put("交通银行", R.drawable.jiaotongw);
        ICONS.put("民生银行", R.drawable.minshengw);
        ICONS.put("中国邮政储蓄银行", R.drawable.youzhengw);
        ICONS.put("广发银行", R.drawable.guangfaw);
        ICONS.put("农村信用合作社", R.drawable.nongcunw);
        ICONS.put("华夏银行", R.drawable.huaxiaw);
        ICONS.put("中信银行", R.drawable.zhongxinw);
        ICONS.put("招商银行", R.drawable.zhaoshangw);
    }

    /**
     * The match is on the exact string, so "工商银行" without the "中国" prefix returns -1.
     */
    public static int getIconRes(String bankName) {
        Integer res = ICONS.get(bankName);
        return res == null ? -1 : res;
    }
}
