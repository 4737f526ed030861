/*
 * Under the scope's lock, runs the generation action on the current request value and, only when
 * the result differs, writes it to the data flow and stores it as the new request value.
 */
package unnamed

class ConfigUpdater(
    private val scope : CoroutineJob2,
    private val stateFlag : StateFlagHolder,
    private val updateRequest : UpdateRequestHolder,
    private val dataFlow : DataFlowHolder
) {

    suspend fun updateData(generatePdfAction : GeneratePdfAction) : Any? {
        scope.lock()
        try {
            check(!stateFlag.value) { "InitializerApi.updateData should not be called after initialization is complete." }
            val newData = generatePdfAction(updateRequest.value)
            if(newData != updateRequest.value) {
                dataFlow.writeData(newData, false)
                updateRequest.value = newData
            }
            return updateRequest.value
        } finally {
            // Runs even when the check or the action throws, so the lock is always released.
            scope.unlock(null)
        }
    }
}
