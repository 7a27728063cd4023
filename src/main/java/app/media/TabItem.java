package app.media;

/** One section of a tabbed page: its title and its content. */
public final class TabItem {
    public final String title;
    public final ComposableLambdaImpl content;

    public TabItem(String title, ComposableLambdaImpl content) {
        this.title = title;
        this.content = content;
    }
}
