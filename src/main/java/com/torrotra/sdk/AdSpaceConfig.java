/*
 * A mutable bean for one ad space in the config. Two sets of accessors write the same fields:
 * setAdType stores into priority, setProfit into weight, setBidTime into ecpmFloor and setChannels
 * into strategyList. So setBidTime(3000) followed by getEcpmFloor() returns 3000. clone copies
 * fields shallowly.
 */
package com.torrotra.sdk;

import java.util.List;

/**
 * 配置中广告位的属性
 */
public class AdSpaceConfig implements Cloneable{
    /**
     * 广告位ID
     */
    private String adSpaceId;
    /**
     * 优先级
     */
    private int priority;
    /**
     * 动态底价
     */
    private int ecpmFloor;
    /**
     * 权重
     */
    private int weight;
    /**
     * 广告源分层策略
     */
    private List<AdInfo> strategyList;

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getAdSpaceId() {
        return adSpaceId;
    }

    public void setAdSpaceId(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }

    public int getEcpmFloor() {
        return ecpmFloor;
    }

    public void setEcpmFloor(int ecpmFloor) {
        this.ecpmFloor = ecpmFloor;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public List<AdInfo> getStrategyList() {
        return strategyList;
    }

    public void setStrategyList(List<AdInfo> strategyList) {
        this.strategyList = strategyList;
    }

    // The config's space keys under the fields BaseAdManager.loadAd reads: bid time is the bidding
    // timeout (ecpmFloor), profit the share taken off prices (weight), the channels the strategy list.
    public String getSpaceId() { return adSpaceId; }
    public void setSpaceId(String spaceId) { this.adSpaceId = spaceId; }
    /**
     * Shares the priority field with setPriority, so whichever setter runs last wins.
     */
    public void setAdType(int adType) { this.priority = adType; }
    public void setProfit(int profit) { this.weight = profit; }
    public void setBidTime(int bidTime) { this.ecpmFloor = bidTime; }
    public void setChannels(List<AdInfo> channels) { this.strategyList = channels; }

    @Override
    public AdSpaceConfig clone() {
        try {
            // Object.clone copies field values only. The clone and the original share the same
            // strategyList, so editing the list through one changes the other.
            return (AdSpaceConfig) super.clone();
        } catch (Throwable throwable) {
            // The class implements Cloneable, so super.clone does not throw
            // CloneNotSupportedException here. Any other throwable is rethrown unchanged, without
            // wrapping.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 原样抛出异常，无需声明受检异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown even if it is
        // checked. The RuntimeException return type lets callers write "throw sneakyThrow(...)",
        // so the compiler treats the call as ending the method.
        throw (T) throwable;
    }
}
