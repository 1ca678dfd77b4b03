// Stand-in for the Fission ad SDK (com.zm.fissionsdk.api, not served, native upstream): an ad request.
package com.zm.fissionsdk.api;

import android.content.Context;

public class FissionSlot {

    private final Builder builder;

    private FissionSlot(Builder builder) {
        this.builder = builder;
    }

    public String getSlotId() {
        return builder.slotId;
    }

    public int getSlotType() {
        return builder.slotType;
    }

    public static class Builder {

        Context context;
        String requestId;
        int slotType;
        String slotId;
        int count;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setSlotType(int slotType) {
            this.slotType = slotType;
            return this;
        }

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public FissionSlot build() {
            return new FissionSlot(this);
        }
    }
}
