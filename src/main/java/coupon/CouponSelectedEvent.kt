package coupon

/**
 * EventBus event carrying the coupon picked for an order; a null [couponsCode] means no coupon
 * was picked. The dates, car type and minimum rental period (in months) may be empty.
 */
class CouponSelectedEvent(
    val couponsCode: String?,
    val promotionAmount: String,
    val couponsName: String?,
    val carType: String?,
    val rentalPeriodMin: String?,
    val efficientStartDate: String?,
    val efficientEndDate: String?
)
