/*
 * Holds one charging order as read from JSON with Gson: each public field is bound to the JSON key
 * in its SerializedName annotation, and the getters and setters only read or write those same
 * fields. Most values, including money, times, power figures and energy, stay as Strings, so any
 * sum or comparison needs parsing by the caller. Several getters near the end of the class are
 * second names for fields that already have getters, so a setter changes what both names return.
 * The nested ChargeDetailItem describes one row of a per-period breakdown under its own
 * capitalized keys.
 */
package app.charge.model;

import com.google.gson.annotations.SerializedName;

public class ChargeOrderInfo {
    /**
     * A boxed Double, so it is null when the key is absent or JSON null, and unboxing it to double
     * then throws NullPointerException; getServiceFeeDiscount and getServiceDiscount both return
     * this same value.
     */
    @SerializedName("serviceFeeDiscount")
    public Double serviceFeeDiscount;
    @SerializedName("memoName")
    public String memoName;
    @SerializedName("verifyType")
    public String verifyType;
    @SerializedName("verifyTypeName")
    public String verifyTypeName;
    @SerializedName("couponsCode")
    public String couponsCode;
    /**
     * Amounts such as this one are Strings, so adding two of them concatenates text; for example
     * "1.5" + "2" gives "1.52", and callers must parse to a number first.
     */
    @SerializedName("consumeAmount")
    public String consumeAmount;
    @SerializedName("totalStayMoney")
    public String totalStayMoney;
    @SerializedName("tierTypeName")
    public String tierTypeName;
    @SerializedName("giftAmount")
    public String giftAmount;
    @SerializedName("priceType")
    public String priceType;
    @SerializedName("stationCode")
    public String stationCode;
    /**
     * A primitive int, so a missing key leaves it at 0 and 0 cannot be told apart from an absent
     * value; both getIsReview and getEvaluateFlag read it.
     */
    @SerializedName("isReview")
    public int isReview;
    /**
     * A primitive float that defaults to 0.0f when the key is missing; both getReviewScope and
     * getReviewScore read it.
     */
    @SerializedName("reviewScope")
    public float reviewScope;
    @SerializedName("reviewDetail")
    public String reviewDetail;
    /**
     * An Integer rather than an int like isReview, so it can stay null; getIsOcrMatch and
     * getOcrStatus return it unboxed-free, and callers comparing with == 1 must check for null
     * first.
     */
    @SerializedName("isOcrMatch")
    public Integer isOcrMatch;
    @SerializedName("ocrPhotoUrl")
    public String ocrPhotoUrl;
    @SerializedName("serviceFeeOriginalAmount")
    public String serviceFeeOriginalAmount;
    @SerializedName("serviceFeeOfferAmount")
    public String serviceFeeOfferAmount;
    @SerializedName("realPayment")
    public String realPayment;
    @SerializedName("hchChargeOrderId")
    public String hchChargeOrderId;
    @SerializedName("partyId")
    public String partyId;
    @SerializedName("deviceId")
    public String deviceId;
    @SerializedName("tradeType")
    public String tradeType;
    @SerializedName("realName")
    public String realName;
    @SerializedName("mobileNumber")
    public String mobileNumber;
    @SerializedName("carPlateNumber")
    public String carPlateNumber;
    @SerializedName("orderNumber")
    public String orderNumber;
    @SerializedName("orderState")
    public String orderState;
    /**
     * Start and end times are kept as whatever text the payload sends; nothing here parses them or
     * checks that the end comes after the start.
     */
    @SerializedName("startTime")
    public String startTime;
    @SerializedName("endTime")
    public String endTime;
    @SerializedName("chargeDuration")
    public String chargeDuration;
    @SerializedName("chargePileCode")
    public String chargePileCode;
    @SerializedName("ratedCurrent")
    public String ratedCurrent;
    @SerializedName("ratedPower")
    public String ratedPower;
    @SerializedName("ratedVoltage")
    public String ratedVoltage;
    @SerializedName("electricityFeeTotal")
    public String electricityFeeTotal;
    @SerializedName("serviceFeeTotal")
    public String serviceFeeTotal;
    @SerializedName("parkFee")
    public String parkFee;
    @SerializedName("powerStationName")
    public String powerStationName;
    @SerializedName("powerStationCity")
    public String powerStationCity;
    @SerializedName("chargeKwh")
    public String chargeKwh;
    @SerializedName("payment")
    public String payment;
    /**
     * Read by getOrderAmount, getTotalFee and getTotalAmount, so one setOrderAmount call changes
     * all three results.
     */
    @SerializedName("orderAmount")
    public String orderAmount;
    @SerializedName("customerChargeDetail")
    public String customerChargeDetail;
    /**
     * A single String, not a list: nothing in this class turns it into ChargeDetailItem objects,
     * so a caller that wants rows has to decode this text itself.
     */
    @SerializedName("chargeDetails")
    public String chargeDetails;

