package app.media;

import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Builds an HTTP {@link Request}; also serves as a view model made on first use, kept in the
 * activity's store by class name so the activity gets the same one each time.
 */
public final class RequestBuilder extends HttpRequestBuilder {
    public final KClass<?> viewModelClass;
    public final Function0<?> storeProducer;
    public final Function0<?> factoryProducer;
    public final Function0<?> extrasProducer;
    public Object value;

    public RequestBuilder() {
        this(null, null, null, null);
    }

    public RequestBuilder(KClass<?> viewModelClass, Function0<?> storeProducer, Function0<?> factoryProducer, Function0<?> extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @SuppressWarnings("unchecked")
    public final Object getValue() {
        Object model = value;
        if (model == null) {
            Class<?> cls = JvmClassMappingKt.getJavaClass(viewModelClass);
            Map<String, Object> store = (Map<String, Object>) storeProducer.invoke();
            model = store.get(cls.getName());
            if (model == null) {
                model = ((ViewModelFactory) factoryProducer.invoke()).create(cls);
                store.put(cls.getName(), model);
            }
            value = model;
        }
        return model;
    }
}
