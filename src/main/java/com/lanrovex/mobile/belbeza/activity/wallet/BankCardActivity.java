/*
 * Shows the user's bound bank cards in a ListView and lets the user bind another one. The cards
 * list is filled by loadCards from selectPartyBankAccountListByPartyId, and CardAdapter reads it
 * by position. Adding a card starts NewbankcardActivity with request code 1, and when that screen
 * returns, onActivityResult reloads the list. In picker mode a tap hands the chosen card number
 * back through SpUtils rather than through a result Intent, so the caller reads it from there
 * after RESULT_OK.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.databinding.BankcardlistItemBinding;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.PreferenceHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.SpUtils;
import com.draleno.module.common.utils.StringUtils;
import com.draleno.module.rpc.ApiClient;
import com.draleno.module.rpc.MyWalletApi;
import com.draleno.module.rpc.model.wallet.PartyBankAccount;
import com.draleno.module.rpc.response.ApiResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import sign.SignHelper;
import app.home.config.AppKeys;

/**
 * 我的银行卡: the bound cards (bankcardlist_item rows) and a button to bind a new one. Opened with
 * extra type 1 it is a picker: tapping a card stores it under "bankcardnumber" and closes.
 */
public class BankCardActivity extends BaseActivity {
    /**
     * Only loadCards' response callback writes this list, and CardAdapter reads it by position, so
     * the two must stay in step through notifyDataSetChanged.
     */
    private final List<PartyBankAccount> cards = new ArrayList<PartyBankAccount>();
    private CardAdapter adapter;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bankcard);
        setTitle("我的银行卡");
        ListView listView = findViewById(R.id.card_list);
        adapter = new CardAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a "type" extra the default 0 applies and taps do nothing; only the value
                // 1 turns the list into a picker.
                if (getIntent().getIntExtra("type", 0) == 1) {
                    // No data Intent goes back with the result, so the caller has to read the
                    // chosen number from SpUtils under "bankcardnumber".
                    SpUtils.put("bankcardnumber", cards.get(position).getCardNumber());
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        findViewById(R.id.add_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is the value onActivityResult matches before it reloads.
                startActivityForResult(new Intent(BankCardActivity.this, NewbankcardActivity.class), 1);
            }
        });
        loadCards();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so the list reloads even when the bind screen was closed
        // without binding.
        if (requestCode == 1) {
            loadCards();
        }
    }

    /**
     * Sends a signed request for the current party's cards and rebuilds the list from the answer.
     */
    private void loadCards() {
        String appId = "YOUR_APP_ID";
        String timestamp = StringUtils.getTimestamp();
        String appStoken = UserSession.getInstance().getAppStoken();
        String partyId = UserSession.getInstance().getPartyId();
        String clientdfp = PreferenceHelper.getString("sp_frms_fingerprint", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("appid", appId);
        params.put("timestamp", timestamp);
        params.put("app_stoken", appStoken);
        params.put("partyid", partyId);
        params.put("clientdfp", clientdfp);
        params.put("sourcecode", "2903010101");
        params.put("terminal", "Android");
        // The sign is computed over this map, which holds the same values the call below passes
        // one by one.
        String sign = SignHelper.sign(params, AppKeys.SIGN_KEY);
        ApiClient.create(MyWalletApi.class)
                .selectPartyBankAccountListByPartyId(appId, timestamp, sign, appStoken, partyId, clientdfp, "2903010101", "Android")
                .enqueue(new Callback<ApiResponse<List<PartyBankAccount>>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<List<PartyBankAccount>>> call,
                                           Response<ApiResponse<List<PartyBankAccount>>> response) {
                        ApiResponse<List<PartyBankAccount>> body = response.body();
                        // The list is cleared before the body is checked, so an error body or a
                        // null data field shows an empty list rather than the old cards.
                        cards.clear();
                        if (body != null && !body.isError() && body.getData() != null) {
                            cards.addAll(body.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<List<PartyBankAccount>>> call, Throwable t) {
                        // A network failure only shows a toast, and the list keeps whatever it
                        // showed before.
                        Toast.makeText(getApplicationContext(), "银行卡加载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private class CardAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return cards.size();
        }

        @Override
        public PartyBankAccount getItem(int position) {
            return cards.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BankcardlistItemBinding binding;
            // A new row inflates its binding and stores it in the view's tag, and a recycled row
            // takes the binding back from there, so inflation happens once per row view.
            if (convertView == null) {
                binding = BankcardlistItemBinding.inflate(LayoutInflater.from(BankCardActivity.this), parent, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (BankcardlistItemBinding) convertView.getTag();
            }
            PartyBankAccount card = cards.get(position);
            // A null card number becomes "" so that the length check and substring below cannot
            // fail.
            String number = card.getCardNumber() == null ? "" : card.getCardNumber();
            binding.bandName.setText(card.getBankName());
            // Only the last four characters are shown: "12345678" gives "尾号5678", a number of four
            // characters or fewer is shown whole, and a null number gives just "尾号".
            binding.bandWeihao.setText("尾号" + (number.length() > 4 ? number.substring(number.length() - 4) : number));
            int icon = BankIcons.getIconRes(card.getBankName());
            // -1 means BankIcons does not know the bank name, and in that case setImageResource is
            // not called.
            if (icon != -1) {
                binding.imgBankCard.setImageResource(icon);
            }
            return convertView;
        }
    }
}
