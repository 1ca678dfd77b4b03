package app.time

/**
 * Marks the time-source declarations of this package as internal to the app's duration code.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
public annotation class InternalDurationApi
