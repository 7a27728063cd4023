// Compose stand-in: a focus target node; r0 reads its focus state and u0 refreshes it.
package app.media;

public abstract class Br extends BaseNode {
    public Ar focusState = Ar.Inactive;

    public Ar r0() {
        return focusState;
    }

    public void u0() {
    }
}
