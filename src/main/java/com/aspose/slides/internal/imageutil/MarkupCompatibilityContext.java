/*
 * Tracks a stack of namespace scopes while markup-compatibility markup is read, and answers
 * whether a namespace or element is understood or ignored. Callers push a NamespaceScope with
 * pushScope and pop it with popScope in matching order. Each query first resolves a prefix to a
 * URI by searching from the innermost scope outward. Understood URIs come from the shared
 * UnderstoodNamespaces list, while ignorable entries and understood names come from the scopes
 * themselves.
 */
package com.aspose.slides.internal.imageutil;

import com.aspose.slides.ms.System.StringHelper;

class MarkupCompatibilityContext
{
    /**
     * Starts with 64 slots; depth counts the used ones, so index depth - 1 holds the innermost
     * scope.
     */
    private NamespaceScope[] scopes = new NamespaceScope[64];
    private int depth;

    public final int getDepth()
    {
        return this.depth;
    }

    public final NamespaceScope currentScope()
    {
        // Needs at least one pushed scope, since with depth 0 the index would be -1.
        return this.scopes[this.depth - 1];
    }

    public final void popScope()
    {
        // The slot keeps its reference until a later push overwrites it.
        this.depth--;
    }

    public final NamespaceScope scopeAt(int i)
    {
        // Counts outward from the innermost scope: 0 is the current scope, 1 its parent.
        return this.scopes[this.depth - 1 - i];
    }

    /**
     * Returns true only when the resolved URI equals one in UnderstoodNamespaces; a prefix that no
     * scope maps resolves to null.
     */
    public final boolean isIgnorableNamespace(String ns)
    {
        ns = this.resolvePrefix(ns);
        for (int i = 0; i < UnderstoodNamespaces.entries.getCount(); i++)
        {
            if (StringHelper.equals(ns, UnderstoodNamespaces.entries.get(i).getUri()))
                return true;
        }

        return false;
    }

    public final boolean shouldIgnoreElement(String ns)
    {
        ns = this.resolvePrefix(ns);

        if ("http://schemas.openxmlformats.org/markup-compatibility/2006".equals(ns))
            return true;

        for (int i = 0; i < UnderstoodNamespaces.entries.getCount(); i++)
        {
            if (StringHelper.equals(ns, UnderstoodNamespaces.entries.get(i).getUri()))
                return false;
        }

        // The resolved value is compared with each scope's ignorable entries, innermost first; a
        // scope with no ignorable entries is never consulted.
        for (int i = this.depth - 1; i >= 0; i--)
        {
            for (int j = 0; j < this.scopes[i].getIgnorableCount(); j++)
            {
                if (this.scopes[i].isIgnorablePrefix(ns))
                    return true;
            }
        }

        return false;
    }

    public final String resolvePrefix(String prefix)
    {
        // The innermost binding wins, so an inner scope shadows the same prefix bound further out.
        for (int i = this.depth - 1; i >= 0; i--)
        {
            String uri = this.scopes[i].lookupUri(prefix);
            if (uri != null)
                return uri;
        }

        return null;
    }

    public final void pushScope(NamespaceScope scope)
    {
        if (this.depth >= this.scopes.length)
        {
            // Grows by half plus 8, e.g. from 64 to 104 slots.
            NamespaceScope[] newBuffer = new NamespaceScope[this.scopes.length + this.scopes.length / 2 + 8];
            for (int i = 0; i < this.scopes.length; i++)
            {
                newBuffer[i] = this.scopes[i];
            }
            this.scopes = newBuffer;
        }

        this.scopes[this.depth++] = scope;
    }

    public final boolean isMcElement(String ns, String localName)
    {
        ns = this.resolvePrefix(ns);

        boolean understood = true;
        // Only scopes holding at least one ignorable entry are asked whether they understand the
        // name.
        for (int i = this.depth - 1; i >= 0; i--)
        {
            for (int j = 0; j < this.scopes[i].getIgnorableCount(); j++)
            {
                if (this.scopes[i].isUnderstood(ns, localName))
                    return understood;
            }
        }

        // Otherwise only AlternateContent, Choice and Fallback in the markup-compatibility
        // namespace count as understood.
        if ("http://schemas.openxmlformats.org/markup-compatibility/2006".equals(ns)) {
            if ("AlternateContent".equals(localName) || "Choice".equals(localName) || "Fallback".equals(localName)) {
                return understood;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
