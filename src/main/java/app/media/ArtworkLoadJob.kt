package app.media

import android.graphics.Bitmap

/**
 * Carregamento de artwork: monta o pedido com os itens do holder e marca se ja ha bitmap.
 */
class ArtworkLoadJob(
    private val scope: Scope,
    private val holder: ImageLoader,
    private val cache: ArtworkCache?,
    private val options: ArtworkOptions?,
    private val bitmap: Bitmap?,
) {
    suspend fun run(): Any? {
        val item = holder.items
        // Marks whether a bitmap was already supplied for this load.
        val hasArtwork = bitmap != null
        // Builds the fetch from the holder's items and runs it in the given scope.
        return ArtworkFetch(
            scope,
            item,
            0,
            scope,
            cache,
            options,
            hasArtwork,
        ).b(scope)
    }
}
