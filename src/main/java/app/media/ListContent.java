/*
 * Renders a list from the stored AccountViewModel and items for a composer. Kind 0 draws
 * PlaybackHelpers.itemList, and other kinds draw HomeContent2.Top10Row.
 */
package app.media;

import java.util.List;

public final class ListContent implements BinaryOperation {
    public final int kind;
    public final AccountViewModel state;
    public final List items;

    public ListContent(AccountViewModel accountViewModel, List list, int i) {
        this.kind = i;
        this.state = accountViewModel;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerApi composerApi = (ComposerApi) obj;
                // Both kinds draw unless the low two flag bits equal 2 and C() is true, in which
                // case only Q() runs. Flags 6, for instance, give 6 & 3 = 2.
                if ((((Number) obj2).intValue() & 3) != 2 || !((qf) composerApi).C()) {
                    PlaybackHelpers.itemList(this.state, this.items, composerApi, 0);
                } else {
                    ((qf) composerApi).Q();
                }
                return UnitObject.INSTANCE;
            default:
                ComposerApi composerApi2 = (ComposerApi) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((qf) composerApi2).C()) {
                    List list = this.items;
                    HomeContent2.Top10Row(this.state, list, composerApi2, 0);
                } else {
                    ((qf) composerApi2).Q();
                }
                return UnitObject.INSTANCE;
        }
    }
}
