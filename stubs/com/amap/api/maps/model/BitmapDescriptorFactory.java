// Stand-in for the AMap 3D map SDK (com.amap.api.maps, native-only upstream): makes marker images from bitmaps and resources.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.amap.api.maps.MapsInitializer;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromResource(int resId) {
        Context context = MapsInitializer.getContext();
        if (context == null) {
            return null;
        }
        return fromBitmap(BitmapFactory.decodeResource(context.getResources(), resId));
    }
}
