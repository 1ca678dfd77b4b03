/*
 * Takes time marks from System.nanoTime and does their arithmetic in nanoseconds. Readings at
 * Long.MAX_VALUE or Long.MIN_VALUE act as fixed infinite marks that no finite shift moves.
 */
package app.time

import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

/**
 * Readings of [System.nanoTime] for [TimeSource.Monotonic]; an infinite duration moves a reading
 * to the end of the Long range.
 */
internal object WhileNano {

    fun read(): TimeSource.Monotonic.ValueTimeMark = TimeSource.Monotonic.ValueTimeMark(System.nanoTime())

    /**
     * Subtracting readings rather than comparing them keeps elapsed time correct even across a
     * nanoTime wrap.
     */
    fun elapsedFrom(mark: TimeSource.Monotonic.ValueTimeMark): Duration =
        (System.nanoTime() - mark.reading).nanoseconds

    fun adjustReading(mark: TimeSource.Monotonic.ValueTimeMark, duration: Duration): TimeSource.Monotonic.ValueTimeMark {
        if (duration.isInfinite()) {
            return TimeSource.Monotonic.ValueTimeMark(if (duration.isPositive()) Long.MAX_VALUE else Long.MIN_VALUE)
        }
        // A mark already at either end of the Long range is infinite and stays put; for example,
        // MAX_VALUE plus 5 s is still MAX_VALUE.
        if (mark.reading == Long.MAX_VALUE || mark.reading == Long.MIN_VALUE) {
            return mark
        }
        return TimeSource.Monotonic.ValueTimeMark(mark.reading + duration.inWholeNanoseconds)
    }

    fun differenceBetween(one: TimeSource.Monotonic.ValueTimeMark, another: TimeSource.Monotonic.ValueTimeMark): Duration =
        (one.reading - another.reading).nanoseconds

    override fun toString(): String = "TimeSource(System.nanoTime())"
}
