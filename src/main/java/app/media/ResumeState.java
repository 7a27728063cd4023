/*
 * Holds fields that ChannelResolver.resolveStream keeps between suspensions; resume stores the
 * delivered value in input, sets the top bit of flags and calls resolveStream again with this
 * state.
 */
package app.media;

import java.util.Iterator;

public final class ResumeState extends Continuation2 {
    public Iterator iterator;
    public Object input;
    public Object result;
    public String tag;
    public int index;
    public boolean started;
    public int flags;
    public final ChannelResolver owner;

    public ResumeState(ChannelResolver channelResolver, Continuation2 continuation2) {
        super(continuation2);
        this.owner = channelResolver;
    }

    @Override
    public final Object resume(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.resolveStream(null, false, this);
    }
}
