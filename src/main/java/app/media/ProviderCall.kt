package app.media

// cada número escolhe qual chamada do ContentSource é feita com o parâmetro
suspend fun ContentSource.providerCall(action: Int, param: String): Any? = when (action) {
        0 -> getLiveStreams(param)
        1 -> getVodStreams(param)
        2 -> getSeries(param)
        3 -> getLiveStreams(param)
        4 -> getVodStreams(param)
        // Actions 5 and 8 always load with a fixed 4.
        5 -> getUpcomingEpg(param, 4)
        // The value "__all__" reaches getSeries as null; any other value passes unchanged.
        6 -> getSeries(if (param == "__all__") null else param)
        7 -> getSeries(param)
        8 -> getUpcomingEpg(param, 4)
        9 -> getLiveStreams(param)
        else -> getVodStreams(param)
    }
