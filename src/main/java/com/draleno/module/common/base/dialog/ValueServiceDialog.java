/*
 * Shows a dialog listing which basic services and which insurance items a VaServiceEntry includes.
 * setData stores the entry; initView, an override of BaseDialog, turns the entry's flags into two
 * label lists, puts up to five basic labels into fixed text views and feeds the insurance labels
 * to a ListView through InsureAdapter. setListViewHeight then sets the list's height to the sum of
 * its rows so every row fits without the list scrolling. setData must be called before initView
 * for any labels to appear.
 */
package com.draleno.module.common.base.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draleno.module.common.R;
import com.draleno.module.common.VaServiceEntry;

import java.util.ArrayList;
import java.util.List;

public class ValueServiceDialog extends BaseDialog {
    private View btnClose;
    private VaServiceEntry entry;
    private TextView tv_one;
    private TextView tv_two;
    private TextView tv_three;
    private TextView tv_four;
    private TextView tv_five;
    private LinearLayout llayoutSecond;
    private LinearLayout llayoutInsure;
    private LinearLayout llayoutBasic;
    private ListView insure_list;
    /**
     * Filled only by initView and shown through the fixed text views; labels keep the order in
     * which the flags are checked.
     */
    private List<String> basicList = new ArrayList<>();
    /**
     * Backs InsureAdapter; when it stays empty the whole insurance section is hidden.
     */
    private List<String> insureList = new ArrayList<>();
    private InsureAdapter mAdapter;
    /**
     * Must be called before initView; a null entry leaves both lists empty.
     */
    public void setData(VaServiceEntry entry) {
        this.entry = entry;
    }

