/*
 * Static helpers for drawing and geometry, AVC decoder probing, HTTP status line parsing,
 * bitstream reading, pointer event dispatch, trailer launching and the Jetpack Compose search
 * screen, plus a coroutine start helper and two abstract hooks for subclasses. The helpers keep no
 * state in this class. The search screen reads the global account session and keeps its recent
 * searches, callbacks and paged loader in the composer's remembered slots. It composes the
 * recent-searches helper below when the query is short. The Compose functions must be called
 * during composition with a Composer passed as the Marker5 argument.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaCodecInfo;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.fluxoplay.tv.R;
import app.tela.player.player.TrailerActivity;

import com.google.common.math.IntMath;

import java.net.ProtocolException;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.JobSupportKt;

import okhttp3.Protocol;

public abstract class PlaybackUtils {
    /**
     * Draws the outline in color j: rectangles from their bounds, generic outlines as paths, and
     * rounded outlines either as their path or as a round rect.
     */
    public static void drawShape(DrawScope drawScope, Shape shape, long j, StrokeSpanStyle strokeSpanStyle, int i) {
        StyleBase style;
        // Bit 8 of the flags replaces the given style: i = 8 draws with DefaultSpanStyle.DEFAULT
        // even when a stroke style is passed, while i = 0 uses strokeSpanStyle.
        if ((i & 8) != 0) {
            style = DefaultSpanStyle.DEFAULT;
        } else {
            style = strokeSpanStyle;
        }
        if (shape instanceof RectOutline) {
            RectBounds rect = ((RectOutline) shape).rect;
            drawScope.drawRect(j, StringResolverCompose.offset(rect.left, rect.top), TextUnitFactory.size(rect.getWidth(), rect.getHeight()), 1.0f, style, null, 3);
            return;
        }
        // An outline that is none of the three known kinds throws NoWhenBranchMatchedException.
        if (!(shape instanceof RoundedOutline)) {
            if (!(shape instanceof GenericOutline)) {
                throw new NoWhenBranchMatchedException();
            }
            drawScope.drawPath(((GenericOutline) shape).path, j, style);
            return;
        }
        RoundedOutline roundedOutline = (RoundedOutline) shape;
        OutlinePath path = roundedOutline.path;
        // A precomputed path is drawn in preference to the round rect.
        if (path != null) {
            drawScope.drawPath(path, j, style);
            return;
        }
        RoundRectBounds roundRect = roundedOutline.roundRect;
        long offset = StringResolverCompose.offset(roundRect.left, roundRect.top);
        long size = TextUnitFactory.size(roundRect.getWidth(), roundRect.getHeight());
        // Only the top-left corner's x radius is read, and it is used for both axes of every
        // corner.
        float radius = CornerRadii.x(roundRect.topLeftRadius);
        drawScope.drawRoundRect(j, offset, size, StyleBase.cornerRadius(radius, radius), style);
    }

    public static final Rect toAndroidRect(IntBounds bounds) {
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Returns 0 when no AVC decoder reports performance points or the lookup throws
     * DecoderQueryException. It returns 1 when the first decoder with points has none covering the
     * PerformancePointCompat target, and 2 when one covers it. Decoders after the first with a
     * non-empty point list are never consulted, because both outcomes return.
     */
    public static int queryAvcPerformanceLevel(boolean z) {
        try {
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.sampleMimeType = MimeTypeUtils.normalize("video/avc");
            TrackFormat format = new TrackFormat(formatBuilder);
            if (format.sampleMimeType != null) {
                List decoderInfos = CodecLookup.getDecoderInfos(CodecSelectors.DEFAULT, format, z, false);
                for (int i = 0; i < decoderInfos.size(); i++) {
                    CodecInfo codecInfo = (CodecInfo) decoderInfos.get(i);
                    MediaCodecInfo.CodecCapabilities mediaCodecInfo = codecInfo.codecInfo;
                    if (mediaCodecInfo != null && mediaCodecInfo.getVideoCapabilities() != null) {
                        MediaCodecInfo.CodecCapabilities mediaCodecInfo2 = codecInfo.codecInfo;
                        List supportedPerformancePoints = mediaCodecInfo2.getVideoCapabilities().getSupportedPerformancePoints();
                        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                            PerformancePointCompat.prepare();
                            MediaCodecInfo.VideoCapabilities.PerformancePoint target = PerformancePointCompat.createTarget();
                            for (int i2 = 0; i2 < supportedPerformancePoints.size(); i2++) {
                                if (((MediaCodecInfo.VideoCapabilities.PerformancePoint) supportedPerformancePoints.get(i2)).covers(target)) {
                                    return 2;
                                }
                            }
                            return 1;
                        }
                    }
                }
            }
        } catch (DecoderQueryException ignored) {
        }
        return 0;
    }

    /**
     * Each float edge is cast to int, which truncates toward zero: 1.9 becomes 1 and -1.9 becomes
     * -1, not rounded.
     */
    public static final Rect toIntRect(RectBounds rect) {
        return new Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
    }

    /**
     * Parses an HTTP/1.0, HTTP/1.1 or ICY status line into protocol, three-digit code and optional
     * message, treating ICY as HTTP/1.0. Any other prefix, a minor version other than 0 or 1, a
     * missing separator space, a short line or a non-numeric code throws ProtocolException.
     */
    public static StatusLine parseStatusLine(String statusLine) throws ProtocolException {
        Protocol protocol;
        int i;
        Checks.checkNotNullParameter(statusLine, "statusLine");
        if (StringNumbers.startsWith(statusLine, "HTTP/1.", false)) {
            // i is where the code starts: after the 9 characters of "HTTP/1.x " or the 4 of "ICY
            // ".
            i = 9;
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            // Example: "HTTP/1.1 200 OK" has '1' at index 7, giving HTTP_1_1, and a space at index
            // 8.
            int minorVersion = statusLine.charAt(7) - '0';
            if (minorVersion == 0) {
                protocol = Protocol.HTTP_1_0;
            } else {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: " + statusLine);
                }
                protocol = Protocol.HTTP_1_1;
            }
        } else {
            if (!StringNumbers.startsWith(statusLine, "ICY ", false)) {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            protocol = Protocol.HTTP_1_0;
            i = 4;
        }
        // The code is exactly three characters, so a line that ends right after it, such as
        // "HTTP/1.0 404", is accepted with an empty message.
        int codeEnd = i + 3;
        if (statusLine.length() < codeEnd) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        try {
            String codeText = statusLine.substring(i, codeEnd);
            Checks.checkNotNullExpressionValue(codeText, "this as java.lang.String…ing(startIndex, endIndex)");
            int code = Integer.parseInt(codeText);
            String message = "";
            // Tracing "HTTP/1.1 200 OK": codeEnd is 12, index 12 is a space, and the message is
            // the substring from index 13, "OK".
            if (statusLine.length() > codeEnd) {
                if (statusLine.charAt(codeEnd) != ' ') {
                    throw new ProtocolException("Unexpected status line: " + statusLine);
                }
                message = statusLine.substring(i + 4);
                Checks.checkNotNullExpressionValue(message, "this as java.lang.String).substring(startIndex)");
            }
            return new StatusLine(protocol, code, message, 11);
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
    }

    /**
     * Puts f's raw IEEE 754 bits in the upper 32 bits and f2's in the lower 32. The mask is needed
     * because a negative f2 has its int sign bit set and would sign-extend over the upper half: f2
     * = -0.0f has int bits 0x80000000, which widen to 0xFFFFFFFF80000000 without the mask.
     */
    public static final long packFloats(float f, float f2) {
        long j = Float.floatToRawIntBits(f);
        return (Float.floatToRawIntBits(f2) & 4294967295L) | (j << 32);
    }

    /**
     * Advances the reader past a structure chosen by a 2-bit type without keeping any values. Type
     * 0 takes 6 more bits, type 1 a counted list of 7-bit entries, type 2 a counted list of
     * variable entries, and type 3 only its count.
     */
    public static void skipPictureBits(BitReader reader) {
        int type = reader.readBits(2);
        if (type == 0) {
            reader.skipBits(6);
            return;
        }
        // The count is stored minus one; a 5-bit field of 3 gives count 4, and type 1 then skips
        // 28 bits. If too few bits remain, readVariableLengthInt returns -1 and count becomes 0.
        int count = readVariableLengthInt(reader, 5, 8, 16) + 1;
        if (type == 1) {
            reader.skipBits(count * 7);
            return;
        }
        if (type == 2) {
            boolean flag = reader.readBit();
            // The flag sets both field widths and the scale. Set gives 7 and 8 bits with scale 1;
            // clear gives 5 and 6 bits with scale 5, so a 6-bit value of 36 scales to 180.
            int multiplier = flag ? 1 : 5;
            int firstBits = flag ? 7 : 5;
            int secondBits = flag ? 8 : 6;
            for (int i5 = 0; i5 < count; i5++) {
                int value;
                // A leading set bit marks an entry that skips 7 bits and has value 0, so it never
                // reads the extra bits below.
                if (reader.readBit()) {
                    reader.skipBits(7);
                    value = 0;
                } else {
                    if (reader.readBits(2) == 3 && reader.readBits(firstBits) * multiplier != 0) {
                        reader.skipBit();
                    }
                    value = reader.readBits(secondBits) * multiplier;
                    // Values other than 0 and 180 carry one extra bit here.
                    if (value != 0 && value != 180) {
                        reader.skipBit();
                    }
                    reader.skipBit();
                }
                // When this bit is set for a value other than 0 or 180, the index advances an
                // extra step, so that entry uses up two of the counted slots.
                if (value != 0 && value != 180 && reader.readBit()) {
                    i5++;
                }
            }
        }
    }

    /**
     * Skips 3 and 8 fixed bits, reads two presence flags, then skips 5 bits if the first is set
     * and 6 if the second is, consuming 13, 18, 19 or 24 bits in all.
     */
    public static void skipHeaderFields(BitReader reader) {
        reader.skipBits(3);
        reader.skipBits(8);
        boolean first = reader.readBit();
        boolean second = reader.readBit();
        if (first) {
            reader.skipBits(5);
        }
        if (second) {
            reader.skipBits(6);
        }
    }

    /**
     * Returns true only if some annotation whose item is a UrlItem has a range that
     * Ranges.intersects reports as overlapping 0 to the text length; a null list or one with no
     * such item gives false.
     */
    public static final boolean hasUrlAnnotation(AnnotatedText annotatedText) {
        int length = annotatedText.text.length();
        List list = annotatedText.annotations;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                AnnotationRange range = (AnnotationRange) list.get(i);
                if (range.item instanceof UrlItem) {
                    if (Ranges.intersects(0, length, range.start, range.end)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reads made by action are recorded against the node's handle through the owner's snapshot
     * observer, with ObserverCallbacks.ON_CHANGED as the change callback.
     */
    public static final void observeSnapshotChanges(BaseNode baseNode, Action action) {
        ObserverHandle handle = (ObserverHandle) baseNode.observerHandle;
        // The handle is created on first use, stored on the node and reused afterwards; the node
        // must then be an ObserverOwnerNode or the cast throws.
        if (handle == null) {
            handle = new ObserverHandle((ObserverOwnerNode) baseNode);
            baseNode.observerHandle = handle;
        }
        ((HoverView) Checks.requireOwner(baseNode)).getSnapshotObserver().observeReads(handle, ObserverCallbacks.ON_CHANGED, action);
    }

    /**
     * Hands the MotionEvent behind pointerEvent to function1 shifted by minus j and, when z is
     * true, with its action set to 3, the MotionEvent cancel action. Both the location and the
     * action are put back afterwards. Example: with j at (10, 20), a touch at (110, 220) is seen
     * by function1 at (100, 200).
     */
    public static final void dispatchPointerEvent(PointerEventHolder pointerEvent, long j, Function1 function1, boolean z) {
        InternalEvent internal = pointerEvent.internal;
        MotionEvent motionEvent;
        if (internal != null) {
            motionEvent = (MotionEvent) ((InputEvent) internal.input).motionEvent;
        } else {
            motionEvent = null;
        }
        // Events with no MotionEvent behind them are rejected, since the callback takes the
        // platform event itself.
        if (motionEvent == null) {
            throw new IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.");
        }
        // The action is saved first because setAction overwrites it on the shared event.
        int action = motionEvent.getAction();
        if (z) {
            motionEvent.setAction(3);
        }
        motionEvent.offsetLocation(-Offsets.x(j), -Offsets.y(j));
        function1.invoke(motionEvent);
        motionEvent.offsetLocation(Offsets.x(j), Offsets.y(j));
        motionEvent.setAction(action);
    }

    /**
     * Starts TrailerActivity with youtubeId in the "yt" extra, unless the current account's server
     * host is in Constants.BLOCKED_HOSTS. In that case it shows a long toast saying the trailer is
     * unavailable. With no session or no account the check is skipped and the trailer opens.
     */
    public static void openTrailer(Context context, String youtubeId) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(youtubeId, "youtubeId");
        ContentSource session = AccountSession.currentSession;
        Credentials credentials = null;
        if (session != null) {
            credentials = session.getAccount();
        }
        boolean blocked = false;
        String server = credentials != null ? StringUtils.trim(credentials.dns).toString() : null;
        if (server != null) {
            Locale locale = Locale.ROOT;
            String lowerCase = server.toLowerCase(locale);
            Checks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Host part of the server address, without scheme, path and default ports
            blocked = Constants.BLOCKED_HOSTS.contains(StringUtils.removeSuffix(StringUtils.removeSuffix(StringUtils.substringBefore(StringUtils.substringAfter(lowerCase, "://", lowerCase), '/'), ":443"), ":80"));
        }
        if (blocked) {
            Toast.makeText(context, context.getString(R.string.player_trailer_unavailable), 1).show();
        } else {
            context.startActivity(new Intent(context, TrailerActivity.class).putExtra("yt", youtubeId));
        }
    }

    /**
     * Reads a value split into up to three fields of i, i2 and i3 bits. If the first field is all
     * ones, the second is read and added; if that sum equals both maxima added, the third is read
     * and added as well. It returns -1 whenever fewer bits remain than the next field needs.
     */
    public static int readVariableLengthInt(BitReader reader, int i, int i2, int i3) {
        // Widths are capped at 31 so that 1 << width stays a positive int.
        StyleBase.checkArgument(Math.max(Math.max(i, i2), i3) <= 31);
        int i4 = (1 << i) - 1;
        int i5 = (1 << i2) - 1;
        // IntMath.checkedAdd throws ArithmeticException if the two maxima plus 2 to the power i3
        // overflow an int, which bounds the largest possible result; the sum itself is discarded.
        IntMath.checkedAdd(IntMath.checkedAdd(i4, i5), 1 << i3);
        if (reader.bitsLeft() < i) {
            return -1;
        }
        // Example with widths 5, 8 and 16: a first field of 7 returns 7; 31 then 10 returns 41; 31
        // then 255 reaches 286, the sum of both maxima, so 16 more bits are read and added.
        int first = reader.readBits(i);
        if (first != i4) {
            return first;
        }
        if (reader.bitsLeft() < i2) {
            return -1;
        }
        int total = reader.readBits(i2) + first;
        if (total != i4 + i5) {
            return total;
        }
        if (reader.bitsLeft() < i3) {
            return -1;
        }
        return reader.readBits(i3) + total;
    }

    /**
     * Emits one layout node holding the recent-searches title, a spacer and a FlowRow whose items
     * come from RecentSearchesContent built with terms, action and onSearch. A ListRestarter with
     * the same arguments is left on the restart scope so this composable can be re-run by itself.
     */
    public static final void showRecentSearches(List terms, Function1 onSearch, Action action, Marker5 marker5, int i) {
        Composer composer = (Composer) marker5;
        composer.startRestartGroup(307027999);
        // Each argument contributes a changed bit or an unchanged bit, ORed with the caller's
        // flags i. Example from showSearchScreen: i = 384 with both arguments unchanged gives 402,
        // and 402 & 147 = 146, so the body is skipped when the composer allows it.
        int changedFlags = (composer.changedInstance(terms) ? 4 : 2) | i | (composer.changedInstance(onSearch) ? 32 : 16);
        if ((changedFlags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier paddedModifier = androidx.compose.foundation.layout.a.k(modifierCompanion, 48, 16);
            RowMeasurePolicy measurePolicy = RowLayoutFactory.measurePolicy(Arrangement.TOP, PlayerHelper.NEGATIVE_FRACTION, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier modifier = ModifierMaterializer.materialize(composer, paddedModifier);
            ComposeCompanion.COMPANION.getClass();
            Hf constructor = ComposeNodeFactories.CONSTRUCTOR;
            composer.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node is reused
            // and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            JsonHelpers.set(measurePolicy, composer, ComposeNodeFactories.SET_MEASURE_POLICY);
            JsonHelpers.set(localMap, composer, ComposeNodeFactories.SET_LOCAL_MAP);
            ComposeSetter setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current compound key hash.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                StringBuilders.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            JsonHelpers.set(modifier, composer, ComposeNodeFactories.SET_MODIFIER);
            TextComposable.Text(StringResolverCompose.stringResource(R.string.ui_recent_searches, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleLarge, composer, 0, 0, 65534);
            SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.a.h(modifierCompanion, 12));
            FlowRowComposable.FlowRow(null, new Spacing(10), new Spacing(10), 0, 0, null, ArraysUtil.composableLambda(758056548, new RecentSearchesContent(terms, action, onSearch), composer), composer, 1573296);
            composer.end(true);
        }
        // A restarter is attached only when endRestartGroup returns a scope.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListRestarter(terms, onSearch, action, i, 3);
        }
    }

    /**
     * Emits a layout node with the term as title text and a LazyRow whose content lambda is
     * onSearch, with its list state, padding and item spacing.
     */
    public static final void showSearchTerm(String str, Function1 onSearch, Marker5 marker5, int i) {
        Composer composer = (Composer) marker5;
        composer.startRestartGroup(-635571288);
        // Example: unchanged str and onSearch with i = 0 give 2 | 16 = 18, which matches under
        // mask 19 and allows a skip; a changed str sets 4 and forces the body to run.
        int changedFlags = i | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(onSearch) ? 32 : 16);
        if ((changedFlags & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            RowMeasurePolicy measurePolicy = RowLayoutFactory.measurePolicy(Arrangement.TOP, PlayerHelper.NEGATIVE_FRACTION, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier modifier = ModifierMaterializer.materialize(composer, modifierCompanion);
            ComposeCompanion.COMPANION.getClass();
            Hf constructor = ComposeNodeFactories.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            JsonHelpers.set(measurePolicy, composer, ComposeNodeFactories.SET_MEASURE_POLICY);
            JsonHelpers.set(localMap, composer, ComposeNodeFactories.SET_LOCAL_MAP);
            ComposeSetter setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                StringBuilders.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            JsonHelpers.set(modifier, composer, ComposeNodeFactories.SET_MODIFIER);
            TextStyle textStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleLarge;
            // (changedFlags & 14) forwards str's change bits to Text, since the string is passed
            // straight through.
            TextComposable.Text(str, androidx.compose.foundation.layout.a.m(modifierCompanion, 48, 0.0f, 0.0f, 6, 6), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, (changedFlags & 14) | 48, 0, 65532);
            // Shifting left by 21 and masking with 234881024 moves bits 4 to 6, which hold
            // onSearch's change state, to bits 25 to 27 of the flags given to LazyRow.
            ResultUtils.LazyRow(null, ListStates.remember(0, composer, 3), new PaddingInsets(48, 12, 48, 12), new Spacing(18), null, null, false, onSearch, composer, ((changedFlags << 21) & 234881024) | 24960, 233);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TermRestarter(str, onSearch, i, 1);
        }
    }

    /**
     * Builds the search screen for the text held in vm.username$delegate: a focus button, a hint,
     * then either recent searches or paged results for that text. With no current session it ends
     * its restart group and returns without drawing anything.
     */
    public static final void showSearchScreen(AccountViewModel vm, Marker5 marker5, int i) {
        Checks.checkNotNullParameter(vm, "vm");
        Composer composer = (Composer) marker5;
        composer.startRestartGroup(-1239478826);
        int changedFlags = (composer.changedInstance(vm) ? 4 : 2) | i;
        // Example: i = 0 with an unchanged vm gives 2, which matches under mask 3, so the body may
        // be skipped.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ContentSource session = AccountSession.currentSession;
            // In this early return the restarter built with 11 is attached instead of the one
            // built with 12 at the end.
            if (session == null) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ScreenRestarter(vm, i, 11);
                    return;
                }
                return;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            String value = (String) vm.username$delegate.getValue();
            composer.startReplaceGroup(1582546902);
            Object recentValue = composer.rememberedValue();
            Base64Codec base64Codec = ComposerDefaults.EMPTY;
            // ComposerDefaults.EMPTY marks an empty slot, so recent searches are loaded from
            // AppSettings only when the slot is first filled and then kept in the remembered
            // MutableState.
            if (recentValue == base64Codec) {
                AppSettings appSettings = AppSettings.INSTANCE;
                Object newState = JsonHelpers.mutableStateOf(AppSettings.loadRecentSearches(), AccountSession.STRUCTURAL_EQUALITY);
                composer.updateRememberedValue(newState);
                recentValue = newState;
            }
            final MutableState mutableState = (MutableState) recentValue;
            composer.end(false);
            composer.startReplaceGroup(1582549170);
            // The button action is rebuilt only when the context, the text or vm changes;
            // otherwise the same instance is reused.
            boolean actionChanged = composer.changedInstance(context) | composer.changed(value) | composer.changedInstance(vm);
            Object actionValue = composer.rememberedValue();
            if (actionChanged || actionValue == base64Codec) {
                actionValue = new BaseViews(context, value, vm, mutableState);
                composer.updateRememberedValue(actionValue);
            }
            final Action action = (Action) actionValue;
            composer.end(false);
            // The effect is keyed on Unit, so rememberEffect1 receives the same key on every
            // recomposition.
            final UnitObject unitObject = UnitObject.INSTANCE;
            composer.startReplaceGroup(1582557227);
            // The effect's block is rebuilt when vm or action changes.
            boolean effectChanged = composer.changedInstance(vm) | composer.changed(action);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == base64Codec) {
                effectValue = new SearchEffect(vm, action, null);
                composer.updateRememberedValue(effectValue);
            }
            BinaryOperation binaryOperation = (BinaryOperation) effectValue;
            composer.end(false);
            AppUtils.rememberEffect1(unitObject, composer, binaryOperation);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            FillElement fillElement = androidx.compose.foundation.layout.a.c;
            RowMeasurePolicy columnPolicy = RowLayoutFactory.measurePolicy(Arrangement.TOP, PlayerHelper.NEGATIVE_FRACTION, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, fillElement);
            ComposeCompanion.COMPANION.getClass();
            Hf constructor = ComposeNodeFactories.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            JsonHelpers.set(columnPolicy, composer, ComposeNodeFactories.SET_MEASURE_POLICY);
            JsonHelpers.set(localMap, composer, ComposeNodeFactories.SET_LOCAL_MAP);
            ComposeSetter setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                StringBuilders.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            JsonHelpers.set(columnModifier, composer, ComposeNodeFactories.SET_MODIFIER);
            composer.startReplaceGroup(1345247055);
            Modifier rowModifier = androidx.compose.foundation.layout.a.k(new ZIndexElement(), 48, 8);
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangement.START, PlayerHelper.ZERO_BIAS, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = composer.currentLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            JsonHelpers.set(rowPolicy, composer, ComposeNodeFactories.SET_MEASURE_POLICY);
            JsonHelpers.set(rowLocalMap, composer, ComposeNodeFactories.SET_LOCAL_MAP);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                StringBuilders.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            JsonHelpers.set(rowMaterialized, composer, ComposeNodeFactories.SET_MODIFIER);
            UiComponents.ScaledFocusButton(action, androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.p(modifierCompanion, 600), 60), ShapeFactory.createRoundedShape(Palette.cornerRadius), 1.02f, Palette.focusedBackground, Palette.focusedContent, 0.0f, false, null, null, ArraysUtil.composableLambda(-773384678, new FocusSurfaceContent3(value, 1), composer), composer, 3120, 960);
            SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.a.p(modifierCompanion, 20));
            TextComposable.Text(StringResolverCompose.stringResource(R.string.ui_ok_to_type, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium, composer, 0, 0, 65534);
            composer.end(true);
            composer.startReplaceGroup(1983095544);
            // Text shorter than two characters shows the minimum-length message when there are no
            // recent searches, or the recent searches otherwise; longer text starts a paged
            // search.
            if (value.length() < 2) {
                if (((List) mutableState.getValue()).isEmpty()) {
                    composer.startReplaceGroup(1983097074);
                    UiComponents.ShowMessage(StringResolverCompose.stringResource(R.string.ui_search_min, composer), null, composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1983099383);
                    List list = (List) mutableState.getValue();
                    composer.startReplaceGroup(1983100339);
                    boolean selectChanged = composer.changedInstance(vm);
                    Object selectValue = composer.rememberedValue();
                    if (selectChanged || selectValue == base64Codec) {
                        // Choosing a recent term goes through RecentSearchSelection with vm and
                        // the recent-searches state. The clear action is created only once,
                        // because it depends on nothing but that state.
                        selectValue = new RecentSearchSelection(vm, mutableState, 0);
                        composer.updateRememberedValue(selectValue);
                    }
                    Function1 onSelect = (Function1) selectValue;
                    Object clearValue = Formatting.nextRememberedValue(composer, false, 1983105272);
                    if (clearValue == base64Codec) {
                        clearValue = new MutableStateAction(mutableState, 9);
                        composer.updateRememberedValue(clearValue);
                    }
                    Action onClear = (Action) clearValue;
                    composer.end(false);
                    showRecentSearches(list, onSelect, onClear, composer, 384);
                    composer.end(false);
                }
                // These two ends close the group opened before the length test and the group
                // opened before the row; the search branch closes the same groups at its first end
                // below and after the results box.
                composer.end(false);
                composer.end(false);
            } else {
                composer.end(false);
                Object[] keys = {"search", value};
                composer.startReplaceGroup(1983112094);
                // The page loader is rebuilt when vm, the session or the text changes.
                boolean loaderChanged = composer.changedInstance(vm) | composer.changedInstance(session) | composer.changed(value);
                Object loaderValue = composer.rememberedValue();
                if (loaderChanged || loaderValue == base64Codec) {
                    loaderValue = new SearchPageLoader(value, vm, session, null);
                    composer.updateRememberedValue(loaderValue);
                }
                Function1 loader = (Function1) loaderValue;
                composer.end(false);
                PagedState pagedState = AppUtils.rememberPagedFlow(keys, loader, composer);
                Modifier boxModifier = ArraysUtil.containerModifier(fillElement);
                MeasurePolicy boxPolicy = Surface2.boxMeasurePolicy(PlayerHelper.BOTTOM_LEFT, false);
                int boxKeyHash = composer.compoundKeyHash;
                CompositionLocalMap boxLocalMap = composer.currentLocalMap();
                Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                JsonHelpers.set(boxPolicy, composer, ComposeNodeFactories.SET_MEASURE_POLICY);
                JsonHelpers.set(boxLocalMap, composer, ComposeNodeFactories.SET_LOCAL_MAP);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    StringBuilders.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                JsonHelpers.set(boxMaterialized, composer, ComposeNodeFactories.SET_MODIFIER);
                // Loading shows a spinner, and Failure shows its message with the retry action.
                // Loaded shows an error, an empty message or the result list. Any other status
                // throws after closing its group, keeping starts and ends matched.
                LoadState status = pagedState.status;
                if (status instanceof Loading) {
                    composer.startReplaceGroup(954507786);
                    UiComponents.ProgressSpinner(null, composer, 0);
                    composer.end(false);
                } else if (status instanceof Failure) {
                    composer.startReplaceGroup(954509155);
                    UiComponents.ErrorView(((Failure) status).message, pagedState.retry, null, composer, 0);
                    composer.end(false);
                } else if (status instanceof Loaded) {
                    composer.startReplaceGroup(-474805295);
                    SearchResults result = (SearchResults) ((Loaded) status).value;
                    // A Loaded value can still be a failed search, shown with the search-failed
                    // text and the same retry action.
                    if (result.failed) {
                        composer.startReplaceGroup(954514627);
                        UiComponents.ErrorView(StringResolverCompose.stringResource(R.string.ui_search_failed, composer), pagedState.retry, null, composer, 0);
                        composer.end(false);
                    } else if (result.live.isEmpty() && result.movies.isEmpty() && result.series.isEmpty()) {
                        composer.startReplaceGroup(954520668);
                        UiComponents.ShowMessage(StringResolverCompose.stringResourceFormatted(R.string.ui_search_nothing, new Object[]{value}, composer), null, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-474435589);
                        ListState listState = ListStates.remember(0, composer, 3);
                        PaddingInsets contentPadding = androidx.compose.foundation.layout.a.b(8, 0.0f, 48, 5);
                        Spacing spacing = new Spacing(22);
                        composer.startReplaceGroup(954537150);
                        // The list content is rebuilt when the results, context, text or vm
                        // change.
                        boolean contentChanged = composer.changedInstance(result) | composer.changedInstance(context) | composer.changed(value) | composer.changedInstance(vm);
                        Object contentValue = composer.rememberedValue();
                        if (contentChanged || contentValue == base64Codec) {
                            SearchResultsList resultsList = new SearchResultsList(result, context, value, vm, 3);
                            composer.updateRememberedValue(resultsList);
                            contentValue = resultsList;
                        }
                        Function1 content = (Function1) contentValue;
                        composer.end(false);
                        ResultUtils.LazyColumn(fillElement, listState, contentPadding, spacing, null, null, false, content, composer, 24966);
                        composer.end(false);
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(954509676);
                    composer.end(false);
                    throw new NoWhenBranchMatchedException();
                }
                composer.end(true);
                composer.end(false);
            }
            composer.end(true);
        }
        RecomposeScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new ScreenRestarter(vm, i, 12);
        }
    }

    /**
     * Gets the holder from rememberSaveable with no inputs and SaveableStateHolder.SAVER, then on
     * every call sets its validator from SaveableLocals.LOCAL_REGISTRY, so a change of registry
     * reaches the existing holder.
     */
    public static final SaveableStateHolder rememberSaveableStateHolder(Marker5 marker5) {
        Composer composer = (Composer) marker5;
        composer.startReplaceGroup(-796080049);
        SaveableStateHolder holder = (SaveableStateHolder) SaveableUtils.rememberSaveable(new Object[0], SaveableStateHolder.SAVER, CompositionLocalDefault.MapHolderDefault, composer, 3072, 4);
        holder.validator = (KeyValidator) composer.consume(SaveableLocals.LOCAL_REGISTRY);
        composer.end(false);
        return holder;
    }

    /**
     * Adds a shadow layer only when f is positive or z is true; f = 0 with z false returns the
     * modifier itself. The shape, z, j and j2 are passed to ShadowGraphicsLayerElement unchanged.
     */
    public static final Modifier shadow(Modifier modifier, float f, EventScheduler shape, boolean z, long j, long j2) {
        if (Float.compare(f, 0) <= 0 && !z) {
            return modifier;
        }
        return modifier.then(new ShadowGraphicsLayerElement(f, shape, z, j, j2));
    }

    /**
     * Calls block with receiver and with coroutine as its second argument, and completes the
     * coroutine straight away when block does not suspend. An exception from block is wrapped as a
     * FailedResult and takes the same completion path. It returns COROUTINE_SUSPENDED if block
     * suspended or children are still running. A failed completion throws its cause; otherwise the
     * unboxed final state is returned.
     */
    public static final Object runSuspendingBlock(AbstractCoroutine coroutine, AbstractCoroutine receiver, BinaryOperation block) {
        Object result;
        try {
            AppUtils.checkFunctionArity(2, block);
            result = block.invoke(receiver, coroutine);
        } catch (Throwable th) {
            result = new FailedResult(false, th);
        }
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != obj) {
            // The returned state tells whether the job must wait for children or what its final
            // state is.
            Object state = coroutine.makeCompletingOnce$kotlinx_coroutines_core(result);
            if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                if (state instanceof FailedResult) {
                    throw rethrowUnchecked(((FailedResult) state).cause);
                }
                obj = JobSupportKt.unboxState(state);
            }
        }
        return obj;
    }

    public abstract void prepare();

    public abstract void release();

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // T is erased, so the cast does nothing at run time and any Throwable, checked or not,
        // propagates as is; the RuntimeException return type only lets callers write throw in
        // front of the call.
        throw (T) th;
    }
}
