package com.garrenex.printer.photos;

import com.google.gson.reflect.TypeToken;
import com.garrenex.printer.projects.model.LabelProjectConfig;

/**
 * Captures LabelProjectConfig as a generic type for Gson deserialization.
 */
public final class ActivityLabelStudio$loadSavedProject$1$invokeSuspend$$inlined$fromJson$1
        extends TypeToken<LabelProjectConfig> {
}
