/*
 * Lists policy attachments by image name. Clicking a row opens PdfPreviewDownloadActivity with the
 * title "查看保单" and that attachment's data field. The list passed to the constructor is kept by
 * reference, so changes to it show only after the view is redrawn.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.insurance.PdfPreviewDownloadActivity;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;

import java.util.List;

public class EndorsementAdapter extends BaseAdapter {

    private List<CarAttachEntry> attachments;
    private Context context;

    public EndorsementAdapter(Context context,List<CarAttachEntry> attachments) {
        this.context = context;
        this.attachments = attachments;
    }

    @Override
    public int getCount() {
        return attachments.size();
    }

    @Override
    public CarAttachEntry getItem(int position) {
        return attachments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not identify attachments.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EndorsementHolder holder = null;
        // The holder is created once per inflated view and kept as its tag for reuse.
        if (convertView == null) {
            holder = new EndorsementHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.itemlist_endorsement, null);
            holder.nameText = (TextView) convertView.findViewById(com.example.keyboard.R.id.tv_name);

            convertView.setTag(holder);
        } else {
            holder = (EndorsementHolder) convertView.getTag();
        }

        final CarAttachEntry attachment = attachments.get(position);
        holder.nameText.setText(attachment.getImgName());
        // Rebinding the handler on each call makes a recycled row open its current attachment, not
        // the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PdfPreviewDownloadActivity.Companion.start(context,"查看保单",attachment.getDataImg());
            }
        });


        return convertView;
    }

    private static class EndorsementHolder {
        TextView nameText;
    }
}
