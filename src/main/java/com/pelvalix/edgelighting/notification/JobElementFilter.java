package com.pelvalix.edgelighting.notification;

public final class JobElementFilter extends BaseLambda implements SingleArgFunction {
    public static final JobElementFilter instance = new JobElementFilter();

    public JobElementFilter() {
        super(1);
    }

    // Returns the element itself when it is a job, otherwise null.
    @Override
    public Object invoke(Object value) {
        // A non-Element argument throws ClassCastException; null passes through and returns null.
        ExecutionContext.Element element = (ExecutionContext.Element) value;
        return element instanceof JobHandle ? (JobHandle) element : null;
    }
}
