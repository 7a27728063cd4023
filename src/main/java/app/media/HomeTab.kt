package app.media

/** The tabs of the main screen's navigation rail, in rail order. */
enum class HomeTab { Home, Live, Movies, Series, Sports, MyList, History, Search, Settings, Exit }
