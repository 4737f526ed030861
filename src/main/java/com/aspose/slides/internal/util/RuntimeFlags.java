/*
 * Computes four runtime flags once, when the class loads. isNotFrameworkRuntime is the negation of
 * isFrameworkRuntime, so for kind 2 it is true while isCoreRuntime is false. isMono depends only
 * on whether the type name "Mono.Runtime" resolves.
 */
package com.aspose.slides.internal.util;

import com.aspose.slides.ms.System.ClrType;

public class RuntimeFlags
{
	static
    {
		boolean frameworkRuntime = RuntimeKind.getKind() == 0;
		isFrameworkRuntime = frameworkRuntime;
		isCoreRuntime = RuntimeKind.getKind() == 1;
		isNotFrameworkRuntime = !frameworkRuntime;
		if (ClrType.getType("Mono.Runtime") != null)
        {
            isMono = true;
        }
        else
        {
            isMono = false;
        }
    }

	public static final boolean isFrameworkRuntime;

	public static final boolean isCoreRuntime;

	public static final boolean isNotFrameworkRuntime;

	public static final boolean isMono;
}
