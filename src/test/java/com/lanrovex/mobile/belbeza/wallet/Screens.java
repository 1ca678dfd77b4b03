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

    /** Asks for the SMS code on the check screen and types the one the customer's phone got. */
    static void typeSmsCode(Activity a, String phone) throws InterruptedException {
        a.findViewById(com.lanrovex.mobile.belbeza.R.id.action_get_verify_code).performClick();
        org.junit.Assert.assertTrue(com.lanrovex.mobile.belbeza.host.HostSession.until(
                () -> text(a, com.lanrovex.mobile.belbeza.R.id.tv_record_code).contains("编号"), 5000));
        ((TextView) a.findViewById(com.lanrovex.mobile.belbeza.R.id.edt_verify_code)).setText(backend.AccountEndpoints.smsCode(phone));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(android.app.Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }
}
