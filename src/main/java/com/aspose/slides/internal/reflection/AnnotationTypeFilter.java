/*
 * Predicate that accepts an annotation when its annotation type is assignable to the stored
 * ClrType's Java class, narrowing parameter annotations to a requested type for AnnotationHelper.
 */
package com.aspose.slides.internal.reflection;

import com.aspose.slides.ms.System.ClrType;
import com.aspose.slides.ms.System.Predicate;
import com.aspose.slides.ms.System.TypeHelper;

import java.lang.annotation.Annotation;

final class AnnotationTypeFilter extends Predicate {
    final ClrType type;

    AnnotationTypeFilter(ClrType atype) {
        type = atype;
    }

    public boolean matches(Annotation an) {
        return TypeHelper.isAssignable(an.annotationType(),
            type.getJavaClass());
    }

    @Override
    public boolean invoke(Object item) {
        return matches((Annotation)item);
    }
}
