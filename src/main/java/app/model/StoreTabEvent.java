/*
 * An empty class: an instance carries nothing but its type.
 */
package app.model;

public class StoreTabEvent {
}
