package com.aspose.slides.internal.layout;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.imaging_text.ImageSource;
import com.aspose.slides.internal.imaging_text.ListCursor;
import com.aspose.slides.internal.layoutbase.LayoutNode;
import com.aspose.slides.internal.nodes.ExpressionSink;
import com.aspose.slides.internal.xmlwriter2.Writer;

/**
 * Contract for items in the layout tree. Items are linked upward through getParent, and
 * LayoutState walks these links to find an item's label, line, float, tree and layout case.
 */
public interface LayoutItem extends LayoutNode
{

	/**
	 * Resets the current state of the item.
	*/
	void reset();

	/**
	 * Returns null for the topmost item. The ancestor searches in LayoutState stop only at null,
	 * so a cycle of parents would make them recurse without end.
	 */
	LayoutItem getParent();
	int getStart();
	boolean isPlaced();
	int getLength();

	/**
	 * Starts up the layout item for the layout.
	*/
	void initCell();

	/**
	 * Slices the existing collection of elements from the start position.
	 * @param items The collection of elements to slice from.
	 * @param from The start position.
	 * @return The list of sliced elements.
	*/
	List<ImageSource> slice(List<ImageSource> items, int from);

	/**
	 * Collects the elements from the specified environment using the provided start position.
	 * @param environment The environment to collect the elements from.
	 * @param from The start position.
	 * @return The list of collected elements.
	*/
	List<ImageSource> collect(EvalEnvironment environment, int from);

	/**
	 * Collects the elements using the specified parameters.
	 * @param environment The environment to collect the elements from.
	 * @param from The start position.
	 * @param stack The stack of layout items.
	 * @param token The current token.
	 * @param root The associated parent for the item.
	 * @return The list of elements that represent the current item.
	*/
	List<ImageSource> collectWith(EvalEnvironment environment, int from, Stack<LayoutItem> stack, Token token,
			LayoutItem root);

	/**
	 * Creates a token for the layout item.
	 * @param parent A possible parent token.
	 * @return The token with the related layout item.
	*/
	Token wrapToken(Token parent);

	/**
	 * Simplifies the expression associated with the layout item.
	 * @param parent The parent expression.
	 * @return The simplified expression.
	*/
	ExpressionSink simplify(ExpressionSink parent);

	/**
	 * Attaches the layout item to the parent element.
	 * @param parent The parent to attach the item to.
	*/
	void attach(LayoutItem parent);

	/**
	 * Binds the layout item with the underlying tokens.
	 * @param aux The cursor to access the tokens.
	 * @param environment The environment to collect the elements from.
	*/
	void bind(ListCursor<Token> aux, EvalEnvironment environment);

	boolean isLeaf();
	/**
	 * A LayoutState reads the ancestors once, when it is built. A later reparenting is not seen by
	 * a state that already exists.
	 */
	void setParent(LayoutItem value);
	boolean isRoot();
	void setExpression(ExpressionSink value);

	/**
	 * Retrieves a flag that indicates whether the current item contains a child for the specified token.
	 * @param token A token to reference the element.
	*/
	boolean hasChild(int token);

	/**
	 * Retrieves the child elements for the current layout item.
	*/
	List<LayoutItem> getChildItems();

	/**
	 * Retrieves a flag that indicates whether the current item is visible.
	*/
	boolean isVisible();

	/**
	 * Retrieves a flag that indicates whether the item is complete.
	*/
	boolean isComplete();
	/**
	 * LineLayout2 compares a cell's tag with this writer by reference to decide whether the cell
	 * belongs to this item. It also uses the writer as the default owner of a cell.
	 */
	Writer getWriter();

	/**
	 * Retrieves the associated resolver for the layout item.
	*/
	Resolver getResolver();

	/**
	 * Retrieves a flag that indicates whether the current item is open for the layout.
	*/
	boolean isOpen();}
