/*
 * Immutable row value with a title, an optional year and lists of movies and series. Equality,
 * hashing and toString cover all four fields.
 */
package app.media;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BecauseRow {
    public final String title;
    public final String year;
    public final List movies;
    public final List series;


    /**
     * Bit 4 of i replaces movies and bit 8 replaces series with the shared empty list, whatever
     * was passed. For example, i = 12 empties both and i = 0 keeps both. After this, title and
     * both lists must be non-null, but year may be null.
     */
    public BecauseRow(String title, String year, List movies, List series, int i) {
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        movies = (i & 4) != 0 ? emptyList : movies;
        series = (i & 8) != 0 ? emptyList : series;

        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(movies, "movies");
        Intrinsics.checkNotNullParameter(series, "series");
        this.title = title;
        this.year = year;
        this.movies = movies;
        this.series = series;
    }

    public final boolean equals(Object other) {
        String str = this.title;
        if (this == other) {
            return true;
        }
        if (!(other instanceof BecauseRow)) {
            return false;
        }
        BecauseRow becauseRow = (BecauseRow) other;
        if (!Intrinsics.areEqual(str, becauseRow.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, becauseRow.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.movies, becauseRow.movies)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.series, becauseRow.series)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields with the multiplier 31 in the order title, year, movies, series, with a
        // null year counting as 0.
        int hashCode = this.title.hashCode() * 31;
        String str = this.year;
        return this.series.hashCode() + ((this.movies.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        return "BecauseRow(title=" + this.title + ", year=" + this.year + ", movies=" + this.movies + ", series=" + this.series + ")";
    }
}
