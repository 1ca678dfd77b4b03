package com.lanrovex.mobile.belbeza.profile;

import backend.ProfileEndpoints;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.ehuodiapi.NewPartyInfoEntity;
import com.google.gson.JsonObject;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import api.RpcManager;
import org.robolectric.RuntimeEnvironment;

/** Steps the profile tests share: the seeded customer signed in, with the party info the Mine tab caches. */
final class ProfileSteps {
    static final String PHONE = "13800000001";
    static final String PARTY = "P1001";

    private ProfileSteps() {
    }

    /** The profiles as seeded; signed in, and the party info loaded and kept as MineFragment.loadOwnerInfo keeps it ("authkey"). */
    static NewPartyInfoEntity signIn() throws Exception {
        return signIn(PHONE, PARTY);
    }

    static NewPartyInfoEntity signIn(String phone, String party) throws Exception {
        ProfileEndpoints.reset(HostSession.backend());
        CacheHelper.cachedPartyInfo = null;
        UserSession.userInfo = null;
        String token = HostSession.signIn(phone, party).getApp_stoken();
        NewPartyInfoEntity entity = RpcManager.getApi(BelbeZaNewApi.class).getOwnerInfo(token).execute().body().getData();
        CacheHelper.cachedPartyInfo = entity;
        CacheUtil.saveObject(RuntimeEnvironment.getApplication(), "authkey", entity);
        MmkvStore.getInstance().putObject("authkey", entity);
        return entity;
    }

    /** The signed-in customer's profile as the backend holds it now. */
    static JsonObject backendProfile() {
        return ProfileEndpoints.snapshot(HostSession.backend(), PARTY);
    }

    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id",
                RuntimeEnvironment.getApplication().getPackageName());
    }

    static int string(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "string",
                RuntimeEnvironment.getApplication().getPackageName());
    }
}
