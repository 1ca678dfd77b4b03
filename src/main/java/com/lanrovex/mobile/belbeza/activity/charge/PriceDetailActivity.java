/*
 * Shows the charging price policies passed in through the Intent as a list, with the cheapest ones
 * flagged. onCreate inflates the layout and calls initView. initView reads the serialized
 * "policyInfoList" extra, uses an empty list when it is absent, runs markLowestPrices over it and
 * hands the result to ChargePriceAdapter. markLowestPrices is static and sets the lowest flag on
 * the entry objects it is given.
 */
package com.lanrovex.mobile.belbeza.activity.charge;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.ehuodiapi.ChargePolicyInfosEntry;

import app.adapter.ChargePriceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 价格详情页面
 */
public class PriceDetailActivity extends BaseActivity {
    private ListView listView;
    private ChargePriceAdapter adapter;

    /**
     * Starts as an empty list, but initView overwrites it with the Intent extra, which can be
     * null; the null case is handled where the adapter is built.
     */
    private List<ChargePolicyInfosEntry> policyInfos = new ArrayList<>();


    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_detail);
        initView();
    }


    /**
     * 在结果列表中给总价格列表中的最低价打最低标记
     *
     * @param lists 结果列表
     * @return 标记后的列表
     */
    public static List<ChargePolicyInfosEntry> markLowestPrices(List<ChargePolicyInfosEntry> lists) {
        // A single entry is returned untouched, so it is never flagged. An empty list falls
        // through: both loops do nothing, minCount stays 0 and the same list comes back.
        if (lists.size() == 1) {
            return lists;
        }
        //总金额最小值
        double minAllPrice = Double.MAX_VALUE;
        //最低价格数量
        int minCount = 0;
        /* 筛选出总金额最小值 */
        for (int i = 0; i < lists.size(); i++) {
            double allPrice = 0;

            // A null service price counts as 0, so each total is service price plus electricity
            // price, computed the same way in all three loops.
            double servicePrice;
            if (lists.get(i).getHlServicePrice() != null) {
                servicePrice = lists.get(i).getHlServicePrice().doubleValue();
            } else {
                servicePrice = 0;
            }
            allPrice += servicePrice;

            if (lists.get(i).getHlElecPrice() + allPrice < minAllPrice) {
                minAllPrice = allPrice + lists.get(i).getHlElecPrice();
            }
        }
        /* 统计总金额等于最小值的数量 */
        for (int i = 0; i < lists.size(); i++) {
            double servicePrice = 0;
            if (lists.get(i).getHlServicePrice() != null) {
                servicePrice = lists.get(i).getHlServicePrice().doubleValue();
            }
            // Uses <= against the minimum found above, so every entry tied for the minimum is
            // counted. Example: totals 1.5, 1.2 and 1.2 give a minimum of 1.2 and a minCount of 2.
            if ((servicePrice + lists.get(i).getHlElecPrice()) <= minAllPrice) {
                minCount++;
            }
        }
        /* 并非全部都是最低价时才打标记 */
        if (minCount > 0 && minCount < lists.size()) {
            //最终数据
            List<ChargePolicyInfosEntry> listsT = new ArrayList<>();
            // With totals 1.5, 1.2 and 1.2, minCount 2 is less than 3, so both 1.2 entries get
            // setLowest(true). If all three were 1.2, minCount would equal the size and nothing
            // would be marked. The returned list is new, but it holds the same entry objects, so
            // the input entries are flagged too.
            for (int i = 0; i < lists.size(); i++) {
                ChargePolicyInfosEntry temp = lists.get(i);
                double servicePrice = 0;
                if (lists.get(i).getHlServicePrice() != null) {
                    servicePrice = lists.get(i).getHlServicePrice().doubleValue();
                }
                if (minAllPrice == servicePrice + lists.get(i).getHlElecPrice()) {
                    temp.setLowest(true);
                }
                listsT.add(temp);
            }
            return listsT;
        }
        // Reached when every entry ties for the lowest total, so no entry is marked.
        return lists;
    }

    private void initView() {
        setTitle("价格详情");
        listView = findViewById(R.id.lv_price);
        // This is an unchecked cast of the Serializable extra, which is null when the caller put
        // no "policyInfoList".
        policyInfos = (List<ChargePolicyInfosEntry>) getIntent().getSerializableExtra("policyInfoList");
        adapter = new ChargePriceAdapter(this, markLowestPrices(policyInfos == null ? new ArrayList<ChargePolicyInfosEntry>() : policyInfos));
        listView.setAdapter(adapter);
    }
}
