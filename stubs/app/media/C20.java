package app.media;

import java.util.ArrayList;

/** Compose runtime stand-in: the slot writer, at the slots of its current group. */
public final class C20 {
    public final ArrayList<Object> slots;

    public C20(ArrayList<Object> slots) {
        this.slots = slots;
    }
}
