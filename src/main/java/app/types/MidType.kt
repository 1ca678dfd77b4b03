/*
 * Memberless middle level linking BaseType to ChildType, adding no members of its own.
 */
package app.types

interface MidType : BaseType
