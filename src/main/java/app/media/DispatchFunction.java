/*
 * Holds seven two-argument callbacks behind one class, chosen by $arity, all sharing one captured
 * receiver. Cases 0 to 3 and 5 take a composition context plus an Integer and render the receiver
 * with flags from AppUtils.getFlags. Case 4 is a fold step over coroutine-context elements: it
 * counts elements that match the receiver's context and checks that an emitting Job descends from
 * the expected one. The default stores a LongRange built from two Longs into a MutableState.
 */
package app.media;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.ranges.LongRange;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;

import android.content.Context;

public final class DispatchFunction implements BinaryOperation {
    public final int $arity;
    public final Object receiver;

    public DispatchFunction(Object obj, int i) {
        this.$arity = i;
        this.receiver = obj;
    }

    @Override // app.media.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0:
                Marker5 composeContext = (Marker5) obj;
                ((Integer) obj2).getClass();
                int flags = AppUtils.getFlags(1);
                Trie.show((Context) this.receiver, composeContext, flags);
                return UnitObject.INSTANCE;
            case 1:
                Marker5 composeContext2 = (Marker5) obj;
                ((Integer) obj2).getClass();
                int flags2 = AppUtils.getFlags(1);
                NetworkTestUi.NetworkTestScreen((Action) this.receiver, composeContext2, flags2);
                return UnitObject.INSTANCE;
            case 2:
                Marker5 composeContext3 = (Marker5) obj;
                ((Integer) obj2).getClass();
                int flags3 = AppUtils.getFlags(1);
                NetworkTestUi.StatusIcon((VerdictLevel) this.receiver, composeContext3, flags3);
                return UnitObject.INSTANCE;
            case 3:
                Marker5 composeContext4 = (Marker5) obj;
                ((Integer) obj2).getClass();
                int flags4 = AppUtils.getFlags(1);
                LayoutHelpers.showSource((JsonSource) this.receiver, composeContext4, flags4);
                return UnitObject.INSTANCE;
            case 4:
                // Case 4: obj is the running count and obj2 the next element. The receiver's
                // interceptor context is looked up with the same key so the two can be compared.
                int intValue = (Integer) obj;
                Element element = (Element) obj2;
                Key key = element.getKey();
                Element element2 = ((ContextHolder) this.receiver).interceptor.get(key);
                // For the Job key, walk up from the element's Job through the parent handles of
                // AbstractCoroutine instances. The walk stops at the expected job, at a job that
                // is not a coroutine, or at null.
                if (key == PlayerHelper.Key) {
                    Job job = (Job) element2;
                    Job job2 = (Job) element;
                    while (true) {
                        if (job2 == null) {
                            job2 = null;
                            break;
                        }
                        if (job2 == job || !(job2 instanceof AbstractCoroutine)) {
                            break;
                        }
                        ChildHandle childHandle = (ChildHandle) JobHandle.handles.get((AbstractCoroutine) job2);
                        job2 = childHandle != null ? childHandle.getParent() : null;
                    }
                    // Ending anywhere but the expected job throws. Example: if the element's Job
                    // is a direct child coroutine of the expected job, one step up reaches it and
                    // the check passes.
                    if (job2 != job) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job2 + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The Job key adds to the count only when the expected job is non-null.
                    if (job != null) {
                        intValue++;
                    }
                } else {
                    // Other keys are compared by identity; a mismatch returns Integer.MIN_VALUE
                    // instead of a count.
                    if (element != element2) {
                        return Integer.MIN_VALUE;
                    }
                    intValue++;
                }
                return Integer.valueOf(intValue);
            case 5:
                Marker5 composeContext5 = (Marker5) obj;
                ((Integer) obj2).getClass();
                int flags5 = AppUtils.getFlags(7);
                MarshallingUtils.showModifier((Modifier) this.receiver, composeContext5, flags5);
                return UnitObject.INSTANCE;
            default:
                // Default case: obj and obj2 become the bounds of a LongRange; unboxing throws if
                // either is null.
                LongRange longRange = new LongRange((Long) obj, (Long) obj2);
                ((MutableState) this.receiver).setValue(longRange);
                return UnitObject.INSTANCE;
        }
    }

    /**
     * This constructor ignores i and takes the case number from i2.
     */
    public DispatchFunction(Object obj, int i, int i2) {
        this.$arity = i2;
        this.receiver = obj;
    }
}
