package app.media

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

object MemoCache {

    private val lock = Any()
    /**
     * Access order: iteration runs from least to most recently used, and each get in peek or
     * getOrLoad moves that key to the end.
     */
    private val entries = LinkedHashMap<String, Any?>(32, 0.75f, true)
    private val pending = HashMap<String, CompletableDeferred<Any?>>()

    /**
     * Числовое поколение кеша для защиты от гонок при сбросе.
     * Если поколение изменилось во время загрузки — результат НЕ сохраняется.
     */
    private var generation = 0

    /**
     * Сбрасывает весь кеш. Инкрементирует поколение,
     * чтобы устаревшие дозагрузки не записались в чистый кеш.
     * Возвращает предыдущее поколение.
     */
    fun invalidate(): Int = synchronized(lock) {
        entries.clear()
        pending.clear()
        generation++
    }

    /** The current generation: it grows with each [invalidate]. */
    fun generation(): Int = synchronized(lock) { generation }

    /**
     * Возвращает первый не-null элемент из закешированных списков,
     * удовлетворяющий [extractor].
     */
    fun findFirst(extractor: (Any) -> Boolean): Any? {
        // Copied under the lock so the extractor runs without holding it.
        val snapshot = synchronized(lock) { entries.values.toList() }
        for (v in snapshot) {
            if (v is List<*>) for (item in v) if (item != null && extractor(item)) return item
        }
        return null
    }

    /**
     * Возвращает значение из кеша. Не загружает — только проверяет.
     */
    fun peek(key: String): Any? = synchronized(lock) { entries[key] }

    /**
     * Кладёт [value] под [key] в кеш с LRU-вытеснением (не более 40 записей).
     *
     * Ключи с префиксами __all__ и cats вытесняются последними.
     */
    fun put(value: Any?, key: String) {
        entries[key] = value
        while (entries.size > 40) {
            val victim = entries.keys.firstOrNull { !it.startsWith("__all__") && !it.startsWith("cats") }
                ?: entries.keys.first()
            // Stops when the only unprotected key is the new one, so the new value stays even if
            // the size is left above 40.
            if (victim == key) break
            entries.remove(victim)
        }
    }

    /** Удаляет все ключи, содержащие [fragment]. */
    fun removePrefix(fragment: String) {
        // Matches anywhere in the key, not only at the start.
        synchronized(lock) { entries.keys.removeAll { it.contains(fragment) } }
    }

    /**
     * Возвращает значение из кеша или загружает его через [loader].
     * Параллельные запросы одного ключа ждут первую загрузку; если она
     * отменена, ожидающий повторяет попытку, пока его корутина активна.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T : Any> getOrLoad(key: String, loader: suspend () -> T): T {
        while (true) {
            var gen = 0
            var owner = false
            var completer: CompletableDeferred<Any?>
            synchronized(lock) {
                entries[key]?.let { return it as T }
                gen = generation
                val existing = pending[key]
                if (existing == null) {
                    completer = CompletableDeferred()
                    pending[key] = completer
                    owner = true
                } else {
                    completer = existing
                }
            }
            if (!owner) {
                try {
                    return completer.await() as T
                } catch (e: CancellationException) {
                    // Throws if this coroutine was cancelled. Otherwise the owner's load was
                    // cancelled, so this caller retries and may become the owner.
                    coroutineContext.ensureActive()
                    continue
                }
            }
            return try {
                val value = loader()
                synchronized(lock) {
                    // Identity check: after invalidate clears pending, a newer owner may have
                    // registered its own deferred for this key, which must stay.
                    if (pending[key] === completer) pending.remove(key)
                    // Кэшируем только если: (1) поколение не изменилось (2) результат не пустой
                    val genMatch = gen == generation
                    val nonEmpty = when (value) {
                        is Collection<*> -> value.isNotEmpty()
                        else -> true
                    }
                    // Empty collections are returned but not cached, so the next call loads again.
                    // A generation change drops the result.
                    if (genMatch && nonEmpty) put(value, key)
                }
                completer.complete(value)
                value
            } catch (e: Throwable) {
                synchronized(lock) { if (pending[key] === completer) pending.remove(key) }
                completer.completeExceptionally(e)
                throw e
            }
        }
    }
}
