/*
 * Robolectric tests that call the app's Flutter method-channel handler directly, as a Flutter page
 * would, and read the activities it starts from the shadow application. call looks up the handler
 * by channel name on FlutterBoost's engine and records its reply in an Answer; next pops the next
 * started-activity intent, or returns null. The tests cover opening a native page, the web-page
 * call, the host string, logout on cancellation, and an unknown method.
 */
package com.lanrovex.mobile.belbeza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.idlefish.flutterboost.FlutterBoost;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.activity.WebViewActivity;
import com.lanrovex.mobile.belbeza.activity.wallet.BelbezaFlutterActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.utils.LoginChecker;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J53: the Flutter container. No Dart runs here: the calls a Flutter page makes go to the handler the app registered
 * on its channel, and FlutterBoost's native-page requests go to the app's navigation listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class FlutterChannelTest {

    /** What the handler answered: "success:<value>", "error:<code>" or "notImplemented". */
    static final class Answer implements MethodChannel.Result {
        /**
         * Holds only the last reply, and stays null if the handler never answers before
         * onMethodCall returns.
         */
        String got;

        @Override public void success(Object result) { got = "success:" + result; }
        /**
         * Only the error code is kept, so assertions cannot see the message or the details.
         */
        @Override public void error(String code, String message, Object details) { got = "error:" + code; }
        @Override public void notImplemented() { got = "notImplemented"; }
    }

    static Answer call(String method, Map<String, Object> args) {
        // If nothing is registered under this channel name, the handler is null and the
        // onMethodCall call below throws a NullPointerException.
        MethodChannel.MethodCallHandler handler = FlutterBoost.instance().getEngine().getDartExecutor()
                .getMessageHandler("lvsehuilian.flutter.dev/HLFlutterCallNative");
        Answer answer = new Answer();
        // The reply is read as soon as onMethodCall returns, so a reply sent later would be
        // missed.
        handler.onMethodCall(new MethodCall(method, args), answer);
        return answer;
    }

    static Intent next() {
        // Each call removes the intent from the shadow's queue, so two calls return two different
        // intents.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void nativePageOpensTheContainerWhoseH5CallOpensTheWebPage() throws Exception {
        HostSession.signIn();
        Robolectric.buildActivity(HomeActivity.class).setup();
        while (next() != null) ;
        // The intents queued by the home screen were drained just before this, so the next intent
        // is the one this native-page request starts.
        FlutterBoost.instance().getDelegate().openNativePage("wallet", new HashMap<>());
        Intent container = next();
        // The wallet route must open the app's Flutter container activity.
        assertEquals(BelbezaFlutterActivity.class.getName(), container.getComponent().getClassName());
        Robolectric.buildActivity(BelbezaFlutterActivity.class, container).setup();

        Map<String, Object> args = new HashMap<>();
        args.put("url", "https://www.portal.example/h5/wallet/rules");
        args.put("title", "钱包规则");
        args.put("uniqueId", "wallet-rules-1");
        // The h5 call's reply is ignored; its effect is checked through the WebViewActivity intent
        // it starts.
        call("h5", args);

        Intent web = next();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.portal.example/h5/wallet/rules", web.getStringExtra(WebViewActivity.EXTRA_URL));
        // uniqueId is passed through to the web page as an extra of its own.
        assertEquals("wallet-rules-1", web.getStringExtra("uniqueId"));
    }

    @Test
    public void hostStringIsTheGatewayTheAppIsPointedAt() {
        String answer = call("getHostStr", null).got;
        // The reply is a map printed with toString, so it begins with content= followed by the
        // local backend's address and port.
        assertTrue(answer, answer.startsWith("success:{content=http://127.0.0.1:" + HostSession.backend().port() + "/"));
    }

    @Test
    public void cancellationLogsOutAndGoesHome() throws Exception {
        HostSession.signIn();
        // The container is built without an intent here.
        Robolectric.buildActivity(BelbezaFlutterActivity.class).setup();
        call("cancellation", null);

        // Cancellation must clear the login and start HomeActivity.
        assertFalse(LoginChecker.isLoggedIn());
        assertEquals(HomeActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void unknownMethodIsNotImplemented() {
        // Any method name the handler does not know, such as openCamera, gets notImplemented.
        assertEquals("notImplemented", call("openCamera", null).got);
    }
}
