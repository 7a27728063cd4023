/*
 * Keeps the given list as it is and prints it as JSON: each element's toString, separated by
 * commas, between brackets. An empty list prints "[]".
 */
package app.media;

import java.util.Iterator;
import java.util.List;

/**
 * A JSON array of the app's own tree: its elements in order.
 */
public final class JsonArrayNode extends JsonElement implements Iterable<JsonElement> {
    public final List<JsonElement> items;

    @SuppressWarnings("unchecked")
    public JsonArrayNode(List items) {
        this.items = items;
    }

    @Override
    public final Iterator<JsonElement> iterator() {
        return items.iterator();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < items.size(); i++) {
            // No comma goes before the first element, so the elements a and b give "[a,b]".
            sb.append(i == 0 ? "" : ",").append(items.get(i));
        }
        return sb.append(']').toString();
    }
}
