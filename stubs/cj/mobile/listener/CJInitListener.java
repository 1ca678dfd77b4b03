// Stand-in for the CJ ad SDK (cj.mobile, not served, native upstream): SDK init results.
package cj.mobile.listener;

public interface CJInitListener {

    void initSuccess();

    void initFailed(String message);
}
