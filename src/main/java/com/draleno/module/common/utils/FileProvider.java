package com.draleno.module.common.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * A content:// Uri for a file of the app, through the FileProvider declared with that authority.
 */
public class FileProvider {

    public static Uri getUriForFile(Context context, String authority, File file) {
        return androidx.core.content.FileProvider.getUriForFile(context, authority, file);
    }
}
