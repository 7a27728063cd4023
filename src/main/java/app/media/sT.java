/*
 * Names itself from the wrapped primitive's b() plus Array, computed once at construction: Int
 * gives IntArray.
 */
package app.media;

public final class sT extends fF {
    public final String b;

    public sT(o10 primitive) {
        super(primitive);
        gA.U(primitive, "primitive");
        this.b = primitive.b() + "Array";
    }

    @Override
    public final String b() {
        return this.b;
    }
}
