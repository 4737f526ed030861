package com.garrenex.studioads

import java.util.Locale

public data class AdWaterfallIds(
    public val high: String = "",
    public val medium: String = "",
    public val low: String = "",
) {
    /**
     * Returns the valid live unit ids in priority order without duplicates,
     * or only [testUnitId] when [testMode] is set.
     */
    public fun toOrderedList(
        adsMasterEnabled: Boolean,
        testUnitId: String,
        testMode: Boolean,
        activationOverride: String? = null,
    ): List<String> {
        // The override goes first so it outranks high. Trimming happens before validation and
        // distinct, so padded duplicates collapse to one entry.
        val live = listOfNotNull(activationOverride, high, medium, low)
            .asSequence()
            .map { it.trim() }
            .filter { StudioAdIdValidator.isValidLiveUnitId(it) }
            .distinct()
            .toList()
        return if (testMode) listOf(testUnitId) else live
    }
}
