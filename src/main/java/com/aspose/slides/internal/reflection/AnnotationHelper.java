/*
 * Collects the annotations on one method or constructor parameter, optionally narrowed to a
 * requested annotation type, and answers whether any exist. getAnnotations reads that parameter's
 * row of Java parameter annotations from the owning member and passes it through addAnnotations
 * with an AnnotationTypeFilter. It then copies the result into an array typed to the requested
 * annotation class.
 */
package com.aspose.slides.internal.reflection;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ClrType;
import com.aspose.slides.ms.System.Predicate;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;

class AnnotationHelper {

    /**
     * Appends each annotation that passes the filter and skips ones already in the list. A null
     * filter admits all annotations, and a null array adds nothing.
     */
    static void addAnnotations(Annotation[] annotations,
        List<Object> list, Predicate<Annotation> filter) {
        if (annotations == null)
            return;
        for (Annotation annotation : annotations) {
            if ((filter != null) && !filter.invoke(annotation))
                continue;
            if (!list.containsItem(annotation)) {
                list.addItem(annotation);
            }
        }
    }

    static Object[] getAnnotations(ParameterInfo info,
        ClrType annotationType) {
        // A zero-length array of the requested class, so toArray returns an array of that runtime
        // type.
        Object[] template = (Object[])Array
            .newInstance(annotationType.getJavaClass(), 0);
        List<Object> found = new List<Object>();
        // no filter when every annotation type is requested
        AnnotationTypeFilter filter = (!annotationType
            .equalsType(TypeUtil.typeOf(Object.class)))
                ? new AnnotationTypeFilter(
                annotationType) : null;

        Annotation[] annotations = info.getAnnotations();
        MemberBase mb = info.getMember();
        if (mb instanceof MethodInfo) {
            // getFlags holds the parameter position, as ParameterInfo.fromType stores it.
            annotations = ((MethodInfo)mb).getMethod()
                .getParameterAnnotations()[info.getFlags()];
        } else if (mb instanceof ConstructorBase) {
            annotations = ((ConstructorBase)mb).getConstructor()
                .getParameterAnnotations()[info.getFlags()];
        }

        addAnnotations(annotations, found, filter);
        return found.toArray(template);
    }

    static boolean hasAnnotation(ParameterInfo info,
        ClrType annotationType) {
        Object[] annotations = getAnnotations(info,
            annotationType);
        return annotations.length > 0;
    }

}
