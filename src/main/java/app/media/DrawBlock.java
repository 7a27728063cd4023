package app.media;

/** What a painter draws with, handed to PainterBase.drawPaint. */
public interface DrawBlock {
}
