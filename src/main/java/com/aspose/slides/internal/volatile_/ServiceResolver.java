/*
 * Asks the provider for the Listener service and casts the result, so a non-Listener result throws
 * ClassCastException.
 */
package com.aspose.slides.internal.volatile_;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.services.ServiceProvider;

public class ServiceResolver {
    public static Listener resolve(ServiceProvider resolver) {
        return (Listener) resolver.getService(TypeUtil.typeOf(Listener.class));
    }
}
