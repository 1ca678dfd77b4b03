/*
 * The three keyboard kinds; the constants carry no data.
 */
package com.belbeza.keyboard.engine;

public enum KeyboardType
{
    FULL,
    LAYOUT,
    CIVIL_SPEC,
}
