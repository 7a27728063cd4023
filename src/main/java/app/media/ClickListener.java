package app.media;

import kotlin.jvm.functions.Function1;

/** The answer of the live search dialog: the text typed becomes the view model's search query. */
public final class ClickListener implements Function1<String, Object> {
    private final AccountViewModel viewModel;

    public ClickListener(AccountViewModel viewModel, int kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(String query) {
        viewModel.searchQuery$delegate.setValue(query);
        return UnitObject.INSTANCE;
    }
}
