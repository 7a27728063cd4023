/*
 * Runs InputMutation(timeoutMs) through player.mutex.mutate at the UserInput priority of
 * DispatcherType.
 */
package app.media

import app.media.DispatcherType as MutatePriority

public class UserInputSender(public val player: PlayerState, public val timeoutMs: Long) {
    public suspend fun run() {
        player.mutex.mutate(MutatePriority.UserInput, InputMutation(timeoutMs, null) as suspend () -> Unit)
    }
}
