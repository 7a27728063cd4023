package app.media

/**
 * Se o item [index] não estiver visível, rola a lista para dois itens antes dele.
 */
internal suspend fun PageRetry(index: Int, source: PageRetainer) {
    // Indexes 0 and below never scroll.
    if (index <= 0) return
    if (source.layoutInfo.visibleItems.any { it.index == index }) return
    // For example, 5 scrolls to 3 and 1 scrolls to 0. Scroll failures are ignored.
    runCatching { source.scrollToItem((index - 2).coerceAtLeast(0)) }
}
