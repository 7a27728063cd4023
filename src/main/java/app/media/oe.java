package app.media;

/**
 * Defaults of UiComponents' composition locals: kind 0, the focus owner, is none; kind 1, whether
 * the device is a TV, is true.
 */
public final class oe implements Js {
    public final int kind;

    public oe(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? null : Boolean.TRUE;
    }
}
