/*
 * Bundles many unrelated interface implementations into one class. The int kind, fixed at
 * construction, selects the behaviour of f, the player event callbacks and toString, and several
 * other methods return constants or do nothing. The codec path runs through c, which calls
 * createCodec and then configures and starts the MediaCodec, releasing it if either step fails.
 * The static helpers stand alone: isIpLiteral tests host strings, findMatchingRule binary-searches
 * a newline-separated rule table, isNotClassFile tests a path's name, removeKey unlinks an entry
 * from an ordered map held in a shared flow, and toRequestBody encodes a string with a charset
 * taken from its media type.
 */
package app.media;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import com.libtvcar.Listener;
import com.tvbus.engine.TVListener;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

public final class DelegatingListener implements hT, GT, K10, YM, S50, XH, TVListener, Listener {
    /**
     * Kind 1 makes f do nothing, and kind 27 sends player events to LiveStreamManager instead of
     * MotorController. Kinds 8, 19, 20 and 22 give toString a fixed name, and any other value
     * takes the default branches.
     */
    public final int kind;

    public DelegatingListener(int kind) {
        this.kind = kind;
    }

    /**
     * If configure or start throws an IOException or RuntimeException, the codec is released
     * before the exception is rethrown. If createCodec itself throws, codec is still null and
     * nothing is released.
     */
    @Override
    public YH c(Ej configuration) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createCodec(configuration);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) configuration.e;
            // Flag 8 only without an output surface on API 35 and later.
            int flags = surface == null && ((cI) configuration.b).h && Sb0.a >= 35 ? 8 : 0;
            codec.configure((MediaFormat) configuration.c, surface, (MediaCrypto) configuration.f, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            return new y30(codec, (K4) configuration.g);
        } catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    /**
     * Always returns -1, whatever the argument.
     */
    @Override
    public long d(Ii ii) {
        return -1L;
    }

    @Override
    public boolean w(xs format) {
        return false;
    }

    @Override
    public void b(gT target) {
    }

    @Override
    public s00 a() {
        // The constant passed here is Long.MIN_VALUE + 1.
        return new f7(-9223372036854775807L);
    }

    /**
     * Only delay is used: xb and scope are ignored, and the start argument to eI.b is fixed at 0.
     */
    @Override
    public jO j(long delay, XB xb, lk scope) {
        return new hO(eI.b(0L, delay));
    }

    @Override
    public int l(xs format) {
        return 1;
    }

    /**
     * Every format throws here, so callers must not ask this instance for a parser.
     */
    @Override
    public U50 e(xs format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public void g(long value) {
    }

    /**
     * For any kind other than 1, the code is mapped to a label, and the label is logged only for
     * codes 6, 7 and 8. For example, code 2 produces "RESULT_ALREADY_INSTALLED" but logs nothing.
     * Code 9 and codes above 11 map to an empty label.
     */
    @Override
    public void f(int code, Serializable obj) {
        switch (this.kind) {
            case 1:
                break;
            default:
                String str;
                switch (code) {
                    case 1:
                        str = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        str = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        str = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        str = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        str = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        str = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    default:
                        str = "";
                        break;
                }
                // obj is cast to Throwable for these three codes, so a non-Throwable value here
                // throws ClassCastException.
                if (code == 6 || code == 7 || code == 8) {
                    Log.e("ProfileInstaller", str, (Throwable) obj);
                }
                break;
        }
    }

    private void onResultIgnored(int code, Serializable obj) {
    }

    /**
     * This callback and the five after it share one rule. Kind 27 forwards the event name and
     * payload to LiveStreamManager.onEvent, and every other kind forwards them to
     * MotorController.onEvent.
     */
    @Override
    public void onPrepared(String str) {
        switch (this.kind) {
            case 27:
                LiveStreamManager.onEvent("onPrepared", str);
                return;
            default:
                MotorController.onEvent("onPrepared", str);
                return;
        }
    }

    @Override
    public void onInfo(String str) {
        switch (this.kind) {
            case 27:
                LiveStreamManager.onEvent("onInfo", str);
                return;
            default:
                MotorController.onEvent("onInfo", str);
                return;
        }
    }

    @Override
    public void onInited(String str) {
        switch (this.kind) {
            case 27:
                LiveStreamManager.onEvent("onInited", str);
                return;
            default:
                MotorController.onEvent("onInited", str);
                return;
        }
    }

    @Override
    public void onStart(String str) {
        switch (this.kind) {
            case 27:
                LiveStreamManager.onEvent("onStart", str);
                return;
            default:
                MotorController.onEvent("onStart", str);
                return;
        }
    }

    @Override
    public void onStop(String str) {
        switch (this.kind) {
            case 27:
                LiveStreamManager.onEvent("onStop", str);
                return;
            default:
                MotorController.onEvent("onStop", str);
                return;
        }
    }

    @Override
    public void onQuit(String str) {
        switch (this.kind) {
            case 27:
                LiveStreamManager.onEvent("onQuit", str);
                return;
            default:
                MotorController.onEvent("onQuit", str);
                return;
        }
    }

    /**
     * Kinds without a fixed name fall back to Object.toString, which gives the class name and hash
     * code.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 8:
                return "RectangleShape";
            case 19:
                return "SharingStarted.Eagerly";
            case 20:
                return "SharingStarted.Lazily";
            case 22:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    /**
     * Returns true if IPV4_PATTERN matches, if the host contains any colon, or if it starts with
     * '['. So "::1" and "[::1]" both pass, and a name like "example.com" passes only if the
     * pattern matches it.
     */
    public static boolean isIpLiteral(String host) {
        gA.U(host, "host");
        return MultiProviderDns.IPV4_PATTERN.matches(host) || StringsKt.contains(host, ':', false) || StringsKt.startsWith(host, "[", false);
    }

    /**
     * The codec name comes from the codec info's a field and also names the trace section.
     * createByCodecName throws IOException when the codec cannot be created.
     */
    public static MediaCodec createCodec(Ej configuration) throws IOException {
        cI codecInfo = (cI) configuration.b;
        String name = codecInfo.a;
        Trace.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return codec;
    }

    // Binary search over newline-separated rules for the one matching the labels from labelIndex on.
    public static final String findMatchingRule(byte[] rules, byte[][] labels, int labelIndex) {
        byte[] wildcardLabel = {(byte) '*'};
        // Requires rules to be bytewise sorted lines, each at least one byte long and each ending
        // in a newline byte (10). The forward scan for lineEnd relies on that final newline.
        int high = rules.length;
        int low = 0;
        while (low < high) {
            // From the midpoint, steps back to the previous newline, or to -1 at the start of the
            // array, so lineStart always lands on the first byte of a whole rule line.
            int mid = (low + high) / 2;
            while (mid > -1 && rules[mid] != 10) {
                mid--;
            }
            int lineStart = mid + 1;
            int offset = 1;
            int lineEnd;
            while (true) {
                lineEnd = lineStart + offset;
                if (rules[lineEnd] == 10) {
                    break;
                }
                offset++;
            }
            int ruleLength = lineEnd - lineStart;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByte = 0;
            int ruleByte = 0;
            int compare;
            while (true) {
                int labelValue;
                // The labels are compared as if joined by dots (byte 46), byte by byte and
                // unsigned, so the labels "co" and "uk" compare as "co.uk".
                if (expectDot) {
                    labelValue = 46;
                    expectDot = false;
                } else {
                    byte labelChar = labels[currentLabel][labelByte];
                    byte[] emptyBytes = Rb0.a;
                    labelValue = labelChar & 0xff;
                }
                byte ruleChar = rules[lineStart + ruleByte];
                byte[] emptyRuleBytes = Rb0.a;
                compare = labelValue - (ruleChar & 0xff);
                if (compare != 0) {
                    break;
                }
                ruleByte++;
                labelByte++;
                if (ruleByte == ruleLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByte) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                expectDot = true;
                // Set to -1 because labelByte is incremented after the dot is compared, which
                // brings it to 0 for the first byte of the next label.
                labelByte = -1;
            }
            // A negative compare means the labels sort before this line, so the search keeps the
            // lower half. A positive compare moves low past this line. On an equal prefix, the
            // remaining lengths decide the direction.
            if (compare >= 0) {
                if (compare > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // Trace for rule "co.uk" with labels "co" and "uk": every byte matches, and
                // ruleByte reaches 5. Both remainders are then 0, so the whole line is returned as
                // a UTF-8 string.
                int ruleRemaining = ruleLength - ruleByte;
                int labelRemaining = labels[currentLabel].length - labelByte;
                int labelCount = labels.length;
                for (int next = currentLabel + 1; next < labelCount; next++) {
                    labelRemaining += labels[next].length;
                }
                if (labelRemaining >= ruleRemaining) {
                    if (labelRemaining <= ruleRemaining) {
                        Charset charset = StandardCharsets.UTF_8;
                        gA.T(charset, "UTF_8");
                        return new String(rules, lineStart, ruleLength, charset);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            high = mid;
        }
        // null means the search closed without any line matching the labels exactly.
        return null;
    }

    /**
     * Takes the part after the index found for f.a, or for f.b if f.a is absent, and tests that
     * part. If neither index is found, the whole bytes are tested, unless g() is non-null and d()
     * is 2, in which case N9.g is tested instead.
     */
    public static final boolean isNotClassFile(QP path) {
        QP root = EW.e;
        path.getClass();
        N9 separator = f.a;
        N9 bytes = path.c;
        int index = N9.k(bytes, separator);
        if (index == -1) {
            index = N9.k(bytes, f.b);
        }
        if (index != -1) {
            bytes = N9.o(bytes, index + 1, 0, 2);
        } else if (path.g() != null && bytes.d() == 2) {
            bytes = N9.g;
        }
        // The suffix test ignores case, so "Foo.CLASS" gives false and "Foo.java" gives true.
        return !StringsKt.endsWith(bytes.q(), ".class", true);
    }

    // Unlinks the listener from the ordered set held in the flow, retrying until the swap succeeds.
    public static final void removeKey(DelegatingListener listener) {
        u40 initialFlow = jV.v;
        u40 flow;
        Object current;
        FQ updated;
        // Each pass re-reads the flow's value and builds the new state from that snapshot. The
        // loop repeats while flow.j(current, updated) returns false.
        do {
            flow = jV.v;
            current = (GQ) flow.getValue();
            updated = (FQ) current;
            vQ map = updated.f;
            ZE links = (ZE) map.get(listener);
            if (links != null) {
                // A null listener hashes to 0.
                int hash = listener != null ? listener.hashCode() : 0;
                D90 root = map.c;
                D90 newRoot = root.v(hash, listener, 0);
                // If the root comes back unchanged, the old map is kept. A null root means the
                // last entry went, so the empty map vQ.f is used; otherwise the size d is reduced
                // by one.
                if (root != newRoot) {
                    if (newRoot == null) {
                        map = vQ.f;
                    } else {
                        map = new vQ(newRoot, map.d - 1);
                    }
                }
                // o1.R marks a missing neighbour. The neighbours are rewired so that the previous
                // entry points forward to next and the next entry points back to previous, and the
                // chain skips the removed key.
                o1 end = o1.R;
                Object previous = links.a;
                boolean hasPrevious = previous != end;
                Object next = links.b;
                if (hasPrevious) {
                    Object entry = map.get(previous);
                    gA.R(entry);
                    ZE previousLinks = (ZE) entry;
                    map = map.a(previous, new ZE(previousLinks.a, next));
                }
                if (next != end) {
                    Object entry = map.get(next);
                    gA.R(entry);
                    ZE nextLinks = (ZE) entry;
                    map = map.a(next, new ZE(previous, nextLinks.b));
                }
                // For entries A, B, C, removing A gives first = B and last = C, and removing C
                // gives last = B.
                Object first = previous != end ? updated.c : next;
                Object last = next != end ? updated.d : previous;
                updated = new FQ(first, last, map);
            }
            // A listener absent from the map leaves updated identical to current, so the method
            // returns without writing.
            if (current == updated) {
                return;
            }
            bm nullMarker = gA.j;
            if (current == null) {
                current = nullMarker;
            }
        } while (!flow.j(current, updated));
    }

    /**
     * Encodes str into a body whose length is the encoded byte count. For example, "é" takes 2
     * bytes in UTF-8.
     */
    public static xW toRequestBody(String str, MediaTypes mediaType) {
        gA.U(str, "<this>");
        Charset charset = Charsets.UTF_8;
        // A null media type gives a body with no type, encoded with the default charset UTF-8.
        if (mediaType != null) {
            Pattern pattern = MediaTypes.c;
            Charset declared = mediaType.a(null);
            // Without a declared charset, "; charset=utf-8" is appended, so "text/plain" becomes
            // "text/plain; charset=utf-8". If reparsing fails, the type is dropped and the bytes
            // stay UTF-8. A declared charset is used as is.
            if (declared == null) {
                String withCharset = mediaType + "; charset=utf-8";
                gA.U(withCharset, "<this>");
                try {
                    mediaType = jJ.j(withCharset);
                } catch (IllegalArgumentException e) {
                    mediaType = null;
                }
            } else {
                charset = declared;
            }
        }
        byte[] bytes = str.getBytes(charset);
        gA.T(bytes, "this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        Rb0.c(bytes.length, 0, length);
        return new xW(mediaType, length, bytes, 0);
    }
}
