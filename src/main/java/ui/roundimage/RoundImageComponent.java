package ui.roundimage;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.adsdk.ugeno.widget.image.RoundImageView;
import com.bytedance.adsdk.ugeno.widget.image.e_2;

import util.ColorUtils;

public abstract class RoundImageComponent extends e_2 {
    private int tintColor = Color.BLACK;

    public RoundImageComponent(Context context) {
        super(context);
    }

    // Maps the given source to a local path; an empty result means there is none.
    abstract public String resolvePath(String path);

    private String resolveLocalUrl(String path){
        path = resolvePath(path);
        if (TextUtils.isEmpty(path)){
            return "";
        }
        return "local://"+path;
    }

    @Override
    public void fx(String key, String value) {
        super.fx(key, value);
        switch (key){
            case "textColor":{
                tintColor = ColorUtils.parseColor(value);
                break;
            }
        }
    }

    @Override
    public void gs() {
        // The inherited fx value is replaced by resolveLocalUrl's result before super.gs() runs.
        // Afterwards the RoundImageView o gets the stored tint and FIT_CENTER scaling.
        fx = resolveLocalUrl(fx);
        super.gs();
        RoundImageView  iv = o;
        iv.setColorFilter(tintColor);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    
}
