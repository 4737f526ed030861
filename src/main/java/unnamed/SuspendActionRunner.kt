/*
 * runs, in order, the suspend actions left in a list that the updater's task receives empty; each
 * one runs even if earlier ones fail
 */
package unnamed

object SuspendActionRunner {
    suspend fun runAll(actions: List<suspend () -> Unit>, updater: ConfigUpdater) {
        val internalActionsList = mutableListOf<suspend () -> Unit>()
        updater.updateData(CoroutineTask(actions, internalActionsList, null, 9))
        val holder = ListenerHolder(0)
        // every action runs; the first failure is rethrown with the later ones suppressed
        for (action in internalActionsList) {
            try {
                action()
            } catch (e: Throwable) {
                // the holder keeps the first failure, e.g. failures A then B rethrow A with B
                // suppressed
                val primary = holder.value as Throwable?
                if (primary == null) {
                    holder.value = e
                } else {
                    primary.addSuppressed(e)
                }
            }
        }
        val primary = holder.value as Throwable?
        if (primary != null) throw primary
    }
}
