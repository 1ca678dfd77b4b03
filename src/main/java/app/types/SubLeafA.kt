/*
 * Memberless marker extending LeafA, so its implementers are also BaseType, nothing added.
 */
package app.types

interface SubLeafA : LeafA
