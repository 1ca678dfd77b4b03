/*
 * Declares an empty final class with no members or behavior.
 */
package app.adapter;

public final class Placeholder {
}
