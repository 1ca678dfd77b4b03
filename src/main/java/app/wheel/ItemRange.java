/*
 * Holds a run of count consecutive indexes starting at first.
 */
package app.wheel;

public class ItemRange {

    public int first;

    public int count;

    public ItemRange() {
        this(0, 0);
    }

    public boolean contains(int index) {
        return index >= getFirst() && index <= getLast();
    }

    public int getCount() {
        return this.count;
    }

    public int getFirst() {
        return this.first;
    }

    /**
     * The end is inclusive: first 3 and count 4 give 6. A count of 0 gives first minus 1, so
     * contains is false for every index.
     */
    public int getLast() {
        return getFirst() + getCount() - 1;
    }

    public ItemRange(int start, int count) {
        this.first = start;
        this.count = count;
    }
}
