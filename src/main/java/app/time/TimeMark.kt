package app.time

import kotlin.time.Duration

/**
 * A point in time read from a [TimeSource].
 */
public interface TimeMark {
    /** The time passed since this mark was taken. */
    public fun elapsedNow(): Duration

    public operator fun plus(duration: Duration): TimeMark

    public operator fun minus(duration: Duration): TimeMark

    public fun isInfinite(): Boolean

    public fun isFinite(): Boolean
}

/**
 * A time mark that can be measured against other marks of the same source.
 */
public interface ComparableTimeMark : TimeMark {
    override fun plus(duration: Duration): ComparableTimeMark

    override fun minus(duration: Duration): ComparableTimeMark

    /** The time from [other] to this mark; both must come from the same source. */
    public fun durationSince(other: ComparableTimeMark): Duration
}
