/*
 * Shows the details of one invoice application. onCreate binds the views and the two click
 * listeners, and every onResume fetches the application again by the invoiceApplyCode extra, so
 * returning from another screen shows fresh data. A successful response is kept in billEntity and
 * rendered by handleData. handleData maps audit status codes to labels and shows or hides sections
 * by title type, invoice form and invoice type. It also decodes the attachment JSON and sums the
 * extraDetail amounts into a fee breakdown. The order-count row opens the linked order list, and
 * the modify button reopens DrawBillActivity using values taken from billEntity.
 */
package com.lanrovex.mobile.belbeza.activity.bill;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.lanrovex.mobile.belbeza.widget.view.DetailPicListView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.huilianapi.BillListHistoryEntity;
import com.draleno.module.rpc.response.huilianapi.ExtraDetail;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import api.ApiFactory;

import callback.ApiCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 开票详情页
 */

public class BillHistoryDetailActivity extends BaseActivity implements View.OnClickListener
{
	private LinearLayout layoutTop;
	private TextView tvStatus;
	private TextView tvTime;
	private TextView tvBillName;
	private TextView tvBillNum;
	private TextView tvBillContentDetail;
	private TextView tvBillMoney;
	private TextView tvBillCount;
	private RelativeLayout llDutyParagraph;
	private RelativeLayout rlBillCount;
	private RelativeLayout rlayoutTitleType;
	private RelativeLayout rlayoutUnit;
	private RelativeLayout rlayoutTaitou;
	private TextView tvReceiver;
	private TextView tvReciverConnectPhone;
	private TextView tvAddress;
	private TextView tvReciverDetailAddress;
	private TextView tvEmail;
	private TextView tvInvoiceTypeName;
	private TextView tvTitleTypeName;
	private TextView tvInvoiceFormName;
	private LinearLayout llayoutPaper;
	private LinearLayout llayoutRegister;
	private TextView tvRegisterAddress;
	private TextView tvRegisterPhone;
	private TextView tvBankName;
	private TextView tvBankAccount;
	private DetailPicListView lvAccessory;
	private DetailPicListView lvCancelAccessory;
	private RelativeLayout rlayoutEmail;
	private LinearLayout layoutBackReason;
	private RelativeLayout rlayoutBottom;
	private TextView tvModify;
	private TextView tvUnitName;
	private TextView tvBackReason;
	/**
	 * Starts as an empty entity and is replaced on each successful fetch; openModifyPage reads
	 * from whatever was stored last.
	 */
	private BillListHistoryEntity billEntity = new BillListHistoryEntity();
	/**
	 * Read from the intent in initView; it is passed unchanged to the fetch, to the order list and
	 * to the modify page, even when the extra is absent and it is null.
	 */
	private String applyCode;
	private TextView tvAmountDetail;

