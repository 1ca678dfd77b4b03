/*
 * Describes a font by family, style, name and ascent, all fixed at construction. The Typeface
 * alone is mutable: it is null until setTypeface is called.
 */
package lottie;

import android.graphics.Typeface;

import com.bytedance.component.sdk.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FontData {
    public Typeface typeface;
    public final String family;
    public final String style;
    public final String fontName;
    public final float ascent;
    public FontData(String family, String style, String fontName, float ascent) {
        this.family = family;
        this.style = style;
        this.fontName = fontName;
        this.ascent = ascent;
    }
    public String getFamily() {
        return this.family;
    }
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
    public String getStyle() {
        return this.style;
    }
    public Typeface getTypeface() {
        return this.typeface;
    }
    public String getFontName() {
        return this.fontName;
    }
}
