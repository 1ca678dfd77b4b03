/*
 * Checks whether a named class loads; only ClassNotFoundException yields false, other loading
 * errors still propagate.
 */
package com.torrotra.sdk;

public class ClassChecker {

    public static boolean isClassAvailable(String className) {
        boolean isAvailable = true;
        try {
            Class.forName(className);
        } catch (ClassNotFoundException e) {
            isAvailable = false;
        }
        return isAvailable;
    }
}
