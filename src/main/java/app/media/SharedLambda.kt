package app.media

import kotlinx.serialization.json.JsonBuilder

/** Set-up of the remote config's JSON format: unknown keys are ignored. */
class SharedLambda(private val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
