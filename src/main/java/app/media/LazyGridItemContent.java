package app.media;

/** The content of one lazy grid item: its interval's item content at the index within the interval. */
public final class LazyGridItemContent implements BinaryOperation {
    public final LazyItemProvider provider;
    public final int index;
    public final int kind;

    public LazyGridItemContent(LazyItemProvider provider, int index, int kind) {
        this.provider = provider;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LC content = provider.source;
        KC interval = content.x.at(index);
        ContentLambda.callN(interval.item, content, index - content.x.startOf(index), composer, 0);
        return UnitObject.INSTANCE;
    }
}
