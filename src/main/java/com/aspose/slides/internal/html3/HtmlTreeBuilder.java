/*
 * Builds a DOM tree from a token stream. parse resets the open-element stack, the template stack
 * and the active formatting list, then passes every token from the tokeniser to processToken until
 * stopRunning clears the running flag. processToken stores the token as current and hands it to
 * the current HtmlState, or to the foreign-content state when the current node is outside the
 * XHTML namespace. Those states call back into the helpers here to create and insert nodes, pop
 * the stack, test scopes and switch state. openElements and activeFormattings (where null entries
 * are markers) are the shared state most helpers read and change.
 */
package com.aspose.slides.internal.html3;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class HtmlTreeBuilder
{
	/**
	 * When true and the insertion target is a table element, getInsertionLocation takes its
	 * redirected branch instead of inserting into the target.
	 */
	private boolean pendingBreak;
	private boolean running;
	private com.aspose.slides.internal.dom.XhtmlExporter parseOptions;
	private boolean fragmentMode;
	private boolean scopeCheckEnabled;
	/**
	 * Used by getCurrentFormOrRoot in fragment mode when only one element is open, and by
	 * resetInsertionMode in place of the bottom stack entry when isLastStack is true.
	 */
	private com.aspose.slides.internal.dom.DomDocument formElement;
	private com.aspose.slides.internal.dom.DomDocument headElement;
	private boolean framesetOk;
	private TemplateStack templateModes;
	/**
	 * Null entries are markers added by insertMarker; the backward scans in findActiveFormatting,
	 * pushFormattingElement and clearFormattingList stop at the latest marker.
	 */
	private FormattingList activeFormattings;
	private com.aspose.slides.internal.dom.DomDocument contextElement;
	private com.aspose.slides.internal.domapi.ErrorHandler errorHandler;
	/**
	 * handleAdoptionAgency treats index minus one as the element below and higher indexes as more
	 * deeply nested; peek gives the current element.
	 */
	private ElementStack openElements;
	/**
	 * Set by processToken and read by errorUnexpectedToken, startRawText and the fallback in
	 * handleAdoptionAgency, so those need a token to have been processed first.
	 */
	private Token currentToken;
	private Tokeniser tokeniser;
	private com.aspose.slides.internal.modes.HtmlState state;
	/**
	 * Holds a single state, so a second saveState before restoreState overwrites the first.
	 */
	private com.aspose.slides.internal.modes.HtmlState savedState;
	private com.aspose.slides.internal.domapi.IDocument document;
	/**
	 * Stays null until initErrors is called; parse does not create it.
	 */
	private ParseErrors errors;

	/**
	 * Scans from the end of the formatting list and stops at the first marker, so only entries
	 * added since the latest marker count. For example, [b, marker, i, b] searched for "b" returns
	 * the last b, while [b, marker, i] returns null.
	 */
	public final com.aspose.slides.internal.dom.DomDocument findActiveFormatting(String listener)
	{
		final IGenericEnumerator<com.aspose.slides.internal.dom.DomDocument> GenericEnumerator = activeFormattings.reverseIterator();
		final com.aspose.slides.internal.dom.InternedName name = com.aspose.slides.internal.dom.InternedName.intern(listener);
		com.aspose.slides.internal.dom.DomDocument c;
		while (GenericEnumerator.hasNext())
		{
			c = GenericEnumerator.next();
			if (c == null)
			{
				break;
			}
			if (c.getNodeKind2().matches(name))
			{
				return c;
			}
		}
		return null;
	}

	public final void saveState()
	{
		savedState = state;
	}

	/**
	 * A null target means the current element. Returns a parent, and optionally a node to insert
	 * before, for callers to resolve and use.
	 */
	public final InsertionLocation getInsertionLocation(com.aspose.slides.internal.dom.DomDocument target)
	{
		com.aspose.slides.internal.dom.TreeNode node = target;
		if (target == null)
		{
			target = getCurrentElement();
			node = target;
		}
		// foster parenting: content misplaced inside table elements
		if (hasPendingBreak() && com.aspose.slides.internal.css.StringMatcher.equalsAny(target.getNodeKind2().getName(), com.aspose.slides.internal.dom.ElementSets.ElementGroups.tableElements))
		{
			// lf holds the stack's template element and lastTemplate its table element, both found
			// with getNamedElementOf.
			final com.aspose.slides.internal.dom.DomDocument lf = getStack().getNamedElementOf(com.aspose.slides.internal.dom.TagNames.Tags.templateTag);
			final com.aspose.slides.internal.dom.DomDocument lastTemplate = getStack().getNamedElementOf(com.aspose.slides.internal.dom.TagNames.Tags.tableTag);
			// A template that sits above the table on the stack, or any template when there is no
			// table, wins, and content goes into that template's style node.
			if (lf != null && (lastTemplate == null || getStack().indexOf(lf) > getStack().indexOf(lastTemplate)))
			{
				final com.aspose.slides.internal.dom.RootNodeWrapper parent = ((com.aspose.slides.internal.htmlelements.StyledElement)lf).getStyle();
				return new InsertionLocation(parent);
			}
			// With neither a template nor a table found, content goes into the bottom element of
			// the stack.
			if (lastTemplate == null)
			{
				final com.aspose.slides.internal.dom.DomDocument node3 = openElements.getFirst();
				return new InsertionLocation(node3);
			}
			// An attached table gets the content in its parent, placed just before the table.
			if (lastTemplate.getParentNode2() != null)
			{
				return new InsertionLocation(lastTemplate.getParentNode2(), lastTemplate);
			}
			// For a detached table, the element below it on the stack becomes the target and falls
			// through to the normal path.
			target = getStack().getPrevious(lastTemplate);
			node = target;
		}
		// For a StyledElement the node that receives content is its getStyle() node; any other
		// target receives content itself.
		final com.aspose.slides.internal.htmlelements.StyledElement element = com.aspose.slides.internal.util.TypeUtil.as(target, com.aspose.slides.internal.htmlelements.StyledElement.class);
		node = ((element != null) ? element.getStyle() : node);
		return new InsertionLocation(node);
	}

	/**
	 * Places the node at the current insertion location and then pushes it, so the inserted node
	 * becomes the current element.
	 */
	public final com.aspose.slides.internal.dom.DomDocument insertNode(com.aspose.slides.internal.dom.DomDocument node)
	{
		final InsertionLocation loc = getCurrentInsertion().resolve();
		if (loc.getBefore() == null)
		{
			loc.getParent().appendNode(node);
		}
		else
		{
			loc.getParent().insertNodeBefore(node, loc.getBefore());
		}
		openElements.push(node);
		return node;
	}

	public final boolean isFramesetOk()
	{
		return framesetOk;
	}

	public final Token passToken(Token token)
	{
		return token;
	}

	public final com.aspose.slides.internal.dom.DomDocument getHeadElement()
	{
		return headElement;
	}

	/**
	 * Creates the element by plain name with all token attributes, then inserts and pushes it.
	 */
	public final com.aspose.slides.internal.dom.DomDocument insertStartTag(StartTag startTag)
	{
		final com.aspose.slides.internal.dom.DomDocument element = createElementFromToken(startTag);
		insertNode(element);
		return element;
	}

	public final com.aspose.slides.internal.dom.DomDocument getCurrentElement()
	{
		return openElements.peek();
	}

	/**
	 * In fragment mode with a single open element, formElement stands in for it, so processToken
	 * chooses foreign-content handling from formElement's namespace.
	 */
	public final com.aspose.slides.internal.dom.DomDocument getCurrentFormOrRoot()
	{
		if (getStack().getCount() == 1 && isFragmentMode())
		{
			return formElement;
		}
		return getCurrentElement();
	}

	public final com.aspose.slides.internal.domapi.IDocument getDocument()
	{
		return document;
	}

	public final Tokeniser getTokeniser()
	{
		return tokeniser;
	}

	/**
	 * Compares by identity and checks the whole list, markers included, not just the part after
	 * the last marker.
	 */
	public final boolean isActiveFormatting(com.aspose.slides.internal.dom.DomDocument element)
	{
		for (IGenericEnumerator GenericEnumerator = activeFormattings.reverseIterator(); GenericEnumerator.hasNext();)
		{
			if (GenericEnumerator.next() == element)
			{
				return true;
			}
		}
		return false;
	}

	public final void restoreState()
	{
		state = savedState;
	}

	/**
	 * The first loop registers the namespace of at most one xmlns-prefixed attribute, because it
	 * breaks after the first. The second loop then copies every attribute, xmlns ones included,
	 * onto the new element.
	 */
	public final com.aspose.slides.internal.dom.DomDocument createElementFromToken(StartTag startTag)
	{
		// register a namespace declared through an xmlns-prefixed attribute
		for (Tag.Attribute attribute : startTag.getAttributes())
		{
			final com.aspose.slides.internal.domapi.INode declaration = document.createAttribute(attribute.getKey());
			// Only the attribute's prefix is examined here; the attribute node is created just to
			// split the key into prefix and local name.
			if (com.aspose.slides.ms.System.StringHelper.nameEquals(declaration.getPrefix(), "xmlns"))
			{
				((com.aspose.slides.internal.dom.HtmlDocument)document).getNamespaces().addNamespace(declaration.getLocalName(), attribute.getValue());
				break;
			}
		}
		final com.aspose.slides.internal.dom.DomDocument el = (com.aspose.slides.internal.dom.DomDocument)document.createElement(startTag.getName());
		for (Tag.Attribute attribute : startTag.getAttributes())
		{
			final com.aspose.slides.internal.domapi.IAttribute attr = document.createAttribute(attribute.getKey());
			attr.setValue(attribute.getValue());
			el.setAttributeNode(attr);
		}
		return el;
	}

	/**
	 * Returns false when it handles the end tag as a direct match or an out-of-scope case, and
	 * true after restructuring or discarding an entry; with no formatting entry by that name it
	 * returns whatever the state's any-other-end-tag handling returns.
	 */
	public final boolean handleAdoptionAgency(String tagName)
	{
		com.aspose.slides.internal.dom.DomDocument node;
		// When the current element already has the tag's name, stackContainsNode pops up to and
		// including it, and the element leaves the formatting list too.
		if (com.aspose.slides.ms.System.StringHelper.nameEquals(getCurrentElement().getNodeKind2().getName(), tagName))
		{
			node = getCurrentElement();
			stackContainsNode(node);
			if (isActiveFormatting(node))
			{
				removeFormattingElement(node);
			}
			return false;
		}
		com.aspose.slides.internal.dom.DomDocument formattingElement;
		// Runs at most eight passes; each pass looks up the formatting element afresh, because the
		// previous pass replaced it in the list.
		for (int i = 0; i < 8; i++)
		{
			formattingElement = findActiveFormatting(tagName);
			if (formattingElement == null)
			{
				return state.anyOtherEndTag(currentToken, this);
			}
			// A formatting entry whose element is no longer open is only reported and dropped from
			// the list.
			if (!isOnStack(formattingElement))
			{
				errorUnexpectedToken(state);
				removeFormattingElement(formattingElement);
				return true;
			}
			if (!isInScope(formattingElement.getNodeKind2().getName()))
			{
				errorUnexpectedToken(state);
				return false;
			}
			// This is reported, but the restructuring still goes ahead.
			if (!getCurrentElement().equals(formattingElement))
			{
				errorUnexpectedToken(state);
			}

			final int formattingIndex = openElements.indexOf(formattingElement);
			com.aspose.slides.internal.dom.DomDocument furthestBlock = null;
			// The scan starts at formattingIndex itself and moves toward deeper elements, taking
			// the first special element it meets as furthestBlock.
			for (int index = formattingIndex; index < openElements.getCount(); index++)
			{
				final com.aspose.slides.internal.dom.DomDocument candidate = openElements.get(index);
				if (isSpecialNode(candidate))
				{
					furthestBlock = candidate;
					break;
				}
			}

			// With no special element above it, popping through the formatting element and
			// dropping its list entry is all that is done.
			if (furthestBlock == null)
			{
				stackContainsNode(formattingElement);
				removeFormattingElement(formattingElement);
				return true;
			}
			// Relies on the formatting element not being at index 0, since it reads the entry just
			// below it.
			final com.aspose.slides.internal.dom.DomDocument commonAncestor = openElements.get(formattingIndex - 1);
			// Reinsertion point for the new formatting copy. For [x, f, y] the bookmark is 1;
			// after f is removed the list is [x, y], and inserting at 1 gives [x, copy, y].
			int bookmark = activeFormattings.indexOf(formattingElement);
			com.aspose.slides.internal.dom.TreeNode lastNode = furthestBlock;
			com.aspose.slides.internal.dom.DomDocument node2 = furthestBlock;
			int inner = 0;
			com.aspose.slides.internal.dom.DomDocument above = null;
			while (true)
			{
				inner++;
				// A node still on the stack steps to its predecessor, but one removed on the
				// previous pass cannot, so the predecessor saved in above is used instead.
				if (isOnStack(node2))
				{
					node2 = openElements.getPrevious(node2);
				}
				else
				{
					node2 = above;
				}
				if (node2 == formattingElement)
				{
					break;
				}
				// From the fourth inner pass on, formatting entries met on the way are dropped
				// from the list, which makes the next check treat them as plain nodes.
				if (inner > 3 && isActiveFormatting(node2))
				{
					removeFormattingElement(node2);
				}
				// Plain nodes leave the stack; their predecessor is saved first because
				// getPrevious needs the node to still be there.
				if (!isActiveFormatting(node2))
				{
					above = openElements.getPrevious(node2);
					getStack().removeNode(node2);
				}
				else
				{
					// A formatting node is replaced by a copy with its name and attributes. The
					// copy takes its place in both the list and the stack and adopts the chain
					// built so far in lastNode.
					final com.aspose.slides.internal.dom.DomDocument replacement = (com.aspose.slides.internal.dom.DomDocument)document.createElement(node2.getNodeKind2().getName());
					final Iterator iterator = node2.getAttributeList().iterator();
					try
					{
						while (iterator.hasNext())
						{
							final com.aspose.slides.internal.domapi.IAttribute a = (com.aspose.slides.internal.domapi.IAttribute)iterator.next();
							replacement.setAttribute(a.getName(), a.getValue());
						}
					}
					finally
					{
						if (com.aspose.slides.internal.util.TypeUtil.is(iterator, IDisposable.class))
						{
							((IDisposable)iterator).dispose();
						}
					}
					commonAncestor.appendChild(replacement);
					activeFormattings.set_Item(activeFormattings.indexOf(node2), replacement);
					openElements.set(openElements.indexOf(node2), replacement);
					if (lastNode.getParentNode2() != null)
					{
						lastNode.getParentNode2().removeChild(lastNode);
					}
					replacement.appendChild(lastNode);
					node2 = replacement;
					lastNode = node2;
				}
			}
			// The assembled chain is placed using commonAncestor as the target, so the
			// table-redirect rules in getInsertionLocation apply here too.
			final InsertionLocation location3 = getInsertionLocation(commonAncestor).resolve();
			if (location3.getBefore() != null)
			{
				location3.getParent().insertNodeBefore(lastNode, location3.getBefore());
			}
			else
			{
				location3.getParent().appendNode(lastNode);
			}
			// The new copy of the formatting element takes all children of furthestBlock and then
			// becomes its child.
			final com.aspose.slides.internal.dom.DomDocument replacement2 = (com.aspose.slides.internal.dom.DomDocument)document.createElement(formattingElement.getNodeKind2().getName());
			final Iterator iterator2 = formattingElement.getAttributeList().iterator();
			try
			{
				while (iterator2.hasNext())
				{
					final com.aspose.slides.internal.domapi.IAttribute a = (com.aspose.slides.internal.domapi.IAttribute)iterator2.next();
					replacement2.setAttribute(a.getName(), a.getValue());
				}
			}
			finally
			{
				if (com.aspose.slides.internal.util.TypeUtil.is(iterator2, IDisposable.class))
				{
					((IDisposable)iterator2).dispose();
				}
			}
			while (furthestBlock.hasChildren())
			{
				replacement2.appendChild(furthestBlock.getFirstChild());
			}
			furthestBlock.appendChild(replacement2);
			// The remove comes before the insert so the bookmark lands where the old entry was.
			removeFormattingElement(formattingElement);
			activeFormattings.insertItem(bookmark, replacement2);
			openElements.removeNode(formattingElement);
			// The copy goes onto the stack through insertAfter at furthestBlock's index plus one,
			// and the old formatting element is no longer open.
			openElements.insertAfter(openElements.indexOf(furthestBlock) + 1, replacement2);
		}
		return true;
	}

	public final void setHeadElement(com.aspose.slides.internal.dom.DomDocument element)
	{
		headElement = element;
	}

	public final void setTokeniserData(String listener)
	{
		tokeniser.setData(listener);
	}

	public final com.aspose.slides.internal.dom.DomDocument insertElementNamed(StartTag token, String namespace)
	{
		final com.aspose.slides.internal.dom.DomDocument element = createElementNamed(token, namespace);
		insertNode(element);
		return element;
	}

	/**
	 * Maps the start tag's element name through SvgNameMapper.toSvgElementName and writes it back
	 * only when it changes; the same token is returned.
	 */
	public final Token normalizeFirstAttribute(Token token)
	{
		final Tag st = token.getStartTag();
		final String elName = st.getName();
		final String name = SvgNameMapper.toSvgElementName(elName);
		if (!com.aspose.slides.ms.System.TypeHelper.equals(elName, name))
		{
			st.setName(name);
		}
		return token;
	}

	public final Token keepToken(Token token)
	{
		return token;
	}

	/**
	 * Counts entries after the latest marker that match by isSameFormatting. When the third match
	 * is reached, that entry is removed before the new element is appended. Example: [b, b, b]
	 * plus another equal b removes the first b and gives [b, b, b(new)].
	 */
	public final void pushFormattingElement(com.aspose.slides.internal.dom.DomDocument element)
	{
		int numberOfMatches = 0;
		com.aspose.slides.internal.dom.DomDocument c;
		for (IGenericEnumerator<com.aspose.slides.internal.dom.DomDocument> GenericEnumerator = activeFormattings.reverseIterator(); GenericEnumerator.hasNext();)
		{
			c = GenericEnumerator.next();
			if (c == null)
			{
				break;
			}
			if (isSameFormatting(element, c))
			{
				numberOfMatches++;
			}
			if (numberOfMatches == 3)
			{
				activeFormattings.removeItem(c);
				break;
			}
		}
		activeFormattings.addItem(element);
	}

	public final boolean removeFormattingElement(com.aspose.slides.internal.dom.DomDocument element)
	{
		return activeFormattings.removeItem(element);
	}

	public final boolean containsElementNamed(String listener)
	{
		for (IGenericEnumerator<com.aspose.slides.internal.dom.DomDocument> GenericEnumerator = openElements.iterator(); GenericEnumerator.hasNext();)
		{
			if (com.aspose.slides.ms.System.StringHelper.nameEquals(GenericEnumerator.next().getNodeKind2().getName(), listener))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * With a name, pops implied-end-tag elements until the current element has that name or is not
	 * an implied-end-tag element. The named element itself stays open. With null, it pops every
	 * implied-end-tag element on top.
	 */
	public final void clearStackBackTo(String listener)
	{
		if (listener != null)
		{
			while (!com.aspose.slides.ms.System.StringHelper.nameEquals(getCurrentElement().getNodeKind2().getName(), listener))
			{
				if (!com.aspose.slides.internal.css.StringMatcher.equalsAny(getCurrentElement().getNodeKind2().getName(), com.aspose.slides.internal.dom.ElementSets.ElementGroups.impliedEndTags))
				{
					break;
				}
				popCurrent();
			}
		}
		else
		{
			while (com.aspose.slides.internal.css.StringMatcher.equalsAny(getCurrentElement().getNodeKind2().getName(), com.aspose.slides.internal.dom.ElementSets.ElementGroups.impliedEndTags))
			{
				popCurrent();
			}
		}
	}

	/**
	 * Namespace-aware counterpart of createElementFromToken; attributes are set from their raw
	 * keys and values.
	 */
	public final com.aspose.slides.internal.dom.DomDocument createElementNamed(StartTag token, String namespace)
	{
		final com.aspose.slides.internal.dom.DomDocument el = (com.aspose.slides.internal.dom.DomDocument)document.createElementNs(namespace, token.getName());
		for (Tag.Attribute attribute : token.getAttributes())
		{
			el.setAttribute(attribute.getKey(), attribute.getValue());
		}
		// For form-associated tag names, when a context element exists, it is cast to StyleSheet
		// and attached to the new element if that element is a StyleTarget.
		if (com.aspose.slides.internal.css.StringMatcher.equalsAny(token.getNodeKind().getName(), com.aspose.slides.internal.dom.TagNames.Groups.Lists.formAssociated) && getContextElement() != null)
		{
			final com.aspose.slides.internal.elements.StyleTarget st = com.aspose.slides.internal.util.TypeUtil.as(el, com.aspose.slides.internal.elements.StyleTarget.class);
			if (st != null)
			{
				st.setStyleSheet((com.aspose.slides.internal.elements.StyleSheet)getContextElement());
			}
		}
		return el;
	}

	/**
	 * Walks the stack and sets the state from the first node whose name maps to a mode; if no node
	 * maps, the state is left unchanged. last is the bottom entry, and reaching it sets first,
	 * which turns off the td/th mapping, lets head and otherwise unmatched names map to inBody,
	 * and stops the select search.
	 */
	public final void resetInsertionMode(boolean isLastStack)
	{
		final IGenericEnumerator<com.aspose.slides.internal.dom.DomDocument> GenericEnumerator = openElements.iterator();
		final com.aspose.slides.internal.dom.DomDocument last = openElements.getFirst();
		boolean first = false;
		while (GenericEnumerator.hasNext())
		{
			com.aspose.slides.internal.dom.DomDocument node = GenericEnumerator.next();
			if (node == last)
			{
				// When isLastStack is true, formElement is examined in place of the bottom entry.
				if (isLastStack)
				{
					node = formElement;
				}
				first = true;
			}
			final String name = node.getNodeKind2().getName();
			com.aspose.slides.internal.modes.HtmlState nextState;
			if (com.aspose.slides.ms.System.StringHelper.nameEquals("select", name))
			{
				nextState = com.aspose.slides.internal.modes.HtmlState.inSelect;
				if (!first)
				{
					// Walks down from the select toward the bottom entry: a template ends the
					// search and keeps inSelect, while a table switches the result to
					// inSelectInTable.
					while (node != last)
					{
						node = openElements.get(openElements.indexOf(node) - 1);
						if (node.getNodeKind2().matches(com.aspose.slides.internal.dom.TagNames.Tags.templateTag))
						{
							break;
						}
						if (com.aspose.slides.ms.System.StringHelper.nameEquals(node.getNodeKind2().getName(), "table"))
						{
							nextState = com.aspose.slides.internal.modes.HtmlState.inSelectInTable;
							break;
						}
					}
				}
			}
			else if (com.aspose.slides.internal.css.StringMatcher.equalsAny(name, "td", "th") && !first)
			{
				nextState = com.aspose.slides.internal.modes.HtmlState.inCell;
			}
			else if (com.aspose.slides.ms.System.StringHelper.nameEquals("tr", name))
			{
				nextState = com.aspose.slides.internal.modes.HtmlState.inRow;
			}
			else if (com.aspose.slides.internal.css.StringMatcher.equalsAny(name, "tbody", "thead", "tfoot"))
			{
				nextState = com.aspose.slides.internal.modes.HtmlState.inTableBody;
			}
			else if (com.aspose.slides.ms.System.StringHelper.nameEquals("caption", name))
			{
				nextState = com.aspose.slides.internal.modes.HtmlState.inCaption;
			}
			else if (com.aspose.slides.ms.System.StringHelper.nameEquals("colgroup", name))
			{
				nextState = com.aspose.slides.internal.modes.HtmlState.inColumnGroup;
			}
			else if (com.aspose.slides.ms.System.StringHelper.nameEquals("table", name))
			{
				nextState = com.aspose.slides.internal.modes.HtmlState.inTable;
			}
			else if (com.aspose.slides.ms.System.StringHelper.nameEquals("template", name))
			{
				// Takes the top of the template-mode stack, or null when it is empty.
				nextState = getTemplateMode();
			}
			else if (com.aspose.slides.ms.System.StringHelper.nameEquals("head", name))
			{
				nextState = first ? com.aspose.slides.internal.modes.HtmlState.inBody : com.aspose.slides.internal.modes.HtmlState.inHead;
			}
			else if (com.aspose.slides.ms.System.StringHelper.nameEquals("body", name))
			{
				nextState = com.aspose.slides.internal.modes.HtmlState.inBody;
			}
			else if (com.aspose.slides.ms.System.StringHelper.nameEquals("frameset", name))
			{
				nextState = com.aspose.slides.internal.modes.HtmlState.inFrameset;
			}
			else if (com.aspose.slides.ms.System.StringHelper.nameEquals("html", name))
			{
				// The choice depends on whether a head element has been recorded through
				// setHeadElement.
				nextState = (getHeadElement() == null) ? com.aspose.slides.internal.modes.HtmlState.beforeHead : com.aspose.slides.internal.modes.HtmlState.afterHead;
			}
			else if (first)
			{
				nextState = com.aspose.slides.internal.modes.HtmlState.inBody;
			}
			else
			{
				continue;
			}
			setState(nextState);
			break;
		}
	}

	/**
	 * Appends the comment to the document node itself and ignores the insertion location, unlike
	 * insertCommentNode.
	 */
	public final com.aspose.slides.internal.domapi.INode insertCharacterNode(CommentToken commentToken)
	{
		final com.aspose.slides.internal.domapi.IComment comment = document.createComment(commentToken.getData());
		document.appendNode(comment);
		return comment;
	}

	public final void insertContextElement(com.aspose.slides.internal.dom.DomDocument element)
	{
		contextElement = element;
	}

	public final boolean isSpecialNode(com.aspose.slides.internal.dom.DomDocument el)
	{
		return com.aspose.slides.internal.css.StringMatcher.equalsAny(el.getNodeKind2().getName(), com.aspose.slides.internal.dom.ElementSets.ElementGroups.specialElements);
	}

	public final boolean isInDefaultScope(String targetName)
	{
		// Checks against defaultScope, with listItemScope as extra terminators.
		return inScopeFor(targetName, com.aspose.slides.internal.dom.ElementSets.ElementGroups.listItemScope);
	}

	/**
	 * Creates an element with no attributes and inserts and pushes it; reconstructFormatting
	 * copies the attributes afterwards.
	 */
	public final com.aspose.slides.internal.dom.DomDocument cloneNode(String name)
	{
		final com.aspose.slides.internal.dom.DomDocument element = (com.aspose.slides.internal.dom.DomDocument)document.createElement(name);
		insertNode(element);
		return element;
	}

	/**
	 * Pops non-XHTML elements until the top is in the XHTML namespace, which stays open. Returns
	 * false once the stack is empty.
	 */
	public final boolean popUntilHtmlElement()
	{
		while (openElements.getCount() != 0)
		{
			if (com.aspose.slides.ms.System.TypeHelper.equals(openElements.peek().getNamespace(), "http://www.w3.org/1999/xhtml"))
			{
				return true;
			}
			openElements.pop();
		}
		return false;
	}

	public final ElementStack getStack()
	{
		return openElements;
	}

	public final boolean isInButtonScope(String targetName)
	{
		return inScopeFor(targetName, com.aspose.slides.internal.dom.ElementSets.ElementGroups.buttonScope);
	}

	public final boolean isInTableScope(String targetName)
	{
		// Checks against tableScope alone, without defaultScope.
		return inScopeHelper(targetName, com.aspose.slides.internal.dom.ElementSets.ElementGroups.tableScope, null);
	}

	/**
	 * Each call replaces the stacks, the formatting list and the tokeniser, but keeps the same
	 * document from the constructor. The loop ends only when a state calls stopRunning.
	 */
	public final com.aspose.slides.internal.domapi.IDocument parse(com.aspose.slides.internal.input.TextSource source)
	{
		openElements = new ElementStack();
		templateModes = new TemplateStack();
		activeFormattings = new FormattingList();
		state = com.aspose.slides.internal.modes.HtmlState.initial;
		tokeniser = new Tokeniser(source, errorHandler);
		running = true;
		while (running)
		{
			processToken(tokeniser.read());
		}
		return document;
	}

	public final boolean isInScope(String targetName)
	{
		return inScopeFor(targetName, null);
	}

	/**
	 * Renames attribute keys in place through SvgNameMapper.toSvgAttributeName, touching only
	 * those that change.
	 */
	public final Token normalizeAttributes(Token token)
	{
		for (Tag.Attribute a : token.getStartTag().getAttributes())
		{
			final String name = a.getKey();
			final String newName = SvgNameMapper.toSvgAttributeName(name);
			if (!com.aspose.slides.ms.System.TypeHelper.equals(name, newName))
			{
				a.setKey(newName);
			}
		}
		return token;
	}

	public final boolean isInDefaultScopeAny(String... names)
	{
		// Searches for any of the names, with tableScope as the terminator set.
		return inScopeSearch(names, com.aspose.slides.internal.dom.ElementSets.ElementGroups.tableScope, null);
	}

	public final com.aspose.slides.internal.domapi.IElement popCurrent()
	{
		return openElements.pop();
	}

	public final boolean isInAnyScope(String[] targetNames)
	{
		return inScopeSearchArray(targetNames, null);
	}

	/**
	 * Pushes without attaching the element to the tree, unlike insertNode.
	 */
	public final void pushStack(com.aspose.slides.internal.dom.DomDocument element)
	{
		openElements.push(element);
	}

	public final com.aspose.slides.internal.domapi.INode insertCommentNode(CommentToken commentToken)
	{
		final com.aspose.slides.internal.domapi.IComment comment = document.createComment(commentToken.getData());
		final InsertionLocation location = getCurrentInsertion().resolve();
		if (location.getBefore() == null)
		{
			location.getParent().appendNode(comment);
		}
		else
		{
			location.getParent().insertNodeBefore(comment, location.getBefore());
		}
		return comment;
	}

	/**
	 * Reports the current token's type name and the state's type name, with -1 positions. It reads
	 * the tokeniser's source name, so it is used after parse has created a tokeniser.
	 */
	public final void errorUnexpectedToken(com.aspose.slides.internal.modes.HtmlState currentState)
	{
		final com.aspose.slides.internal.domapi.ErrorHandler handler = this.errorHandler;
		if (handler != null)
		{
			handler.error(new com.aspose.slides.internal.dom.NodeSnapshot((byte)2, com.aspose.slides.ms.System.StringHelper.format("Unexpected token [{0}] when in state [{1}]", com.aspose.slides.ms.System.EnumHelper.getName(TokenType.class, currentToken.getType()), com.aspose.slides.ms.System.TypeHelper.getName(currentState).getName()), "", null, null, new com.aspose.slides.internal.dom.SourceSpan(-1L, -1L, this.tokeniser.getReader().getSourceName(), -1L, null, null)));
		}
	}

	public final com.aspose.slides.internal.domapi.INode insertCommentInto(CommentToken commentToken, com.aspose.slides.internal.domapi.INode parent)
	{
		final com.aspose.slides.internal.domapi.IComment comment = document.createComment(commentToken.getData());
		parent.appendNode(comment);
		return comment;
	}

	public final void setPendingBreak(boolean value)
	{
		pendingBreak = value;
	}

	public final void errorFromException(com.aspose.slides.internal.javascript.ScriptException exception)
	{
		final com.aspose.slides.internal.domapi.ErrorHandler handler = this.errorHandler;
		if (handler != null)
		{
			handler.error(new com.aspose.slides.internal.dom.NodeSnapshot((byte)1, exception.getMessage(), "", null, null, new com.aspose.slides.internal.dom.SourceSpan(-1L, -1L, this.tokeniser.getReader().getSourceName(), -1L, null, null)));
		}
	}

	/**
	 * Compares by identity over the whole stack.
	 */
	public final boolean isOnStack(com.aspose.slides.internal.domapi.IElement element)
	{
		for (IGenericEnumerator GenericEnumerator = openElements.iterator(); GenericEnumerator.hasNext();)
		{
			if (GenericEnumerator.next() == element)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Text is dropped when the parent is the document node. Otherwise it is merged into a trailing
	 * text node: tokens "ab" then "c" with nothing in between give one node "abc".
	 */
	public final void insertCharacter(CharacterToken token)
	{
		final String text = token.getData();
		final InsertionLocation location = getCurrentInsertion().resolve();
		// 9: document node, no text directly below it
		if (location.getParent().getNodeType() == 9)
		{
			return;
		}
		// 3: text node, extend the preceding text instead of adding a new node
		if (location.getParent().getLastChild() != null && location.getParent().getLastChild().getNodeType() == 3)
		{
			final com.aspose.slides.internal.domapi.IAttributeNode last = (com.aspose.slides.internal.domapi.IAttributeNode)location.getParent().getLastChild();
			last.setValue(last.getValue() + text);
			return;
		}
		final com.aspose.slides.internal.domapi.IAttributeNode node = document.createAttributeNode(text);
		if (location.getBefore() == null)
		{
			location.getParent().appendNode(node);
		}
		else
		{
			location.getParent().insertNodeBefore(node, location.getBefore());
		}
	}

	/**
	 * Pops up to and including the first element with the name. If none is found the stack is
	 * emptied and false returned.
	 */
	public final boolean popUntilName(String listener)
	{
		while (openElements.getCount() != 0)
		{
			if (com.aspose.slides.ms.System.StringHelper.nameEquals(openElements.pop().getNodeKind2().getName(), listener))
			{
				return true;
			}
		}
		return false;
	}

	public final void setState(com.aspose.slides.internal.modes.HtmlState value)
	{
		state = value;
	}

	/**
	 * Unlike popUntilName, the matching element stays on top; every element above it is popped,
	 * and the stack empties when none matches.
	 */
	public final boolean hasAnyTag(String... names)
	{
		while (openElements.getCount() != 0)
		{
			if (com.aspose.slides.internal.css.StringMatcher.equalsAny(openElements.peek().getNodeKind2().getName(), names))
			{
				return true;
			}
			openElements.pop();
		}
		return false;
	}

	/**
	 * The order matters: the element is inserted and the tokeniser switched first, then the
	 * current mode is saved before text mode replaces it, so restoreState can return to it.
	 */
	public final void startRawText(com.aspose.slides.internal.lexer.StyleSelector rtestate)
	{
		insertStartTag(currentToken.asStartTag());
		tokeniser.transition(rtestate);
		saveState();
		setState(com.aspose.slides.internal.modes.HtmlState.text);
	}

	public final void setFramesetOk(boolean value)
	{
		framesetOk = value;
	}

	/**
	 * Equal kinds, equal attribute counts and every attribute of a found in b by name with the
	 * same value. The count check keeps b from having extra attributes.
	 */
	private boolean isSameFormatting(com.aspose.slides.internal.dom.DomDocument a, com.aspose.slides.internal.dom.DomDocument b)
	{
		if (!a.getNodeKind2().matches(b.getNodeKind2()))
		{
			return false;
		}
		if (a.getAttributeList().size() != b.getAttributeList().size())
		{
			return false;
		}
		final Iterator iterator = a.getAttributeList().iterator();
		try
		{
			while (iterator.hasNext())
			{
				final com.aspose.slides.internal.domapi.IAttribute attr = (com.aspose.slides.internal.domapi.IAttribute)iterator.next();
				final com.aspose.slides.internal.domapi.IAttribute attr2 = b.getAttributeByName(attr.getName());
				if (attr2 == null)
				{
					return false;
				}
				if (!com.aspose.slides.ms.System.StringHelper.nameEquals(attr.getValue(), attr2.getValue()))
				{
					return false;
				}
			}
		}
		finally
		{
			if (com.aspose.slides.internal.util.TypeUtil.is(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}
		return true;
	}

	/**
	 * Pops up to and including the element, compared by identity; when it is absent the stack is
	 * emptied and false returned.
	 */
	public final boolean stackContainsNode(com.aspose.slides.internal.domapi.IElement element)
	{
		while (openElements.getCount() != 0)
		{
			if (openElements.pop() == element)
			{
				return true;
			}
		}
		return false;
	}

	public final boolean processToken(Token token)
	{
		currentToken = token;
		final com.aspose.slides.internal.dom.DomDocument currentNode = getCurrentFormOrRoot();
		com.aspose.slides.internal.modes.HtmlState delegate2 = state;
		// A null namespace also counts as foreign, so such nodes are handled by inForeignContent
		// whatever the current state is.
		if (currentNode != null && (currentNode.getNamespace() == null || !com.aspose.slides.ms.System.TypeHelper.equals(currentNode.getNamespace(), "http://www.w3.org/1999/xhtml")))
		{
			delegate2 = com.aspose.slides.internal.modes.HtmlState.inForeignContent;
		}
		return delegate2.process(token, this);
	}

	public final boolean inScopeFor(String targetName, String[] extraTerminators)
	{
		return inScopeHelper(targetName, com.aspose.slides.internal.dom.ElementSets.ElementGroups.defaultScope, extraTerminators);
	}

	private boolean inScopeHelper(String targetName, String[] terminators, String[] extraTerminators)
	{
		return inScopeSearch(new String[]{targetName}, terminators, extraTerminators);
	}

	/**
	 * Despite being a check, this pops elements until one named in names has been popped, and
	 * empties the stack if none is.
	 */
	public final boolean isInScopeAny(String... names)
	{
		while (openElements.getCount() != 0)
		{
			if (com.aspose.slides.internal.css.StringMatcher.equalsAny(openElements.pop().getNodeKind2().getName(), names))
			{
				return true;
			}
		}
		return false;
	}

	public final boolean inScopeSearchArray(String[] targetNames, String[] extraTerminators)
	{
		return inScopeSearch(targetNames, com.aspose.slides.internal.dom.ElementSets.ElementGroups.defaultScope, extraTerminators);
	}

	/**
	 * Target names are tested before terminators, so a name in both sets counts as found. A
	 * default terminator returns false at once; an extra terminator stops the walk, which also
	 * yields false.
	 */
	private boolean inScopeSearch(String[] targetNames, String[] terminators, String[] extraTerminators)
	{
		String nodeNodeKindName;
		for (IGenericEnumerator<com.aspose.slides.internal.dom.DomDocument> GenericEnumerator = getStack().iterator(); GenericEnumerator.hasNext();)
		{
			nodeNodeKindName = GenericEnumerator.next().getNodeKind2().getName();
			if (com.aspose.slides.internal.css.StringMatcher.equalsAny(nodeNodeKindName, targetNames))
			{
				return true;
			}
			if (terminators != null && com.aspose.slides.internal.css.StringMatcher.equalsAny(nodeNodeKindName, terminators))
			{
				return false;
			}
			if (extraTerminators != null && com.aspose.slides.internal.css.StringMatcher.equalsAny(nodeNodeKindName, extraTerminators))
			{
				break;
			}
		}
		return false;
	}

	/**
	 * errorHandler comes from the document's "error-handler" setting and may be null; both
	 * error-reporting methods check for that.
	 */
	public HtmlTreeBuilder(com.aspose.slides.internal.dom.XhtmlExporter options)
	{
		fragmentMode = false;
		scopeCheckEnabled = true;
		running = false;
		parseOptions = options;
		document = parseOptions.getDocument();
		errorHandler = com.aspose.slides.internal.util.TypeUtil.as(document.getSettings().getValue("error-handler"), com.aspose.slides.internal.domapi.ErrorHandler.class);
	}

	/**
	 * Pops implied-end-tag elements, reports an error if the current element is not a cell, pops
	 * through the nearest td or th, clears the formatting list back to its last marker and
	 * switches to inRow.
	 */
	public final void handleInCell()
	{
		clearStackToTableContext();
		if (!com.aspose.slides.internal.css.StringMatcher.equalsAny(getCurrentElement().getNodeKind2().getName(), "td", "th"))
		{
			errorUnexpectedToken(state);
		}
		isInScopeAny("td", "th");
		clearFormattingList();
		setState(com.aspose.slides.internal.modes.HtmlState.inRow);
	}

	/**
	 * Reopens formatting elements that are no longer on the stack. It steps back from the last
	 * entry to the latest marker or open entry, then moves forward, cloning each later entry and
	 * putting the clone in its list slot. For [marker, b, i] with neither b nor i open, it walks
	 * back to the marker at 0, then clones b at 1 and i at 2, and returns.
	 */
	public final void reconstructFormatting()
	{
		if (activeFormattings.size() == 0)
		{
			return;
		}
		com.aspose.slides.internal.dom.DomDocument entry = activeFormattings.getLast();
		if (entry == null || isOnStack(entry))
		{
			return;
		}
		int i = activeFormattings.size() - 1;
		boolean atStart;
		while (true)
		{
			// Reaching index 0 without meeting a marker or an open entry means entry 0 itself is
			// cloned first, without stepping forward.
			if (i == 0)
			{
				atStart = true;
			}
			else
			{
				entry = (com.aspose.slides.internal.dom.DomDocument)activeFormattings.get_Item(--i);
				if (entry != null && !isOnStack(entry))
				{
					continue;
				}
				atStart = false;
			}
			while (true)
			{
				if (!atStart)
				{
					entry = (com.aspose.slides.internal.dom.DomDocument)activeFormattings.get_Item(++i);
				}
				// cloneNode inserts and pushes each clone, so each reopened element nests inside
				// the one before it.
				final com.aspose.slides.internal.domapi.INode newNode = cloneNode(entry.getNodeKind2().getName());
				final Iterator iterator = entry.getAttributeList().iterator();
				try
				{
					while (iterator.hasNext())
					{
						final com.aspose.slides.internal.domapi.IAttribute attr = (com.aspose.slides.internal.domapi.IAttribute)iterator.next();
						final com.aspose.slides.internal.domapi.IAttribute attr2 = entry.getOwnerDocument().createAttribute(attr.getName());
						attr2.setValue(attr.getValue());
						newNode.getAttributes().setNamedItem(attr2);
					}
				}
				finally
				{
					if (com.aspose.slides.internal.util.TypeUtil.is(iterator, IDisposable.class))
					{
						((IDisposable)iterator).dispose();
					}
				}
				// The clone replaces the old entry in the list, so later lookups find the open
				// element.
				activeFormattings.set_Item(i, newNode);
				if (i == activeFormattings.size() - 1)
				{
					return;
				}
				atStart = false;
			}
		}
	}

	/**
	 * Removes entries from the end up to and including the latest marker, or empties the list when
	 * there is none; the cast gives access to the index of the current entry.
	 */
	public final void clearFormattingList()
	{
		com.aspose.slides.internal.dom.DomDocument entry;
		final com.aspose.slides.internal.enumerators.ListEnumerator<com.aspose.slides.internal.dom.DomDocument> GenericEnumerator = (com.aspose.slides.internal.enumerators.ListEnumerator)activeFormattings.reverseIterator();
		while (GenericEnumerator.hasNext())
		{
			entry = GenericEnumerator.next();
			activeFormattings.removeAt(GenericEnumerator.getIndex());
			if (entry == null)
			{
				break;
			}
		}
	}

	public final void insertMarker()
	{
		activeFormattings.addItem(null);
	}

	/**
	 * Clears implied end tags while stopping at p, reports an error if the current element is
	 * still not a p, then pops through the nearest p.
	 */
	public final void closePElement()
	{
		clearStackBackTo("p");
		if (!com.aspose.slides.ms.System.StringHelper.nameEquals(getCurrentElement().getNodeKind2().getName(), "p"))
		{
			errorUnexpectedToken(state);
		}
		popUntilName("p");
	}

	/**
	 * The parse loop checks the flag only between tokens, so the current token finishes
	 * processing.
	 */
	public final void stopRunning()
	{
		running = false;
	}

	public final boolean isFragmentMode()
	{
		return fragmentMode;
	}

	public final void noOp()
	{
	}

	public final void clearStackToTableContext()
	{
		// Same as clearStackBackTo(null): pops only implied-end-tag elements from the top.
		clearStackBackTo(null);
	}

	public final void finishTokeniser()
	{
		tokeniser.finish();
	}

	public final InsertionLocation getCurrentInsertion()
	{
		return getInsertionLocation(null);
	}

	public final boolean isScopeCheckEnabled()
	{
		return scopeCheckEnabled;
	}

	public final com.aspose.slides.internal.dom.DomDocument getContextElement()
	{
		return contextElement;
	}

	public final TemplateStack getTemplateStack()
	{
		return templateModes;
	}

	public final void flushTokeniser()
	{
		tokeniser.flush();
	}

	/**
	 * Returns null when the template-mode stack is empty.
	 */
	public final com.aspose.slides.internal.modes.HtmlState getTemplateMode()
	{
		return (templateModes.size() == 0) ? null : templateModes.peek();
	}

	public final com.aspose.slides.internal.dom.XhtmlExporter getParseOptions()
	{
		return parseOptions;
	}

	public final void advanceTokeniser()
	{
		tokeniser.advance();
	}

	/**
	 * Pops until the top element's name is in tableScope, or until the stack is empty.
	 */
	public final void checkBodyOnStack()
	{
		hasAnyTag(com.aspose.slides.internal.dom.ElementSets.ElementGroups.tableScope);
	}

	public final void initErrors()
	{
		errors = new ParseErrors();
	}

	/**
	 * Pops until the top is tbody, tfoot, thead, template or html.
	 */
	public final void checkTableSections()
	{
		hasAnyTag("tbody", "tfoot", "thead", com.aspose.slides.internal.dom.TagNames.Tags.templateTag.getName(), com.aspose.slides.internal.dom.TagNames.Tags.htmlTag.getName());
	}

	public final com.aspose.slides.internal.modes.HtmlState getState()
	{
		return state;
	}

	public final ParseErrors getErrors()
	{
		return errors;
	}

	public final void checkTableRowContext()
	{
		// Pops until the top is tr, template or html.
		hasAnyTag("tr", com.aspose.slides.internal.dom.TagNames.Tags.templateTag.getName(), "html");
	}

	@Override
	public String toString()
	{
		// The doubled braces print as literal braces in the formatted text.
		return com.aspose.slides.ms.System.StringHelper.format("DOMBuilder{{currentToken={0}, state={1}}}", currentToken, com.aspose.slides.ms.System.TypeHelper.getName(state).getName());
	}

	public final boolean isInSelect()
	{
		// With no terminators, this is true whenever a select is anywhere on the stack.
		return inScopeHelper("select", null, null);
	}

	public final boolean hasPendingBreak()
	{
		return pendingBreak;
	}
}
