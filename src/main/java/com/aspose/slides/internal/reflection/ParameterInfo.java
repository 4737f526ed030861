/*
 * Describes one parameter or the return value of a reflected member: its ClrType, owning member,
 * name and two integer slots. fill walks a member's parameter types and builds one entry per
 * parameter through fromType, skipping the implicit outer-instance argument of inner-class
 * constructors; in its other mode it builds one entry for the return type. getAnnotations finds
 * this entry's position among the owner's parameters and reads that row of Java parameter
 * annotations.
 */
package com.aspose.slides.internal.reflection;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ClrType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ParameterInfo {
    private ClrType type;
    private MemberBase member;
    private String name;
    private int flags;
    private int index;

    public ParameterInfo(ClrType atype,
        MemberBase amember, String aname, int aflags,
        int aindex) {
        type = atype;
        member = amember;
        name = aname;
        flags = aflags;
        index = aindex;
    }

    /**
     * A raw class maps directly and is named by its class name. A parameterized type recurses on
     * its raw type, so List<String> is described as List. Any other Type fails the cast and
     * surfaces as NotImplementedException. The position goes into the flags slot, and index is 0.
     */
    static ParameterInfo fromType(Type type,
        MemberInfo member, int position) {
        if (type instanceof Class) {
            Class cls = (Class)type;
            return new ParameterInfo(
                TypeUtil.typeOf(cls), member,
                cls.getName(), position, 0);
        } else {
            try {
                ParameterizedType parameterized = (ParameterizedType)type;
                return fromType(parameterized.getRawType(), member,
                    position);
            } catch (Exception e) {
                throw new NotImplementedException();
            }
        }
    }

    public int getIndex() {
        return index;
    }

    /**
     * Builds only the return-type entry. fill returns null in this mode, so the result comes back
     * through the one-element array.
     */
    static ParameterInfo firstOf(MemberInfo member,
        MemberBase am) {
        ParameterInfo[] result = new ParameterInfo[]{null};
        fill(member, result, true);
        return result[0];
    }

    public ClrType getType() {
        return type;
    }

    public boolean hasAnnotation(ClrType annotationType,
        boolean inherit) {
        return AnnotationHelper.hasAnnotation(this, annotationType);
    }

    static ParameterInfo[] listOf(MemberInfo member,
        MemberBase am) {

        return fill(member, new ParameterInfo[]{null},
            false);
    }

    static ParameterInfo[] fill(MemberInfo member,
        ParameterInfo[] returnParameter, boolean allowTwo) {
        int position = 0;
        Type[] parameterTypes = member.getParameterTypes();
        boolean isCtor = member instanceof ConstructorBase;
        int from = 0;

        // constructors of non-static nested classes take the outer instance first
        if (isCtor) {
            ClrType declaring = member.getDeclaringType();
            if (declaring.isNested()) {

                Class cls = declaring.getJavaClass();
                if (!Modifier.isStatic(cls.getModifiers())) {
                    from = 1;
                }
            }
        }

        Type returnTypeGeneric = member.getGenericReturnType();

        ParameterInfo[] parameters = null;
        if (!allowTwo) {
            int count = parameterTypes.length;
            // Example: with from = 1 and three parameter types, the array has two slots, filled
            // from types 1 and 2 at positions 0 and 1.
            parameters = new ParameterInfo[(from != 0)
                ? count - 1 : count];
        }

        if (allowTwo) {
            returnParameter[0] = fromType(returnTypeGeneric, member, 0);
        } else {
            for (int to = parameterTypes.length; from < to;) {
                parameters[position] = fromType(parameterTypes[from],
                    member, position);
                from++;
                position++;
            }
        }
        return parameters;
    }

    protected ParameterInfo() {
    }

    /**
     * Tests bit 0x10 of index. Entries built by fromType have index 0, so this is false for them.
     */
    public boolean isFinal() {
        return (getIndex() & 0x10) != 0;
    }

    public MemberBase getMember() {
        return member;
    }

    public int getFlags() {
        return flags;
    }

    public Annotation[] getAnnotations() {
        MemberBase owner = getMember();
        Annotation[] annotations = null;
        if (owner instanceof MethodInfo) {
            int position = 0;
            MethodInfo m = (MethodInfo)owner;
            ParameterInfo[] params = m.getParameters();
            for (ParameterInfo p : params) {
                // Position is the index of the first owner parameter equal to this entry; with no
                // match it reaches the parameter count.
                if (p.equals(this))
                    break;
                position++;
            }

            annotations = ((MethodInfo)owner).getMethod()
                    .getParameterAnnotations()[position];
        } else if (owner instanceof ConstructorBase) {
            int position = 0;
            ConstructorBase c = (ConstructorBase)owner;
            ParameterInfo[] params = c.getParameters();
            for (ParameterInfo p : params) {
                if (p.equals(this))
                    break;
                position++;
            }

            annotations = ((ConstructorBase)owner).getConstructor()
                    .getParameterAnnotations()[position];
        }
        // Null when the owner is neither a MethodInfo nor a ConstructorBase.
        return annotations;
    }
}
