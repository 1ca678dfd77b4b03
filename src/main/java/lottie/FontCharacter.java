/*
 * Describes one font glyph as a list of shape groups, together with its character, size, width,
 * style and font family.
 */
package lottie;

import com.bytedance.component.sdk.annotation.RestrictTo;

import java.util.List;

import shape.ShapeGroup;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FontCharacter {
    public final List<ShapeGroup> shapes;
    public final char character;
    public final double size;
    public final double width;
    public final String style;
    public final String fontFamily;
    public FontCharacter(List<ShapeGroup> shapes, char character, double size, double width, String style, String fontFamily) {
        this.shapes = shapes;
        this.character = character;
        this.size = size;
        this.width = width;
        this.style = style;
        this.fontFamily = fontFamily;
    }
    /**
     * Combines the character, family and style with multiplier 31, giving the same value as
     * hashCode for that triple, so callers can compute the key without building an instance; a
     * null family or style throws NullPointerException.
     */
    public static int hash(char character, String fontFamily, String style) {
        return ((character * 31) + fontFamily.hashCode()) * 31 + style.hashCode();
    }
    public List<ShapeGroup> getShapes() {
        return this.shapes;
    }
    public double getWidth() {
        return this.width;
    }
    @Override
    public int hashCode() {
        return hash(this.character, this.fontFamily, this.style);
    }
}
