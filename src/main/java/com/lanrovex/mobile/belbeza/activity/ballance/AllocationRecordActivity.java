/*
 * Shows a paged list of allocation records for one sub-party, fetched through one of two API calls
 * picked by the caller name passed to launch. launch puts both values in the intent, onCreate
 * builds the list with its refresh and load-more listeners, then initData reads the extras and
 * asks for the first page. Each request sends the shared pageOffset with PAGE_SIZE, and its
 * callback appends rows to the adapter. The callback then shows the empty view or the list, and
 * sets the no-more-data state from the adapter count. Refresh clears the adapter and starts again
 * at offset 0.
 */
package com.lanrovex.mobile.belbeza.activity.ballance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.AllocationRecordEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.adapter.AllocationRecordAdapter;

import api.RpcManager;

import java.util.List;

import callback.ApiCallback;

import retrofit2.Call;

public class AllocationRecordActivity extends BaseActivity
{
	public SuperManListView listView;
	public AllocationRecordAdapter adapter;
	public LinearLayout emptyView;
	public int pageOffset = 0;
	public static final int PAGE_SIZE = 10;
	public String subPartyId;
	public String fromActivity;

	@Override
	public boolean hasTitle()
	{
		return true;
	}

	public static void launch(Context context, String subPartyId, String fromActivity)
	{
		Intent intent = new Intent(context, AllocationRecordActivity.class);
		intent.putExtra("subPartyId", subPartyId);
		intent.putExtra("fromActivity", fromActivity);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_allocation_record);
		// initView must run first, because loadRecords, reached through initData, uses the list
		// view, adapter and empty view it creates.
		initView();
		initData();
	}

	private void initData()
	{
		subPartyId = getIntent().getStringExtra("subPartyId");
		fromActivity = getIntent().getStringExtra("fromActivity");
		loadRecords();
	}

	private void initView()
	{
		setTitle("分配记录");
		listView = findViewById(R.id.slv_allocation_record);
		emptyView = findViewById(R.id.llayout_empty);
		adapter = new AllocationRecordAdapter(this);
		listView.setAdapter(adapter);
		listView.addLoadingFooterView(new LoadingFootView(this));
		listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				// Old rows are dropped before the request so the first page is not appended to the
				// previous list.
				adapter.clear();
				pageOffset = 0;
				loadRecords();
			}
		});
		listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener()
		{
			@Override
			public void onLoadMore()
			{
				// The offset moves before the request and is rolled back in loadRecords if the
				// call fails, so a failed page is requested again on the next load-more.
				pageOffset += PAGE_SIZE;
				loadRecords();
			}
		});
	}

	public final void loadRecords()
	{
		// The offset is captured at send time so onComplete can tell whether a refresh or another
		// load-more has moved pageOffset since this call started.
		final int requestOffset = pageOffset;
		ApiCallback<LanrovexApiBase<List<AllocationRecordEntry>>> callback = new ApiCallback<LanrovexApiBase<List<AllocationRecordEntry>>>(this)
		{
			private boolean loaded;

			@Override
			public void onSuccess(LanrovexApiBase<List<AllocationRecordEntry>> response)
			{
				// On an error response or null data nothing in the list changes and loaded stays
				// false, which lets onComplete roll the offset back.
				if (!response.isError() && response.getData() != null)
				{
					loaded = true;
					List<AllocationRecordEntry> data = response.getData();
					adapter.addData(data);
					adapter.notifyDataSetChanged();
					int itemCount = adapter.getCount();
					if (itemCount == 0)
					{
						emptyView.setVisibility(View.VISIBLE);
						listView.setVisibility(View.GONE);
						listView.setState(PullToRefreshView.DATA_EMPTY);
					}
					else
					{
						listView.setVisibility(View.VISIBLE);
						// The adapter count is compared with the server's page count as a total.
						// With 10 rows shown and a count of "25", load-more stays on; at 25 rows
						// it stops.
						if (itemCount >= Integer.parseInt(response.getPageCount()))
						{
							listView.onNoMoreData();
						}
						else
						{
							listView.setLoadMoreEnable(true);
						}
						emptyView.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void onComplete(Call<LanrovexApiBase<List<AllocationRecordEntry>>> call, boolean hasError)
			{
				super.onComplete(call, hasError);
				// The rollback needs three things: nothing loaded, a non-first page, and an offset
				// nobody changed. For example, a failed request at offset 20 sets pageOffset back
				// to 10. A refresh that already reset it to 0 is left alone, and offset 0 never
				// goes negative.
				if (!loaded && requestOffset > 0 && pageOffset == requestOffset)
				{
					pageOffset = requestOffset - PAGE_SIZE;
				}
				// This runs after success and failure alike, so the refresh or loading indicator
				// always stops.
				listView.onRefreshComplete();
			}
		};

		BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
		String token = CacheHelper.getCachedResult().getApp_stoken();
		// Callers that pass "MemberManageListActivity" get the outgoing transfer-allocation list.
		// Every other caller, including a null name, gets the incoming charge-allocation list.
		if ("MemberManageListActivity".equals(fromActivity))
		{
			api.myHtWasteList(token, "COMPANY_TRANSFER_ALLOCATION_OUT", subPartyId, pageOffset, PAGE_SIZE).enqueue(callback);
		}
		else
		{
			api.selectHtWasteList(token, "COMPANY_CHARGE", "CHARGE_ALLOCATION_IN", subPartyId, pageOffset, PAGE_SIZE).enqueue(callback);
		}
	}
}
