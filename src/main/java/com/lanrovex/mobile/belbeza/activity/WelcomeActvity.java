/*
 * Shows a splash screen with the app version, then decides which screen to open next. On creation
 * it asks the login service for a client secret. When that call finishes, it fetches the current
 * agreement versions if a cached session token exists, and otherwise goes straight to the splash
 * timer. The timer thread waits 1.5 seconds and then routes by cached flags to the permissions
 * screen, agreement re-acceptance, the first-start screen or home. privacyVersion and userVersion
 * are written by the agreement callback and read when routing, so the timer is started only from
 * the callbacks' finish hooks.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.CheckPermission.PermissionReq;
import com.draleno.module.common.Constants;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.module.common.utils.DataCryptoUtil;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.LoginApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.PartyApiBase;
import com.draleno.module.rpc.response.ehuodiapi.SelectPubDictionaryListByParamEntry;
import com.draleno.module.rpc.response.huilianapi.AESEntry;
import com.gyf.immersionbar.ImmersionBar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.RpcManager;
import callback.ApiCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class WelcomeActvity extends BaseActivity {
    /**
     * Time the timer thread sleeps before routing, in milliseconds.
     */
    public static final long SPLASH_DELAY_MS = 1500L;

    public TextView versionText;
    public String fromScheme;

    /**
     * Keyed by province name; each value holds that province's city names, filled by
     * parseCityList.
     */
    public Map<String, String[]> cityMap = new HashMap<>();
    /**
     * Keyed by city name to its area names; a later city with the same name replaces the earlier
     * entry.
     */
    public Map<String, String[]> areaMap = new HashMap<>();
    /**
     * Province names in array order; a province skipped for lacking cities still keeps its slot
     * here.
     */
    public String[] cityNames;
    /**
     * Static, so it is shared by every instance; loadCityJson sets it, and parseCityList reads it
     * and then clears it.
     */
    public static JSONObject cityJson;

    /**
     * Defaults used when the agreement lookup is skipped, fails or returns no matching code;
     * needsAgreementUpdate compares them as integers.
     */
    public String privacyVersion = "1";
    public String userVersion = "1";

    /**
     * A Thread can be started only once, and each completion path calls start exactly once.
     * navigateNextPage therefore runs on this background thread, not on the main thread.
     */
    public Thread splashThread = new Thread(new Runnable() {
        public void run() {
            try {
                Thread.sleep(SPLASH_DELAY_MS);
                navigateNextPage();
            } catch (InterruptedException e) {
            }
        }
    });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_activity_layout);
        versionText = findViewById(R.id.tv_welcome_version);
        String versionLabel = "V" + AppHelper.getVersionName(this);
        versionText.setText(versionLabel);

        // Any exception from encrypting the terminal code is rethrown unchecked, so it fails
        // activity creation rather than leaving the splash with no timer started.
        try {
            requestClientSecret();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Intent i = getIntent();

        // Forwarded to HomeActivity only when it is non-empty.
        fromScheme = i.getStringExtra("fromScheme");
    }

    /**
     * Returns true when a cached accepted version exists and the server version is strictly
     * higher; an empty cache means no update is needed. Example: cached "1" and privacyVersion "2"
     * give 2 > 1, so the result is true. Non-numeric values make Integer.parseInt throw
     * NumberFormatException.
     */
    public final boolean needsAgreementUpdate() {
        String cachedPrivacy = CacheUtil.getString(this, "privacy_agreement");
        String cachedUser = CacheUtil.getString(this, "user_agreement");
        if (!TextUtils.isEmpty(cachedPrivacy) &&
                Integer.parseInt(privacyVersion) > Integer.parseInt(cachedPrivacy)) {
            return true;
        }
        return !TextUtils.isEmpty(cachedUser) &&
                Integer.parseInt(userVersion) > Integer.parseInt(cachedUser);
    }

    public void requestClientSecret() throws Exception {
        // The same public key encrypts the request and decrypts the returned secret.
        String publicKey = Constants.getPublicKey(RpcManager.getBaseUrl(LoginApi.class));

        ApiCallback<PartyApiBase<AESEntry>> cb =
                new ApiCallback<PartyApiBase<AESEntry>>(this) {
                    @Override
                    public void onSuccess(@NonNull PartyApiBase<AESEntry> resp) {
                        super.onSuccess(resp);
                        // An error response or missing data leaves Constants.clientSecret
                        // unchanged.
                        if (!resp.isError() && resp.getData() != null) {
                            String secret = resp.getData().getClientSecret();
                            if (!TextUtils.isEmpty(secret)) {
                                try {
                                    Constants.clientSecret =
                                            DataCryptoUtil.decryptByPublicKey(secret, publicKey);
                                    Log.e("66666", "efficacyClient解密成功");
                                } catch (Exception e) {
                                    System.out.println("efficacyClient解密失败");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish(Call<PartyApiBase<AESEntry>> call, boolean success) {
                        super.onFinish(call, success);
                        // Agreement versions are fetched only when a session token is cached,
                        // because the lookup sends that token; without one the default versions
                        // are used.
                        if (!TextUtils.isEmpty(CacheHelper.getCachedResult().getApp_stoken())) {
                            loadAgreementVersions();
                        } else {
                            splashThread.start();
                        }
                    }
                };

        RpcManager.getApi(LoginApi.class)
                .efficacyClient(Constants.terminalCode,
                        DataCryptoUtil.encryptByPublicKey(Constants.terminalCode, publicKey))
                .enqueue(cb);
    }

    /**
     * Requires loadCityJson to have set cityJson first; if it is null, getJSONArray throws a
     * NullPointerException that is not caught. Only areaMap is written to the cache, under
     * "rects"; cityMap and cityNames stay in memory.
     */
    public final void parseCityList() {
        try {
            JSONArray provinces = cityJson.getJSONArray("citylist");
            cityNames = new String[provinces.length()];
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject province = provinces.getJSONObject(i);
                String provinceName = province.getString("p");
                cityNames[i] = provinceName;

                JSONArray cities;
                try {
                    cities = province.getJSONArray("c");
                } catch (Exception e) {
                    // a province without a city list is skipped
                    continue;
                }
                // This local array shadows the field of the same name and holds the current
                // province's city names.
                String[] cityNames = new String[cities.length()];
                for (int j = 0; j < cities.length(); j++) {
                    JSONObject city = cities.getJSONObject(j);
                    String cityName = city.getString("n");
                    // The name is stored before the area lookup, so a city without areas still
                    // appears in its province's list but gets no areaMap entry.
                    cityNames[j] = cityName;
                    JSONArray areas;
                    try {
                        areas = city.getJSONArray("a");
                    } catch (Exception e) {
                        // a city without an area list is skipped
                        continue;
                    }
                    String[] areaNames = new String[areas.length()];
                    for (int k = 0; k < areas.length(); k++) {
                        areaNames[k] = areas.getJSONObject(k).getString("s");
                    }
                    areaMap.put(cityName, areaNames);
                }
                cityMap.put(provinceName, cityNames);
            }
            // Reached only if the whole array parsed; a JSONException partway through leaves the
            // maps partly filled and caches nothing.
            CacheUtil.putHashMapData(this, "rects", areaMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Cleared even after a parse error, which releases the parsed tree; a later call needs
        // loadCityJson again.
        cityJson = null;
    }

    /**
     * Reads the asset through the class loader in 1024-byte chunks, decodes the joined bytes as
     * UTF-8, then parses the text. On an IOException or JSONException, cityJson keeps its previous
     * value.
     */
    public final void loadCityJson(Context context) {
        try {
            ByteArrayOutputStream sb = new ByteArrayOutputStream();
            InputStream is = context.getClass().getClassLoader()
                    .getResourceAsStream("assets/citys.json");
            byte[] buf = new byte[1024];
            int len;
            while ((len = is.read(buf)) != -1) {
                sb.write(buf, 0, len);
            }
            is.close();
            cityJson = new JSONObject(sb.toString("utf-8"));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the dictionary entries of type "agreement" using the cached token; the timer starts
     * only when this call finishes.
     */
    public void loadAgreementVersions() {
        ApiCallback<LanrovexApiBase<List<SelectPubDictionaryListByParamEntry>>> cb =
                new ApiCallback<LanrovexApiBase<List<SelectPubDictionaryListByParamEntry>>>(this) {
                    @Override
                    public void onSuccess(LanrovexApiBase<List<SelectPubDictionaryListByParamEntry>> response) {
                        if (response.isError() || response.getData() == null) return;
                        List<SelectPubDictionaryListByParamEntry> entries = response.getData();
                        if (entries.size() > 0) {
                            // If the same code appears more than once, the last entry's
                            // description wins.
                            for (int i = 0; i < entries.size(); i++) {
                                if ("privacy_agreement".equals(entries.get(i).getDictionaryCode())) {
                                    privacyVersion = entries.get(i).getDescription();
                                }
                                if ("user_agreement".equals(entries.get(i).getDictionaryCode())) {
                                    userVersion = entries.get(i).getDescription();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish(Call<LanrovexApiBase<List<SelectPubDictionaryListByParamEntry>>> call,
                            boolean success) {
                        super.onFinish(call, success);
                        // Starting the timer here rather than in onSuccess means routing still
                        // happens after a failed lookup, using the default versions.
                        splashThread.start();
                    }
                };

        RpcManager.getApi(BelbeZaNewApi.class)
                .selectBdDictionaryList("agreement", CacheHelper.getCachedResult().getApp_stoken())
                .enqueue(cb);
    }

    public final void navigateNextPage() {
        // Read from the "not_first_in" flag; when it is false, the first-start screen is shown.
        boolean hasLoggedIn = CacheUtil.getBoolean(this, "not_first_in");
        Intent intent;

        // Order matters: the first-run permission check comes first, then agreement re-acceptance,
        // then first start, then home. Both permission branches pass the current versions along.
        if (!CacheUtil.getBoolean(this, "first_permission")) {
            intent = new Intent(this, PermissionsActivity.class);
            intent.putExtra("privacyVersion", privacyVersion);
            intent.putExtra("userVersion", userVersion);
            startActivity(intent);
            finish();
        } else if (needsAgreementUpdate()) {
            intent = new Intent(this, PermissionsActivity.class);
            intent.putExtra("privacyVersion", privacyVersion);
            intent.putExtra("userVersion", userVersion);
            startActivity(intent);
            finish();
        } else if (!hasLoggedIn) {
            startActivity(new Intent(this, FirstStartActivity.class));
            finish();
        } else {
            intent = new Intent(this, HomeActivity.class);
            if (!TextUtils.isEmpty(fromScheme)) {
                intent.putExtra("fromScheme", fromScheme);
            }
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Also hands the result to PermissionReq.
        PermissionReq.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).init();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consuming Back keeps it from leaving the splash before routing.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
