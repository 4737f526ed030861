package com.aspose.slides.internal.nodes;

import com.aspose.slides.internal.services.ServiceProvider;
import com.aspose.slides.internal.util.TypeUtil;

public class ClassLookup {
	// Fetches the ContextService registered with the given provider.
	public static ContextService findClass(ServiceProvider item) {
		// A null service is returned as null; any other type causes ClassCastException.
		return (ContextService)item.getService(TypeUtil.typeOf(ContextService.class));
	}
}
