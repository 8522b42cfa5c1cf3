/*
 * Wraps a Java Class as a class reference. Equality and hash code depend only on the wrapped
 * class, so two references built with different module names compare equal.
 */
package com.pelvalix.edgelighting.notification;

public final class KotlinClassReference implements KClassLike {
    public final Class<?> jClass;

    /**
     * moduleName is null-checked but not stored.
     */
    public KotlinClassReference(Class<?> jClass2, String moduleName) {
        Intrinsics.checkNotNullParameter(jClass2, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass2;
    }

    @Override
    public Class<?> getJClass() {
        return this.jClass;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof KotlinClassReference) && Intrinsics.areEqual(this.jClass, ((KotlinClassReference) other).jClass);
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public String toString() {
        // For String.class this gives "class java.lang.String (Kotlin reflection is not
        // available)".
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
