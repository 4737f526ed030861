/*
 * Copies the four handler maps of a MetadataResult into new HashMaps, so entries later added to or
 * removed from either side do not show in the other; the handler objects themselves are shared.
 */
package unnamed;

import java.util.HashMap;

/** Holds copies of the four handler maps of a {@link MetadataResult}. */
public final class HandlerRegistry2 {

    public final HashMap unaryHandlers;
    public final HashMap binaryHandlers;
    public final HashMap ternaryHandlers;
    public final HashMap fallbackHandlers;

    public HandlerRegistry2(MetadataResult entries) {
        this.unaryHandlers = new HashMap<>((HashMap) entries.unaryHandlers);
        this.binaryHandlers = new HashMap<>((HashMap) entries.binaryHandlers);
        this.ternaryHandlers = new HashMap<>((HashMap) entries.ternaryHandlers);
        this.fallbackHandlers = new HashMap<>((HashMap) entries.fallbackHandlers);
    }
}
