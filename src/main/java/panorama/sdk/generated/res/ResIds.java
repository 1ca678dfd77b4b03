package panorama.sdk.generated.res;

import com.lanrovex.mobile.belbeza.R;

/**
 * The resource ids the panorama screen uses, taken from the app's R.
 */
public final class ResIds {

    private ResIds() {
    }

    public static final class LayoutIds {
        public static final int activityPanoMain = R.layout.activity_pano_main;
    }

    public static final class ViewIds {
        public static final int panorama = R.id.panorama;
        public static final int ivBack = R.id.ivBack;
    }
}
