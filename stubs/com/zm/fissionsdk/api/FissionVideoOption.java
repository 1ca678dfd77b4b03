// Stand-in for the Fission ad SDK (com.zm.fissionsdk.api, not served, native upstream): how a native video plays.
package com.zm.fissionsdk.api;

public class FissionVideoOption {

    private FissionVideoOption() {
    }

    public static class Builder {

        public FissionVideoOption build() {
            return new FissionVideoOption();
        }
    }
}
