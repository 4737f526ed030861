package unnamed

/**
 * Runs one of two suspend operations on the repository. When [flag] is set,
 * the count is read from the repository's counter instead of using [retries].
 */
class SuspendRetryAction(
    private val repository: RetryRepository,
    private val retries: Int,
    private val variant: Int
) {
    /**
     * Variant 0 runs attemptOnce; every other value runs fetchOnce.
     */
    suspend operator fun invoke(flag: Boolean): Any =
        if (variant == 0) attemptOnce(flag) else fetchOnce(flag)

    private suspend fun attemptOnce(flag: Boolean): EventParam {
        val outcome = try {
            repository.attempt(flag)
        } catch (e: Throwable) {
            // A count is produced only when attempt throws; a successful outcome carries none.
            val count = if (flag) {
                repository.lockableCounter().awaitCount()
            } else {
                retries
            }
            AttemptFailure(count, e)
        }
        return EventParam(outcome, flag)
    }

    private suspend fun fetchOnce(flag: Boolean): RetryOutcome {
        val value = repository.fetch()
        val count = if (flag) {
            repository.lockableCounter().awaitCount()
        } else {
            retries
        }
        // A null fetch result gets hash 0.
        return RetryOutcome(value, value?.hashCode() ?: 0, count)
    }
}
