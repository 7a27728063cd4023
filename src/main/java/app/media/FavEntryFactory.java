/*
 * Builds FavEntry records for live channels, movies and series. Each key has the form
 * "fav:<kind>:<id>", the kind string is also stored as the entry type, and the group is passed as
 * the last argument.
 */
package app.media;

import app.tela.player.data.FavEntry;

import app.media.gA;

public final class FavEntryFactory
{
    public static FavEntry toLiveFavEntry(final Channel channel) {
        final String s = "fav:live:" + channel.id;
        final String e = channel.group;
        final String a = channel.id;
        final String c = channel.name;
        final String d = channel.logo;
        final int b = channel.number;
        final boolean f = channel.archive;
        final int g = channel.archiveDays;
        // Only live entries carry the channel number, archive flag and archive days; channel id 7,
        // for example, gets the key "fav:live:7" and the type "live".
        return new FavEntry(s, "live", a, c, d, null, b, f, g, 0L, e);
    }
    
    public static FavEntry toMovieFavEntry(final Session2 session2) {
        gA.U((Object)session2, "v");
        final String s = "fav:movie:" + session2.id;
        final String e = session2.extension;
        final String f = session2.group;
        final String a = session2.id;
        final String b = session2.name;
        final String c = session2.cover;
        // Movie entries keep the extension in the sixth argument and set number and archive fields
        // to zero.
        return new FavEntry(s, "movie", a, b, c, e, 0, false, 0, 0L, f);
    }
    
    public static FavEntry toSeriesFavEntry(final Tracker tracker) {
        gA.U((Object)tracker, "s");
        final String s = "fav:series:" + tracker.id;
        final String i = tracker.group;
        final String a = tracker.id;
        final String b = tracker.name;
        final String c = tracker.cover;
        return new FavEntry(s, "series", a, b, c, null, 0, false, 0, 0L, i);
    }

    /**
     * Returns the serializer from FavEntry's companion rather than one built here.
     */
    public final kotlinx.serialization.KSerializer<FavEntry> serializer() {
        return FavEntry.Companion.serializer();
    }
}
