package com.lanrovex.mobile.belbeza.profile;

import backend.ProfileEndpoints;
import com.draleno.module.rpc.response.ehuodiapi.NewPartyInfoEntity;
import com.google.gson.JsonObject;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import org.robolectric.RuntimeEnvironment;

/** Steps the profile tests share: the seeded customer signed in, with the party info the Mine tab caches. */
final class ProfileSteps {
    static final String PHONE = "13800000001";
    static final String PARTY = "P1001";

    private ProfileSteps() {
    }

    /** The profiles as seeded; signed in (HostSession.signIn keeps the party info as the app does), that party info. */
    static NewPartyInfoEntity signIn() throws Exception {
        return signIn(PHONE, PARTY);
    }

    static NewPartyInfoEntity signIn(String phone, String party) throws Exception {
        ProfileEndpoints.reset(HostSession.backend());
        HostSession.signIn(phone, party);
        return CacheHelper.cachedPartyInfo;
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
