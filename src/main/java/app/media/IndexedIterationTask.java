package app.media;

import java.util.Iterator;

public abstract class IndexedIterationTask implements yB {
    public abstract void accumulate(rf reader, int index, Object state);

    public abstract Object createState();

    public abstract Object finish(Object state);

    @Override
    public Object a(Sh sh) {
        return collect(sh);
    }

    public abstract int getOffset(Object state);

    public abstract Iterator iterator(Object state);

    public abstract Object result(Object state);

    public abstract int size(Object state);

    public final Object collect(Sh sh) {
        Object state = createState();
        int offset = getOffset(state);
        rf reader = sh.h(d());
        // Read indexed elements until the reader reports the end (-1)
        while (true) {
            int r = reader.r(d());
            if (r == -1) {
                reader.a(d());
                return result(state);
            }
            accumulate(reader, offset + r, state);
        }
    }
}
