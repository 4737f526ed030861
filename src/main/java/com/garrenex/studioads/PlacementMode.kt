/*
 * Defines the ad placement layouts and turns loose text settings into one of them, returning the
 * caller's fallback for anything it does not recognize.
 */
package com.garrenex.studioads

import java.util.Locale

public enum class PlacementMode {
    NONE,
    BANNER,
    NATIVE_COMPACT,
    NATIVE_MEDIUM,
    NATIVE_LARGE,
    ;

    /**
     * Input is trimmed and lowercased with Locale.US before matching, so " OFF " gives NONE; null,
     * empty, "default" and unknown text all return fallback, and NATIVE_MEDIUM has no numeric
     * alias.
     */
    public companion object {
        /**
         * Parses common user/admin values such as `"1"`, `"native_large"` and `"off"`.
         */
        public fun parse(
            value: String?,
            fallback: PlacementMode = BANNER,
        ): PlacementMode = when (value?.trim()?.lowercase(Locale.US) ?: "") {
            "0", "false", "off", "none", "disabled", "hide" -> NONE
            "1", "banner", "adaptive", "adaptive_banner" -> BANNER
            "2", "native", "native_small", "native_compact", "small_native" -> NATIVE_COMPACT
            "native_medium", "medium_native" -> NATIVE_MEDIUM
            "3", "native_large", "native_media", "large_native" -> NATIVE_LARGE
            "", "default" -> fallback
            else -> fallback
        }
    }
}
