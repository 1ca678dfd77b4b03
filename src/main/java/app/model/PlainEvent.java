/*
 * Empty class with no fields, methods or declared superclass.
 */
package app.model;

public class PlainEvent {
}
