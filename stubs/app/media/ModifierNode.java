package app.media;

/** Compose text stand-in: a link's styles, the base one and those for focus (1), hover (2) and press (4). */
public final class ModifierNode {
    public Style baseStyle;
    public Style flag1Style;
    public Style flag2Style;
    public Style flag4Style;
}
