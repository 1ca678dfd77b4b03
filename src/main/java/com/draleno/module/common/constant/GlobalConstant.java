package com.draleno.module.common.constant;

import com.draleno.module.common.base.BaseApplication;

import java.io.File;

/**
 * Fixed paths under the app's storage root (read after the Application has started).
 */
public class GlobalConstant {

    public static final String ROOT_STORAGE_PATH = BaseApplication.rootPath + File.separator;
}
