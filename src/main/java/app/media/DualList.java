/*
 * Two list buffers, both created empty with the object.
 */
package app.media;

import java.util.ArrayList;

public final class DualList {
    public final ArrayList front = new ArrayList();
    public final ArrayList back = new ArrayList();
}
