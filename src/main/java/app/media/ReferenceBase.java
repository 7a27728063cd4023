/*
 * Serializable base for a reference to a named callable, holding its receiver, owning class, name,
 * signature and a top-level flag; subclasses supply the target.
 */
package app.media;

import java.io.Serializable;

public abstract class ReferenceBase implements KCallable, Serializable {
    public final Object receiver;
    /**
     * Transient, so it is left out of serialization and is null after deserialization.
     */
    public transient KCallable cachedReference;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public ReferenceBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /**
     * A top-level owner yields a new PackageReference; any other owner yields its Kotlin class.
     */
    public final KDeclarationContainer createReflection() {
        Class ownerClass = owner;
        if (!isTopLevel) {
            return Reflection.getOrCreateKotlinClass(ownerClass);
        }
        Reflection.factory.getClass();
        return new PackageReference(ownerClass);
    }

    public abstract KCallable getTarget();
}
