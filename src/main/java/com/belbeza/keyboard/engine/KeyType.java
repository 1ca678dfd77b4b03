/*
 * Ordinary key versus the delete, OK, more and back function keys.
 */
package com.belbeza.keyboard.engine;

public enum KeyType
{
    GENERAL,
    FUNC_DELETE,
    FUNC_OK,
    FUNC_MORE,
    FUNC_BACK,
}
