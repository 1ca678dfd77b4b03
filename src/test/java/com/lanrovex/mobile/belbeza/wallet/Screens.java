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

    /** The backend's account of this customer and type. */
    static com.google.gson.JsonObject account(String party, String type) {
        return com.lanrovex.mobile.belbeza.host.HostSession.row("walletAccounts", "partyId", party, "accountType", type);
    }

    /** Arranges a balance in the backend (tests share one backend, so each sets what it reads). */
    static void balance(String party, String type, String amount, double frozen) {
        com.google.gson.JsonObject a = account(party, type);
        a.addProperty("amount", amount);
        a.addProperty("freezeAmount", frozen);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(android.app.Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }
}
