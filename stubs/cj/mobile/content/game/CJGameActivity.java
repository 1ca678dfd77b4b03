// Stand-in for the CJ ad SDK (cj.mobile, not served, native upstream): the activity that shows a mini-game page given by the "url" extra.
package cj.mobile.content.game;

import cj.mobile.content.ContentWebViewActivity;

public class CJGameActivity extends ContentWebViewActivity {
}
