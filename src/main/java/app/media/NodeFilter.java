/*
 * Abstract filter node holding a child list, a copy operation and two predicates over a Candidate.
 */
package app.media;

import java.util.ArrayList;

public abstract class NodeFilter {
    public ArrayList children;

    public abstract boolean matches(Candidate candidate);

    public abstract NodeFilter copy();

    public abstract boolean matchesAny(Candidate candidate);
}
