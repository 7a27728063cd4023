package app.media;

/**
 * Defaults of UiComponents' composition locals: kind 0, the focus owner, is none; kind 1, whether
 * the device is a TV, is true; kind 29 is the descriptor of a JSON primitive.
 */
public final class oe implements Js {
    public final int kind;

    public oe(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? null : kind == 29 ? kotlinx.serialization.json.JsonPrimitive.Companion.serializer().getDescriptor() : Boolean.TRUE;
    }
}
