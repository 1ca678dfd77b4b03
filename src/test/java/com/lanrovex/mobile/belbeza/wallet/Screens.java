package com.lanrovex.mobile.belbeza.wallet;

import android.app.Activity;
import android.widget.TextView;
import org.robolectric.Robolectric;

/** Test helpers of the wallet tests. */
final class Screens {
    private Screens() {
    }

    /** A plain activity to build the callers' intents with. */
    static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The backend stub's in-memory list of this name (its state, read as the tests' check). */
    static com.google.gson.JsonArray data(String list) {
        try {
            java.lang.reflect.Field f = backend.BackendStub.class.getDeclaredField("data");
            f.setAccessible(true);
            return ((com.google.gson.JsonObject) f.get(com.lanrovex.mobile.belbeza.host.HostSession.backend())).getAsJsonArray(list);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The backend's account of this customer and type. */
    static com.google.gson.JsonObject account(String party, String type) {
        for (com.google.gson.JsonElement e : data("walletAccounts")) {
            com.google.gson.JsonObject a = e.getAsJsonObject();
            if (party.equals(a.get("partyId").getAsString()) && type.equals(a.get("accountType").getAsString())) return a;
        }
        throw new AssertionError("no account " + party + " " + type);
    }

    /** Arranges a balance in the backend (tests share one backend, so each sets what it reads). */
    static void balance(String party, String type, String amount, double frozen) {
        com.google.gson.JsonObject a = account(party, type);
        a.addProperty("amount", amount);
        a.addProperty("freezeAmount", frozen);
    }

    /**
     * The signed-in customer's profile as the app keeps it after sign-in (OwnerInfoLoader saves it under "authkey"),
     * which the SMS check screen reads its phone number from.
     */
    static void profile(String phone, String partyId) {
        com.draleno.module.rpc.response.ehuodiapi.NewPartyInfoEntity p = new com.draleno.module.rpc.response.ehuodiapi.NewPartyInfoEntity();
        p.setMobilenumber(phone);
        p.setPartyid(partyId);
        com.draleno.module.common.utils.CacheUtil.saveObject(org.robolectric.RuntimeEnvironment.getApplication(), "authkey", p);
        com.lanrovex.mobile.belbeza.utils.CacheHelper.cachedPartyInfo = p;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(android.app.Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }
}
