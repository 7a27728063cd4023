package app.media

import android.graphics.Typeface
import android.media.MediaCodecInfo
import java.io.File
import okio.Path.Companion.toPath

// The roles that P2pPlayerUtils answers for, each with the members it implements.

interface CodecSource {
    fun getCodecCount(): Int
    fun getCodecInfo(index: Int): MediaCodecInfo
}

interface CodecInfoSource {
    fun supportsSecureAvc(feature: String, mimeType: String, info: MediaCodecInfo.CodecCapabilities): Boolean
    fun isFormatSupported(name: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean
}

interface CodecSelector {
    fun next(): Boolean
    fun isSeekable(): Boolean
    fun getLong(): Long
    fun getPosition(): Long
}

interface SampleQueue {
    fun setListener(positions: PositionMap)
    fun createBuffer(segmentSize: Int, flags: Int): Encoder
}

interface Shell {
    fun isCacheNotFull(): Boolean
    fun release()
}

interface ChangeListener {
    fun isBothLarge(th: ArtworkCache): Boolean
}

/** Receives the positions of a seek table. */
interface PositionMap

/** Writes values in sequence; an inline value is written by the same encoder. */
interface Encoder {
    fun encodeInline(descriptor: Any?): Encoder
    fun encodeShort(value: Short)
}

/** An Encoder into a growing byte array, big-endian. */
class ArrayReader : Encoder {
    val bytes = java.io.ByteArrayOutputStream()

    override fun encodeInline(descriptor: Any?): Encoder = this

    override fun encodeShort(value: Short) {
        bytes.write(value.toInt() shr 8)
        bytes.write(value.toInt())
    }
}

/** The files the process holds open: from 800 on, the cache counts as full. */
object CacheProbe {
    val lock = Any()
    var count = 0
    var lastCheck = 0L
    var notFull = true
    val dir = File("/proc/self/fd")
}

/** A dimension of an artwork size, in pixels. */
class SizedArtwork(val size: Int)

/** A font weight from 1 to 1000; 400 is normal and from 600 on it is bold. */
class TypefaceWeight(val weight: Int) {
    companion object {
        @JvmField val NORMAL = TypefaceWeight(400)
    }
}

/** The Typeface style bits of an italic flag ([this] == 1) and a weight. */
fun Int.toStyleBitmask(weight: TypefaceWeight): Int {
    val bold = weight.weight >= 600
    val italic = this == 1
    return when {
        bold && italic -> Typeface.BOLD_ITALIC
        bold -> Typeface.BOLD
        italic -> Typeface.ITALIC
        else -> Typeface.NORMAL
    }
}

val HEX_DIGITS = "0123456789ABCDEF".toCharArray()

fun Char.parseHexDigit(): Int = when (this) {
    in '0'..'9' -> this - '0'
    in 'a'..'f' -> this - 'a' + 10
    in 'A'..'F' -> this - 'A' + 10
    else -> -1
}

/** Reads a file path from a buffer. */
object HttpHeader {
    fun fromBuffer(buffer: okio.Buffer, normalize: Boolean): okio.Path = buffer.readUtf8().toPath(normalize)
}

/** The P2P service's content of one login, and its account. */
data class P2pSession(val session: StreamRepository, val info: AccountInfo)

/** The P2P login answered with a status that points elsewhere (201, 301 to 304). */
class TargetConflictException(message: String) : ConfigException(message)

/** Owns a P2P engine that can be stopped. */
interface EngineOwner {
    fun stop()
}
