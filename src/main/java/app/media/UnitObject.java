/*
 * Shared unit value whose string form is kotlin.Unit.
 */
package app.media;

public final class UnitObject {
    public static final UnitObject INSTANCE = new UnitObject();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
