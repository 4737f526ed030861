/*
 * Subclasses Gson's TypeToken so CustomPrintProjectConfig is captured as a runtime Type.
 */
package com.garrenex.printer.photos;

import com.google.gson.reflect.TypeToken;
import com.garrenex.printer.projects.model.CustomPrintProjectConfig;

public final class ProjectConfigTypeToken extends TypeToken<CustomPrintProjectConfig> {
}
