package app.media

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** The panel's row: one line of text with the panel's selector colours; [current] marks the playing one. */
private fun PlayerPanel.row(convertView: View?, text: String, current: Boolean): View {
    val view = convertView as? TextView ?: TextView(activity).apply {
        textSize = 17f
        setPadding(dp(12), dp(10), dp(12), dp(10))
        setSingleLine(true)
    }
    view.text = text
    view.background = PlayerPanel.buildSelectorDrawable(this)
    view.setTextColor(PlayerPanel.buildSelectorTextColor(this, if (current) accentColor else whiteColor))
    return view
}

/** The entries of the shown list (the panel's [PlayerPanel.items]): number and title, the playing one in the accent colour. */
class WatchEntryAdapter(private val panel: PlayerPanel) : BaseAdapter() {
    override fun getCount() = panel.items.size

    override fun getItem(position: Int): WatchEntryHolder = panel.items[position] as WatchEntryHolder

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val entry = getItem(position).entry
        val text = listOfNotNull(entry?.number?.takeIf { it > 0 }?.toString(), entry?.title).joinToString("  ")
        return panel.row(convertView, text, entry != null && entry.key == panel.activity.currentEntry?.entry?.key)
    }
}

/** The live categories (the panel's [PlayerPanel.selectedEntry]). */
class PanelItemAdapter(private val panel: PlayerPanel) : BaseAdapter() {
    private val categories get() = panel.selectedEntry as List<*>

    override fun getCount() = categories.size

    override fun getItem(position: Int): Category = categories[position] as Category

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val category = getItem(position)
        return panel.row(convertView, category.name, category.name == panel.titleText)
    }
}

/** Tag 0: an entry was chosen and is played; tag 1: a category was chosen and its channels are listed. */
class PanelItemClickListener(private val panel: PlayerPanel, private val tag: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (tag == 0) {
            panel.playerCallback.invokeWith(panel.items, position, panel.titleText, panel.subtitleText)
            return
        }
        val category = panel.itemAdapter.getItem(position)
        val session = AccountSession.currentSession ?: return
        panel.activity.scope.launch {
            val channels = runCatching {
                MemoCache.getOrLoad("live:${category.id}") { session.getLiveStreams(category.id) }
            }.getOrElse { if (it is CancellationException) throw it; return@launch }
            panel.items = PlayerLauncher.liveEntries(channels)
            panel.titleText = category.name
            panel.titleView.text = category.name
            panel.categoryAdapter.notifyDataSetChanged()
            panel.itemAdapter.notifyDataSetChanged()
            panel.categoryList.requestFocus()
        }
    }
}

/** A selected entry shows its subtitle as the hint, once the selection rests for 400 ms. */
class PanelItemSelectedListener(private val panel: PlayerPanel) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        panel.itemSelectionRunnable?.let { panel.panelRoot.removeCallbacks(it) }
        panel.itemSelectionRunnable = PanelTask(panel, position).also { panel.panelRoot.postDelayed(it, 400) }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        panel.hintView.visibility = View.GONE
    }
}

class PanelTask(private val panel: PlayerPanel, private val position: Int) : Runnable {
    override fun run() {
        val subtitle = (panel.items.getOrNull(position) as? WatchEntryHolder)?.entry?.subtitle
        panel.hintView.text = subtitle
        panel.hintView.visibility = if (subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}

/** Left from the entries goes to the categories, right from the categories back to the entries; back closes the panel. */
class PanelKeyListener(private val panel: PlayerPanel, private val tag: Int) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN) return false
        return when {
            keyCode == KeyEvent.KEYCODE_BACK -> { panel.activity.closePlayerPanel(); true }
            keyCode == KeyEvent.KEYCODE_DPAD_LEFT && tag == 0 && panel.categoryContainer.visibility == View.VISIBLE -> panel.itemList.requestFocus()
            keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && tag == 1 -> panel.categoryList.requestFocus()
            else -> false
        }
    }
}

/** A list that takes focus selects its first row when none is selected. */
class ListFocusListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val list = v as ListView
        if (hasFocus && list.selectedItemPosition < 0 && list.count > 0) list.setSelection(0)
    }
}
