/*
 * Finds the view model on the first getValue: it looks in the store the store producer returns,
 * and only if none is there does it build one with the factory and put it into the store.
 */
package app.media;

import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * A host activity's view model of one class, made on first use by the factory and kept in the
 * activity's store.
 */
public final class ViewModelLazy {
    public final KClass<?> viewModelClass;
    public final Action storeProducer;
    public final Action factoryProducer;
    public final Action extrasProducer;
    /**
     * Null until the first getValue; after that it holds the view model for good.
     */
    public Object value;

    public ViewModelLazy(KClass<?> viewModelClass, Action storeProducer, Action factoryProducer, Action extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    public final Object getValue() {
        if (this.value == null) {
            Class<?> cls = JvmClassMappingKt.getJavaClass(this.viewModelClass);
            Map<String, Object> store = (Map<String, Object>) this.storeProducer.invoke();
            // The store is keyed by the class's full name, so there is one view model per class in
            // each store.
            Object viewModel = store.get(cls.getName());
            if (viewModel == null) {
                viewModel = ((ViewModelFactory) this.factoryProducer.invoke()).create(cls);
                // Put back so every other ViewModelLazy sharing this store gets this same instance
                // instead of building one.
                store.put(cls.getName(), viewModel);
            }
            this.value = viewModel;
        }
        return this.value;
    }
}
