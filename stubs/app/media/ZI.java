package app.media;

import java.io.IOException;

/** Player engine stand-in part: told of a media source's loads and format changes. */
public interface ZI {
    void C(int windowIndex, UI periodId, HI data);

    void D(int windowIndex, UI periodId, HI data);

    void d(int windowIndex, UI periodId, wG info, HI data);

    void n(int windowIndex, UI periodId, wG info, HI data);

    void q(int windowIndex, UI periodId, wG info, HI data);

    void y(int windowIndex, UI periodId, wG info, HI data, IOException error, boolean wasCanceled);
}
