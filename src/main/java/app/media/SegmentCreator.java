/*
 * Singleton function reference, SEGMENT_CREATOR, that takes a long id and a previous f10 and
 * returns a new f10 built from both plus a third argument of 0. The metadata passed to the
 * superclass names createSegment on e10 with arity 2.
 */
package app.media;

import app.media.e10;
import app.media.f10;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SegmentCreator extends FunctionReferenceImpl implements BinaryOperation {
    public static final SegmentCreator SEGMENT_CREATOR = new SegmentCreator(2, e10.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentCreator(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    // Creates the segment that follows the given one, with the given id.
    @Override // app.media.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number; it is converted with longValue.
        long longValue = ((Number) obj).longValue();
        f10 previous = (f10) obj2;
        int a = e10.a;
        return new f10(longValue, previous, 0);
    }
}
