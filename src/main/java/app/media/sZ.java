/*
 * Reports false from P and R. In i, it sets U00.l to TRUE on the receiver and stores a jZ range
 * built from two ScrollAxisValue objects over this.
 */
package app.media;

public final class sZ extends JJ implements O00 {
    public uZ x_3;
    public boolean y;

    @Override
    public final boolean P() {
        return false;
    }

    @Override
    public final boolean R() {
        return false;
    }

    @Override
    public final void i(M00 receiver) {
        xB[] properties = W00.a;
        Y00 key = U00.l;
        xB property = W00.a[6];
        key.a(receiver, Boolean.TRUE);
        jZ range = new jZ(new ScrollAxisValue(this, 0), new ScrollAxisValue(this, 1));
        // y picks the key the range is stored under: U00.p when true, U00.o when false, so only
        // one of them is set.
        if (this.y) {
            Y00 enabledKey = U00.p;
            xB enabledProperty = W00.a[11];
            enabledKey.a(receiver, range);
        } else {
            Y00 disabledKey = U00.o;
            xB disabledProperty = W00.a[10];
            disabledKey.a(receiver, range);
        }
    }
}
