/*
 * Gson type token carrying PosterProjectConfig's full type for deserialization.
 */
package com.garrenex.printer.photos;

import com.google.gson.reflect.TypeToken;
import com.garrenex.printer.projects.model.PosterProjectConfig;

public final class PosterProjectConfigToken extends TypeToken<PosterProjectConfig> {
}
