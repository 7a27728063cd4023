/*
 * Value holding one search's live, movie and series result lists plus a failure flag. Equality,
 * hashing and text form are all built from these four fields.
 */
package app.media;

import java.util.List;

import app.media.gA;

public final class SearchResults {
    public final boolean failed;
    public final List live;
    public final List movies;
    public final List series;

    public SearchResults(List list, List list2, List list3, boolean z) {
        this.live = list;
        this.movies = list2;
        this.series = list3;
        this.failed = z;
    }

    @Override
    public final boolean equals(Object obj) {
        // A same-instance check returns before any field comparison.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResults)) {
            return false;
        }
        SearchResults searchResults = (SearchResults) obj;
        return gA.M(this.live, searchResults.live) && gA.M(this.movies, searchResults.movies) && gA.M(this.series, searchResults.series) && this.failed == searchResults.failed;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme over live, movies and series, then adds 1231 or 1237, the
        // values Boolean.hashCode gives for true and false. Each list is dereferenced here, so a
        // null list makes hashCode throw.
        return ((this.series.hashCode() + ((this.movies.hashCode() + (this.live.hashCode() * 31)) * 31)) * 31) + (this.failed ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SearchResults(live=" + this.live + ", movies=" + this.movies + ", series=" + this.series + ", failed=" + this.failed + ")";
    }
}
