/*
 * Two-step expression API: compile an expression string once, then evaluate it against a JSON
 * object.
 */
package app.expression;

import org.json.JSONObject;

public interface ExpressionResolver {
    Evaluator fx(String exp);

    interface Evaluator {
        <T> T fx(JSONObject obj);
    }
}
