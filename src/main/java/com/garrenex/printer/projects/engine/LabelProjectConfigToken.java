/*
 * Gson type token that captures LabelProjectConfig, so its getType() can feed
 * StudioConfigParser.fromJson.
 */
package com.garrenex.printer.projects.engine;

import com.google.gson.reflect.TypeToken;
import com.garrenex.printer.projects.model.LabelProjectConfig;

public final class LabelProjectConfigToken extends TypeToken<LabelProjectConfig> {}
