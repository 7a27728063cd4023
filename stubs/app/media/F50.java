package app.media;

import java.util.List;

/** Compose runtime stand-in: a subcompose layout's measure scope; p composes content for a slot and gives its measurables. */
public interface F50 extends DensityScope {
    List p(Object slotId, Object content);
}
