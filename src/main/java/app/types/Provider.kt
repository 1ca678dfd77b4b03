/*
 * Marker under BaseType whose nested Callback2 extends BaseType directly, not Provider.
 */
package app.types

interface Provider : BaseType {

    interface Callback2 : BaseType
}
