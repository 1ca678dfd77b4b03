// Stand-in for the PTG ad SDK (com.ptg.adsdk.lib, not served, native upstream): an ad request.
package com.ptg.adsdk.lib.model;

public class AdSlot {

    private final Builder builder;

    private AdSlot(Builder builder) {
        this.builder = builder;
    }

    public String getPtgSlotId() {
        return builder.ptgSlotId;
    }

    public static class Builder {

        String ptgSlotId;
        boolean selfRender;
        boolean playMuted;
        float expressViewWidth;
        float expressViewHeight;

        public Builder setPtgSlotId(String ptgSlotId) {
            this.ptgSlotId = ptgSlotId;
            return this;
        }

        public Builder setSelfRender(boolean selfRender) {
            this.selfRender = selfRender;
            return this;
        }

        public Builder setPlayMuted(boolean playMuted) {
            this.playMuted = playMuted;
            return this;
        }

        public Builder setExpressViewAcceptedDpSize(float width, float height) {
            this.expressViewWidth = width;
            this.expressViewHeight = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
