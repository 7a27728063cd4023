/*
 * Modifier element that answers beyond-bounds layout queries for a lazy list. For an int direction
 * code, hasMoreItems first checks that the code fits the list's orientation. It then asks
 * isForward whether the code points toward higher item indices, taking the layout direction into
 * account, and reports whether items remain past the visible range on that side. As a single
 * element, it applies any and foldIn only to itself.
 */
package app.media;

import kotlin.jvm.functions.Function1;

public final class LazyListBeyondBounds extends ModifierElement {
    public static final LazyBoundsDefault DEFAULT = new LazyBoundsDefault();
    public final LayoutDirection layoutDirection;
    public final LazyItemsProvider itemsProvider;
    public final Orientation orientation;
    public final LazyListState state;

    public LazyListBeyondBounds(LazyListState lazyListState, LazyItemsProvider lazyItemsProvider, LayoutDirection layoutDirection, Orientation orientation) {
        super("beyondBounds");
        this.state = lazyListState;
        this.itemsProvider = lazyItemsProvider;
        this.layoutDirection = layoutDirection;
        this.orientation = orientation;
    }

    public final boolean hasMoreItems(VisibleRange range, int i) {
        Orientation orientation = this.orientation;
        // Codes 5 and 6 give false on a horizontal list, and codes 3 and 4 give false on a
        // vertical one; codes 1 and 2 pass for either orientation, and any other code throws.
        if (i == 5 || i == 6) {
            if (orientation == Orientation.Horizontal) {
                return false;
            }
        } else if (i == 3 || i == 4) {
            if (orientation == Orientation.Vertical) {
                return false;
            }
        } else if (i != 1 && i != 2) {
            throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
        }
        // Going forward, more items exist while the last visible index is below itemCount-1: last
        // 9 of 20 items gives true, last 19 gives false. Going backward, more items exist while
        // the first visible index is above 0.
        if (isForward(i) ? range.last < this.state.getItemCount() - 1 : range.first > 0) {
            return true;
        }
        return false;
    }

    /**
     * Codes 2 and 6 are always forward and codes 1 and 5 never are. Code 3 is forward only for the
     * second LayoutDirection ordinal, and code 4 only for the first.
     */
    public final boolean isForward(int i) {
        if (i == 1) {
            return false;
        }
        if (i != 2) {
            if (i != 5) {
                if (i == 6) {
                    return true;
                }
                LayoutDirection layoutDirection = this.layoutDirection;
                if (i == 3) {
                    int ordinal = layoutDirection.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // A LayoutDirection ordinal other than 0 or 1 throws
                            // UnknownOrdinalException.
                            throw new UnknownOrdinalException(0);
                        }
                        return true;
                    }
                } else {
                    if (i != 4) {
                        // Any code outside 1..6 reaches this point and throws.
                        throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
                    }
                    int ordinal = layoutDirection.ordinal();
                    if (ordinal == 0) {
                        return true;
                    }
                    if (ordinal != 1) {
                        throw new UnknownOrdinalException(0);
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Modifier then(Modifier modifier) {
        return Formatting.thenModifier(this, modifier);
    }

    @Override
    public final boolean any(Function1 function1) {
        // any tests the predicate against this one element only.
        return ((Boolean) function1.invoke(this)).booleanValue();
    }

    @Override
    public final Object foldIn(Object obj, BinaryOperation binaryOperation) {
        // foldIn applies the operation once, to the accumulator and this element.
        return binaryOperation.invoke(obj, this);
    }
}
