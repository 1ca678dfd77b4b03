/*
 * Lists the user's consumption coupons (RedPacket items) and, when opened from payment, lets the
 * user pick one to return. Whether the "fromTransfarPay" extra is present switches the mode: it
 * sets the title, hides the title-bar link to the records screen, and lets row taps return a
 * coupon. Loading and pull-to-refresh go through RedPaperPresenter, while the public show and hide
 * methods switch between the coupon list, the empty layout and the refresh state. Umeng analytics
 * is told of each pause and resume.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.ehuodiapi.RedPacket;
import com.draleno.module.titlebar.listener.OnTitleBarRightClickedListener;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 红包列表界面
 */
public class TransfarRedPaperList extends BaseActivity {

    private String fromTransfarPayExtra;
    public static final String FROM_TRANSFAR_PAY = "fromTransfarPay";
    public static final String GOODS_SEAS_ID = "goodsseasid";
    public static final String ORDER_MANAGER_LIST = "orderManagerList";

    private String goodsSeasId;
    protected String title;
    private PullToRefreshView refreshView;
    private RedPaperAdapter adapter;
    private LinearLayout emptyLayout;
    private TextView emptyText;
    private ImageView emptyImage;
    private LinearLayout errorLayout;
    RedPaperPresenter presenter = null;

    @Override
    public boolean hasTitle() {
        return true;
    }

    public void hideEmpty() {
        emptyLayout.setVisibility(View.GONE);
    }

    public void showEmpty() {
        showNoData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Read before super.onCreate and left null when the extra is absent; the title choice and
        // the presenter calls depend on that null.
        fromTransfarPayExtra = getIntent().getStringExtra(FROM_TRANSFAR_PAY);
        super.onCreate(savedInstanceState);

        presenter = new RedPaperPresenter(this);

        // The title tests for a null string, but the records link below tests hasExtra, so an
        // extra that is present yet not a String gives the browse title without the link.
        title = fromTransfarPayExtra == null ? "我的消费券" : "可用消费券";
        setContentView(R.layout.activity_red_paper_coupons);
        setTitle(title);
        if (!getIntent().hasExtra(FROM_TRANSFAR_PAY)) {
            getTitleBar().setRightText("消费记录");
            getTitleBar().setOnTitleBarRightClickedListener(titleBarRightListener);
        }
        // Same key as GOODS_SEAS_ID; the value is passed to both the initial load and each
        // refresh.
        goodsSeasId = getIntent().getStringExtra("goodsseasid");
        errorLayout = (LinearLayout) findViewById(R.id.error_layout);
        emptyLayout = (LinearLayout) findViewById(R.id.redpager_none);
        emptyText = (TextView) findViewById(R.id.redpager_none_text);
        emptyImage = (ImageView) findViewById(R.id.redpaper_none_iv);
        refreshView = (PullToRefreshView) findViewById(R.id.redpaper_list);
        refreshView.setonRefreshListener(refreshListener);
        adapter = new RedPaperAdapter(this);
        refreshView.setAdapter(adapter);
        refreshView.setOnItemClickListener(itemClickListener);
        // The first load starts only after the adapter and the listeners are attached.
        presenter.loadRedPapers(this, fromTransfarPayExtra, goodsSeasId, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    private PullToRefreshView.OnRefreshListener refreshListener = new PullToRefreshView.OnRefreshListener() {
        @Override
        public void onRefresh() {
            presenter.refreshRedPapers(TransfarRedPaperList.this, fromTransfarPayExtra, goodsSeasId);
        }
    };


    OnTitleBarRightClickedListener titleBarRightListener = new OnTitleBarRightClickedListener() {
        @Override
        public void onTitleBarRightClicked(View v) {
            // Logs an analytics event before opening the consumption records screen.
            MobclickAgent.onEvent(TransfarRedPaperList.this,"AOP020301");
            Intent intent = new Intent();
            intent.setClass(TransfarRedPaperList.this, RedPaperCouponsActivity.class);
            startActivity(intent);
        }
    };

    protected AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {


        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //从支付选择进入时，以下逻辑有效
            RedPacket item = (RedPacket) parent.getAdapter().getItem(position);
            // In browse mode (no payment extra), taps do nothing.
            if (getIntent().getStringExtra(FROM_TRANSFAR_PAY)
                    == null
                    ) {
                return;
            }
            // A coupon whose status is the recycled marker is refused with an expiry toast, and
            // the screen stays open.
            if (item.getStatus().equals("已回收")) {
                com.draleno.module.common.ToastUtil.show("抱歉，该红包已过期!", false);
                return;
            }
            Intent intent = new Intent();
            // The chosen coupon goes back to the caller under "packetInfo" with RESULT_OK.
            intent.putExtra("packetInfo", item);
            setResult(RESULT_OK, intent);
            // With the order-list extra, the coupon is also posted on the default EventBus, so
            // subscribers other than the caller receive it.
            if (getIntent().hasExtra(ORDER_MANAGER_LIST)) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new com.lanrovex.mobile.belbeza.event.FleetEvent<>(com.lanrovex.mobile.belbeza.event.FleetEvent.Message.redPaper, item));
            }
            finish();
        }
    };

    /**
     * Hides the empty layout, replaces the adapter's data and ends the refresh animation.
     */
    public void showRedPapers(List<RedPacket> redPapers) {
        hideEmpty();
        adapter.setData(redPapers);
        adapter.notifyDataSetChanged();
        refreshView.onRefreshComplete();
    }

    /**
     * Unlike showNoData, this leaves the refresh view's state untouched.
     */
    public void showNetworkError() {
        emptyLayout.setVisibility(View.VISIBLE);
        emptyText.setText("没有可用网络");

        emptyImage.setBackgroundResource(R.drawable.tf_server_error);
    }

    public void showNoData() {
        emptyLayout.setVisibility(View.VISIBLE);
        emptyText.setText("暂无可用消费券");
        emptyImage.setBackgroundResource(R.drawable.tf_no_data);
        // Marks the list as empty in the refresh view as well as showing the empty layout.
        refreshView.setState(PullToRefreshView.DATA_EMPTY);
    }
}
