package app.media;

/** Restart of the network test's summary banner with the same list and flags. */
public final class StepListUpdater implements BinaryOperation {
    public final java.util.List list;
    public final int flags;
    public final int site;

    public StepListUpdater(java.util.List list, int flags, int site) {
        this.list = list;
        this.flags = flags;
        this.site = site;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        NetworkTestUi.NetworkStepList(list, (Marker5) composer, flags | 1);
        return UnitObject.INSTANCE;
    }
}
