package com.lanrovex.mobile.belbeza.util;

/**
 * Marks the real-name verification screens (name change and ID-card upload).
 */
public interface RealNameView {
}
