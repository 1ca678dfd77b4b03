/*
 * Static helpers that read a theme attribute and turn its value into a colour, colour list, pixel
 * size, drawable, float, raw int or string. Most go through Theme.resolveAttribute with references
 * followed, and return 0, 0f or null when the attribute is missing. The colour, colour-list and
 * drawable helpers call themselves again when the value is another attribute. getDrawableFromArray
 * instead reads an already obtained TypedArray.
 */
package app.address;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

public class ThemeAttrs {
    /**
     * Created lazily and reused by every theme lookup, so each call overwrites what the previous
     * one stored; read the fields you need before calling another helper.
     */
    public static TypedValue tempValue;

    public static int resolveColor(Context context, @AttrRes int colorAttrResId) {
        Resources.Theme theme = context.getTheme();
        return resolveColor(theme, colorAttrResId);
    }

    public static int resolveColor(Resources.Theme theme, @AttrRes int colorAttrResId) {
        if (tempValue == null) {
            tempValue = new TypedValue();
        }
        boolean found = theme.resolveAttribute(colorAttrResId, tempValue, true);
        if (!found) {
            // A missing attribute gives 0, which is the same int as a fully transparent colour.
            return 0;
        }
        // A value of attribute type holds another attribute id in data, and that id is looked up
        // in turn.
        if (tempValue.type == TypedValue.TYPE_ATTRIBUTE) {
            return resolveColor(theme, tempValue.data);
        } else {
            return tempValue.data;
        }
    }

    @Nullable
    public static ColorStateList resolveColorStateList(Context context, @AttrRes int attrResId) {
        return resolveColorStateList(context, context.getTheme(), attrResId);
    }

    @Nullable
    public static ColorStateList resolveColorStateList(Context context, Resources.Theme theme, @AttrRes int attrResId) {
        // Id 0 is never an attribute, so this returns null without a lookup.
        if (attrResId == 0) {
            return null;
        }
        if (tempValue == null) {
            tempValue = new TypedValue();
        }
        boolean found = theme.resolveAttribute(attrResId, tempValue, true);
        if (!found) {
            return null;
        }
        // If this is a color.
        if (tempValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && tempValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            // A plain colour value is wrapped as a single-colour list that applies to every state.
            return ColorStateList.valueOf(tempValue.data);
        }
        // Otherwise check it for other reference
        else if (tempValue.type == TypedValue.TYPE_ATTRIBUTE) {
            return resolveColorStateList(context, theme, tempValue.data);
        } else {
            if (tempValue.resourceId == 0) {
                return null;
            } else {
                // Any other value with a resource id is loaded as a colour list, which also covers
                // selector resources.
                return ContextCompat.getColorStateList(context, tempValue.resourceId);
            }
        }
    }

    public static int resolveDimensionPixelSize(Context context, @AttrRes int dimAttrResId) {
        if (tempValue == null) {
            tempValue = new TypedValue();
        }
        boolean found = context.getTheme().resolveAttribute(dimAttrResId, tempValue, true);
        if (!found) {
            return 0;
        }
        // Converts the packed dimension using the display density; for example, 16dp at density 2
        // gives 32 pixels.
        return TypedValue.complexToDimensionPixelSize(tempValue.data, context.getResources().getDisplayMetrics());
    }

    @Nullable
    public static Drawable resolveDrawable(Context context, @AttrRes int drawableAttrResId) {
        return resolveDrawable(context, context.getTheme(), drawableAttrResId);
    }

    @Nullable
    public static Drawable resolveDrawable(Context context, Resources.Theme theme, @AttrRes int drawableAttrResId) {
        if (drawableAttrResId == 0) {
            return null;
        }
        if (tempValue == null) {
            tempValue = new TypedValue();
        }
        boolean found = theme.resolveAttribute(drawableAttrResId, tempValue, true);
        if (!found) {
            return null;
        }
        // If this is a color.
        if (tempValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && tempValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            // A plain colour becomes a solid ColorDrawable.
            return new ColorDrawable(tempValue.data);
        }
        // Otherwise check it for other reference
        else if (tempValue.type == TypedValue.TYPE_ATTRIBUTE) {
            return resolveDrawable(context, theme, tempValue.data);
        } else {
            if (tempValue.resourceId != 0) {
                return AppCompatResources.getDrawable(context, tempValue.resourceId);
            } else {
                return null;
            }
        }
    }

    @Nullable
    public static Drawable getDrawableFromArray(Context context, TypedArray a, int index) {
        TypedValue v = a.peekValue(index);
        // Only values that point at a resource are loaded; an unresolved theme attribute, an
        // absent index or a literal with no resource id gives null.
        if (v != null && v.type != TypedValue.TYPE_ATTRIBUTE && v.resourceId != 0) {
            return AppCompatResources.getDrawable(context, v.resourceId);
        } else {
            return null;
        }
    }

    public static float resolveFloat(Context context, @AttrRes int floatAttrResId) {
        return resolveFloat(context.getTheme(), floatAttrResId);
    }

    public static float resolveFloat(Resources.Theme theme, @AttrRes int floatAttrResId) {
        if (tempValue == null) {
            tempValue = new TypedValue();
        }
        boolean found = theme.resolveAttribute(floatAttrResId, tempValue, true);
        if (!found) {
            return 0f;
        }
        // getFloat reads the data bits as a float, so the result only means something for
        // attributes that hold a float.
        return tempValue.getFloat();
    }

    public static int resolveRawData(Context context, @AttrRes int rawAttrResId) {
        if (tempValue == null) {
            tempValue = new TypedValue();
        }
        boolean found = context.getTheme().resolveAttribute(rawAttrResId, tempValue, true);
        if (!found) {
            return 0;
        }
        // Returns data without checking its type, for example an integer, boolean or enum value.
        return tempValue.data;
    }

    @Nullable
    public static String resolveString(Context context, @AttrRes int stringAttrResId) {
        if (tempValue == null) {
            tempValue = new TypedValue();
        }
        boolean found = context.getTheme().resolveAttribute(stringAttrResId, tempValue, true);
        if (!found) {
            return null;
        }
        // string is only filled for string values, so other types return null.
        CharSequence s = tempValue.string;
        return (s != null) ? s.toString() : null;
    }

}
