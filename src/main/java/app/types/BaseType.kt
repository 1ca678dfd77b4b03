/*
 * Root marker interface without members; every other interface shown descends from it.
 */
package app.types

interface BaseType
