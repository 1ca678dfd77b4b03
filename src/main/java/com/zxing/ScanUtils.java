/*
 * Gives the scan screen two helpers. One splits the query part of a scanned link into decoded name
 * and value pairs. The other turns a picked image's uri into a file path: it returns file uris'
 * paths directly, maps media and downloads document uris to content uris, and queries the media
 * DATA column. Any case it cannot resolve yields null.
 */
package com.zxing;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Helpers of the scan screen: the query parameters of a scanned link and the file path of a
 * picked image.
 */
public class ScanUtils {

    /** The name=value pairs after the last '?' of the text, URL-decoded; empty when there are none. */
    public static Map<String, String> parseParams(String text) {
        Map<String, String> params = new HashMap<>();
        // Only text after the last '?' counts, so "a?x=1?y=2" yields just y=2; null text yields an
        // empty map.
        int start = text == null ? -1 : text.lastIndexOf('?');
        if (start < 0) {
            return params;
        }
        // "a?b=1&c=%20x&d" gives b="1" and c=" x", while d has no '=' and is dropped; a name seen
        // twice keeps its last value.
        for (String pair : text.substring(start + 1).split("&")) {
            int eq = pair.indexOf('=');
            // eq > 0 also drops pairs with an empty name such as "=v".
            if (eq > 0) {
                params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        return params;
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }

    /** The file path behind a picked image's uri (file:, media content: or documents uri), or null. */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Document uris exist only from KitKat on, so older devices skip straight to the direct
        // query below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            // A media document id such as "image:42" splits into a type and a row id, and the row
            // id is looked up as _id.
            String[] parts = documentId.split(":");
            if ("com.android.providers.media.documents".equals(uri.getAuthority()) && parts.length == 2) {
                return queryData(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{parts[1]});
            }
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // A downloads document id must be a plain number; any other form ends in null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId));
                    return queryData(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            // Other document providers are not handled and give null.
            return null;
        }
        // Any other uri, such as a content uri from the media store, is queried as it stands.
        return queryData(context, uri, null, null);
    }

    private static String queryData(Context context, Uri uri, String selection, String[] args) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor on every path and accepts a null cursor.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (IllegalArgumentException | SecurityException e) {
            return null;
        }
        return null;
    }
}
