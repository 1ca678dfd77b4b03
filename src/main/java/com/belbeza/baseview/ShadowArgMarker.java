/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.belbeza.baseview;

public final class ShadowArgMarker {
}
