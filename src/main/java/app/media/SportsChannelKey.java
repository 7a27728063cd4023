/*
 * Value key pairing a channel with its current program; equality and hash cover both fields, and
 * the program may be null.
 */
package app.media;

import app.media.gA;

public final class SportsChannelKey
{
    public final Channel channel;
    public final Program now;
    
    public SportsChannelKey(final Channel channel, final Program now) {
        gA.U((Object)channel, "channel");
        this.channel = channel;
        this.now = now;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SportsChannelKey)) {
            return false;
        }
        final SportsChannelKey sportsChannelKey = (SportsChannelKey)o;
        if (!gA.M(this.channel, sportsChannelKey.channel)) {
            return false;
        }
        if (!gA.M(this.now, sportsChannelKey.now)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The hash is 31 times the channel hash plus the program hash, or plus 0 when the program
        // is null, so equal channels with no program share a hash.
        return this.channel.hashCode() * 31 + ((this.now == null) ? 0 : this.now.hashCode());
    }
    
    @Override
    public final String toString() {
        return "SportsChannel(channel=" + this.channel + ", now=" + this.now + ")";
    }
}
