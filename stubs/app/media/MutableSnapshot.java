package app.media;

import kotlin.jvm.functions.Function1;

/**
 * Compose runtime stand-in: a mutable snapshot. This runtime keeps one global snapshot and its
 * states hold no per-snapshot records, so a snapshot here is its bookkeeping: the ids it hides
 * and pins, the states it wrote, nested snapshots still open, and whether it was applied or
 * disposed. Applying it has no records to merge and so cannot conflict.
 */
public class MutableSnapshot extends BaseSnapshot {
    private static int nextId = 2;

    public final Function1 readObserver;
    public final Function1 writeObserver;
    public ModifiedSet modified;
    public BitmapSource previousIds = BitmapSource.EMPTY;
    public int[] pinnedIds = new int[0];
    public int pinningHandle = -1;
    private int nested;

    public MutableSnapshot(int id, BitmapSource invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    static int newId() {
        synchronized (Snapshots.lock) {
            return nextId++;
        }
    }

    public ModifiedSet getModified() {
        return modified;
    }

    public void setModified(ModifiedSet modified) {
        this.modified = modified;
    }

    public void activateNested() {
        nested++;
    }

    public void deactivateNested() {
        if (nested <= 0) {
            throw new IllegalStateException("no pending nested snapshots");
        }
        nested--;
    }

    /** Moves this snapshot on to a new id; the old one is recorded as a previous id. */
    public void advance() {
        recordPrevious(id);
        id = newId();
    }

    public void recordPrevious(int previous) {
        previousIds = previousIds.set(previous);
    }

    public void recordPreviousList(BitmapSource ids) {
        for (int previous : ids.values == null ? new int[0] : ids.values) {
            recordPrevious(previous);
        }
        for (int i = 0; i < 64; i++) {
            if ((ids.lowMask & (1L << i)) != 0) {
                recordPrevious(ids.base + i);
            }
            if ((ids.highMask & (1L << i)) != 0) {
                recordPrevious(ids.base + 64 + i);
            }
        }
    }

    public void closeAndReleasePinning() {
        pinningHandle = -1;
    }

    /** Applies the written states into the snapshot with the given id: no records, so nothing conflicts. */
    public PlaybackUtils applyChangesLocked(int snapshotId, java.util.HashMap merges, BitmapSource invalid) {
        return ApplySuccess.INSTANCE;
    }

    /** Applies this snapshot's writes. */
    public PlaybackUtils computeResult() {
        synchronized (Snapshots.lock) {
            Snapshots.validateOpen(this);
            closeAndReleasePinning();
        }
        applied = true;
        return ApplySuccess.INSTANCE;
    }

    public void finish() {
        disposed = true;
        closeAndReleasePinning();
    }
}
