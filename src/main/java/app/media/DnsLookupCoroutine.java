/*
 * Suspendable block that resolves one host name through the MultiProviderDns held in fA.z. f
 * builds a fresh instance through h, which binds the scope, and then runs k with Unit. k calls
 * resolveWithFallback and returns its value, or null when the outcome is an RW.
 */
package app.media;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class DnsLookupCoroutine extends d60 implements Ns {
    public Object scope;
    public final String $host;

    public DnsLookupCoroutine(String host, Jg continuation) {
        super(2, continuation);
        this.$host = host;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((DnsLookupCoroutine) h((CoroutineScope) obj, (Jg) obj2)).k(Unit.INSTANCE);
    }

    @Override
    public final Jg h(Object obj, Jg continuation) {
        // Each run gets its own instance carrying the same host, so the scope of one run is never
        // stored on another.
        DnsLookupCoroutine coroutine = new DnsLookupCoroutine(this.$host, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object k(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        jJ.s(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String str = this.$host;

        Object result;
        try {
            MultiProviderDns multiProviderDns = fA.z;
            // When no resolver is set, gA.J0 is called and then throw null raises a
            // NullPointerException inside the try, so it is caught below like any other failure.
            if (multiProviderDns == null) {
                gA.J0("dns");
                throw null;
            }
            result = multiProviderDns.resolveWithFallback(str);
        } catch (Throwable t) {
            // Any Throwable is handed to jJ.g; if that yields an RW, the check below turns it into
            // null.
            result = jJ.g(t);
        }

        return !(result instanceof RW) ? result : null;
    }
}
