package com.aspose.slides.internal.binary;

import com.aspose.slides.Collections.Generic.Dictionary;

/**
 * Source of settings.
 */
public interface ISettingsSource
{
	/**
     * Loads settings from the given dictionary.
     */
    void load(Dictionary<String, String> settings);

    /**
     * Checks whether this source accepts the given object.
     */
    boolean accepts(Object obj);

    /**
     * Returns the names of the settings provided by this source.
     */
    String[] getKeys();
}
