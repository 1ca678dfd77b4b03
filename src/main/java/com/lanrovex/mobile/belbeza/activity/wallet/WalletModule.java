package com.lanrovex.mobile.belbeza.activity.wallet;

/**
 * One cell of the wallet home grid (res/raw/module_config.xml): label, icon and the screen it opens.
 */
public class WalletModule {
    private final String name;
    private final int iconRes;
    private final Class<?> targetClass;

    public WalletModule(String name, int iconRes, Class<?> targetClass) {
        this.name = name;
        this.iconRes = iconRes;
        this.targetClass = targetClass;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }
}
