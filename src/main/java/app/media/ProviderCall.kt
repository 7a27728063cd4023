package app.media

// cada número escolhe qual chamada do ContentSource é feita com o parâmetro
suspend fun ContentSource.providerCall(action: Int, param: String): Any? = when (action) {
        0 -> list(param)
        1 -> get(param)
        2 -> names(param)
        3 -> list(param)
        4 -> get(param)
        // Actions 5 and 8 always load with a fixed 4.
        5 -> load(param, 4)
        // The value "__all__" reaches names as null; any other value passes unchanged.
        6 -> names(if (param == "__all__") null else param)
        7 -> names(param)
        8 -> load(param, 4)
        9 -> list(param)
        else -> get(param)
    }
