/*
 * Memberless marker alongside LeafB, both extending ChildType and adding nothing.
 */
package app.types

interface LeafC : ChildType