    /**
     * The accessors below are interleaved but each one touches only the field of its own name,
     * with no checks or conversion, so a null passed in stays null.
     */
    public String getRatedCurrent() {
        return this.ratedCurrent;
    }
    public void setServiceFeeOfferAmount(String serviceFeeOfferAmount) {
        this.serviceFeeOfferAmount = serviceFeeOfferAmount;
    }
    public String getRatedPower() {
        return this.ratedPower;
    }
    public void setServiceFeeOriginalAmount(String serviceFeeOriginalAmount) {
        this.serviceFeeOriginalAmount = serviceFeeOriginalAmount;
    }
    public String getRatedVoltage() {
        return this.ratedVoltage;
    }
    public void setServiceFeeTotal(String serviceFeeTotal) {
        this.serviceFeeTotal = serviceFeeTotal;
    }
    public String getRealName() {
        return this.realName;
    }
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    public String getRealPayment() {
        return this.realPayment;
    }
    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }
    public String getReviewDetail() {
        return this.reviewDetail;
    }
    public void setTierTypeName(String tierTypeName) {
        this.tierTypeName = tierTypeName;
    }
    /**
     * Returns the primitive, so an order without a review reads as 0.0f rather than null.
     */
    public float getReviewScope() {
        return this.reviewScope;
    }
    public void setTotalStayMoney(String totalStayMoney) {
        this.totalStayMoney = totalStayMoney;
    }
    /**
     * May return null; see the field for the unboxing risk.
     */
    public Double getServiceFeeDiscount() {
        return this.serviceFeeDiscount;
    }
    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
    public String getServiceFeeOfferAmount() {
        return this.serviceFeeOfferAmount;
    }
    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }
    public String getServiceFeeOriginalAmount() {
        return this.serviceFeeOriginalAmount;
    }
    public void setVerifyTypeName(String verifyTypeName) {
        this.verifyTypeName = verifyTypeName;
    }
    public String getServiceFeeTotal() {
        return this.serviceFeeTotal;
    }
    public String getStartTime() {
        return this.startTime;
    }
    public String getStationCode() {
        return this.stationCode;
    }
    public String getTierTypeName() {
        return this.tierTypeName;
    }
    public String getTotalStayMoney() {
        return this.totalStayMoney;
    }
    public String getTradeType() {
        return this.tradeType;
    }
    public String getVerifyType() {
        return this.verifyType;
    }
    public String getVerifyTypeName() {
        return this.verifyTypeName;
    }
    /**
     * Setters store the reference given; a String is immutable, so later changes by the caller
     * cannot alter the stored value.
     */
    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }
    public void setChargeDuration(String chargeDuration) {
        this.chargeDuration = chargeDuration;
    }
    public void setChargeKwh(String chargeKwh) {
        this.chargeKwh = chargeKwh;
    }
    public void setChargePileCode(String chargePileCode) {
        this.chargePileCode = chargePileCode;
    }
    public void setConsumeAmount(String consumeAmount) {
        this.consumeAmount = consumeAmount;
    }
    public void setCouponsCode(String couponsCode) {
        this.couponsCode = couponsCode;
    }
    public void setCustomerChargeDetail(String customerChargeDetail) {
        this.customerChargeDetail = customerChargeDetail;
    }
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    public String getCarPlateNumber() {
        return this.carPlateNumber;
    }
    public void setElectricityFeeTotal(String electricityFeeTotal) {
        this.electricityFeeTotal = electricityFeeTotal;
    }
    public String getChargeDuration() {
        return this.chargeDuration;
    }
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    public String getChargeKwh() {
        return this.chargeKwh;
    }
    public void setGiftAmount(String giftAmount) {
        this.giftAmount = giftAmount;
    }
    public String getChargePileCode() {
        return this.chargePileCode;
    }
    public void setHchChargeOrderId(String hchChargeOrderId) {
        this.hchChargeOrderId = hchChargeOrderId;
    }
    public String getConsumeAmount() {
        return this.consumeAmount;
    }
    public void setIsOcrMatch(Integer isOcrMatch) {
        this.isOcrMatch = isOcrMatch;
    }
    public String getCouponsCode() {
        return this.couponsCode;
    }
    public void setIsReview(int isReview) {
        this.isReview = isReview;
    }
    public String getCustomerChargeDetail() {
        return this.customerChargeDetail;
    }
    public void setMemoName(String memoName) {
        this.memoName = memoName;
    }
    public String getDeviceId() {
        return this.deviceId;
    }
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
    public String getElectricityFeeTotal() {
        return this.electricityFeeTotal;
    }
    public void setOcrPhotoUrl(String ocrPhotoUrl) {
        this.ocrPhotoUrl = ocrPhotoUrl;
    }
    public String getEndTime() {
        return this.endTime;
    }
    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }
    public String getGiftAmount() {
        return this.giftAmount;
    }
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
    public String getHchChargeOrderId() {
        return this.hchChargeOrderId;
    }
    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }
    public Integer getIsOcrMatch() {
        return this.isOcrMatch;
    }
    public void setParkFee(String parkFee) {
        this.parkFee = parkFee;
    }
    public int getIsReview() {
        return this.isReview;
    }
    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }
    public String getMemoName() {
        return this.memoName;
    }
    public void setPayment(String payment) {
        this.payment = payment;
    }
    public String getMobileNumber() {
        return this.mobileNumber;
    }
    public void setPowerStationCity(String powerStationCity) {
        this.powerStationCity = powerStationCity;
    }
    public String getOcrPhotoUrl() {
        return this.ocrPhotoUrl;
    }
    public void setPowerStationName(String powerStationName) {
        this.powerStationName = powerStationName;
    }
    public String getOrderAmount() {
        return this.orderAmount;
    }
    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }
    public String getOrderNumber() {
        return this.orderNumber;
    }
    public void setRatedCurrent(String ratedCurrent) {
        this.ratedCurrent = ratedCurrent;
    }
    public String getOrderState() {
        return this.orderState;
    }
    public void setRatedPower(String ratedPower) {
        this.ratedPower = ratedPower;
    }
    public String getParkFee() {
        return this.parkFee;
    }
    public void setRatedVoltage(String ratedVoltage) {
        this.ratedVoltage = ratedVoltage;
    }
    public String getPartyId() {
        return this.partyId;
    }
    public void setRealName(String realName) {
        this.realName = realName;
    }
    public String getPayment() {
        return this.payment;
    }
    public void setRealPayment(String realPayment) {
        this.realPayment = realPayment;
    }
    public String getPowerStationCity() {
        return this.powerStationCity;
    }
    public void setReviewDetail(String reviewDetail) {
        this.reviewDetail = reviewDetail;
    }
    public String getPowerStationName() {
        return this.powerStationName;
    }
    public void setReviewScope(float reviewScope) {
        this.reviewScope = reviewScope;
    }
    public String getPriceType() {
        return this.priceType;
    }
    public void setServiceFeeDiscount(Double serviceFeeDiscount) {
        this.serviceFeeDiscount = serviceFeeDiscount;
    }

    /**
     * couponAmount and settleMethod have getters but no setters, so they are filled only by
     * deserialization or by assigning the public field directly.
     */
    @SerializedName("couponAmount")
    public String couponAmount;
    @SerializedName("settleMethod")
    public String settleMethod;

    /**
     * Another name for powerStationName; it returns the same value as getPowerStationName.
     */
    public String getStationName() {
        return powerStationName;
    }

    /**
     * Returns the electricity fee total for the order, the same value as getElectricityFeeTotal,
     * not a per-unit price.
     */
    public String getElectricityFee() {
        return electricityFeeTotal;
    }

    /**
     * Returns serviceFeeTotal, the same value as getServiceFeeTotal.
     */
    public String getServiceFee() {
        return serviceFeeTotal;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    /**
     * Returns totalStayMoney, the same value as getTotalStayMoney.
     */
    public String getStayFee() {
        return totalStayMoney;
    }

    /**
     * getTotalFee and getTotalAmount both return orderAmount and cannot differ.
     */
    public String getTotalFee() {
        return orderAmount;
    }

    public String getTotalAmount() {
        return orderAmount;
    }

    /**
     * Returns priceType unchanged; no mapping to another set of values happens here.
     */
    public String getPromotionType() {
        return priceType;
    }

    /**
     * Returns the same Double as getServiceFeeDiscount, so it can be null.
     */
    public Double getServiceDiscount() {
        return serviceFeeDiscount;
    }

    public String getSettleMethod() {
        return settleMethod;
    }

    public String getChargeDetails() {
        return chargeDetails;
    }

    /**
     * Returns the raw orderState text; callers compare against the codes the payload uses.
     */
    public String getOrderStatus() {
        return orderState;
    }

    /**
     * Returns realName, the same value as getRealName.
     */
    public String getCustomerName() {
        return realName;
    }

    /**
     * Returns the same Integer as getIsOcrMatch, so it can be null.
     */
    public Integer getOcrStatus() {
        return isOcrMatch;
    }

    /**
     * Returns ocrPhotoUrl, the same value as getOcrPhotoUrl.
     */
    public String getOcrImageUrl() {
        return ocrPhotoUrl;
    }

    /**
     * Returns isReview, so an order with no review key yields 0.
     */
    public int getEvaluateFlag() {
        return isReview;
    }

    /**
     * Returns reviewScope, the same value as getReviewScope.
     */
    public float getReviewScore() {
        return reviewScope;
    }

    /**
     * A static nested class holds no reference to an outer ChargeOrderInfo, so Gson can create it
     * on its own through the implicit no-arg constructor.
     */
    public static class ChargeDetailItem {
        /**
         * The short getters at the top are second names for the detail fields: getStartTime and
         * getEndTime return detailStartTime and detailEndTime.
         */
        public String getStartTime() {
            return detailStartTime;
        }

        public String getEndTime() {
            return detailEndTime;
        }

        /**
         * Returns detailPower, the same value as getDetailPower.
         */
        public String getChargeKwh() {
            return detailPower;
        }

        /**
         * Returns detailElecMoney, the same value as getDetailElecMoney; the elecPrice field is
         * read only through getElecPrice.
         */
        public String getPrice() {
            return detailElecMoney;
        }

        /**
         * Returns detailSeviceMoney, the same value as getDetailSeviceMoney; servicePrice is read
         * only through getServicePrice.
         */
        public String getServiceFee() {
            return detailSeviceMoney;
        }

        /**
         * These keys start with capitals, and Gson matches keys case-sensitively, so a payload
         * with lowercase keys would leave every field null.
         */
        @SerializedName("DetailStartTime")
        public String detailStartTime;
        @SerializedName("DetailEndTime")
        public String detailEndTime;
        @SerializedName("ElecPrice")
        public String elecPrice;
        /**
         * The Java field name can change freely, but the key "SevicePrice" must stay spelled
         * exactly as the payload spells it or the value is lost.
         */
        @SerializedName("SevicePrice")
        public String servicePrice;
        @SerializedName("DetailPower")
        public String detailPower;
        @SerializedName("DetailElecMoney")
        public String detailElecMoney;
        @SerializedName("DetailSeviceMoney")
        public String detailSeviceMoney;

        public String getDetailElecMoney() {
            return this.detailElecMoney;
        }

        public String getDetailEndTime() {
            return this.detailEndTime;
        }

        public String getDetailPower() {
            return this.detailPower;
        }

        public String getDetailSeviceMoney() {
            return this.detailSeviceMoney;
        }

        public String getDetailStartTime() {
            return this.detailStartTime;
        }

        public String getElecPrice() {
            return this.elecPrice;
        }

        public String getServicePrice() {
            return this.servicePrice;
        }

        /**
         * Setters store the given value as is, with no check on format or null.
         */
        public void setDetailElecMoney(String detailElecMoney) {
            this.detailElecMoney = detailElecMoney;
        }

        public void setDetailEndTime(String detailEndTime) {
            this.detailEndTime = detailEndTime;
        }

        public void setDetailPower(String detailPower) {
            this.detailPower = detailPower;
        }

        public void setDetailSeviceMoney(String detailSeviceMoney) {
            this.detailSeviceMoney = detailSeviceMoney;
        }

        public void setDetailStartTime(String detailStartTime) {
            this.detailStartTime = detailStartTime;
        }

        public void setElecPrice(String elecPrice) {
            this.elecPrice = elecPrice;
        }

        public void setServicePrice(String servicePrice) {
            this.servicePrice = servicePrice;
        }
    }
}
