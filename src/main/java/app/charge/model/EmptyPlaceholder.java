/*
 * Declares an empty class with no fields or methods.
 */
package app.charge.model;

public class EmptyPlaceholder {
}
