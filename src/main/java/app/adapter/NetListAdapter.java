/*
 * Binds a list of NetListEntry service stations to rows of a BaseAdapter, reusing inflated rows
 * through a view holder kept in each row's tag. Callers fill the backing list with setData or
 * appendData and empty it with clearData. For each row, getView reads one entry and sets its
 * preview image, its name with a qualification badge, its address, its distance and its label
 * chips. The preview image is parsed from a JSON array in the entry and loaded with Glide, with a
 * default drawable as the fallback. Taps go to a StationClickListener set by the caller: the go
 * button asks to navigate, and the whole row reports its entry.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.draleno.module.common.ScreenUtils;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.huilianapi.NetListEntry;
import com.draleno.module.rpc.response.huilianapi.TagEntry;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.view.text.TagTextView;
import ui.tags.FlexTagAdapter;

import java.util.ArrayList;
import java.util.List;

public class NetListAdapter extends BaseAdapter {
    /**
     * Backing list for every row. setData swaps in the caller's list by reference, while
     * appendData and clearData change whichever list is current.
     */
    private List<NetListEntry> data = new ArrayList<>();
    /**
     * Optional. Both click handlers in getView check it for null, so rows still work when no
     * listener is set.
     */
    private StationClickListener clickListener;
    private Context context;

    public NetListAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        // The null check is needed because setData can install a null list; getCount then reports
        // zero.
        if (data != null) {
            this.data.clear();
        }
    }

    public void setClickListener(StationClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public List<NetListEntry> getData() {
        return data;
    }

    @Override
    public NetListEntry getItem(int position) {
        return data.get(position);
    }

    /**
     * Adds to the current backing list in order. The adapter does not notify the list view itself,
     * so the caller must refresh it after appending, setting or clearing data.
     */
    public void appendData(List<NetListEntry> list) {
        data.addAll(list);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        NetListViewHolder viewHolder;
        View convertView = view;
        if (view == null) {
            viewHolder = new NetListViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.first_page_list_item_service_layout, null);
            viewHolder.stationImage = (ImageView) convertView.findViewById(R.id.img_station);
            viewHolder.goButton = (TextView) convertView.findViewById(R.id.tv_first_page_go);
            viewHolder.tagText = (TextView) convertView.findViewById(R.id.tv_tag);
            viewHolder.stationNameView = (TagTextView) convertView.findViewById(R.id.tv_item_station_name);
            viewHolder.distanceText = (TextView) convertView.findViewById(R.id.wtv_distance);
            viewHolder.carTypeText = (TextView) convertView.findViewById(R.id.tv_car_type);
            viewHolder.addressText = (TextView) convertView.findViewById(R.id.net_address);
            viewHolder.distanceLayout = (LinearLayout) convertView.findViewById(R.id.ll_distance);
            viewHolder.tagLayout = (FlexboxLayout) convertView.findViewById(R.id.flexbox);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (NetListViewHolder) view.getTag();
        }
        final NetListEntry entry = getItem(position);

        // Clears any default background left by an earlier entry whose image failed to parse,
        // since the failure path below sets one.
        viewHolder.stationImage.setBackgroundResource(0);
        // Only values longer than five characters are treated as JSON. Shorter or empty values go
        // straight to the default image.
        if (!TextUtils.isEmpty(entry.getPreviewImg()) && entry.getPreviewImg().length() > 5) {
            try {
                Gson gson = new Gson();
                // The value must be a JSON array of CarAttachEntry objects. A non-array or
                // malformed value throws and is handled by the catch below.
                JsonElement jsonElement = new JsonParser().parse(entry.getPreviewImg());
                JsonArray jsonArray = jsonElement.getAsJsonArray();

                List<CarAttachEntry> frontDriverCarAttachs = new ArrayList<>();

                for (JsonElement j : jsonArray) {
                    CarAttachEntry attach = gson.fromJson(j, CarAttachEntry.class);
                    frontDriverCarAttachs.add(attach);
                }

                // Only the first attachment's image is shown, with 4-pixel rounded corners. An
                // empty array loads nothing.
                if (frontDriverCarAttachs.size() > 0) {
                    Glide.with(context).load(frontDriverCarAttachs.get(0).getDataImg())
                            .transform(new RoundedCorners(4))
                            .into(viewHolder.stationImage);
                }

            } catch (Exception e) {
                // Cancels any load still pending for this recycled ImageView before the default
                // drawable is shown as its background.
                Glide.with(context).clear(viewHolder.stationImage);
                viewHolder.stationImage.setBackgroundResource(R.drawable.ic_default_station);
            }
        } else {
            // Clearing first stops a pending load for the previous entry from landing in this row
            // after the default image is set.
            Glide.with(context).clear(viewHolder.stationImage);
            viewHolder.stationImage.refreshDrawableState();

            Glide.with(context).load(R.drawable.ic_default_station).transform(new RoundedCorners(4))
                    .into(viewHolder.stationImage);
        }



        // Captured as strings by concatenation for the navigate callback, so the listener receives
        // the text form of whatever the getters return.
        final String latitude = entry.getLatitude() + "";
        final String longitude = entry.getLongitude() + "";
        String address =  entry.getAddress();
        viewHolder.addressText.setText(address);

        entry.getServeCarType();
        viewHolder.stationNameView.setText(entry.getBranchName());

        // Exactly one badge is shown. When the entry has no qualification type, the literal "慧联认证"
        // is used in its place.
        List<String> tagNames = new ArrayList<>();
        if (!TextUtils.isEmpty(entry.getQualificationType())) {
            tagNames.add(entry.getQualificationType());
        } else {
            tagNames.add("慧联认证");
        }
        FlexTagAdapter adapter = new FlexTagAdapter<String>(context, tagNames) {
            @NonNull
            @Override
            public View getTagView(int pos) {
                // The badge is a plain View whose background drawable is the whole visual. The
                // drawable is picked by exact match on the qualification type, and an empty or
                // unknown type gets the same drawable as "慧联认证".
                View view = new View(context);
                if ("慧联认证".equals(entry.getQualificationType())) {
                    view.setBackgroundResource(R.drawable.ic_branch_qualify_type_1);
                } else if ("远程授权".equals(entry.getQualificationType())) {
                    view.setBackgroundResource(R.drawable.ic_branch_qualify_type_2);
                } else if ("合作站点".equals(entry.getQualificationType())) {
                    view.setBackgroundResource(R.drawable.ic_branch_qualify_type_3);
                } else if ("签约站点".equals(entry.getQualificationType())) {
                    view.setBackgroundResource(R.drawable.ic_branch_qualify_type_4);
                } else {
                    view.setBackgroundResource(R.drawable.ic_branch_qualify_type_1);
                }

                return view;
            }
        };
        viewHolder.stationNameView.setTextTag(adapter);
        // Distance is read as metres. Values of 1000 or more are divided by 1000 and shown with
        // 公里, smaller ones with 米. For example, "2350" becomes 2.35 and is passed to
        // formatOneDecimal as "2.35", while "480" is passed unchanged. A string that fails
        // validateString shows "--".
        if (Utils.validateString(entry.getDistance())) {
            Double dis = Double.parseDouble(entry.getDistance());
            if (dis >= 1000) {
                dis = dis / 1000;
                viewHolder.distanceText.setText(FormatUtils2.formatOneDecimal(dis + "") + "公里");
            } else {
                viewHolder.distanceText.setText(FormatUtils2.formatOneDecimal(entry.getDistance()) + "米");
            }
        } else {

            viewHolder.distanceText.setText("--");
        }
        // Listeners are set on every bind so a recycled row always acts on its current entry. The
        // final locals make the entry and the coordinates reachable from the anonymous classes.
        viewHolder.goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onNavigate(latitude, longitude, entry.getBranchName());
                }
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(entry);
                }
            }
        });

        // The chip area is hidden when both label strings are empty. Otherwise each
        // comma-separated string becomes a list of trimmed TagEntry items tagged with their source
        // type.
        if (TextUtils.isEmpty(entry.getServiceCapabilityLabel())
                && TextUtils.isEmpty(entry.getDynamicRatingLabel())) {
            viewHolder.tagLayout.setVisibility(View.GONE);
        } else {
            viewHolder.tagLayout.setVisibility(View.VISIBLE);
            List<TagEntry> tagList = new ArrayList<>();
            List<TagEntry> serviceList = new ArrayList<>();
            if (!TextUtils.isEmpty(entry.getServiceCapabilityLabel())) {
                String[] paths = entry.getServiceCapabilityLabel().split(",");
                for (String path : paths) {
                    serviceList.add(new TagEntry(path.trim(), "serviceCapabilityLabel"));
                }
            }
            // At most the first four service labels are kept: "A, B,C,D,E" keeps A, B, C and D.
            if (serviceList.size() > 4) {
                for (int i = 0; i < 4; i++) {
                    tagList.add(serviceList.get(i));
                }
            } else {
                tagList.addAll(serviceList);
            }
            List<TagEntry> dynamicList = new ArrayList<>();
            if (!TextUtils.isEmpty(entry.getDynamicRatingLabel())) {
                String[] paths = entry.getDynamicRatingLabel().split(",");
                for (String path : paths) {
                    dynamicList.add(new TagEntry(path.trim(), "dynamicRatingLabel"));
                }
            }
            // The same four-item cap applies to rating labels, which are added after the service
            // labels. So at most eight chips appear, with service labels first.
            if (dynamicList.size() > 4) {
                for (int i = 0; i < 4; i++) {
                    tagList.add(dynamicList.get(i));
                }
            } else {
                tagList.addAll(dynamicList);
            }

            // The type string on each TagEntry decides the chip's style inside showTags.
            showTags(tagList, viewHolder.tagLayout);
        }

        return convertView;
    }

    public void setData(List<NetListEntry> data) {
        this.data = data;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    private static class NetListViewHolder {
        ImageView stationImage;
        TextView distanceText;
        TextView addressText;
        TextView carTypeText;
        TextView goButton;
        TextView tagText;
        TagTextView stationNameView;
        LinearLayout distanceLayout;
        FlexboxLayout tagLayout;
    }

    /**
     * Receives taps from rows. onNavigate gets the coordinates as strings plus the branch name;
     * onItemClick gets the tapped entry.
     */
    public interface StationClickListener {
        void onNavigate(String latitude, String longitude, String branchName);

        void onItemClick(NetListEntry entry);
    }


    /**
     * Rebuilds the chip layout from scratch; removeAllViews runs first so chips from a recycled
     * row never pile up. Rating labels get grey text on bg_tagview, and every other type gets
     * orange text on bg_tagview_orange. Padding and margins are given in dp and converted to
     * pixels for each chip.
     */
    private void showTags(List<TagEntry> labelList, FlexboxLayout tagLayout) {
        if (labelList != null && labelList.size() > 0) {
            tagLayout.setVisibility(View.VISIBLE);
            tagLayout.removeAllViews();
            for (int i = 0; i < labelList.size(); i++) {
                TextView textView = new TextView(context);
                textView.setTextSize(10);
                textView.setText(labelList.get(i).getName());
                if ("dynamicRatingLabel".equals(labelList.get(i).getType())) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
                    textView.setBackgroundResource(R.drawable.bg_tagview);
                } else {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_C67700));
                    textView.setBackgroundResource(R.drawable.bg_tagview_orange);
                }

                textView.setGravity(Gravity.CENTER);
                textView.setPadding(ScreenUtils.dip2px(context, 8), ScreenUtils.dip2px(context, 2),
                        ScreenUtils.dip2px(context, 8), ScreenUtils.dip2px(context, 3));
                int bottom = ScreenUtils.dip2px(context, 4);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, ScreenUtils.dip2px(context, 8), bottom);
                textView.setLayoutParams(layoutParams);
                tagLayout.addView(textView);
            }
        } else {
            // An empty list hides the layout. This happens, for example, when a label made only of
            // commas splits into nothing.
            tagLayout.removeAllViews();
            tagLayout.setVisibility(View.GONE);
        }
    }
}
