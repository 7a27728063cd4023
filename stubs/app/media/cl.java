package app.media;

/** Compose UI stand-in: a render-node layer of the host view (DeviceRenderNode). */
public interface cl {
}
