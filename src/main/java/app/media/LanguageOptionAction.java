package app.media;

/** A language chip's click: hands the code of chip index (auto, pt, en, es) to the callback. */
public final class LanguageOptionAction implements Action {
    private static final String[] CODES = {"auto", "pt", "en", "es"};
    public final SingleArgFunction onChange;
    public final int index;

    public LanguageOptionAction(SingleArgFunction onChange, int index) {
        this.onChange = onChange;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return onChange.invoke(CODES[index]);
    }
}
