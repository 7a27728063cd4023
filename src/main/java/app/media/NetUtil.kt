package app.media

object NetUtil {
    /** Text that can only be an IP address: IPv6 with a colon, or digits and dots. */
    @JvmField
    val IP_ADDRESS_REGEX = Regex("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)")
}
