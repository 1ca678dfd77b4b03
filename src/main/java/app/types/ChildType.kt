/*
 * Memberless marker whose implementers count as MidType and, through it, BaseType.
 */
package app.types

interface ChildType : MidType
