/*
 * A single Action whose invoke result is chosen by $arity. It can return shared provider
 * singletons or check for a hardware HEVC decoder. It can also return HTTP clients derived from
 * DelayKt.client with other timeouts or an interceptor, named vector icons, a fresh nullable state
 * or the elapsed-realtime clock. Clients and icons are built anew on each call. The client cases
 * need DelayKt.client to be set first and otherwise throw an uninitialized property exception.
 * Values of 23 and above, and negative values, fall through to the default client case.
 */
package app.media;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.os.SystemClock;

import kotlin.jvm.internal.Intrinsics;

public final class ProvidersFactory implements Action {
    /**
     * Selects the branch taken by invoke; fixed at construction.
     */
    public final int $arity;

    public ProvidersFactory(int i) {
        this.$arity = i;
    }

    @Override
    public final Object invoke() {
        boolean z;
        switch (this.$arity) {
            case 0:
                return ProviderCache.INSTANCE;
            case 1:
                return ProviderPolicy.INSTANCE;
            case 2:
                return ProviderLogger.INSTANCE;
            case 3:
                return ProviderClock.INSTANCE;
            case 4:
                try {
                    // MediaCodecList(0) asks for the REGULAR_CODECS list.
                    MediaCodecInfo[] codecInfos = new MediaCodecList(0).getCodecInfos();
                    Intrinsics.checkNotNullExpressionValue(codecInfos, "getCodecInfos(...)");
                    z = false;
                    // Only decoders count. Within one codec, the inner loop stops at the first
                    // type matching video/hevc, and the outer loop stops once a hardware match is
                    // found.
                    for (MediaCodecInfo mediaCodecInfo : codecInfos) {
                        if (!mediaCodecInfo.isEncoder()) {
                            String[] supportedTypes = mediaCodecInfo.getSupportedTypes();
                            Intrinsics.checkNotNullExpressionValue(supportedTypes, "getSupportedTypes(...)");
                            for (String str : supportedTypes) {
                                if (StringNumbers.matchesType(str, "video/hevc")) {
                                    boolean isHardwareAccelerated;
                                    // API 29 and above report hardware acceleration directly.
                                    // Older versions judge by the codec name, treating names that
                                    // start with OMX.google. or c2.android., or that contain .sw.,
                                    // as software.
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        isHardwareAccelerated = mediaCodecInfo.isHardwareAccelerated();
                                    } else {
                                        String name = mediaCodecInfo.getName();
                                        Intrinsics.checkNotNull(name);
                                        isHardwareAccelerated = (StringNumbers.startsWith(name, "OMX.google.", true) || StringNumbers.startsWith(name, "c2.android.", true) || StringUtils.contains(name, ".sw.", true)) ? false : true;
                                    }
                                    if (isHardwareAccelerated) {
                                        z = true;
                                    }
                                    break;
                                }
                            }
                        }
                        if (z) {
                            break;
                        }
                    }
                } catch (Throwable unused) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 5:
                HttpClient httpClient = DelayKt.client;
                if (httpClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("client");
                    throw null;
                }
                HttpClientBuilder newBuilder = httpClient.newBuilder();
                // Call timeout 8, read timeout 10, and no retry on connection failure; the read
                // timeout is checked by checkDuration under the name timeout.
                newBuilder.setCallTimeout(8L);
                newBuilder.readTimeout = TimeoutUtil.checkDuration("timeout", 10L);
                newBuilder.retryOnConnectionFailure = false;
                return new HttpClient(newBuilder);
            case 6:
                HttpClient httpClient2 = DelayKt.client;
                if (httpClient2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("client");
                    throw null;
                }
                HttpClientBuilder newBuilder2 = httpClient2.newBuilder();
                // Adds MirrorStore.INTERCEPTOR to the new builder's interceptor list.
                HttpInterceptor interceptor = MirrorStore.INTERCEPTOR;
                Intrinsics.checkNotNullParameter(interceptor, "interceptor");
                newBuilder2.interceptors.add(interceptor);
                return new HttpClient(newBuilder2);
            case 7:
                HttpClient httpClient3 = DelayKt.client;
                if (httpClient3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("client");
                    throw null;
                }
                HttpClientBuilder newBuilder3 = httpClient3.newBuilder();
                // Compared with case 5, a shorter call timeout of 6 and a longer read timeout of
                // 15, with retry left as the builder had it.
                newBuilder3.setCallTimeout(6L);
                newBuilder3.readTimeout = TimeoutUtil.checkDuration("timeout", 15L);
                return new HttpClient(newBuilder3);
            case 8:
                // Cases 8 to 19, except 17, pass path strings and an icon name to
                // SvgPaths.buildIcon. circlePath and roundedRectPath add path strings built from
                // coordinates.
                return SvgPaths.buildIcon(new String[]{"M3.5 10.5 12 3.5l8.5 7V20a1 1 0 0 1-1 1H15v-6.5H9V21H4.5a1 1 0 0 1-1-1z"}, "home");
            case 9:
                return SvgPaths.buildIcon(new String[]{"M9 3H5a2 2 0 0 0-2 2v14a2 2 0 0 0 2 2h4", "M16 17l5-5-5-5", "M21 12H9"}, "exit");
            case 10:
                return SvgPaths.buildIcon(new String[]{"M4 6.5h9M17 6.5h3M4 12h3M11 12h9M4 17.5h11M19 17.5h1", SvgPaths.circlePath(15.0f, 6.5f, 2.0f), SvgPaths.circlePath(9.0f, 12.0f, 2.0f), SvgPaths.circlePath(17.0f, 17.5f, 2.0f)}, "settings");
            case 11:
                return SvgPaths.buildIcon(new String[]{"M7.5 4h9v5a4.5 4.5 0 0 1-9 0z", "M7.5 6H4.5v1.5a3.5 3.5 0 0 0 3.3 3.5M16.5 6h3v1.5a3.5 3.5 0 0 1-3.3 3.5", "M12 13.5V17M8 20.5h8M9.5 17h5v3.5h-5z"}, "sports");
            case 12:
                return SvgPaths.buildIcon(new String[]{"M4 7h16M4 12h16M4 17h16"}, "more");
            case 13:
                return SvgPaths.buildIcon(new String[]{SvgPaths.circlePath(12.0f, 12.0f, 2.2f), "M8.2 8.2a5.4 5.4 0 0 0 0 7.6M15.8 15.8a5.4 5.4 0 0 0 0-7.6M5.1 5.1a9.8 9.8 0 0 0 0 13.8M18.9 18.9a9.8 9.8 0 0 0 0-13.8"}, "live");
            case 14:
                return SvgPaths.buildIcon(new String[]{SvgPaths.roundedRectPath(3.5f, 3.5f, 17.0f, 17.0f), "M8 3.5v17M16 3.5v17M3.5 8.5H8M3.5 15.5H8M16 8.5h4.5M16 15.5h4.5"}, "movies");
            case 15:
                return SvgPaths.buildIcon(new String[]{SvgPaths.roundedRectPath(3.0f, 7.0f, 18.0f, 13.0f), "M8 3l4 4 4-4"}, "series");
            case 16:
                return SvgPaths.buildIcon(new String[]{"M12 21C9 18.7 2.8 14.6 2.8 9 2.8 5.9 5 3.6 7.8 3.6c1.8 0 3.3.9 4.2 2.4.9-1.5 2.4-2.4 4.2-2.4 2.8 0 5 2.3 5 5.4 0 5.6-6.2 9.7-9.2 12z"}, "mylist");
            case 17:
                // Built directly with a vector builder, black for both fill and stroke, from the
                // same path string as case 16.
                ImageVectorBuilder vectorBuilder = new ImageVectorBuilder("heartFilled", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                long color = ComposeColor.Black;
                ImageVectorBuilder.addPath(vectorBuilder, Gc0.a("M12 21C9 18.7 2.8 14.6 2.8 9 2.8 5.9 5 3.6 7.8 3.6c1.8 0 3.3.9 4.2 2.4.9-1.5 2.4-2.4 4.2-2.4 2.8 0 5 2.3 5 5.4 0 5.6-6.2 9.7-9.2 12z"), new SolidColor(color), new SolidColor(color), 1.0f, 0, 1, 15702);
                return vectorBuilder.build();
            case 18:
                return SvgPaths.buildIcon(new String[]{SvgPaths.circlePath(12.0f, 12.0f, 8.5f), "M12 7.5V12l3 2"}, "history");
            case 19:
                return SvgPaths.buildIcon(new String[]{SvgPaths.circlePath(10.5f, 10.5f, 6.5f), "M15.5 15.5 20.5 20.5"}, "search");
            case 20:
                float topOffset = HomeScreen.topOffset;
                return UnitObject.INSTANCE;
            case 21:
                // Each call returns a new state holding null with structural equality.
                return JsonHelpers.createState(null, AccountSession.STRUCTURAL_EQUALITY);
            case 22:
                // Milliseconds since boot, including deep sleep, boxed as a Long.
                return Long.valueOf(SystemClock.elapsedRealtime());
            default:
                // Connect timeout of 15 on a builder taken from the shared client.
                HttpClient httpClient4 = DelayKt.client;
                if (httpClient4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("client");
                    throw null;
                }
                HttpClientBuilder newBuilder4 = httpClient4.newBuilder();
                newBuilder4.setConnectTimeout(15L);
                return new HttpClient(newBuilder4);
        }
    }
}
