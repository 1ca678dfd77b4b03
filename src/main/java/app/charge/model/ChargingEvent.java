/*
 * A class with no fields or methods; only its type carries meaning.
 */
package app.charge.model;

public class ChargingEvent {
}
