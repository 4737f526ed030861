package unnamed

interface ValueProvider {

    /**
     * With no key supplied, fetchValue also returns null.
     */
    suspend fun provideKey(): String? = null

    /** Group 1 of the pattern's first match in the key, if there is one. */
    suspend fun fetchValue(): String? = provideKey()?.let { key ->
        ValuePatterns.pattern.find(key)?.groupValues?.get(1)
    }

    suspend fun fetchAll(): Any?
}
