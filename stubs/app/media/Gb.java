package app.media;

import java.util.ArrayList;

/** Compose runtime stand-in: the change list, the operations recorded for the applier (a; T records one). */
public final class Gb {
    public final Operations a = new Operations();

    public static final class Operations {
        public final ArrayList<XN> recorded = new ArrayList<>();

        public void T(XN operation) {
            recorded.add(operation);
        }
    }
}
