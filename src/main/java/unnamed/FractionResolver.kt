package unnamed

/**
 * Resolves a fraction in 0..1 from the primary source, falling back to the
 * secondary source and finally to 1.0.
 */
class FractionResolver(
    private val primary: NumberSource,
    private val fallback: NumberSource
) {
    /**
     * Waits for both sources, even when primary alone would suffice.
     */
    suspend fun resolveSuspending() {
        primary.awaitResolve()
        fallback.awaitResolve()
    }

    fun resolveFraction(): Double {
        val primaryFraction = primary.value()?.toDouble()
        // Out-of-range values, and NaN, are rejected; 1.2 falls through to the fallback.
        if (primaryFraction != null && primaryFraction in 0.0..1.0) {
            return primaryFraction
        }
        val fallbackFraction = fallback.value()?.toDouble()
        if (fallbackFraction != null && fallbackFraction in 0.0..1.0) {
            return fallbackFraction
        }
        return 1.0
    }
}
