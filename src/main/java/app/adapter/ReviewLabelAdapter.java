/*
 * Supplies views to FlowAdapter. createView inflates one item_flow_text view per entity, and
 * bindView sets its text to the label name. When the count is not null, a space and the count
 * follow the name, so label "X" with count 3 reads "X 3".
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.rpc.response.huilianapi.ReviewDetailEntity;

import flow.FlowAdapter;

public class ReviewLabelAdapter extends FlowAdapter<ReviewDetailEntity> {

    @Override
    public View createView(ViewGroup parent, ReviewDetailEntity entity, final int position) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flow_text, null);
    }

    @Override
    public void bindView(View view, final ReviewDetailEntity entity, final int position) {
        TextView item = view.findViewById(R.id.tv_item);
        TextView tvClose = view.findViewById(R.id.tv_close);
        item.setText(entity.getCount() != null ? entity.getLabelName() + " " + entity.getCount() : entity.getLabelName());
    }
}
