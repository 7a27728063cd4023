package app.media;

import java.util.List;

/**
 * Key of a lazy list item, as ListKeyLambda.
 */
public final class ResultKeyLambda extends ListKeyLambda {
    public ResultKeyLambda(BinaryOperation selector, int kind, List items) {
        super(selector, kind, items);
    }
}
