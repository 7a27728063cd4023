package app.media;

import java.util.List;

/** Compose runtime stand-in: a measure policy; d measures the measurables under the constraints. */
public interface QH {
    RH d(F50 scope, List measurables, long constraints);
}
