/*
 * Memberless marker under ChildType, so its implementers are also MidType and BaseType.
 */
package app.types

interface LeafB : ChildType
