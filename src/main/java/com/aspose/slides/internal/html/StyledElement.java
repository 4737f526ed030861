/*
 * Provides an HTML element that builds its own style objects on demand, stores per-element CSS
 * values and drives StyleVisitor traversals over its subtree. accept checks the cached constant
 * pool, makes one opening callback, recurses into the children through visitChildren, then makes
 * the matching closing callback; the inline flag decides which pair is used. Style declarations,
 * the style block and the accessor are each created on first request through the document's
 * StyleFactory and then kept. getCssValue and setCssValue share one dictionary keyed by normalized
 * name.
 */
package com.aspose.slides.internal.html;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.counterstyles.ConstantPool;
import com.aspose.slides.internal.dom.QualifiedName;
import com.aspose.slides.internal.dom.ScopeNode;
import com.aspose.slides.internal.dom.ElementNode;
import com.aspose.slides.internal.dom.TreeNode;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.model.StyleHost;
import com.aspose.slides.internal.model.StyleModelProvider;
import com.aspose.slides.internal.model.StyleWrapper;
import com.aspose.slides.internal.style.StyleFactory;
import com.aspose.slides.internal.tree.ParentNode;
import com.aspose.slides.internal.api.INode;
import com.aspose.slides.internal.html4.HtmlElement;
import com.aspose.slides.ms.System.StringHelper;

public class StyledElement extends HtmlElement implements StyleHost {
    public java.lang.String tagName = null;
    private com.aspose.slides.internal.model.StyleDeclaration style;
    private com.aspose.slides.internal.model.StyleWrapper styleWrapper;
    private StyleFactory styleFactory;
    private com.aspose.slides.internal.model.StyleBlock styleBlock;
    /**
     * Per-element CSS values; keys are normalized names, with defaultKey used in place of a null
     * or empty name.
     */
    private Dictionary<String, com.aspose.slides.internal.css3.CssValue> cssValues = new Dictionary<String, com.aspose.slides.internal.css3.CssValue>();
    private String defaultKey = "DEFAULT_STYLE";
    /**
     * Filled in on first use by constantPool().
     */
    private ConstantPool constantPool = null;
    private com.aspose.slides.internal.model.StyleDeclaration inlineStyle;
    /**
     * When true, accept uses the enterByte/enterCase pair; when false, it uses
     * visitElement/visitStyled. The two-argument constructor sets it to true.
     */
    private boolean inline;

    public StyledElement(QualifiedName qualifiedName, XmlDocument2 document) {
        this(qualifiedName, document, true);
        this.inline = true;
    }

    // A null or empty name addresses the default entry.
    @Override
    public final com.aspose.slides.internal.css3.CssValue getCssValue(String name) {
        String key = com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(name) ? defaultKey : StringHelper.normalize(name);
        return cssValues.containsKey(key) ? cssValues.get_Item(key) : null;
    }

    @Override
    public final com.aspose.slides.internal.model.StyleDeclaration getStyle() {
        if (style == null) {
            if (!hasAttribute("style")) {
                // Built once: nothing here resets the style field, so later changes to the style
                // attribute do not show in the cached declaration.
                style = styleFactory().createDeclaration(StringHelper.EMPTY, this);
            } else {
                String style = getAttribute("style");
                if (style == null) {
                    style = StringHelper.EMPTY;
                }
                // Only "&quot;" becomes a double quote. The '&' check skips the replace when no
                // entity can occur.
                if (StringHelper.indexOf(style, '&') != -1) {
                    style = StringHelper.replace(style, "&quot;", "\"");
                }
                this.style = styleFactory().createDeclaration(style, this);
            }
        }
        return style;
    }

    /**
     * Returns the zero-based position of this element in list, or -1 when it is absent; a null
     * entry before it also gives -1. For [a, this] the counter goes from -1 to 0, then returns 1.
     */
    protected final int indexOfNode(IGenericEnumerable<INode> list) {
        int n = -1;
        IGenericEnumerator<INode> enumerator = list.iterator();
        while (enumerator.hasNext()) {
            INode node = enumerator.next();
            if (node == null) {
                return -1;
            }
            if (node.equals(this)) {
                return ++n;
            }
            ++n;
        }
        return -1;
    }

    public StyledElement(QualifiedName qualifiedName, XmlDocument2 document, boolean inline) {
        super(qualifiedName, document);
        this.inline = inline;
    }

