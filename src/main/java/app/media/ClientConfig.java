package app.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * The set-up of a JSON format, picked by kind (7 the playback log, 8 the update check, 10 the
 * settings): each reads documents that may carry keys it does not know.
 */
public final class ClientConfig implements Function1<Object, Object> {
    public final int kind;

    public ClientConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object builder) {
        ((JsonBuilder) builder).setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
