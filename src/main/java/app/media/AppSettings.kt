/*
 * Holds app-wide settings in one object: credentials, recent searches and the variant cache are
 * stored in SharedPreferences, and other settings are observable values created with
 * AccountSession.statePolicy. prefs must be assigned before any method that reads or writes it.
 * Each setter first updates the in-memory value and then writes it with apply(); some setters also
 * clear caches or pass the value to DnsResolver. Watch history, favorites and hidden categories
 * are kept in HiddenKeySet lists, and history is saved as JSON under watchStateKey through
 * dnsFlow. The key getters give the home screen integers that change whenever their inputs change.
 */
package app.media

import android.content.SharedPreferences
import app.tela.player.data.FavEntry
import app.tela.player.data.WatchEntry
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

internal object AppSettings {
    lateinit var prefs: SharedPreferences

    /**
     * Returns null when dns, user or pass is missing, or when AppUtils.decodeValue yields null for
     * dns or pass. A missing label becomes an empty string. Values are read in the form
     * saveCredentials writes them, with dns and pass encoded.
     */
    fun loadCredentials(): Credentials? {
        val dns = AppUtils.decodeValue(prefs.getString("dns", null)) ?: return null
        val user = prefs.getString("user", null) ?: return null
        val pass = AppUtils.decodeValue(prefs.getString("pass", null)) ?: return null
        val dnsLabel = prefs.getString("dns_label", "") ?: ""
        return Credentials(dns, dnsLabel, user, pass)
    }

    @JvmField var accessCode = ""

    /** The account of the last login, kept until the main screen takes it. */
    var pendingSession: AccountInfo? = null

    @JvmField val hasAccess = JsonHelpers.createPref(false, AccountSession.statePolicy)
    private val dnsMode = JsonHelpers.createPref("auto", AccountSession.statePolicy)
    val guideOffsetHours = JsonHelpers.createPref(0, AccountSession.statePolicy)
    @JvmField val hideAds = JsonHelpers.createPref(false, AccountSession.statePolicy)
    private val liveFormat = JsonHelpers.createPref("ts", AccountSession.statePolicy)

    @JvmStatic fun getDnsMode(): String = dnsMode.value
    fun getGuideOffset(): Int = guideOffsetHours.value
    @JvmStatic
    fun getLiveFormat(): String = liveFormat.value
    @JvmStatic
    fun isAdFree(): Boolean = hideAds.value
    /**
     * Access comes from the stored flag or from a P2P-source account in the current session,
     * whichever holds.
     */
    @JvmStatic
    fun isAuthorized(): Boolean = hasAccess.value || isP2pSource(AccountSession.currentSession?.account)
    /**
     * True only for an authorized user who has not turned on ad-free.
     */
    fun shouldShowAds(): Boolean = isAuthorized() && !isAdFree()

    @JvmField val retryCount = JsonHelpers.createPref(3, AccountSession.statePolicy)
    @JvmField val audioTrack = JsonHelpers.createPref<String?>(null, AccountSession.statePolicy)
    @JvmField val textTrack = JsonHelpers.createPref<String?>(null, AccountSession.statePolicy)
    val streamQuality = JsonHelpers.createPref("auto", AccountSession.statePolicy)
    val liveQuality = JsonHelpers.createPref("auto", AccountSession.statePolicy)
    @JvmField val videoBuffer = JsonHelpers.createPref("auto", AccountSession.statePolicy)
    val bufferOptions = listOf("auto", "small", "large")
    val autoplayNext = JsonHelpers.createPref(false, AccountSession.statePolicy)
    val favorites = HiddenKeySet<FavEntry>()

    @JvmStatic
    fun isAutoplayNext(): Boolean = autoplayNext.value

    val favoriteSerializer = DispatcherPool.createSerializer(FavEntry.serializer())
    @JvmField val guideSnapshots = HiddenKeySet<String>()
    @JvmField val variantQuality = JsonHelpers.createPref("best", AccountSession.statePolicy)
    var watchStateKey = ""
    var liveKey = ""
    @JvmField val watchHistory = HiddenKeySet<WatchEntry>()

    /** The hidden category keys ("live:7") under the name the home screen reads. */
    @JvmField val hiddenCategories = guideSnapshots

