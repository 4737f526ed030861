package com.aspose.slides.internal.opc;

/**
 * Stand-in for the library's package URI value (not in the tree): written from its callers in internal.opc. It holds
 * a relationship type or part name URI as text; two are equal when their text is.
 */
public final class PackageUri
{
    private final String name;

    public PackageUri(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof PackageUri && java.util.Objects.equals(name, ((PackageUri) obj).name);
    }

    @Override
    public int hashCode()
    {
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public String toString()
    {
        return name;
    }
}