	@Override
	public boolean hasTitle()
	{
		return true;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bill_history_detail_layout);
		initView();
		setListener();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Fetching here rather than in onCreate means the details reload each time the page comes
		// back to the foreground, for example after the modify page closes.
		getData();
	}

	private void getData()
	{
		// The dialog is dismissed in onComplete, which runs for success, failure and cancellation
		// alike.
		showLoadingDialog();
		ApiCallback<LanrovexApiBase<BillListHistoryEntity>> cb = new ApiCallback<LanrovexApiBase<BillListHistoryEntity>>(this)
		{
			@Override
			public void onSuccess(@NonNull LanrovexApiBase<BillListHistoryEntity> lanrovexApiBaseEntry)
			{
				super.onSuccess(lanrovexApiBaseEntry);
				// An error flag and null data are both treated as failure, and the order-count row
				// is disabled so the order list can't be opened for an application that didn't
				// load.
				if (!lanrovexApiBaseEntry.isError() && lanrovexApiBaseEntry.getData() != null)
				{
					BillListHistoryEntity entity = lanrovexApiBaseEntry.getData();
					billEntity = entity;
					handleData(entity);
				} else
				{
					ActivityUtils.showTip("查询失败",false);
					rlBillCount.setClickable(false);
				}
			}

			@Override
			public void onComplete(Call<LanrovexApiBase<BillListHistoryEntity>> call, boolean isCancel)
			{
				super.onComplete(call, isCancel);
				// A cancelled call gets the same failure tip and disabled row as an error
				// response; dismissLoading runs on every path.
				if (isCancel)
				{
					ActivityUtils.showTip("查询失败",false);
					rlBillCount.setClickable(false);
				}
				dismissLoading();
			}
		};
		BelbeZaNewApi api = ApiFactory.create(BelbeZaNewApi.class);
		// The session token comes from CacheHelper's cached result, so this request expects that
		// cache to be filled before the page opens.
		Call<LanrovexApiBase<BillListHistoryEntity>> call = api.getFcInvoiceApplyByCode(CacheHelper.getCachedResult().getApp_stoken(), applyCode);
		call.enqueue(cb);

	}

	private void initView()
	{
		setTitle("开票详情");
		// The apply code is read here, before any fetch, because onResume calls getData after
		// onCreate has finished.
		applyCode = getIntent().getStringExtra("invoiceApplyCode");

		layoutTop = (LinearLayout) findViewById(R.id.layout_top);
		tvStatus = (TextView) findViewById(R.id.tv_status);
		tvTime = (TextView) findViewById(R.id.tv_time);
		tvBillName = (TextView) findViewById(R.id.tv_bill_name);
		tvBillNum = (TextView) findViewById(R.id.tv_bill_num);
		tvBillContentDetail = (TextView) findViewById(R.id.tv_bill_content_detail);
		tvBillMoney = (TextView) findViewById(R.id.tv_bill_money);
		tvBillCount = (TextView) findViewById(R.id.tv_bill_count);
		rlBillCount = (RelativeLayout) findViewById(R.id.rl_bill_count);
		llDutyParagraph = (RelativeLayout) findViewById(R.id.ll_dutyparagraph);
		tvReceiver = (TextView) findViewById(R.id.tv_receiver);
		tvReciverConnectPhone = (TextView) findViewById(R.id.tv_reciverConnectPhone);
		tvAddress = (TextView) findViewById(R.id.tv_address);
		tvReciverDetailAddress = (TextView) findViewById(R.id.tv_reciverDetailAddress);
		tvEmail = (TextView) findViewById(R.id.tv_email);
		rlayoutEmail = (RelativeLayout) findViewById(R.id.rlayout_email);
		llayoutPaper = (LinearLayout) findViewById(R.id.llayout_paper);
		tvInvoiceTypeName = (TextView) findViewById(R.id.tv_invoiceTypeName);
		tvTitleTypeName = (TextView) findViewById(R.id.tv_titleTypeName);
		tvInvoiceFormName = (TextView) findViewById(R.id.tv_invoiceFormName);
		rlayoutTitleType = (RelativeLayout) findViewById(R.id.rlayout_titleType);
		rlayoutUnit = (RelativeLayout) findViewById(R.id.rlayout_unit);
		tvUnitName = (TextView) findViewById(R.id.tv_unit_name);
		rlayoutTaitou = (RelativeLayout) findViewById(R.id.rlayout_taitou);
		llayoutRegister = (LinearLayout) findViewById(R.id.llayout_register);
		tvRegisterAddress = (TextView) findViewById(R.id.tv_registerAddress);
		tvRegisterPhone = (TextView) findViewById(R.id.tv_registerPhone);
		tvBankName = (TextView) findViewById(R.id.tv_bankName);
		tvBankAccount = (TextView) findViewById(R.id.tv_bankAccount);
		lvAccessory = (DetailPicListView) findViewById(R.id.lv_accessory);
		lvCancelAccessory = (DetailPicListView) findViewById(R.id.lv_cancel_accessory);
		layoutBackReason = (LinearLayout) findViewById(R.id.layout_back_reason);
		tvBackReason = (TextView) findViewById(R.id.tv_back_reason);
		rlayoutBottom = (RelativeLayout) findViewById(R.id.rlayout_bottom);
		tvModify = (TextView) findViewById(R.id.tv_modify);
		tvAmountDetail = (TextView) findViewById(R.id.tv_amount_detail);

	}


	private void setListener()
	{
		// Both views go to the one onClick, which branches on view id.
		rlBillCount.setOnClickListener(this);
		tvModify.setOnClickListener(this);
	}

	@Override
	public void onClick(View view)
	{
		int id = view.getId();
		if (id == R.id.rl_bill_count)
		{
			Intent intent = new Intent();
			intent.setClass(this, BillHistoryOrderListActivity.class);
			// The same apply code is forwarded so the order list pages through the orders of this
			// application only.
			intent.putExtra("invoiceApplyCode",applyCode);
			startActivity(intent);
		} else if (id == R.id.tv_modify)
		{
			openModifyPage();
		}
	}

	private void handleData(BillListHistoryEntity entity)
	{
		// 审核状态 "7" 表示开票被退回, 需要修改
		if ("7".equals(entity.getAuditStatus()))
		{
			// Status "7" shows the return reason (a dash when empty), a yellow header and the
			// bottom bar holding the modify button; every other status hides the reason and the
			// bar and uses the theme colour.
			layoutBackReason.setVisibility(View.VISIBLE);
			tvBackReason.setText("开票退回原因:" + TextFormatUtil.orDash(entity.getReturnReason()));
			layoutTop.setBackgroundResource(R.color.yellow_FFAB00);
			rlayoutBottom.setVisibility(View.VISIBLE);
		} else
		{
			layoutBackReason.setVisibility(View.GONE);
			layoutTop.setBackgroundResource(R.color.theme_color);
			rlayoutBottom.setVisibility(View.GONE);
		}
		// Re-enables the row in case an earlier failed fetch disabled it.
		rlBillCount.setClickable(true);
		String invoiceContent = entity.getInvoiceContent();
		tvBillContentDetail.setText(invoiceContent);


		String time = entity.getApplyDate();
		String invoiceTitle = entity.getInvoiceTitle();
		String dutyParagraph = entity.getDutyParagraph();
		String invoiceAmount = entity.getInvoiceAmount();
		// A null order count is shown as "0笔".
		String orderCount = entity.getOrderCount() != null ? entity.getOrderCount() : "0";
		String titleType = entity.getTitleType();

		// Codes 1, 5 and 6 all read as under review; an unlisted code leaves tvStatus with its
		// previous text, from the layout or an earlier fetch.
		if ("1".equals(entity.getAuditStatus()) || "5".equals(entity.getAuditStatus()) || "6".equals(entity.getAuditStatus()))
		{
			tvStatus.setText("审核中");
		} else if ("2".equals(entity.getAuditStatus()))
		{
			tvStatus.setText("已开票");
		} else if ("3".equals(entity.getAuditStatus()))
		{
			tvStatus.setText("待申请");
		} else if ("4".equals(entity.getAuditStatus()))
		{
			tvStatus.setText("已取消");
		} else if ("7".equals(entity.getAuditStatus()))
		{
			tvStatus.setText("待修改");
		}

		tvTime.setText(TextFormatUtil.orDash(time));
		tvInvoiceTypeName.setText(entity.getInvoiceTypeName());
		tvTitleTypeName.setText(entity.getTitleTypeName());
		tvInvoiceFormName.setText(entity.getInvoiceFormName());
		tvBillName.setText(invoiceTitle);

		// Title type "1" hides the tax number row; any other value, null included, shows it with a
		// dash for an empty number.
		if ("1".equals(titleType))
		{
			llDutyParagraph.setVisibility(View.GONE);
		} else
		{
			llDutyParagraph.setVisibility(View.VISIBLE);
			tvBillNum.setText(TextFormatUtil.orDash(dutyParagraph));
		}

		// The amount goes through formatTwoDecimals and gets the yuan suffix; the order count gets
		// the "笔" suffix.
		tvBillMoney.setText(FormatUtils2.formatTwoDecimals(invoiceAmount) + "元");
		tvBillCount.setText(orderCount + "笔");

		tvReceiver.setText(entity.getReciver());
		tvReciverConnectPhone.setText(entity.getReciverConnectPhone());
		// Province, city and area are joined with no separator; the street part goes to its own row.
		tvAddress.setText(entity.getReciverProvince() + entity.getReciverCity() + entity.getReciverArea());
		tvReciverDetailAddress.setText(entity.getReciverDetailAddress());

		tvEmail.setText(entity.getEmail());

		// The unit name row repeats the invoice title and is the row shown in place of the title
		// rows for SPECIAL invoices.
		tvUnitName.setText(entity.getInvoiceTitle());
		tvRegisterAddress.setText(entity.getRegisterAddress());
		tvRegisterPhone.setText(entity.getRegisterPhone());

		tvBankName.setText(entity.getBankName());
		tvBankAccount.setText(entity.getBankAccount());

		// Attachments arrive as a JSON array string decoded into CarAttachEntry items; a null or
		// empty string skips the call and the photo view keeps whatever it held before.
		if (!TextUtils.isEmpty(entity.getInvoiceAccessory()))
		{
			Gson gson = new Gson();
			List<CarAttachEntry> list = gson.fromJson(entity.getInvoiceAccessory(), new TypeToken<List<CarAttachEntry>>()
			{
			}.getType());
			lvAccessory.setPhotos(list, "开票详情");

		}
		// Cancellation attachments are decoded the same way into their own photo view.
		if (!TextUtils.isEmpty(entity.getCancelInvoiceAccessory()))
		{
			Gson gson = new Gson();
			List<CarAttachEntry> list = gson.fromJson(entity.getCancelInvoiceAccessory(), new TypeToken<List<CarAttachEntry>>()
			{
			}.getType());
			lvCancelAccessory.setPhotos(list, "开票详情");

		}
		// Only an exact match on the paper form name shows the mailing section; any other form
		// name, null included, shows the email row instead.
		if ("纸质发票".equals(entity.getInvoiceFormName()))
		{
			llayoutPaper.setVisibility(View.VISIBLE);
			rlayoutEmail.setVisibility(View.GONE);
		} else
		{
			llayoutPaper.setVisibility(View.GONE);
			rlayoutEmail.setVisibility(View.VISIBLE);
		}

		// SPECIAL swaps the title-type and header rows for the unit name and the registration and
		// bank rows; all other types show the reverse.
		if ("SPECIAL".equals(entity.getInvoiceType()))
		{
			rlayoutTitleType.setVisibility(View.GONE);
			rlayoutUnit.setVisibility(View.VISIBLE);
			rlayoutTaitou.setVisibility(View.GONE);
			llayoutRegister.setVisibility(View.VISIBLE);
		} else
		{
			rlayoutTitleType.setVisibility(View.VISIBLE);
			rlayoutUnit.setVisibility(View.GONE);
			rlayoutTaitou.setVisibility(View.VISIBLE);
			llayoutRegister.setVisibility(View.GONE);
		}
		// This row is hidden for the CHARGE_PRE flag and nothing in this class makes it visible
		// again.
		if ("CHARGE_PRE".equals(getIntent().getStringExtra("flag")))
		{
			rlBillCount.setVisibility(View.GONE);
		}

		// Every amount defaults to "0.00", so a key missing from extraDetail adds zero to the sums
		// below.
		StringBuilder sb = new StringBuilder();
		String totalAmount = "0.00";//服务费
		String waiverServiceFee = "0.00";//服务费免票
		String waiverInvoiceStayMoney = "0.00";//占位费免票
		String totalStayMoney = "0.00";//占位费
		String waiverInvoiceElecFee = "0.00";//电费免票
		String electricityFeeTotal = "0.00";//电费
		String waiverAmount = "0.00";//免票金额
		String notInvoiceAmount = "0.00";//不可开票金额
		try
		{
			// extraDetail is a JSON array of objects with key and value strings; a JSONException
			// is logged, and any values read before it are kept while the rest stay at their
			// defaults.
			JSONArray jsonArray = new JSONArray(entity.getExtraDetail());
			for (int i = 0; i < jsonArray.length(); i++)
			{
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				String key = jsonObject.getString("key");
				String value = jsonObject.getString("value");
				// Unknown keys are ignored, and a repeated key overwrites the earlier value, so
				// the last one wins.
				switch (key)
				{
					case "servicefeetotal":
						totalAmount = value;
						break;
					case "electricityfeetotal":    //正常电费
						electricityFeeTotal = value;
						break;
					case "waiverInvoiceServiceFee":
						waiverServiceFee = value;
						break;
					case "waiverInvoiceElecFee":
						waiverInvoiceElecFee = value;
						break;
					case "waiverInvoiceAmount":
						waiverAmount = value;
						break;
					case "totalStayMoney":
						totalStayMoney = value;
						break;
					case "waiverInvoiceStayFee":
						waiverInvoiceStayMoney = value;
						break;
					case "notInvoiceAmount":
						//不可开票金额
						notInvoiceAmount = value;

				}
			}
		} catch (JSONException e)
		{
			e.printStackTrace();
		}

		// Each fee line is its normal total plus its waived part, and a line is appended only when
		// the sum is positive; for example waiverInvoiceElecFee "1.5" and electricityfeetotal "10"
		// give 11.5, passed as "11.5" to formatTwoDecimals and shown on the electricity line.
		double v1 = parseAmount(waiverInvoiceElecFee) + parseAmount(electricityFeeTotal);
		if (v1 > 0)
		{
			sb.append("电费: ").append(FormatUtils2.formatTwoDecimals(v1 + "")).append("元\n");
		}

		double servicetotal = parseAmount(waiverServiceFee) + parseAmount(totalAmount);
		//服务费
		if (servicetotal > 0)
		{
			sb.append("服务费: ").append(FormatUtils2.formatTwoDecimals(servicetotal + "")).append("元\n");
		}
		double totalSta = parseAmount(waiverInvoiceStayMoney) + parseAmount(totalStayMoney);
		//占位费
		if (totalSta > 0)
		{
			sb.append("占位费: ").append(FormatUtils2.formatTwoDecimals(totalSta + "")).append("元\n");
		}
		// The emptiness check covers a value sent as an empty string, which would otherwise reach
		// parseDouble.
		if (!TextUtils.isEmpty(notInvoiceAmount))
		{
			if (parseAmount(notInvoiceAmount) > 0)
			{
				//不可开票金额
				sb.append("不可开票金额: ").append(FormatUtils2.formatTwoDecimals(notInvoiceAmount + "")).append("元\n");
			}
		}

		// The waived total gets its own line, again only when positive.
		if (!TextUtils.isEmpty(waiverAmount))
		{
			if (parseAmount(waiverAmount) > 0)
			{
				//免票金额
				sb.append("免票金额: ").append(FormatUtils2.formatTwoDecimals(waiverAmount + "")).append("元\n");
			}
		}

		// Every line ends with a newline, including the last, and the text is empty when every
		// amount is zero.
		tvAmountDetail.setText(sb.toString());


	}

	private static double parseAmount(String value)
	{
		if (TextUtils.isEmpty(value))
		{
			return 0;
		}
		try
		{
			return Double.parseDouble(value);
		} catch (NumberFormatException e)
		{
			return 0;
		}
	}

	/**
	 * 跳转到修改页面
	 */
	private void openModifyPage()
	{
		// Both stay empty strings when the keys are missing or parsing fails, and they are passed
		// on that way.
		String servicefeetotal = "";
		String eletotal = "";
		try
		{
			Gson gson = new Gson();
			JsonParser parser = new JsonParser();
			// Parses billEntity's extraDetail into ExtraDetail beans with Gson; any exception,
			// including one for a missing or malformed string, is caught, and the page still
			// opens.
			JsonArray array = parser.parse(billEntity.getExtraDetail()).getAsJsonArray();
			List<ExtraDetail> mData = new ArrayList<>();
			for (JsonElement obj : array)
			{
				ExtraDetail bean = gson.fromJson(obj, ExtraDetail.class);
				mData.add(bean);
			}
			if (mData.size() > 0)
			{
				for (int i = 0; i < mData.size(); i++)
				{
					// Only the electricity and service totals are carried over, each formatted to
					// two decimals; if a key repeats, its last occurrence wins.
					if ("electricityfeetotal".equals(mData.get(i).getKey()))
					{
						eletotal = FormatUtils2.formatTwoDecimals(mData.get(i).getValue());
					}
					if ("servicefeetotal".equals(mData.get(i).getKey()))
					{
						servicefeetotal = FormatUtils2.formatTwoDecimals(mData.get(i).getValue());
					}
				}
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		Intent intent = new Intent();
		intent.setClass(this, DrawBillActivity.class);
		// Unlike the two fee extras, the invoice amount is passed unformatted, exactly as the
		// server sent it.
		intent.putExtra("totalAmounts", billEntity.getInvoiceAmount());
		intent.putExtra("electricityfeetotal", eletotal);
		intent.putExtra("servicefeetotal", servicefeetotal);
		intent.putExtra("invoiceApplyCode", applyCode);
		// The original flag is passed through so DrawBillActivity gets the same entry context, and
		// isModify together with the apply code marks this as an edit of an existing application.
		intent.putExtra("flag", getIntent().getStringExtra("flag"));
		intent.putExtra("isModify", true);
		startActivity(intent);
	}
}
