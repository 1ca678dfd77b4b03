package com.lanrovex.mobile.belbeza.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The README's start: a plain main() that runs {@link HostSession} under Robolectric's JUnit runner (Robolectric only
 * boots through it). The first argument, if any, names the activity to open instead of the launcher.
 */
public final class HostMain {
    public static void main(String[] args) {
        if (args.length > 0 && !args[0].isEmpty()) System.setProperty("host.activity", args[0]);
        Result r = new JUnitCore().run(Request.method(HostSession.class, "run"));
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.out.println("host " + (r.wasSuccessful() ? "ok" : "failed") + " in " + r.getRunTime() + " ms");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