    /**
     * Starts at the parent, so this element is never returned, and climbs only through
     * StyledElement parents; returns the nearest ancestor of the requested type, or null.
     */
    public final <T> T findAncestor(Class<T> type) {
        StyledElement parent = getParentElement();
        while (parent != null) {
            Object match = TypeUtil.as(parent, type);
            if (match != null) {
                return (T) match;
            }
            parent = parent.getParentElement();
        }
        return null;
    }

    protected final void setAttributePresence(String name, boolean present) {
        // Adds an entry only when presence is requested and name is missing, and removes one only
        // when absence is requested and name is present, so repeating a call with the same
        // arguments changes nothing.
        if (present && !getEntryList().contains(name)) {
            getEntryList().addEntry(TypeUtil.as(getDocument().getElementById(name), ElementNode.class));
        } else if (!present && getEntryList().contains(name)) {
            getEntryList().removeEntry(name);
        }
    }

    @Override
    public final com.aspose.slides.internal.model.StyleBlock getStyleBlock() {
        if (styleBlock == null) {
            styleBlock = styleFactory().createBlock(this);
        }
        return styleBlock;
    }

    public void accept(StyleVisitor visitor) {
        if (constantPool() == null) {
            return;
        }
        // An element with no pool or with tag 21 gets no callbacks, and none of its descendants
        // are visited.
        if (constantPool().getEntry().getTag() == 21) {
            return;
        }
        if (inline) {
            visitor.enterByte(this);
        } else {
            visitor.visitElement(this);
        }
        visitChildren(visitor);
        if (inline) {
            visitor.enterCase(this);
        } else {
            visitor.visitStyled(this);
        }
    }

    /**
     * Unlike findAncestor, this starts from getStyledParent and climbs through ParentNode links,
     * so it can pass nodes that are not StyledElement.
     */
    public final <T> T findParent(Class<T> type) {
        ParentNode parent = getStyledParent();
        while (parent != null) {
            Object match = TypeUtil.as(parent, type);
            if (match != null) {
                return (T) match;
            }
            parent = parent.getParentNode();
        }
        return null;
    }

    @Override
    public final void setCssValue(String name, com.aspose.slides.internal.css3.CssValue value) {
        String key = com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(name) ? defaultKey : StringHelper.normalize(name);
        if (cssValues.containsKey(key)) {
            cssValues.set_Item(key, value);
        } else {
            cssValues.addItem(key, value);
        }
    }

    public final void visitChildren(StyleVisitor visitor) {
        // Tags 6 and 7 skip their children when the parent's tag is in the range 8..15.
        if ((constantPool().getEntry().getTag() == 6 || constantPool().getEntry().getTag() == 7) && getStyledParent() != null) {
            switch (((StyledElement) getStyledParent()).constantPool().getEntry().getTag()) {
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    return;
            }
        }

        // Children are visited in sibling order: StyledElement children recurse through accept
        // with the same visitor, ScopeNode children go to visitFootnote, and other nodes are
        // skipped.
        for (TreeNode child = getChildHead(); child != null; child = child.getNextSibling()) {
            StyledElement element = TypeUtil.as(child, StyledElement.class);
            if (element != null) {
                element.accept(visitor);
            } else {
                ScopeNode scopeNode = TypeUtil.as(child, ScopeNode.class);
                if (scopeNode != null) {
                    visitor.visitFootnote(scopeNode);
                }
            }
        }
    }

    @Override
    public final com.aspose.slides.internal.model.StyleDeclaration getOwnStyle() {
        if (inlineStyle == null) {
            inlineStyle = styleFactory().createInlineStyle(this);
        }
        return inlineStyle;
    }

    public final StyledElement getParentElement() {
        return TypeUtil.as(getParent(), StyledElement.class);
    }

    public final StyleFactory styleFactory() {
        if (styleFactory == null) {
            // The document must implement StyleModelProvider; the factory is fetched once and
            // reused for every style object this element builds.
            styleFactory = ((StyleModelProvider) getDocument()).getStyleFactory();
        }
        return styleFactory;
    }

    public final com.aspose.slides.internal.model.StyleAccessor getStyleAccessor() {
        // Wraps the inline style from getOwnStyle, not the attribute-based declaration from
        // getStyle.
        if (styleWrapper == null) {
            styleWrapper = new StyleWrapper(getOwnStyle());
        }
        return styleWrapper;
    }

    public final ConstantPool constantPool() {
        ConstantPool pool = constantPool;
        // A null pool is not cached, so the lookup repeats on each call until it returns a pool.
        if (pool == null) {
            pool = ConstantPool.getEntryPool(this);
            constantPool = pool;
        }
        return pool;
    }
}
