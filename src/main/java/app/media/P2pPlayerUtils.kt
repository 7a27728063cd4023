/*
 * Collects helpers for a P2P playback path. P2pPlayerUtils implements several player and codec
 * interfaces with fixed answers, passes codec queries straight to MediaCodecList, rate-limits a
 * cache-directory size check through shared CacheProbe state, and logs in to build a P2pSession.
 * openStream runs the login, then builds a ContentRepository and StreamRepository from the session
 * and registers auth before wrapping everything with parseAccount. The top-level functions cover
 * splitting and joining query strings, percent encoding and decoding over okio buffers,
 * length-prefixed protocol lists, typeface selection, account parsing and the ongoing notification
 * for KeepAliveService.
 */
package app.media

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Typeface
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build
import android.os.SystemClock
import app.media.PlaybackSupport.createPlaybackChannel
import app.media.PlaybackSupport.findPlaybackChannel
import app.media.PlaybackSupport.hideBadge
import app.media.PlaybackSupport.newPlaybackBuilder
import app.media.PlaybackSupport.noop
import app.tela.player.p2p.KeepAliveService
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import java.io.EOFException
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import okhttp3.Protocol as HttpProtocol
import okio.Buffer as SegmentBuffer
import okio.Path as PortScanner

class P2pPlayerUtils(val mode: Int) : CodecSource, CodecInfoSource, CodecSelector, SampleQueue, Shell, ChangeListener {
    override fun next() = false
    override fun isSeekable(): Boolean { return false }
    /**
     * Returns true only for the exact pair of secure-playback feature and video/avc MIME type; the
     * capabilities argument is not consulted.
     */
    override fun supportsSecureAvc(feature: String, mimeType: String, info: MediaCodecInfo.CodecCapabilities): Boolean {
        return feature == "secure-playback" && mimeType == "video/avc"
    }
    override fun isFormatSupported(name: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean { return false }
    override fun getCodecInfo(index: Int) = MediaCodecList.getCodecInfoAt(index)
    /**
     * Both getters throw NoSuchElementException unconditionally, so callers must not reach them on
     * this implementation.
     */
    override fun getLong(): Long { throw NoSuchElementException() }
    override fun getPosition(): Long { throw NoSuchElementException() }
    override fun setListener(positions: PositionMap) = Unit
    override fun getCodecCount() = MediaCodecList.getCodecCount()
    /**
     * Both arguments are ignored, and every call returns a new ArrayReader.
     */
    override fun createBuffer(segmentSize: Int, flags: Int): Encoder  {
        return ArrayReader()
    }
    override fun isCacheNotFull(): Boolean{
        // The check and the reset run under CacheProbe.lock, so concurrent callers share one
        // counter and one cached answer.
        synchronized(CacheProbe.lock) {
            // Re-list the cache directory every 30 calls or every 30 seconds
            if (CacheProbe.count++ >= 30 || SystemClock.uptimeMillis() > CacheProbe.lastCheck + 30 * 1000) {
                CacheProbe.count = 0
                CacheProbe.lastCheck = SystemClock.uptimeMillis()
                val files = CacheProbe.dir.list()
                // A null listing is treated as zero entries, so an unreadable directory counts as
                // not full. The limit is fewer than 800 entries.
                CacheProbe.notFull = (files ?: emptyArray()).size < 800
            }
            return CacheProbe.notFull
        }
    }
    /**
     * A side that is missing or is not a SizedArtwork counts as Int.MAX_VALUE, so it passes. Both
     * sides must exceed 100 for the result to be true.
     */
    override fun isBothLarge(th: ArtworkCache): Boolean{
        return ((th.primary as? SizedArtwork)?.size ?: Int.MAX_VALUE) > 100 &&
                ((th.secondary as? SizedArtwork)?.size ?: Int.MAX_VALUE) > 100
    }

    /**
     * Only mode 20 gives 16. The no-arg constructor (mode 16) and the HoverView constructor (mode
     * 27) both get 8.
     */
    fun getBufferSize() = when(mode){
        20 -> 16
        else -> 8
    }

    constructor() : this(16) {
        ImmutableMap.of<Any, Any>()
        ImmutableList.of<Any>()
    }
    constructor(view: HoverView) : this(27)
    override fun release() {
    }

    companion object {
        /**
         * A null URL returns false before the top-level prefix check runs.
         */
        @JvmStatic fun isP2pUrl(url: String?) = url != null && app.media.isP2pUrl(url)

        @JvmStatic fun isP2pUrl(credentials: Credentials?) = isP2pSource(credentials)

        @JvmStatic fun createKeepAliveNotification(service: KeepAliveService) = app.media.createKeepAliveNotification(service)

        /** Logs in to the P2P service with the user and password. */
        suspend fun login(user: String, password: String) = P2pPlayerUtils().openStream(user, password)
    }

    /**
     * Any failure in the steps after login propagates to the caller. A null session or info fails
     * with a NullPointerException from the !! operators.
     */
    suspend fun openStream(server: String, mac: String): P2pSession {
        val login = try {
            AuthRepository().login(StreamRepository.httpClient.value, server.trim(), mac)
        } catch (e: AuthException) {
            // Status 201 and 301–304 become TargetConflictException; any other AuthException is
            // rethrown unchanged.
            throw if (e.code in 301..304 || e.code == 201) TargetConflictException(e.message ?: "") else e
        }
        val session = login.session!!
        val config = Credentials("p2p://p2elite", "P2P", session.token, mac)
        val content = ContentRepository(session.clientHolder.base, session.token, session.service)
        val repository = StreamRepository(config, content)
        // This registers the session token and mac with the same ContentRepository instance that
        // was passed into the new StreamRepository.
        StreamRepository.configureAuth(content, session.token, mac)
        return P2pSession(repository, parseAccount(login.info!!))
    }

}

/**
 * Maps a value through a piecewise-linear table, using its magnitude and restoring its sign
 * afterwards. keys must be sorted ascending (binarySearch) and non-empty, and values must be at
 * least as long. With keys [1,2,4] and values [10,20,40]: -3 falls between 2 and 4, so the
 * fraction is 0.5 and the result is -30; 5 extrapolates as 5*(40/4)=50; 0.5 interpolates from an
 * implicit (0,0) point to 5.
 */
internal fun Float.interpolate(keys: FloatArray, values: FloatArray): Float {
    val magnitude = abs(this)
    val sign = this.sign

    val idx = keys.binarySearch(magnitude)
    if (idx >= 0) {
        return sign * values[idx]
    } else {
        val insertionPoint = -(idx + 1)
        // The insertion point is past the last key, so the value is extrapolated along the line
        // through the origin and the last point. Multiplying by this, which is already signed,
        // keeps the sign.
        if (insertionPoint - 1 >= keys.size - 1) {
            val lastKey = keys[keys.size - 1]
            return if (lastKey == 0f) {
                0f // Avoids NaN division
            } else {
                this * (values[keys.size - 1] / lastKey)
            }
        } else {
            val prevKey: Float
            val nextKey: Float
            val prevValue: Float
            val nextValue: Float

            if (insertionPoint - 1 != -1) {
                prevKey = keys[insertionPoint - 1]
                nextKey = keys[insertionPoint]
                prevValue = values[insertionPoint - 1]
                nextValue = values[insertionPoint]
            } else {
                // Below the first key, the segment starts from an implicit (0,0) point.
                prevKey = 0f
                nextKey = keys[0]
                prevValue = 0f
                nextValue = values[0]
            }

            val range = nextKey - prevKey
            // Duplicate keys give a zero range. The fraction is then forced to 0 so no division by
            // zero occurs.
            val fraction = if (range == 0f) 0f else (magnitude - prevKey) / range
            val clampedFraction = max(0f, min(1f, fraction))

            val interpolatedMagnitude = prevValue + clampedFraction * (nextValue - prevValue)
            return sign * interpolatedMagnitude
        }
    }
}

fun isDalvik() = "Dalvik" == System.getProperty("java.vm.name")

fun createKeepAliveNotification(service: KeepAliveService): Notification {
    val mainHandler = KeepAliveService.mainHandler
    val nm = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val builder: Notification.Builder
    // Notification channels exist from API 26 on. The channel is created only when
    // findPlaybackChannel finds none, so repeated calls reuse it.
    if (Build.VERSION.SDK_INT >= 26) {
        if (findPlaybackChannel(nm) == null) {
            noop()
            val channel = createPlaybackChannel()
            hideBadge(channel)
            nm.createNotificationChannel(channel)
        }
        builder = newPlaybackBuilder(service)
    } else {
        builder = Notification.Builder(service)
    }
    return builder
        .setContentTitle("FluxoPlay")
        .setContentText("Conexão P2P ativa")
        .setSmallIcon(android.R.drawable.ic_media_play)
        .setOngoing(true)
        .build()
}

/**
 * Returns a flat list of alternating name and value, with no decoding. "a=1&b" gives [a, 1, b,
 * null], "" gives ["", null], and a trailing '&' adds a final ["", null] pair.
 */
fun parseQueryPairs(s: String): ArrayList<String?> {
    val result = ArrayList<String?>()
    var pos = 0
    while (pos <= s.length) {
        var end = s.indexOf('&', pos)
        if (end == -1) end = s.length
        val eq = s.indexOf('=', pos)
        // An '=' found past the next '&' belongs to a later pair, so the current pair is treated
        // as a name with no value.
        if (eq == -1 || eq > end) {
            result.add(s.substring(pos, end))
            result.add(null)
        } else {
            result.add(s.substring(pos, eq))
            result.add(s.substring(eq + 1, end))
        }
        pos = end + 1
    }
    return result
}

/**
 * Decodes %XX escapes, and '+' as space when plusIsSpace is set, over [startIndex, endIndex).
 * Decoded bytes are collected in a buffer, so a multi-byte UTF-8 character spread over several
 * escapes is read back as one character.
 */
fun String.percentDecode(
    startIndex: Int = 0,
    endIndex: Int = length,
    plusIsSpace: Boolean = false
): String {
    for (i in startIndex until endIndex) {
        val c = this[i]
        if (c != '%' && (c != '+' || !plusIsSpace)) {
            continue
        }
        // Slow path: the character at i requires decoding!
        val out = SegmentBuffer()
        out.writeUtf8(this, startIndex, i)
        var pos = i
        while (pos < endIndex) {
            val codePoint = codePointAt(pos)
            // A '%' without two hex digits after it inside the range, or with an invalid digit,
            // falls through and is copied literally.
            if (codePoint == '%'.code && pos + 2 < endIndex) {
                val high = this[pos + 1].parseHexDigit()
                val low = this[pos + 2].parseHexDigit()
                if (high != -1 && low != -1) {
                    out.writeByte((high shl 4) + low)
                    // charCount of '%' is 1, so this skips the three characters of the escape, as
                    // in "a%20b" becoming "a b".
                    pos += 2 + Character.charCount(codePoint)
                    continue
                }
            } else if (codePoint == '+'.code && plusIsSpace) {
                out.writeByte(' '.code)
                pos++
                continue
            }
            out.writeUtf8CodePoint(codePoint)
            pos += Character.charCount(codePoint)
        }
        return out.readString(out.size, Charsets.UTF_8)
    }
    // Fast path: no characters in [startIndex..endIndex) required decoding.
    return substring(startIndex, endIndex)
}

/**
 * Percent-encodes [startIndex, endIndex). It encodes control characters, DEL, non-ASCII unless
 * unicodeAllowed, anything in encodeSet, '%' unless alreadyEncoded (in strict mode, only a '%'
 * that does not start a valid escape is kept) and '+' when plusIsSpace. The test here and the keep
 * test in the slow path are complements and must be changed together.
 */
fun String.percentEncode(
    startIndex: Int = 0,
    endIndex: Int = length,
    encodeSet: String,
    alreadyEncoded: Boolean = false,
    strict: Boolean = false,
    plusIsSpace: Boolean = false,
    unicodeAllowed: Boolean = false
): String {
    var i = startIndex
    while (i < endIndex) {
        val codePoint = codePointAt(i)
        if (codePoint < 0x20 || codePoint == 0x7f ||
            codePoint >= 0x80 && !unicodeAllowed ||
            codePoint.toChar() in encodeSet ||
            codePoint == '%'.code && (!alreadyEncoded || strict && !isPercentEncodedAt(i, endIndex, this)) ||
            codePoint == '+'.code && plusIsSpace) {
            // Slow path: the character at i requires encoding!
            val out = SegmentBuffer()
            out.writeUtf8(this, startIndex, i)
            // The buffer is created lazily on the first character that needs escaping and is
            // emptied by each drain loop, so it is reused for later characters.
            var encodedChars: SegmentBuffer? = null
            while (i < endIndex) {
                val current = codePointAt(i)
                // Already-encoded input drops tabs, line feeds, form feeds and carriage returns
                if (!alreadyEncoded || current != '\t'.code && current != '\n'.code &&
                    current != '\u000c'.code && current != '\r'.code) {
                    if (current == '+'.code && plusIsSpace) {
                        out.writeUtf8(if (alreadyEncoded) "+" else "%2B")
                    } else if (current >= 0x20 && current != 0x7f &&
                        (current < 0x80 || unicodeAllowed) &&
                        current.toChar() !in encodeSet &&
                        (current != '%'.code || alreadyEncoded && (!strict || isPercentEncodedAt(i, endIndex, this)))) {
                        out.writeUtf8CodePoint(current)
                    } else {
                        val utf8 = encodedChars ?: SegmentBuffer().also { encodedChars = it }
                        utf8.writeUtf8CodePoint(current)
                        // Each UTF-8 byte becomes '%' followed by two HEX_DIGITS entries for its
                        // high and low nibble. Byte 0x20, for example, uses HEX_DIGITS[2] and
                        // HEX_DIGITS[0].
                        while (!utf8.exhausted()) {
                            val b = utf8.readByte().toInt()
                            out.writeByte('%'.code)
                            out.writeByte(HEX_DIGITS[((b and 0xff) shr 4) and 0xf].code)
                            out.writeByte(HEX_DIGITS[b and 0xf].code)
                        }
                    }
                }
                i += Character.charCount(current)
            }
            return out.readString(out.size, Charsets.UTF_8)
        }
        i += Character.charCount(codePoint)
    }
    // Fast path: no characters in [startIndex..endIndex) required encoding.
    return substring(startIndex, endIndex)
}

/**
 * Writes each protocol name prefixed by a single length byte, the ALPN wire layout. HTTP_1_0 is
 * left out by protocolNames.
 */
@Throws(EOFException::class)
fun encodeProtocols(protocols: List<HttpProtocol>): ByteArray {
    val out = SegmentBuffer()
    for (protocol in protocolNames(protocols)) {
        out.writeByte(protocol.length)
        out.writeUtf8(protocol)
    }
    return out.readByteArray(out.size)
}

/**
 * Returns Typeface.DEFAULT only for style 0 with NORMAL weight and no family name. Otherwise it
 * applies weight.weight to the family, or to the default, and makes it italic only when style is
 * 1.
 */
internal fun createTypeface(familyName: String?, weight: TypefaceWeight, style: Int): Typeface {
    return when {
        style == 0 && weight == TypefaceWeight.NORMAL &&
                (familyName == null || familyName.isEmpty()) -> Typeface.DEFAULT
        else -> {
            val base = when (familyName) {
                null -> Typeface.DEFAULT
                else -> Typeface.create(familyName, 0)
            }
            Typeface.create(base, weight.weight, style == 1)
        }
    }
}

/**
 * endTime needs at least 19 characters. The character at index 10 chooses between the
 * space-separated and 'T'-separated pattern, and the first 19 characters are parsed as UTC and
 * turned into epoch seconds. A short, null or unparsable value leaves timestamp null. Only status
 * 1 maps to "Active".
 */
fun parseAccount(mc: UserInfo): AccountInfo {
    val timestamp = mc.endTime?.takeIf { it.length >= 19 }
        ?.let { raw ->
            runCatching {
                SimpleDateFormat(
                    if (raw[10] == ' ') "yyyy-MM-dd HH:mm:ss" else "yyyy-MM-dd'T'HH:mm:ss",
                    Locale.US
                ).apply { timeZone = TimeZone.getTimeZone("UTC") }
                    .parse(raw.take(19))!!.time / 1000
            }.getOrNull()
        }

    return AccountInfo(
        mc.name,
        if (mc.status == 1) "Active" else "Inactive",
        timestamp,
        false,
        null,
        null,
        null
    )
}
fun resolveTypeface(
    familyName: String?,
    weight: TypefaceWeight,
    style: Int
): Typeface {
    // Same plain-default shortcut as createTypeface. In the other cases, an empty family name
    // falls back to defaultFromStyle with the combined style bits.
    if (style == 0 && weight == TypefaceWeight.NORMAL &&
        (familyName == null || familyName.isEmpty())
    ) return Typeface.DEFAULT

    val bits = style.toStyleBitmask(weight)
    return if (familyName == null || familyName.isEmpty()) Typeface.defaultFromStyle(bits) else Typeface.create(
        familyName, bits
    )
}
internal fun File.toPortScanner(): PortScanner {
    val absolutePath = this.toString()
    return absolutePath.parseURL()
}
fun isP2pSource(credentials: Credentials?): Boolean {
    return credentials != null && credentials.dns.startsWith("p2p://")
}
fun isP2pUrl(url: String): Boolean {
    return url.startsWith("p2p-live:") || url.startsWith("p2p-vod:") || url.startsWith("p2p-ep:")
}
internal fun String.parseURL(): PortScanner {
    val buffer = SegmentBuffer()
    buffer.writeUtf8(this)
    return HttpHeader.fromBuffer(buffer, false)
}
/**
 * Joins the pairs built by parseQueryPairs, so the list size must be even. A null value writes the
 * name without '=', so [a, 1, b, null] becomes "a=1&b".
 */
fun ArrayList<String?>.appendQuery(out: StringBuilder) {
    for (i in 0 until size step 2) {
        val name = this[i]
        val value = this[i + 1]
        if (i > 0) out.append('&')
        out.append(name)
        if (value != null) {
            out.append('=')
            out.append(value)
        }
    }
}
fun protocolNames(protocols: List<HttpProtocol>): List<String> = protocols.filterNot { protocol ->  protocol == HttpProtocol.HTTP_1_0 }.map { it.toString() }

/**
 * Requires '%' plus two hex digits that end before endIndex, so an escape ending exactly at
 * endIndex is not recognised.
 */
fun isPercentEncodedAt(i: Int, endIndex: Int, str: String) = i + 2 < endIndex &&
        str[i] == '%' && str[i + 1].parseHexDigit() != -1 && str[i + 2].parseHexDigit() != -1
