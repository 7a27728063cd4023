/*
 * No-argument function that reads one float from owner.y, chosen by kind: 0 gives a() minus d(), 1
 * gives b(), and any other kind gives e().
 */
package app.media;

public final class OffsetLambda extends MB implements Js {
    public final int kind;
    public final QD owner;

    public OffsetLambda(QD owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                QD state = this.owner;
                return Float.valueOf(state.y.a() - state.y.d());
            case 1:
                return Float.valueOf(this.owner.y.b());
            default:
                return Float.valueOf(this.owner.y.e());
        }
    }
}
