/*
 * Holds a font's name, size and ascent.
 */
package lottie;

public class FontRecord {
    public final String name;
    public final float ascent;
    public final float size;
    /**
     * The constructor takes size before ascent, which is the reverse of the field order.
     */
    public FontRecord(String name, float size, float ascent) {
        this.name = name;
        this.ascent = ascent;
        this.size = size;
    }
    /**
     * Matches case-insensitively, and also accepts the stored name with one trailing carriage
     * return removed, so "Sans\r" matches "sans".
     */
    public boolean matchesName(String other) {
        if (this.name.equalsIgnoreCase(other)) {
            return true;
        }
        if (!this.name.endsWith("\r")) {
            return false;
        }
        String fullName = this.name;
        return fullName.substring(0, fullName.length() - 1).equalsIgnoreCase(other);
    }
}
