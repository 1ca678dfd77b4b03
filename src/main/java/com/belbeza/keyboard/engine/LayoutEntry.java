/*
 * Keyboard layout held as a list of RowEntry rows.
 */
package com.belbeza.keyboard.engine;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

public final class LayoutEntry extends ArrayList<RowEntry>
{
    public LayoutEntry(int initialCapacity)
    {
        super(initialCapacity);
    }

    public LayoutEntry()
    {
        super();
    }

    public LayoutEntry(@NonNull Collection<? extends RowEntry> c)
    {
        super(c);
    }

    /**
     * The copy goes one level deep: each row is a new RowEntry, but the Key objects are shared, so
     * changing a key shows in both layouts.
     */
    public LayoutEntry newCopy()
    {
        LayoutEntry copy = new LayoutEntry(size());

        for (RowEntry ori: this)
        {
            copy.add(new RowEntry(ori));
        }

        return copy;
    }
}
