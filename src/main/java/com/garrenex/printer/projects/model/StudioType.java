/*
 * Enumerates the app's studios, each carrying a key, a display name and a category, and maps
 * stored keys back to constants. Lookup goes through the nested Companion: its fromKey compares
 * keys case-insensitively against the cached entries list and falls back to POSTER, so it never
 * returns null. The static fromKey only delegates to it.
 */
package com.garrenex.printer.projects.model;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * Lists every sub-studio in the app with its key, display name and category.
 */
public enum StudioType {

    POSTER("POSTER", "Wall Posters", "Wall Art"),
    FRAME("FRAME", "Photo Frames", "Frames & Borders"),
    CALENDAR("CALENDAR", "2026 Calendars", "Calendars & Planners"),
    LABEL("LABEL", "Sheet Prints", "Sheet Prints"),
    MULTI_PHOTO("MULTI_PHOTO", "Photo Collages", "Photo Collages"),
    CUSTOM_PRINT("CUSTOM_PRINT", "Custom Canvas", "Canvas & Custom Print"),
    QUIZ("QUIZ", "Quiz & Worksheets", "Worksheets & Quizzes");

    /**
     * Built once from values(); fromKey scans it in declaration order.
     */
    private static final EnumEntries<StudioType> ENTRIES = EnumEntriesKt.enumEntries(StudioType.values());
    public static final Companion Companion = new Companion(null);

    /**
     * Every key matches its constant's name, so Enum.valueOf accepts the same text, but only with
     * exact case.
     */
    private final String key;
    private final String displayName;
    private final String category;

    StudioType(String key, String displayName, String category) {
        this.key         = key;
        this.displayName = displayName;
        this.category    = category;
    }

    public static EnumEntries<StudioType> getEntries() {
        return ENTRIES;
    }

    /** Static form of Companion.fromKey, the form the Kotlin callers use. */
    public static StudioType fromKey(String key) {
        return Companion.fromKey(key);
    }

    public String getCategory() { return this.category; }
    public String getDisplayName() { return this.displayName; }
    public String getKey() { return this.key; }

    public static final class Companion {
        /**
         * The marker is ignored; this only forwards to the private constructor used for the single
         * Companion instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** Case-insensitive lookup by key; falls back to POSTER when the key is blank or unknown. */
        public final StudioType fromKey(String key) {
            // A null or whitespace-only key such as "  " returns POSTER without scanning.
            if (key == null || StringsKt.isBlank(key)) {
                return POSTER;
            }

            Object result = null;
            Iterator iterator = StudioType.getEntries().iterator();
            if (iterator.hasNext()) {
                // Example: "frame" equals FRAME's key ignoring case and ends the scan; "FRAMES"
                // matches no key, so result stays null and becomes POSTER below.
                while (true) {
                    Object element = iterator.next();
                    if (StringsKt.equals(((StudioType) element).getKey(), key, true)) {
                        result = element;
                        break;
                    }
                    if (!iterator.hasNext()) {
                        result = null;
                        break;
                    }
                }
            }
            StudioType studioType = (StudioType) result;
            if (studioType == null) {
                studioType = POSTER;
            }
            return studioType;
        }

        private Companion() {}
    }
}
