package app.media

/** The device's licence: its status ("free", "trial", "active", "lifetime", "expired"...), end times in epoch seconds and days left. */
data class LicenseInfo(
    @JvmField val status: String,
    @JvmField val until: Long,
    @JvmField val trialEnd: Long,
    @JvmField val days: Int?,
)
