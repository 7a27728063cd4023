package app.media;

import java.util.ArrayList;

/**
 * The channels of a sports shelf, each with the programme on now.
 */
public final class ShelfData {
    public final ArrayList items;

    public ShelfData(ArrayList items) {
        this.items = items;
    }
}
