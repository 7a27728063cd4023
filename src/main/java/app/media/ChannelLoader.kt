package app.media

/** The first page of one service category's items of the given type. */
internal suspend fun ChannelLoader(repository: StreamRepository, category: Category, filter: ContentType): List<ContentItem> =
    SerializedRequest(category.id, 1, filter).run(repository.repository)
