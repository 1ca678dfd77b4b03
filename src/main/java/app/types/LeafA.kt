/*
 * Memberless marker directly under BaseType; SubLeafA narrows it one level further.
 */
package app.types

interface LeafA : BaseType
