/*
 * Replaces a whole-string "${...}" placeholder with the value of its inner expression, evaluated
 * against a JSON context by the resolver that PartyH5Api supplies; any input it cannot resolve is
 * returned unchanged.
 */
package app.expression;

import android.text.TextUtils;

import org.json.JSONObject;

import h5.PartyH5Api;

public class PlaceholderResolver {
    // Resolves "${expression}" against the given JSON object; anything else is returned unchanged
    public static String resolve(String placeholder, JSONObject context) {
        if (TextUtils.isEmpty(placeholder) || context == null)
            return placeholder;

        try {
            if (!placeholder.startsWith("${") || !placeholder.endsWith("}"))
                return placeholder;

            ExpressionResolver resolver = PartyH5Api.getInstance().getExpressionResolver();
            if (resolver == null)
                return placeholder;
            // Strips the two-character opening and the closing brace, so "${a.b}" passes "a.b".
            ExpressionResolver.Evaluator evaluator = resolver.fx(placeholder.substring(2, placeholder.length() - 1));
            // T is inferred as String here, so a non-String result fails the cast, lands in the
            // catch and yields the original placeholder.
            return evaluator == null ? placeholder : evaluator.fx(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return placeholder;
    }
}
