/*
 * One row of Key objects; a plain ArrayList that serves as the element type of LayoutEntry.
 */
package com.belbeza.keyboard.engine;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

import model.Key;

public final class RowEntry extends ArrayList<Key>
{
    public RowEntry(int initialCapacity)
    {
        super(initialCapacity);
    }

    public RowEntry()
    {
        super();
    }

    public RowEntry(@NonNull Collection<? extends Key> c)
    {
        super(c);
    }
}
