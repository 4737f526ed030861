/*
 * Gson TypeToken subclass that keeps LabelProjectConfig as its generic type for parsing.
 */
package com.garrenex.printer.photos;

import com.google.gson.reflect.TypeToken;
import com.garrenex.printer.projects.model.LabelProjectConfig;

public final class LabelProjectConfigToken
        extends TypeToken<LabelProjectConfig> {
}
