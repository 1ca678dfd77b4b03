/*
 * One screen with two modes, chosen by the string extra "real_name": "real_name" edits the user's
 * real name or company name, and "feed_back" shows a feedback box. In name mode the title and hint
 * follow the session's user type ("个人" or "企业"). Name input is limited to 20 characters, and
 * feedback to 300 with a live counter. Submitting a name calls updateName with the session token.
 * When the JSON reply has result success and msg "更新成功", the trimmed name is returned under "real"
 * with RESULT_OK.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.util.RealNameView;
import com.lanrovex.mobile.belbeza.util.TextLimitWatcher;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.ToastUtils;
import com.draleno.module.rpc.LanrovexApi;
import com.draleno.module.rpc.RpcClient;
import callback.ApiCallback;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 修改真实姓名/企业名称，或填写意见反馈
 */
public class RealNameActivity extends BaseActivity implements RealNameView, View.OnClickListener {
    /**
     * Extra key for the current name, which pre-fills the name input.
     */
    public static final String NAME_INFO_EXTRA = "real_name_info";

    private LinearLayout nameLayout;
    private RelativeLayout feedbackLayout;
    private EditText nameInput, feedbackInput;
    private ImageView deleteButton;
    private Button submitButton;
    private TextView feedbackCount;
    /**
     * Mode string taken from the "real_name" extra, either "real_name" or "feed_back".
     */
    private String type;
    private String company;
    private String userId;
    private String nameInfo;

    private void initView() {
        nameLayout = (LinearLayout) findViewById(R.id.realname_layout);
        feedbackLayout = (RelativeLayout) findViewById(R.id.feedback_layout);
        submitButton = (Button) findViewById(R.id.submit_btn);
        deleteButton = (ImageView) findViewById(R.id.ivRnDelete);

        nameInput = (EditText) findViewById(R.id.realnameinput);
        feedbackInput = (EditText) findViewById(R.id.feedback_info);
        feedbackCount = (TextView) findViewById(R.id.feed_tv_num);

        // Only real_name mode changes visibility here; other modes keep the layout's own
        // visibility for both sections.
        if (type != null && type.equals("real_name")) {
            nameLayout.setVisibility(View.VISIBLE);
            feedbackLayout.setVisibility(View.GONE);
        }

        // userId is read from the session here and later sent with updateName.
        company = UserSession.getLoginInfo().getCompany();
        userId = UserSession.getLoginInfo().getUserId();

        // Pre-fills the name input with the current value passed in by the caller.
        nameInput.setText(nameInfo);
        if (type != null) {
            if (type.equals("real_name")) {
                if (UserSession.getLoginInfo().getUserType().equals("个人")) {
                    setTitle("真实姓名");
                    nameInput.setHint("请输入真实的姓名");
                }
                if (UserSession.getLoginInfo().getUserType().equals("企业")) {
                    setTitle("企业名称");
                    nameInput.setHint("请输入企业名称");
                }
            } else if (type.equals("feed_back")) {
                setTitle("意见反馈");
            }
        }
        // The name watcher gets no counter view, while the feedback watcher updates feedbackCount
        // with a 300 limit.
        nameInput.addTextChangedListener(new TextLimitWatcher(20, nameInput, null));
        feedbackInput.addTextChangedListener(new TextLimitWatcher(300, feedbackInput, feedbackCount));
    }

    private void bindClickListeners() {
        submitButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The submit action depends on the mode: an update request in real_name mode, and a
            // content check in feed_back mode.
            case R.id.submit_btn:
                if (type.equals("real_name")) {
                    // Emptiness is checked on the trimmed text, which is also the value sent.
                    if (!TextUtils.isEmpty(nameInput.getText().toString().trim())) {
                        LanrovexApi api = RpcClient.create(LanrovexApi.class);
                        String name = nameInput.getText().toString().trim();
                        // The fixed "webapp" argument goes with every update. The reply arrives as
                        // a raw String and is parsed as JSON below.
                        api.updateName(userId, name, UserSession.getLoginInfo().getToken(), "webapp").enqueue(new ApiCallback<String>(this) {
                            @Override
                            public void onSuccess(@NonNull String s) {
                                super.onSuccess(s);
                                JSONObject jsonObject;
                                try {
                                    jsonObject = new JSONObject(s);
                                    String result = jsonObject.getString("result");
                                    // result is compared without regard to case. Any other value
                                    // shows the update-failed toast and keeps the screen open.
                                    if (!"success".equalsIgnoreCase(result)) {
                                        ToastUtils.showToast("更新失败", false);
                                    } else {
                                        String msg = jsonObject.getString("msg");
                                        Toast.makeText(RealNameActivity.this, msg, Toast.LENGTH_SHORT).show();
                                        if (msg.equals("更新成功")) {
                                            Intent intent = new Intent();
                                            // Only the exact message "更新成功" closes the screen with
                                            // a result; any other success message is just toasted.
                                            intent.putExtra("real", nameInput.getText().toString().trim());
                                            RealNameActivity.this.setResult(RESULT_OK, intent);
                                            RealNameActivity.this.finish();

                                        }
                                    }
                                } catch (JSONException e) {
                                    ToastUtils.showToast("更新失败", false);
                                }
                            }

                            @Override
                            public void onFailed(Call<String> call, boolean isDisplayResultMsg) {
                                super.onFailed(call, isDisplayResultMsg);
                                // The failure toast is shown only when the callback asks for the
                                // result message to be displayed.
                                if (isDisplayResultMsg) {
                                    ToastUtils.showToast("更新失败", false);
                                }
                            }
                        });

                    } else {
                        // The empty-input prompt follows the user type; a type that is neither
                        // "个人" nor "企业" gets no prompt.
                        if (UserSession.getLoginInfo().getUserType().equals("个人")) {
                            Toast.makeText(RealNameActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                        }
                        if (UserSession.getLoginInfo().getUserType().equals("企业")) {
                            Toast.makeText(RealNameActivity.this, "请输入企业名称", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (type.equals("feed_back")) {
                    // Builds a device prefix in front of the content. For example, RELEASE "10",
                    // MODEL "X" and SDK "29" give "10-X29#" followed by the feedback text.
                    String content = feedbackInput.getText().toString().trim();
                    String phoneInfo = android.os.Build.VERSION.RELEASE;
                    phoneInfo += "-" + android.os.Build.MODEL;
                    phoneInfo += android.os.Build.VERSION.SDK;
                    phoneInfo += "#";
                    String contact = phoneInfo + content;
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(RealNameActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // The delete icon clears only the name input; the feedback box is left untouched.
            case R.id.ivRnDelete:
                nameInput.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.realname_feedback_layout);
        // The mode extra shares the key "real_name" with one of its own values.
        type = getIntent().getStringExtra("real_name");
        nameInfo = getIntent().getStringExtra(NAME_INFO_EXTRA);
        initView();
        bindClickListeners();
    }
}
