package coupon

import app.charge.model.AddressInfo

/**
 * The coupon picked in SelectCouponActivity, which posts it as an AddressInfo: province holds the
 * code, city the amount, district the name, postalCode the end date, street the start date,
 * remark the car type and recipientName the minimum rental period in months. A null
 * [couponsCode] means no coupon is applied.
 */
class CouponSelectedEvent(info: AddressInfo) {
    val couponsCode: String? = info.province
    val promotionAmount: String = info.city ?: ""
    val couponsName: String? = info.district
    val efficientEndDate: String? = info.postalCode
    val efficientStartDate: String? = info.street
    val carType: String? = info.remark
    val rentalPeriodMin: String? = info.recipientName
}
