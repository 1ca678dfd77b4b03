// Stand-in for the CJ ad SDK (cj.mobile, not served, native upstream): the mini-game page addresses; CJ's game server is not reachable here, so both open a blank page.
package cj.mobile.config;

public final class GameUrls {

    public static String gameUrl = "about:blank";
    public static String idiomGameUrl = "about:blank";

    private GameUrls() {
    }
}
