package navigation;

import java.util.HashMap;

/**
 * How FlutterBoost asks the app to open a page: a Flutter page in a Flutter container, or a
 * native page.
 */
public interface FlutterNavigationListener {

    void openFlutterPage(String pageName, String uniqueId, HashMap<String, String> arguments);

    void openNativePage(String pageName, HashMap<String, String> arguments);
}
