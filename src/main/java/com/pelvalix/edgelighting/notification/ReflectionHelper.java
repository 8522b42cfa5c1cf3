/*
 * Static helpers that build class and type references through one shared ReflectionFactory, chosen
 * when the class loads.
 */
package com.pelvalix.edgelighting.notification;

import java.util.Arrays;
import java.util.Collections;

/** A helper class for creating reflection info. */
public class ReflectionHelper {
    public static final ReflectionFactory reflectionFactory;
    static {
        ReflectionFactory reflectionFactory1 = null;
        // Uses the full kotlin-reflect implementation when it is on the classpath; any of the four
        // caught failures leaves the value null.
        try {
            reflectionFactory1 = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        // Otherwise the plain ReflectionFactory is used, so reflectionFactory is never null.
        if (reflectionFactory1 == null) {
            reflectionFactory1 = new ReflectionFactory();
        }
        reflectionFactory = reflectionFactory1;
    }

    /**
     * Reusable zero-length array, so callers need not allocate a new empty one.
     */
    public static final NamedSource[] EMPTY_CLASSES = new NamedSource[0];

    public static NamedSource createKotlinClass(Class jClass) {
        return new ClassReference(jClass);
    }

    public static FunctionInfo createTypeNoArgs(Class jClass) {
        // Each call wraps the class in a new ClassReference and gives it no type arguments.
        return new TypeReference(createKotlinClass(jClass), Collections.<ParameterInfo>emptyList(), false);
    }

    public static FunctionInfo createTypeWithArgs(Class jClass,
                                                  ParameterInfo typeArgument1, ParameterInfo typeArgument2) {
        // The two arguments are kept in the given order, in a fixed-size list from Arrays.asList.
        return new TypeReference(createKotlinClass(jClass), Arrays.asList(typeArgument1, typeArgument2), false);
    }
}
