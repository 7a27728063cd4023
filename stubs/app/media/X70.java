package app.media;

/** Compose runtime stand-in: the text style under its shortened name. */
public class X70 extends TextStyle {
    public X70(long fontSize, FontWeight fontWeight) {
        super(fontSize, fontWeight);
    }
}
