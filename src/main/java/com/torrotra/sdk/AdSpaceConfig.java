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

    @Override
    public AdSpaceConfig clone() {
        try {
            return (AdSpaceConfig) super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 原样抛出异常，无需声明受检异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
