/*
 * Shows a fixed list of banks with icons and hands the chosen bank name back to the screen that
 * opened it. onCreate fills the shared banks list before initViews attaches the adapter and click
 * listener, so the adapter and the click handler read the same list by position. Tapping a row
 * returns the name under the key "bandName" with result code 1 and closes the screen. The adapter
 * reuses row views through a holder kept in each row's tag.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 开户银行
 */
public class SelectBankActivity extends BaseActivity {

    private ListView bankListView;
    /**
     * Filled once by loadBanks; a bank's index here is also its row position and its item id.
     */
    private List<BankItem> banks = new ArrayList<BankItem>();

    /**
     * 初始化View
     */
    private void initViews() {
        setTitle("开户银行");
        bankListView = (ListView)this.findViewById(R.id.listView);
        bankListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Position i indexes banks directly, so this relies on row positions matching list
                // indices one to one.
                bundle.putString("bandName", banks.get(i).getName());
                intent.putExtras(bundle);
                // Result code 1, not RESULT_OK (which is -1), so the caller must check for 1 to
                // read the bank name.
                setResult(1, intent);
                finish();
            }
        });

        bankListView.setAdapter(new BankAdapter());
    }

    /**
     * 加载银行列表
     */
    private void loadBanks() {
        // Insertion order is display order; entries are only appended, so a second call would list
        // every bank twice.
        banks.add(new BankItem(R.drawable.chinaw, "中国银行"));
        banks.add(new BankItem(R.drawable.gongshangw, "中国工商银行"));
        banks.add(new BankItem(R.drawable.jianshew, "中国建设银行"));
        banks.add(new BankItem(R.drawable.nongyew, "中国农业银行"));
        banks.add(new BankItem(R.drawable.guangdaw, "中国光大银行"));
        banks.add(new BankItem(R.drawable.jiaotongw, "交通银行"));
        banks.add(new BankItem(R.drawable.minshengw, "民生银行"));
        banks.add(new BankItem(R.drawable.youzhengw, "中国邮政储蓄银行"));
        banks.add(new BankItem(R.drawable.guangfaw, "广发银行"));
        banks.add(new BankItem(R.drawable.nongcunw, "农村信用合作社"));
        banks.add(new BankItem(R.drawable.huaxiaw, "华夏银行"));
        banks.add(new BankItem(R.drawable.zhongxinw, "中信银行"));
        banks.add(new BankItem(R.drawable.zhaoshangw, "招商银行"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bankaccount);

        // Runs before initViews so the list is already populated when the adapter is attached.
        loadBanks();

        initViews();
    }

    /**
     * Pairs a drawable resource id with the bank's display name.
     */
    private class BankItem {
        private  int iconRes;
        private  String bankName;

        public BankItem(int iconRes,String bankName) {
            this.iconRes = iconRes;
            this.bankName = bankName;
        }

        public String getName() {
            return bankName;
        }

        public int getIconRes() {
            return iconRes;
        }

        public void setName(String name) {
            this.bankName = name;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }
    }

    /**
     * Holds a row's icon and name views so a recycled row needs no further findViewById lookups.
     */
    private class BankViewHolder {
        public ImageView icon;
        public TextView name;

        public void bindViews(View view) {
            icon = (ImageView)view.findViewById(R.id.icn_img);
            name = (TextView)view.findViewById(R.id.bandname);
        }
    }


    private class BankAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return banks.size();
        }

        @Override
        public BankItem getItem(int i) {
            return banks.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position serves as the id; the list does not change after loading, so ids stay
            // stable.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            BankItem item = getItem(i);
            BankViewHolder viewHolder;
            // A null view means a fresh row: inflate it and store its holder in the tag; a
            // recycled row returns its holder from the tag.
            if (view == null) {
                viewHolder = new BankViewHolder();
                view = LayoutInflater.from(SelectBankActivity.this).inflate(R.layout.banditme, null);
                viewHolder.bindViews(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (BankViewHolder) view.getTag();
            }

            // Both fields are set on every call because a recycled row may still show another
            // bank.
            viewHolder.icon.setImageResource(item.getIconRes());
            viewHolder.name.setText(item.getName());
            return view;
        }
    }

    @Override
    public boolean hasTitle() {
        return true;
    }
}
