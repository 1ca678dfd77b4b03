// Stand-in for the Meishu ad SDK (com.meishu.sdk.core, not served, native upstream): an ad request.
package com.meishu.sdk.core.ad;

public class MsAdSlot {

    private final Builder builder;

    private MsAdSlot(Builder builder) {
        this.builder = builder;
    }

    public String getPid() {
        return builder.pid;
    }

    public static class Builder {

        String pid;
        int fetchCount;
        int width;
        int height;

        public Builder setPid(String pid) {
            this.pid = pid;
            return this;
        }

        public Builder setFetchCount(int fetchCount) {
            this.fetchCount = fetchCount;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public MsAdSlot build() {
            return new MsAdSlot(this);
        }
    }
}