    /** Home shelves and effects the screens can switch off; all on until changed. */
    @JvmField val showLiveRow = JsonHelpers.createPref(true, AccountSession.statePolicy)
    @JvmField val showLiveToday = JsonHelpers.createPref(true, AccountSession.statePolicy)
    @JvmField val showBecause = JsonHelpers.createPref(true, AccountSession.statePolicy)
    @JvmField val heroZoomEnabled = JsonHelpers.createPref(true, AccountSession.statePolicy)
    @JvmField val tmdbRowsEnabled = JsonHelpers.createPref(true, AccountSession.statePolicy)
    val showTmdbRows: Boolean get() = tmdbRowsEnabled.value

    /** The settings as they stand. */
    fun current(): AppSettings = this

    /**
     * Versions of the live-events and recommendation inputs the home screen keys its loads on: the
     * guide offset (it moves every event and clears the guide cache they are kept in), the parental
     * filter, and the lists' generation (refreshing the lists loads them again).
     */
    @JvmStatic fun getEventsKey(): Int = getGuideOffset()
    /**
     * Uses the same test as shouldShowAds, expressed as 1 or 0, so the key changes when either
     * input does.
     */
    @JvmStatic fun getEventFilterKey(): Int = if (isAuthorized() && !isAdFree()) 1 else 0
    @JvmStatic fun getEventSourceKey(): Int = MemoCache.generation()
    /**
     * Packs the generation and the 0/1 filter key into one number, so no two pairs collide:
     * generation 3 gives 7 with filter 1 and 6 with filter 0.
     */
    @JvmStatic fun getRecommendationKey(): Int = MemoCache.generation() * 2 + getEventFilterKey()

    val watchEntrySerializer = DispatcherPool.createSerializer(WatchEntry.serializer())
    var variantCache: LinkedHashMap<String, String>? = null
    @JvmField var epgKey = ""
    val dnsFlow = AppUtils.createContainer(ClientConfig(10))

    /**
     * Moves the entry to the front with a fresh timestamp. If its key was already present, the old
     * item is removed, and its categoryId is kept when the new entry has none. Past 150 items the
     * oldest ones at the end are dropped, so a 151st entry removes the last item. The list is then
     * saved.
     */
    fun addWatchEntry(entry: WatchEntry) {
        val currentIdx = watchHistory.indexOfFirst { it.key == entry.key }
        val previous = if (currentIdx >= 0) watchHistory.getOrNull(currentIdx) else null
        val updated = entry.copy(
            updatedAt = System.currentTimeMillis(),
            categoryId = entry.categoryId ?: previous?.categoryId
        )
        if (currentIdx >= 0) watchHistory.removeAt(currentIdx)
        watchHistory.add(0, updated)
        while (watchHistory.size > 150) watchHistory.removeAt(watchHistory.lastIndex)
        persistWatchHistory()
    }

    @JvmStatic
    fun isFavorite(key: String): Boolean {
        return favorites.any { it.key == key }
    }

    @JvmStatic
    fun findWatchEntry(key: String): WatchEntry? {
        return watchHistory.firstOrNull { it.key == key }
    }

    fun findLiveEntry(): WatchEntry? {
        // Returns the most recent live item, because addWatchEntry keeps the newest entries first.
        return watchHistory.firstOrNull { it.type == "live" }
    }

    @JvmStatic
    fun loadVariantCache(): LinkedHashMap<String, String> {
        // The map is read once and then served from variantCache. A parse error, or a root that is
        // not a JSON object, leaves whatever was read so far (possibly nothing) cached until
        // variantCache is reset. Nested objects, arrays and JSON nulls are skipped.
        return variantCache ?: LinkedHashMap<String, String>().also { map ->
            try {
                val root = dnsFlow.parseToJsonElement(prefs.getString("variant_last", null) ?: "{}") as JsonObject
                for ((key, value) in root) {
                    val text = (value as? JsonPrimitive)?.contentOrNull
                    if (text != null) map[key] = text
                }
            } catch (e: Exception) {
                // Unreadable stored data leaves the cache with what was read so far.
            }
            variantCache = map
        }
    }

    @JvmStatic
    fun loadRecentSearches(): ArrayList<String> {
        // Searches are stored as one newline-joined string. Entries shorter than two characters
        // after trimming are dropped, so an empty store gives an empty list.
        return ArrayList(
            (prefs.getString("recent_searches", "") ?: "")
                .split('\n')
                .map { it.trim() }
                .filter { it.length >= 2 }
        )
    }

