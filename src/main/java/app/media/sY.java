package app.media;

public interface sY {
    boolean o();

    void v();

    int g(i6 holder, Xh buffer, int flags);

    int x(long time);
}
