/*
 * Packs many small two-argument functions into one class: kind picks the body that f runs, and
 * first and second are its captured operands, cast to whatever that body expects. Most kinds are
 * composable content that take a composer and an int of flags. Kinds 2 and 7 take a layout scope
 * plus constraints, kind 4 takes a pointer change plus an offset, and kind 10 takes two floats for
 * scrolling. Kind 2 builds a kind-1 instance through the last constructor and subcomposes it, so
 * those two kinds work as a pair. All three fields are final, so an instance never changes its
 * body or operands after construction.
 */
package app.media;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.Unit;

public final class ComposeLambda extends MB implements Ns {
    /**
     * The first operand; its runtime type depends on kind, so every case casts it before use.
     */
    public final Object first;
    // Selects which lambda body f() runs
    public final int kind;
    public final Object second;

    public ComposeLambda(Object first, BinaryOperation second, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object f(Object value, Object other) {
        switch (this.kind) {
            case 0:
                {
                    jf composer = (jf) value;
                    ((Number) other).intValue();
                    // The incoming flags are unboxed and then discarded; the callee gets the fixed
                    // value from changedFlags(1) instead.
                    int changed = SetFactory.changedFlags(1);
                    AndroidCompositionLocals_androidKt.a((c2) this.first, (Je) this.second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    jf composer = (jf) value;
                    qf composerImpl;
                    // Skip test: when the low two bits of the flags are exactly 2 and C() returns
                    // true, Q() runs instead of the content. For example, flags 6 gives 2 and may
                    // skip, while flags 7 gives 3 and never does.
                    if ((((Number) other).intValue() & 3) == 2 && (composerImpl = (qf) composer).C()) {
                        composerImpl.Q();
                    } else {
                        Integer changed = 0;
                        ((Je) this.second).b((androidx.compose.foundation.layout.c) this.first, composer, changed);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    F50 scope = (F50) value;
                    long constraints = ((hg) other).a;
                    // Wraps the scope and constraints in a c instance, which becomes the receiver
                    // of the kind-1 content built on the next line.
                    androidx.compose.foundation.layout.c scopeInstance = new androidx.compose.foundation.layout.c(scope, constraints);
                    Unit unit = Unit.INSTANCE;
                    ComposeLambda content = new ComposeLambda((Je) this.second, scopeInstance);
                    // The content is subcomposed under the Unit slot, and the measurables it
                    // returns are measured by first's d with the same constraints.
                    List list = scope.p(unit, new Je(-1945019079, content, true));
                    return ((QH) this.first).d(scope, list, constraints);
                }
            case 3:
                {
                    jf composer = (jf) value;
                    ((Number) other).intValue();
                    int changed = SetFactory.changedFlags(1);
                    I8.b((KJ) this.first, (Ls) this.second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    VS change = (VS) value;
                    long offset = ((SM) other).a;
                    // The change is handed to eI.c first. The offset is forwarded, wrapped in om,
                    // only when second's listener D is set.
                    eI.c((Qc0) this.first, change);
                    g10 listener = ((JZ) this.second).D;
                    if (listener != null) {
                        listener.n(new om(offset));
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    jf composer = (jf) value;
                    qf composerImpl;
                    if ((((Number) other).intValue() & 3) == 2 && (composerImpl = (qf) composer).C()) {
                        composerImpl.Q();
                    } else {
                        Boolean active = (Boolean) ((qC) this.first).f.getValue();
                        boolean isActive = active;
                        qf impl = (qf) composer;
                        impl.Z(active);
                        // changed holds g's result. When inactive, it chooses between calling P()
                        // and running the deactivation branch below.
                        boolean changed = impl.g(isActive);
                        impl.W(-869707859);
                        if (isActive) {
                            Integer changedFlags = 0;
                            ((Ns) this.second).f(impl, changedFlags);
                        } else {
                            // A nonzero k on the inactive path ends the call: wN.x gets the
                            // message, and throw null raises a NullPointerException.
                            if (impl.k != 0) {
                                wN.x("No nodes can be emitted before calling dactivateToEndGroup");
                                throw null;
                            }
                            // Nothing happens here when O is set; otherwise an unchanged flag
                            // calls P() and a changed one runs the deactivation.
                            if (!impl.O) {
                                if (!changed) {
                                    impl.P();
                                } else {
                                    // Deactivate the group's content without removing it
                                    ComposerImpl.SlotReader reader = impl.reader;
                                    int start = reader.g;
                                    int end = reader.h;
                                    kf writer = impl.L;
                                    writer.getClass();
                                    writer.d(false);
                                    Gb changes = writer.b;
                                    changes.getClass();
                                    // The recorded AN.c operation is followed by wN.n over the
                                    // reader's current range start to end, and then reader.m().
                                    AN operation = AN.c;
                                    changes.a.T(operation);
                                    wN.n(impl.r, start, end);
                                    impl.reader.m();
                                }
                            }
                        }
                        // The two p(false) calls close the groups opened by Z and W. Between them,
                        // reuse mode is switched off once the reader's parent is the group where
                        // reuse began.
                        impl.p(false);
                        if (impl.reusing && impl.reader.parent == impl.reusingGroup) {
                            impl.reusingGroup = -1;
                            impl.reusing = false;
                        }
                        impl.p(false);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    jf composer = (jf) value;
                    qf composerImpl;
                    if ((((Number) other).intValue() & 3) == 2 && (composerImpl = (qf) composer).C()) {
                        composerImpl.Q();
                    } else {
                        xD factory = (xD) this.first;
                        // The provider is fetched again on every call, so the item count and keys
                        // reflect its current contents.
                        zD provider = (zD) factory.b.invoke();
                        wD item = (wD) this.second;
                        int index = item.c;
                        int count = provider.a();
                        Object itemKey = item.a;
                        // Look the key up again when the cached index is stale
                        if (index >= count || !provider.c(index).equals(itemKey)) {
                            index = provider.b(itemKey);
                            // A key that is no longer found leaves index at -1 and keeps the old
                            // cached index in item.c.
                            if (index != -1) {
                                item.c = index;
                            }
                        }
                        qf impl = (qf) composer;
                        // Each branch opens a group with its own key and closes it. The -1 branch
                        // emits no item content but still keeps the group structure balanced.
                        if (index != -1) {
                            impl.W(-660479623);
                            qa0.x(provider, factory.a, index, item.a, impl, 0);
                            impl.p(false);
                        } else {
                            impl.W(-660272047);
                            impl.p(false);
                        }
                        // A new ItemEffect is created and stored when h(item) reports a change or
                        // when the stored slot still holds the if_.a sentinel, as on first
                        // composition.
                        boolean itemChanged = impl.h(item);
                        Object remembered = impl.M();
                        if (itemChanged || remembered == if_.a) {
                            remembered = new ItemEffect(item);
                            impl.g0(remembered);
                        }
                        qa0.f(itemKey, (Ls) remembered, impl);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    F50 scope = (F50) value;
                    long constraints = ((hg) other).a;
                    // Wraps the factory and scope in BD and forwards the constraints, rewrapped in
                    // hg, to second's f; the result is cast to RH.
                    BD bd = new BD((xD) this.first, scope);
                    hg wrapped = new hg(constraints);
                    return (RH) ((Ns) this.second).f(bd, wrapped);
                }
            case 8:
                {
                    jf composer = (jf) value;
                    qf composerImpl;
                    if ((((Number) other).intValue() & 3) == 2 && (composerImpl = (qf) composer).C()) {
                        composerImpl.Q();
                    } else {
                        // The state is stored into holder.b before the content runs, so the
                        // content reads the value of this pass.
                        xY state = dI.m(composer);
                        hE holder = (hE) this.first;
                        holder.b.setValue(state);
                        Integer changed = 0;
                        ((Je) this.second).b(holder, composer, changed);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    jf composer = (jf) value;
                    qf composerImpl;
                    if ((((Number) other).intValue() & 3) == 2 && (composerImpl = (qf) composer).C()) {
                        composerImpl.Q();
                    } else {
                        // Passes the bodyLarge style from the Typography in first, together with
                        // the content in second.
                        F70.a(((Typography) this.first).bodyLarge, (Je) this.second, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    float floatValue = ((Number) value).floatValue();
                    ((Number) other).floatValue();
                    kotlin.jvm.internal.Ref.FloatRef holder = (kotlin.jvm.internal.Ref.FloatRef) this.first;
                    // Tracks the total consumed so far: with element 10 and target 25,
                    // scrollBy(15) might consume 12, leaving element at 22.
                    float current = holder.element;
                    holder.element = ((ScrollScope) this.second).scrollBy(floatValue - current) + current;
                    return Unit.INSTANCE;
                }
            default:
                {
                    jf composer = (jf) value;
                    ((Number) other).intValue();
                    int changed = SetFactory.changedFlags(1);
                    // Handles every kind not matched above, in the same way as kinds 0 and 3 but
                    // calling F70.a.
                    Je content = (Je) this.second;
                    F70.a((X70) this.first, content, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Same as the first constructor, with kind placed between the two operands.
     */
    public ComposeLambda(Object first, int kind, Object second) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixed to kind 1, with the content in second and the c scope in first; case 2 uses it to
     * build its subcomposed content.
     */
    public ComposeLambda(Je content, androidx.compose.foundation.layout.c scope) {
        super(2);
        this.kind = 1;
        this.second = content;
        this.first = scope;
    }
}
