package app.media;

/** Player engine stand-in part: a timeline of windows and periods; a is the empty one. */
public abstract class r80 {
    public static final r80 a = new r80() {
        @Override
        public int o() {
            return 0;
        }

        @Override
        public p80 g(Object uid, p80 period) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public q80 m(int windowIndex, q80 window, long defaultPositionProjectionUs) {
            throw new IndexOutOfBoundsException();
        }
    };

    /** The number of windows. */
    public abstract int o();

    public boolean p() {
        return o() == 0;
    }

    /** Fills period with the period of this uid. */
    public abstract p80 g(Object uid, p80 period);

    /** Fills window with the window at this index. */
    public abstract q80 m(int windowIndex, q80 window, long defaultPositionProjectionUs);
}
