/*
 * Builds a view model of any class by reflection through its no-argument constructor;
 * ViewModelLazy calls create when its store lacks one.
 */
package app.media;

import android.app.Application;
import android.os.Bundle;

/** Makes a host activity's view models with their no-argument constructors. */
public final class ViewModelFactory {
    public final Application application;
    public final HostActivity owner;
    public final Bundle extras;

    public ViewModelFactory(Application application, HostActivity owner, Bundle extras) {
        this.application = application;
        this.owner = owner;
        this.extras = extras;
    }

    public final Object create(Class<?> cls) {
        try {
            // A class with no such constructor, or one that can't be reached or throws, ends in a
            // ReflectiveOperationException.
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // That failure is rethrown unchecked, carrying the class name and the cause.
            throw new IllegalStateException("Cannot create " + cls.getName(), e);
        }
    }
}
