/*
 * Checks how FavEntryFactory turns a Channel, a Session2 and a Tracker into favourite entries
 * keyed fav:<kind>:<id>, and that those entries convert back. Only the live entry keeps the
 * channel number and archive days, only the movie entry keeps the container extension, and the
 * series entry keeps its category id.
 */
package app.media

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FavEntryFactoryTest {
    @Test
    fun onlyLiveEntriesKeepNumberAndArchiveAndOnlyMoviesKeepTheExtension() {
        val live = FavEntryFactory.toLiveFavEntry(Channel("7", 12, "Harbor News", "logo", "1", true, 3))
        assertEquals("fav:live:7", live.key)
        assertEquals(12, live.num)
        assertEquals(3, live.archiveDays)
        assertNull(live.ext)
        val movie = FavEntryFactory.toMovieFavEntry(Session2("42", "Orchard", "cover", "7.1", "mkv", "10", 5L))
        assertEquals("fav:movie:42", movie.key)
        assertEquals("mkv", movie.ext)
        assertEquals(0, movie.num)
        // The series entry gets no extension, and the Tracker's ninth argument, "20", becomes its
        // categoryId.
        val series = FavEntryFactory.toSeriesFavEntry(Tracker("9", "Files", "c", null, null, null, null, null, "20", 0L))
        assertEquals("fav:series:9", series.key)
        assertNull(series.ext)
        assertEquals("20", series.categoryId)
    }

    @Test
    fun entriesOpenAgainAsWhatTheyWere() {
        val channel = Channel("7", 12, "Harbor News", "logo", "1", true, 3)
        // A live entry must turn back into a Channel equal to the one it was made from.
        assertEquals(channel, FavEntryFactory.toLiveFavEntry(channel).toLive())
        // A movie entry saved without an extension plays as mp4.
        val movie = FavEntryFactory.toMovieFavEntry(Session2("42", "Orchard", null, null, "mp4", null, 0L))
        assertEquals("mp4", movie.copy(ext = null).toVod().extension)
    }
}
