/*
 * Defines a time source whose marks are raw Long readings, and the Monotonic object hands every
 * operation to WhileNano: taking a reading, measuring elapsed time, shifting a mark by a duration,
 * and taking the difference between two marks. ValueTimeMark is an inline wrapper around one
 * reading. Ordering, durationSince and the minus operator all go through
 * WhileNano.differenceBetween, so marks compare consistently only with marks from the same source.
 */
package app.time

import kotlin.time.Duration

/**
 * 时间源接口，通过[markNow]获取表示当前时间的时间标记。
 */
@InternalDurationApi
@SinceKotlin("1.3")
public interface TimeSource {
    /**
     * 返回表示当前时间的时间标记。
     */
    public fun markNow(): TimeMark

    /**
     * 时间标记可以相互比较的时间源。
     */
    @InternalDurationApi
    @SinceKotlin("1.8")
    public interface MarkingTimeSource : TimeSource {
        override fun markNow(): ComparableTimeMark
    }

    /**
     * 基于[WhileNano]读数的时间源。
     */
    public object Monotonic : MarkingTimeSource {
        override fun markNow(): ValueTimeMark = WhileNano.read()

        override fun toString(): String = WhileNano.toString()

        /**
         * 以[WhileNano]的读数表示的时间标记。
         *
         * @property reading 时间源的原始读数
         */
        @JvmInline
        @InternalDurationApi
        @SinceKotlin("1.7")
        public value class ValueTimeMark internal constructor(internal val reading: Long) : ComparableTimeMark {
            override fun elapsedNow(): Duration = WhileNano.elapsedFrom(this)

            // isInfinite and isFinite each call elapsedNow again, so every check takes a fresh
            // WhileNano measurement.
            override fun isInfinite(): Boolean = !elapsedNow().isFinite()

            override fun isFinite(): Boolean = elapsedNow().isFinite()

            public override fun plus(duration: Duration): ValueTimeMark {
                return WhileNano.adjustReading(this, duration)
            }

            public override fun minus(duration: Duration): ValueTimeMark {
                // Subtracting a duration reuses adjustReading with the negated duration, so plus
                // and minus share one adjustment path.
                return WhileNano.adjustReading(this, -duration)
            }

            /**
             * 计算此时间标记与[other]之间的时长；[other]必须来自同一时间源，否则抛出[IllegalArgumentException]。
             */
            public override fun durationSince(other: ComparableTimeMark): Duration {
                // A mark of any class other than ValueTimeMark is rejected here, before any
                // subtraction is tried.
                if (other !is ValueTimeMark) {
                    throw IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: $this and $other")
                }
                return this - other
            }

            public operator fun minus(other: ValueTimeMark): Duration = WhileNano.differenceBetween(this, other)

            public operator fun compareTo(other: ValueTimeMark): Int {
                // The sign of the difference gives the order: if this - other is 5 ms, the
                // comparison with ZERO is positive, so this mark is later; equal readings give 0.
                return (this - other).compareTo(Duration.ZERO)
            }
        }
    }

    /**
     * The empty companion object gives TimeSource a target for extension members.
     */
    public companion object
}