    fun saveRecentSearch(q: String) {
        val clean = q.trim()
        if (clean.length < 2) return
        // Puts the new query first, removes earlier copies while ignoring case, and keeps ten. For
        // example, searching "News" after "news" leaves a single "News" at the head.
        val updated = (listOf(clean) + loadRecentSearches().filterNot { it.equals(clean, ignoreCase = true) }).take(10)
        prefs.edit().putString("recent_searches", updated.joinToString("\n")).apply()
    }

    fun saveCredentials(c: Credentials, code: String) {
        // Also stores the access code, which loadCredentials does not read back. dns and password
        // go through AppUtils.encodeValue so that loadCredentials can decode them.
        prefs.edit()
            .putString("access_code", code)
            .putString("dns", AppUtils.encodeValue(c.dns)).putString("dns_label", c.dnsLabel).putString("user", c.username)
            .putString("pass", AppUtils.encodeValue(c.password)).apply()
    }

    fun setDnsMode(mode: String) {
        dnsMode.value = mode
        prefs.edit().putString("dns_mode", mode).apply()
        // The new mode is passed to DnsResolver after it is stored.
        DnsResolver.applyDnsMode(mode)
    }

    fun setGuideOffset(offset: Int) {
        // Clamped to ±12 hours, so 15 becomes 12 and -20 becomes -12. The clamped value is the one
        // that gets saved.
        guideOffsetHours.value = offset.coerceIn(-12, 12)
        prefs.edit().putInt("guide_offset_h", getGuideOffset()).apply()
        // Cached guide data and ContentRepository.cache hold times computed with the old offset,
        // so both are emptied. The repository cache is cleared while holding its own lock.
        MemoCache.removePrefix("epg")
        synchronized(ContentRepository.cache) { ContentRepository.cache.clear() }
    }

    val showEpg = JsonHelpers.createPref(true, AccountSession.statePolicy)
    @JvmStatic
    fun setLiveFormat(format: String) {
        liveFormat.value = format
        prefs.edit().putString("live_format", format).apply()
    }
    val showLogos = JsonHelpers.createPref(true, AccountSession.statePolicy)
    val autoPlay = JsonHelpers.createPref(true, AccountSession.statePolicy)
    val showSubtitles = JsonHelpers.createPref(true, AccountSession.statePolicy)
    @JvmField val autoNext = JsonHelpers.createPref(true, AccountSession.statePolicy)

    /** The auto-next chip's switch, saved for the next start. */
    fun setAutoNext(on: Boolean) {
        autoNext.value = on
        prefs.edit().putBoolean("auto_next", on).apply()
    }

    /** The hours before the still-watching prompt (retryCount, 0 for never), saved for the next start. */
    @JvmStatic
    fun setStillWatchingHours(hours: Int) {
        retryCount.value = hours
        prefs.edit().putInt("still_watching_h", hours).apply()
    }

    fun setVariantQuality(quality: String) {
        // Any value other than "light" is stored as "best".
        variantQuality.value = if (quality == "light") "light" else "best"
        prefs.edit().putString("variant_quality", variantQuality.value).apply()
    }

    fun setVideoBuffer(buffer: String) {
        // Values outside bufferOptions are ignored and nothing is saved.
        if (buffer !in bufferOptions) return
        videoBuffer.value = buffer
        prefs.edit().putString("video_buffer", buffer).apply()
    }

    @JvmStatic
    fun setTrackPreferences(audio: String, text: String) {
        audioTrack.value = audio
        textTrack.value = text
        prefs.edit().putString("pref_audio", audio).putString("pref_text", text).apply()
    }

    @JvmStatic
    fun checkAccessCode(p: String): Boolean {
        val code = accessCode
        return if (code.isNotEmpty()) {
            p == code
        } else {
            isP2pSource(AccountSession.currentSession?.account) && p == "0000"
        }
    }

    fun persistWatchHistory() {
        // Does nothing until watchStateKey is set, so history added before then stays only in
        // memory until a later save.
        if (watchStateKey.isEmpty()) return
        // Writes the items of a snapshot of the history as JSON, using watchEntrySerializer.
        prefs.edit().putString(watchStateKey, dnsFlow.encodeToString(watchEntrySerializer, watchHistory.snapshot().items)).apply()
    }
}
