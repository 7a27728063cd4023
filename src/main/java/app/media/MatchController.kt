package app.media

/** What a [TextMatcher] reports its matches to. */
interface MatchController
