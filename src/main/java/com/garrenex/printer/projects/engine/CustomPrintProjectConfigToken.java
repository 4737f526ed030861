/*
 * Gson type token that captures CustomPrintProjectConfig, so its getType() can feed
 * StudioConfigParser.fromJson.
 */
package com.garrenex.printer.projects.engine;

import com.google.gson.reflect.TypeToken;
import com.garrenex.printer.projects.model.CustomPrintProjectConfig;

public final class CustomPrintProjectConfigToken extends TypeToken<CustomPrintProjectConfig> {}
