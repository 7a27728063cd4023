package app.media;

/** Compose runtime stand-in: the composer under its shortened member names, forwarding to ComposerImpl. */
public class qf extends UiComposerImpl {
    /** The nodes emitted so far in the current group (the stand-in counts none), the change-list writer and the invalid scopes' group locations. */
    public int k;
    public final kf L = new kf();
    public final java.util.ArrayList<Integer> r = new java.util.ArrayList<>();

    public final boolean C() {
        return getSkipping();
    }

    public final void Q() {
        skipToGroupEnd();
    }

    public final void P() {
        skipGroup();
    }

    public final Object M() {
        return rememberedValue();
    }

    public final void g0(Object value) {
        updateRememberedValue(value);
    }

    public final void W(int key) {
        startReplaceGroup(key);
    }

    /** startMovableGroup(key, dataKey) */
    public final void U(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    /** joinKey: one data key made of two. */
    public final Object E(Object left, Object right) {
        return java.util.Arrays.asList(left, right);
    }

    public final void Y(int key) {
        startRestartGroup(key);
    }

    public final void Z(Object dataKey) {
        startReusableGroup(dataKey);
    }

    public final cV t() {
        return (cV) endRestartGroup();
    }

    public final void p(boolean node) {
        end(node);
    }

    public final void a0() {
        startNode();
    }

    public final void l(Object factory) {
        createNode(factory);
    }

    public final void j0() {
        useNode();
    }

    public final uQ m() {
        return currentCompositionLocalMap();
    }

    public final Object k(Object key) {
        return consume(key);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final boolean c(float value) {
        return changed(value);
    }

    public final boolean e(long value) {
        return changed(value);
    }
}
