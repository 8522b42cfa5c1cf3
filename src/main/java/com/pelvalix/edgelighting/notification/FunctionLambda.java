/*
 * Continuation-based lambda base that records a fixed arity. toString uses the continuation's text
 * when a completion is attached, and otherwise renders the lambda through the reflection factory.
 */
package com.pelvalix.edgelighting.notification;

public abstract class FunctionLambda extends ContinuationImpl implements ArityFunction<Object> {
    private final int arity;

    public FunctionLambda(int i) {
        // Without a completion, toString falls back to the reflection rendering.
        this(i, null);
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public FunctionLambda(int i, Continuation<Object> continuation) {
        super(continuation);
        this.arity = i;
    }

    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        String renderLambdaToString = ReflectionHelper.reflectionFactory.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(this)");
        return renderLambdaToString;
    }
}
