/*
 * Shows the details of one hotspot entry in a bottom-anchored, non-cancelable AlertDialog that is
 * built in the constructor and kept in the dialog field. initViews fills the text views from the
 * entry. When the entry holds a JSON array of attachments, it also loads the first attachment's
 * image into the photo view and keeps that image's url in photoUrl. onClick reads that shared url:
 * tapping the photo opens a picture viewer activity with it, and the close view dismisses the
 * inner dialog.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.StringUtil;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.huilianapi.HotspotEntry;
import com.draleno.photoview.ViewPictureActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 违规热点详情框
 *
 */

public class HotspotDetailDialog extends AlertDialog implements View.OnClickListener {
    public AlertDialog dialog;
    public View contentView;
    public ImageView closeView;
    public ImageView photoView;
    public TextView typeView;
    public TextView tagView;
    public TextView addressView;
    public TextView descriptionView;
    public Activity activity;
    public HotspotEntry entry;
    public String photoUrl;

    public HotspotDetailDialog(Activity activity, HotspotEntry entry) {
        super(activity);
        this.activity = activity;
        this.entry = entry;
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_illegal_hotspot_detail, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(contentView);
        // initViews can run before create because it only touches contentView and entry, both
        // assigned above.
        initViews();
        dialog = builder.create();
        dialog.setCancelable(false);

        //dialog内容显示在底部
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);  //获取屏幕宽度
        layoutParams.width = wm.getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);
    }

    public final void initViews() {
        closeView = (ImageView) contentView.findViewById(R.id.img_close);
        photoView = (ImageView) contentView.findViewById(R.id.img_photo);
        typeView = (TextView) contentView.findViewById(R.id.tv_type);
        tagView = (TextView) contentView.findViewById(R.id.tv_tag);
        addressView = (TextView) contentView.findViewById(R.id.tv_address);
        descriptionView = (TextView) contentView.findViewById(R.id.tv_description);
        photoView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        // A null entry leaves every text view and the photo as the layout defines them, and
        // photoUrl stays null.
        if (entry != null) {
            // Tags, address and description are joined with their labels, with null shown as empty.
            typeView.setText(entry.getClassType());
            tagView.setText("类型：" + StringUtil.nullToEmpty(entry.getTags()));
            addressView.setText("地址：" + StringUtil.nullToEmpty(entry.getAddress()));
            descriptionView.setText("描述：" + StringUtil.nullToEmpty(entry.getDescription()));
            if (!TextUtils.isEmpty(entry.getEnviromentUrl())) {
                try {
                    Gson gson = new Gson();
                    // The url field is parsed as a JSON array; a non-array value makes
                    // getAsJsonArray throw, and the catch below absorbs it.
                    JsonArray array = new JsonParser().parse(entry.getEnviromentUrl()).getAsJsonArray();
                    List<CarAttachEntry> attachEntries = new ArrayList<>();
                    for (JsonElement element : array) {
                        attachEntries.add(gson.fromJson(element, CarAttachEntry.class));
                    }
                    // Only the first element is used. An empty array makes get(0) throw, so
                    // photoUrl stays null and tapping the photo does nothing.
                    photoUrl = attachEntries.get(0).getDataImg();
                    // The placeholder drawable is shown until Glide finishes loading the image.
                    Glide.with(activity)
                            .load(attachEntries.get(0).getDataImg()).placeholder(R.drawable.bg_empty_illegal_hotspot)
                            .into(photoView);
                } catch (Exception e) {
                }
            }

        }

    }

    @Override
    public void cancel() {
        try {
            // Exceptions from dismiss are swallowed, so a repeated close has no visible effect.
            dialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        // After showing, the window is again pinned to the bottom and widened to the full display
        // width.
        dialog.show();
        //dialog内容显示在底部
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);  //获取屏幕宽度
        layoutParams.width = wm.getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_close) {
            cancel();
        } else if (id == R.id.img_photo) {
            // Opens the viewer only when a photo url was parsed from the entry.
            if (!TextUtils.isEmpty(photoUrl)) {
                ArrayList<String> imgUrlList = new ArrayList<>();
                // The viewer gets a one-item list holding the parsed photo url.
                imgUrlList.add(photoUrl);
                Intent intent = new Intent(activity, ViewPictureActivity.class);
                // "pictureUrl" carries an ArrayList<String>, and a "position" of 0 selects its
                // only item.
                intent.putExtra("pictureUrl", imgUrlList);
                intent.putExtra("position", 0);
                activity.startActivity(intent);
            }
        }
    }
}
