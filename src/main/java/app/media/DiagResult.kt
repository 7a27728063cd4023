package app.media

/** How a network-test step ended, or that it is still pending or running. */
enum class VerdictLevel { Pending, Running, Ok, Warn, Fail, Skip }

/** A step's verdict with its message and an optional hint. */
data class DiagResult(
    @JvmField val verdict: VerdictLevel,
    @JvmField val message: String,
    @JvmField val hint: String = "",
)

typealias StepResult = DiagResult
typealias StepStatus = VerdictLevel

/** One row of the network test: its title, what it checks, and its current result. */
data class NetworkStep @JvmOverloads constructor(
    @JvmField val title: String,
    @JvmField val about: String,
    @JvmField val result: DiagResult = DiagResult(VerdictLevel.Pending, ""),
)

/** Switch map of [VerdictLevel] for the status icon: Running draws the spinner (case 5). */
object StatusSwitchMap {
    @JvmField
    val `$EnumSwitchMapping$0` = IntArray(VerdictLevel.entries.size).also { it[VerdictLevel.Running.ordinal] = 5 }
}
