package app.media

import android.app.AlertDialog
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.LruCache
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import app.fluxoplay.tv.R
import app.tela.player.data.FavEntry
import java.text.Normalizer
import java.util.Locale

internal object SearchTextHelper {

    /** Cache de strings já normalizadas. */
    private val normalizeCache = LruCache<String, String>(20_000)

    /**
     * These are the nonspacing marks that NFD splits off base letters, for example "é" becoming
     * "e" plus an accent.
     */
    private val diacriticsPattern = Regex("\\p{Mn}+")

    /** Mapa explícito para caracteres que a decomposição NFD não separa em base + diacrítico.
     * Usado por [normalizeSearchText]. */
    private val foldReplacements = mapOf(
        'ø' to "o", 'æ' to "ae", 'œ' to "oe", 'ß' to "ss", 'đ' to "d", 'ł' to "l", 'ı' to "i"
    )

    /** Converte para minúsculas e troca espaços e pontuação por um único espaço, sem espaços nas pontas. */
    fun sanitizeSearchText(value: CharSequence): String {
        val out = StringBuilder(value.length)
        var pendingSpace = false
        for (i in 0 until value.length) {
            val raw = value[i]
            // ASCII uppercase is folded with arithmetic. Other characters are lowercased at the
            // append below.
            val c = if (raw in 'A'..'Z') raw + ('a' - 'A') else raw
            if (c.isWhitespace() || "-_.,:;!?'\"`/\\|()[]{}<>+*&#@~^=%$".indexOf(c) >= 0) {
                // A run of separators collapses into one space. That space is added only before a
                // later kept character and never at the start. Example: "  Hi, There!! " becomes
                // "hi there".
                pendingSpace = out.isNotEmpty()
                continue
            }
            if (pendingSpace) { out.append(' '); pendingSpace = false }
            out.append(if (c.code < 128) c else c.lowercaseChar())
        }
        return out.toString()
    }

    /**
     * An empty query never matches. The comparison is case-sensitive, so both strings must already
     * be normalized.
     */
    @JvmStatic
    fun matchesQuery(normalizedField: String, q: String): Boolean =
        q.isNotEmpty() && normalizedField.contains(q, ignoreCase = false)

    /** Normaliza uma string para a forma usada na busca.
     *
     * Entradas só com caracteres ASCII vão direto para [sanitizeSearchText]. As demais passam
     * por NFD, remoção de diacríticos e [foldReplacements]; o resultado fica em cache. */
    @JvmStatic
    fun normalizeSearchText(s: String): String {
        if (s.isEmpty()) return s
        // Latin heuristic — se TODOS os chars are <= 0x7F, pular NFD
        var hasNonLatin = false
        for (i in 0 until s.length) {
            // A single character at or above 128 sends the whole string through NFD.
            if (s[i].code >= 128) { hasNonLatin = true; break }
        }
        // Pure ASCII input skips the cache entirely.
        if (!hasNonLatin) return sanitizeSearchText(s)
        normalizeCache.get(s)?.let { return it }
        val lc = s.lowercase(Locale.ROOT)
        val nfd = Normalizer.normalize(lc, Normalizer.Form.NFD)
        val clean = diacriticsPattern.replace(nfd, "")
        val folded = StringBuilder(clean.length)
        for (i in 0 until clean.length) {
            val ch = clean[i]
            // Lowercasing runs before this lookup, so the map needs only lowercase keys. For
            // example, "Straße" becomes "strasse". Typographic quotes, dashes and similar symbols
            // become spaces, and sanitizing later collapses them.
            val rep = foldReplacements[ch]
            if (rep != null) folded.append(rep)
            else if (ch in "‘’“”–—…«»´¨ºª°·•") folded.append(' ')
            else folded.append(ch)
        }
        // Passada final de sanitização sobre o texto já dobrado
        val result = sanitizeSearchText(folded)
        normalizeCache.put(s, result)
        return result
    }