    public ValueServiceDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_value_service;
    }

    @Override
    public void initView() {
        btnClose = findViewById(R.id.btn_close);
        tv_one = (TextView) findViewById(R.id.tv_one);
        tv_two = (TextView) findViewById(R.id.tv_two);
        tv_three = (TextView) findViewById(R.id.tv_three);
        tv_four = (TextView) findViewById(R.id.tv_four);
        tv_five = (TextView) findViewById(R.id.tv_five);
        llayoutSecond = (LinearLayout) findViewById(R.id.llayout_second);
        llayoutInsure = (LinearLayout) findViewById(R.id.llayout_insure);
        llayoutBasic = (LinearLayout) findViewById(R.id.llayout_basic);
        insure_list = (ListView) findViewById(R.id.insure_list);

        // Makes the basic layout focusable and gives it the initial focus, so focus starts there
        // rather than on another view such as the list.
        llayoutBasic.setFocusable(true);
        llayoutBasic.setFocusableInTouchMode(true);
        llayoutBasic.requestFocus();

        if(entry != null) {
            // Most flags count only when exactly 1; e.g. a getMaintain value of 2 adds nothing.
            if (entry.getUpCarPlate() == 1) {
                basicList.add("上牌上证");
            }
            if (entry.getMaintain() == 1) {
                basicList.add("含维修");
            }
            if (entry.getMaintenance() == 1) {
                basicList.add("含保养");
            }
            if (entry.getPile() == 1) {
                basicList.add("含桩");
            }
            if (entry.getPaint() == 1) {
                basicList.add("喷漆");
            }
            if (entry.getFirstRisk() == 1) {
                insureList.add("首年交强险");
            }
            if (entry.getSaliRisk() == 1) {
                insureList.add("交强险");
            }
            if (entry.getDamageRisk() == 1) {
                insureList.add("商业险(车损险)");
            }
            if (entry.getRegardlessRisk() == 1) {
                insureList.add("商业险(不计免赔险)");
            }
            // These two use >= 1, so any positive value, e.g. 3, adds the item.
            if (entry.getThirdRisk() >= 1) {
                insureList.add("商业险(第三者责任险)");
            }
            if (entry.getSeatRisk() >= 1) {
                insureList.add("商业险(车上人员责任险)");
            }
            if (entry.getGlassRisk() == 1) {
                insureList.add("商业险(玻璃单独破损险)");
            }
            if (entry.getGoodsRisk() == 1) {
                insureList.add("商业险(车上货物责任险)");
            }
            if (entry.getWadingRisk() == 1) {
                insureList.add("商业险(机动车涉水险)");
            }
            if (entry.getRobberyRisk() == 1) {
                insureList.add("商业险(全车盗抢险)");
            }
            if (entry.getScratchRisk() == 1) {
                insureList.add("商业险(车身划痕损失险)");
            }
            if (entry.getAutoIgnitionRisk() == 1) {
                insureList.add("商业险(自燃损失险)");
            }
        }

        if(btnClose != null) {
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

        // The adapter has to be set before setListViewHeight, which returns early when the list
        // has no adapter and otherwise measures each row it supplies.
        mAdapter = new InsureAdapter();
        insure_list.setAdapter(mAdapter);
        setListViewHeight(insure_list, 1);

        // The second row is shown only for four or five basic labels; with three or fewer it is
        // GONE.
        if(basicList.size() > 3) {
            llayoutSecond.setVisibility(View.VISIBLE);
        } else {
            llayoutSecond.setVisibility(View.GONE);
        }

        // Indexes 0 to 4 map to tv_one through tv_five; with three labels, tv_four and tv_five are
        // left untouched.
        for(int i = 0; i < basicList.size() ; i ++) {
            if(i == 0) {
                tv_one.setText(basicList.get(0));
            }
            if(i == 1) {
                tv_two.setText(basicList.get(1));
            }
            if(i == 2) {
                tv_three.setText(basicList.get(2));
            }
            if(i == 3) {
                tv_four.setText(basicList.get(3));
            }
            if(i == 4) {
                tv_five.setText(basicList.get(4));
            }
        }
        // Hides both the section layout and the list when no insurance flag matched; otherwise
        // they keep the layout's visibility.
        if(insureList.size() == 0) {
            llayoutInsure.setVisibility(View.GONE);
            insure_list.setVisibility(View.GONE);
        }
    }

    /**
     * 动态设置ListView的高度
     * @param listView
     */
    public static void setListViewHeight(ListView listView, int type) {
        Adapter listAdapter = null;

        if(type == 1) {
            listAdapter = listView.getAdapter();
        } else {
            listAdapter = listView.getAdapter();
        }

        if (listAdapter == null) {
            // pre-condition
            return;
        }
        // Each row is built fresh and measured with measure(0, 0), meaning UNSPECIFIED width and
        // height, so it reports its natural size; heights are summed with one divider between each
        // pair, e.g. three 40px rows and a 2px divider give 120 + 2 * 2 = 124px.
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // Setting the params back on the list makes it apply the new height.
        listView.setLayoutParams(params);
    }

    /**
     * An inner, non-static class, so it reads the dialog's insureList and getContext directly.
     */
    public class InsureAdapter extends BaseAdapter {
        private InsureAdapter() {
        }

        public class ViewHolder {
            TextView tvName;

            private ViewHolder() {
            }
        }

        @Override
        public int getCount() {
            // A null list counts as empty, giving zero rows.
            if(insureList == null) {
                return 0;
            }
            return insureList.size();
        }

        @Override
        public Object getItem(int i) {
            return insureList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ValueServiceDialog.InsureAdapter.ViewHolder holder = null;
            // A recycled view already carries its ViewHolder in its tag, so only new views are
            // inflated and searched for tv_name.
            if(view == null) {
                holder = new ValueServiceDialog.InsureAdapter.ViewHolder();
                // Inflated without a parent, so the root layout parameters from the item layout
                // are not applied.
                view = LayoutInflater.from(getContext()).inflate(R.layout.itemlist_insure, null);
                holder.tvName = (TextView) view.findViewById(R.id.tv_name);

                view.setTag(holder);
            } else {
                holder = (ValueServiceDialog.InsureAdapter.ViewHolder) view.getTag();
            }

            holder.tvName.setText(insureList.get(i));

            return view;
        }
    }
}
