package h5;

import app.expression.ExpressionResolver;

/**
 * Holds the expression resolver the H5 party pages use for "${...}" placeholders; none until one
 * is set.
 */
public class PartyH5Api {

    public static final PartyH5Api INSTANCE = new PartyH5Api();

    public volatile ExpressionResolver expressionResolver;

    public static PartyH5Api getInstance() {
        return INSTANCE;
    }

    public ExpressionResolver getExpressionResolver() {
        return expressionResolver;
    }

    public void setExpressionResolver(ExpressionResolver resolver) {
        this.expressionResolver = resolver;
    }
}