    /** Alterna o item na lista de favoritos: remove se já existe, insere no topo caso contrário.
     * Persiste a lista nas prefs quando há chave definida. */
    @JvmStatic
    fun toggleFavorite(context: Context, f: FavEntry) {
        // The shared list is mutated in place, so other readers see the change immediately.
        val list = AppSettings.favorites
        val idx = list.indexOfFirst { it.key == f.key }
        val added = if (idx >= 0) {
            list.removeAt(idx); false
        } else {
            // A new favorite goes to the top, stamped with the current time.
            list.add(0, f.copy(addedAt = System.currentTimeMillis())); true
        }
        // If no key is set, the change lives only in memory and is lost.
        if (AppSettings.liveKey.isNotEmpty()) {
            AppSettings.prefs.edit()
                .putString(AppSettings.liveKey, AppSettings.dnsFlow.encodeToString(
                    AppSettings.favoriteSerializer, list.toList()))
                .apply()
        }
        showToast(context,
            context.getString(if (added) R.string.ui_fav_added else R.string.ui_fav_removed))
    }

    @JvmStatic
    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    // =====================================================================|
    // UI DIALOGS (PIN, Search)
    // =====================================================================|

    /** Mostra um AlertDialog para o usuário digitar um PIN de até 4 dígitos; o resultado vai para [onResult]. */
    @JvmStatic
    fun showPinDialog(context: Context, title: String, onResult: (String) -> Any?) {
        val editText = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            filters = arrayOf(InputFilter.LengthFilter(4))
            hint = context.getString(R.string.ui_pin_hint)
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        }
        // This converts 24 dp to pixels; at density 2.0 it is 48 px, with 24 px on top.
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val container = FrameLayout(context).apply {
            setPadding(padding, padding / 2, padding, 0)
            addView(editText)
        }

        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setView(container)
            .setPositiveButton("OK") { _, _ ->
                val pin = editText.text.toString()
                // A PIN shorter than 4 digits is ignored, but the button still closes the dialog.
                if (pin.length == 4) onResult(pin)
            }
            .setNegativeButton(context.getString(R.string.ui_cancel), null)
            .create()

        // Only ACTION_DOWN is handled, so one key press triggers onResult once rather than again
        // on key up.
        editText.setOnEnterListener { code, event ->
            if (event.action == KeyEvent.ACTION_DOWN && (code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_DPAD_CENTER)) {
                val pin = editText.text.toString()
                // With fewer than 4 digits the key is not consumed and the dialog stays open.
                if (pin.length == 4) {
                    dialog.dismiss()
                    onResult(pin)
                    true
                } else false
            } else false
        }

        // The keyboard opens together with the dialog.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        dialog.show()
        editText.requestFocus()
    }

    /** Mostra um AlertDialog para o usuário digitar um termo de busca; o termo vai para [onResult]. */
    @JvmStatic
    fun showSearchDialog(
        context: Context,
        initial: String,
        hintText: String,
        onResult: (String) -> Any?,
    ) {
        val editText = EditText(context).apply {
            setText(initial)
            setSelection(text.length)
            isSingleLine = true
            this.hint = hintText
            imeOptions = EditorInfo.IME_ACTION_SEARCH or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        }

        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val container = FrameLayout(context).apply {
            setPadding(padding, padding / 2, padding, 0)
            addView(editText)
        }

        val dialog = AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.ui_search))
            .setView(container)
            .setPositiveButton(context.getString(R.string.ui_search)) { _, _ -> onResult(editText.text.toString().trim()) }
            .setNegativeButton(context.getString(R.string.ui_cancel), null)
            .create()

        editText.setOnEnterListener { code, event ->
            if (event.action == KeyEvent.ACTION_DOWN && (code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_DPAD_CENTER)) {
                dialog.dismiss()
                // The term is trimmed. Blank input arrives as an empty string, not null.
                onResult(editText.text.toString().trim())
                true
            } else false
        }

        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        dialog.show()
        editText.requestFocus()
    }
}
