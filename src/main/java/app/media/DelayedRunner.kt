/*
 * Suspends on owner.getVodInfo(argument) and returns its result unchanged.
 */
package app.media

public class DelayedRunner(public val owner: ContentSource, public val argument: Session2, public val mode: Int) {
    public suspend fun run(): Any? {
        return this.owner.getVodInfo(this.argument)
    }
}
