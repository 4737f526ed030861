/*
 * Builds a bookmark tree from a BookmarkTreeSource by copying each BookmarkSource's name, expanded
 * flag and title recursively. When a child is added without a target, it is registered in
 * childrenByKey under its title and under every key it still has pending itself, so unresolved
 * keys propagate up to the root. resolve sets the target on a title match, forwards the key to the
 * children registered under it, then forgets the key. isImmediate becomes true once no keys are
 * pending.
 */
package com.aspose.slides.internal.nodes;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.layout.ValueRef;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.sourcetree.BookmarkSource;
import com.aspose.slides.internal.sourcetree.BookmarkTreeSource;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.SystemArray;

public class BookmarkNode extends FormattingNode implements Dependent
{
    private List<BookmarkNode> children = new List<BookmarkNode>();
    private String name = null;
    private boolean expanded = true;
    private ValueRef target = null;
    // Nodes still waiting for a reference, keyed by the id they wait on
    private Dictionary<String, List<BookmarkNode>> childrenByKey = new Dictionary<String, List<BookmarkNode>>();
    private String title;

    public BookmarkNode()
    {
        this.title = null;
        this.kind = 2;
        this.expanded = true;
    }

    /**
     * Each subtree is built before it is added, so the child's getNames already includes its
     * descendants' pending keys when addChild registers them.
     */
    private BookmarkNode copyTree(BookmarkSource src)
    {
        BookmarkNode result = new BookmarkNode(src);
        for (int j = 0; j < src.getChildren().size(); j++)
        {
            BookmarkSource child = (BookmarkSource) src.getChildren().get_Item(j);
            BookmarkNode newChild = this.copyTree(child);
            result.addChild(newChild);
        }
        return result;
    }

    public BookmarkNode(BookmarkSource bookmark)
    {
        this.name = bookmark.getName();
        this.expanded = bookmark.isExpanded();
        this.title = bookmark.getTitle();
    }

    /**
     * Children that already have a target are stored but never registered for resolution.
     */
    public final void addChild(BookmarkNode child)
    {
        this.children.addItem(child);
        if (child.target == null)
        {
            this.registerKey(child.getTitle(), child);
            String[] names = child.getNames();
            for (String name : names)
            {
                this.registerKey(name, child);
            }
        }
    }

    public BookmarkNode(BookmarkTreeSource tree)
    {
        this.title = null;
        this.kind = 2;
        this.expanded = true;
        for (int i = 0; i < tree.getChildren().size(); i++)
        {
            BookmarkSource top = (BookmarkSource) tree.getChildren().get_Item(i);
            BookmarkNode child = this.copyTree(top);
            this.addChild(child);
        }
    }

    @Override
    public final void resolve(String refId, List<ValueRef> succs)
    {
        if (StringExtensions.isEqual(refId, this.title))
        {
            this.target = succs.get_Item(0);
        }
        List<BookmarkNode>[] children = new List[] { null };
        if (this.childrenByKey.tryGetValue(refId, children))
        {
            List.Enumerator<BookmarkNode> enumerator = children[0].iterator();
            try
            {
                while (enumerator.hasNext())
                {
                    BookmarkNode child = enumerator.next();
                    // Each child repeats the match on its own title and forwards the key further
                    // down.
                    child.resolve(refId, succs);
                }
            }
            finally
            {
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                {
                    enumerator.dispose();
                }
            }
        }
        // The key is dropped even when nothing was registered under it, so a later resolve with
        // the same id reaches no children.
        this.childrenByKey.removeItemByKey(refId);
    }

    private void registerKey(String key, BookmarkNode child)
    {
        List<BookmarkNode>[] keyChildren = new List[] { null };
        if (!this.childrenByKey.tryGetValue(key, keyChildren))
        {
            keyChildren[0] = new List<BookmarkNode>();
            this.childrenByKey.addItem(key, keyChildren[0]);
        }
        keyChildren[0].addItem(child);
    }

    @Override
    public final String[] getNames()
    {
        String[] _names = new String[this.childrenByKey.getKeys().size()];
        this.childrenByKey.getKeys().copyTo(SystemArray.wrapVector(_names), 0);
        return _names;
    }

    @Override
    public final boolean isImmediate()
    {
        return this.childrenByKey == null || this.childrenByKey.size() == 0;
    }

    public final String getTitle()
    {
        return this.title;
    }

    @Override
    public String getKind()
    {
        return "Bookmarks";
    }

}
