package app.media

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** The serializer of a plain short. */
object ShortCodec : KSerializer<Short> by Short.serializer()
