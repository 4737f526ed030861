/*
 * Implements ShapePath for layout cells by splitting a list of ImageSource references into runs of
 * consecutive items that share the same shape at the next depth. Each run is handed to that shape,
 * and every reference that comes back has its token wrapped in a Wrapper naming this node, so each
 * level adds itself to the token chain. describe and apply do not work locally: they climb to the
 * token's root and forward to its owner. The base also stores a character format and a line break,
 * and can append a spacing format derived from line metrics.
 */
package com.aspose.slides.internal.layout2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.FontRecord.StyleEntry;
import com.aspose.slides.internal.collections.ListUtil;
import com.aspose.slides.internal.nodes.ExpressionSink;
import com.aspose.slides.internal.imaging_text.ImageSource;
import com.aspose.slides.internal.imaging_text.ListCursorImpl;
import com.aspose.slides.internal.layout.CellBase;
import com.aspose.slides.internal.layout.EvalEnvironment;
import com.aspose.slides.internal.layout.LayoutItem;
import com.aspose.slides.internal.layout.Reference2;
import com.aspose.slides.internal.layout.Token;
import com.aspose.slides.internal.layout.Wrapper;
import com.aspose.slides.internal.metrics.LineMetrics;
import com.aspose.slides.internal.textruns.TextFormat;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.xmlwriter2.BreakContext;

public abstract class LayoutNodeBase extends CellBase implements ShapePath
{
	/**
	 * Resolution starts at depth 0; the shape actually used is found one level deeper, inside
	 * resolveFrom.
	 */
	@Override
	public final List<ImageSource> resolve(List<ImageSource> items)
	{
		return resolveFrom(items, 0);
	}

	protected final void setCharFormat(ExpressionSink value)
	{
		charFormat = value;
	}

	/**
	 * Only the reference peeked from the cursor picks the delegate, so the whole list goes to a
	 * single shape and is not split into runs.
	 */
	@Override
	public final List<ImageSource> resolveFrom(List<ImageSource> items, int depth)
	{
		Reference2 rp = null;
		{
			ListCursorImpl<ImageSource> cursor = new ListCursorImpl<ImageSource>(items, items.size());
			rp = (Reference2)cursor.peek();
		}

		ShapePath assignedShape = null;
		Token token = rp.getToken();
		assignedShape = (ShapePath)((token != null)
			? token.getShapeAt(depth + 1)
			: null);

		// With no shape one level down, the input list itself is returned and no token is wrapped.
		if (assignedShape == null)
		{
			return items;
		}

		List<ImageSource> resolved = assignedShape.resolveFrom(items, depth + 1);

		ListCursorImpl<ImageSource> cursor = new ListCursorImpl<ImageSource>(resolved);

		while (cursor.hasNext())
		{
			Reference2 rp2 = (Reference2)cursor.pop();

			token = rp2.getToken();
			ShapePath ps = null;
			ps = (ShapePath)((token != null)
				? token.getShapeAt(depth)
				: null);

			// A reference whose token already reports this node at this depth keeps its token;
			// every other reference gets a Wrapper built around this node and its old token.
			if (ps != this)
			{
				rp2.setToken(wrapToken(new Wrapper(this, rp2.getToken())));
			}
		}

		return resolved;
	}

	/**
	 * The root token's owner must be a ShapePath, otherwise the cast throws ClassCastException;
	 * apply relies on the same rule.
	 */
	@Override
	public final String describe(Token node)
	{
		Token root = node.getRoot();

		Object stub = root.getOwner();
		return ((ShapePath)stub).describe(root);
	}

	/**
	 * Passes depth through as the level and starts the shape lookup at index 0.
	 */
	@Override
	public List<ImageSource> resolveWithDepth(List<ImageSource> items, int depth)
	{
		return resolveRange(items, depth, 0);
	}

	/**
	 * Result is true if any checked run's shape validates its sub-range at depth + 1; runs owned
	 * by this node are never checked.
	 */
	@Override
	public final boolean isValid(List<ImageSource> items, int depth)
	{
		ListCursorImpl<ImageSource> cursor = new ListCursorImpl<ImageSource>(items);
		int idx = 0;
		ShapePath a = null;
		boolean result = false;
		int checked = depth + 1;
		while (cursor.hasNext())
		{
			Reference2 rp = (Reference2)cursor.pop();
			Token token = rp.getToken();

			ShapePath p = ((token == null)
				? null
				: (ShapePath)token.getShapeAt(checked));

			// The first item seeds the shape of the current run.
			if (a == null)
			{
				a = p;
			}

			// Work is done only at a run boundary: either the shape changes or the last item has
			// been reached.
			if ((!(p == a) || !cursor.hasNext()))
			{
				if (!(a == this))
				{
					if (!cursor.hasNext())
					{
						if (p == a)
						{
							// Because of the "|| result" term, once one run has passed, result
							// stays true for the rest of the loop.
							if (((a != null)
								&& a.isValid(items.getRange(idx, items.size() - idx), checked))
								|| result)
							{
								result = true;
							}
							else
							{
								result = false;
							}
						}
						else
						{
							// The last item belongs to a new run, so the run before it is checked
							// first, up to the cursor's size, and the trailing run is checked
							// afterwards.
							if ((a.isValid(items.getRange(idx, cursor.getSize()), checked))
								|| result)
							{
								result = true;
							}
							else
							{
								result = false;
							}

							// A trailing item with no shape, or owned by this node, ends the loop without a second check.
							if (p == null || p == this)
							{
								continue;
							}

							if ((p.isValid(items.getRange(cursor.getSize(), items.size() - cursor.getSize()), checked))
								|| result)
							{
								result = true;
							}
							else
							{
								result = false;
							}
						}
					}
					else
					{
						if ((a.isValid(items.getRange(idx, cursor.getSize()), checked))
							|| result)
						{
							result = true;
						}
						else
						{
							result = false;
						}

						// Moves the start of the next run to the boundary that cursor.getSize()
						// reports.
						idx = cursor.getSize();
					}
				}

				// The item that closed the run becomes the shape of the next one.
				a = p;
			}
		}

		return result;
	}

	@Override
	public final boolean isValidAll(List<ImageSource> items)
	{
		return isValid(items, 0);
	}

	/**
	 * Default hook that ignores its argument and returns false; subclasses may override it.
	 */
	protected boolean checkFlag(boolean result)
	{
		return false;
	}

	/**
	 * Splits items into runs by shape at index + 1, resolves each run through its own shape at the
	 * same level, concatenates the results, and then wraps every returned token with this node.
	 */
	@Override
	public List<ImageSource> resolveRange(List<ImageSource> items, int level, int index)
	{
		Reference2 rp = null;
		ShapePath a = null;
		ListCursorImpl<ImageSource> cursor = new ListCursorImpl<ImageSource>(items);
		List<ImageSource> result = new List<ImageSource>();
		int idx = 0;
		while (cursor.hasNext())
		{
			ImageSource item = cursor.pop();
			rp = (Reference2)item.getReference();

			Token rootToken = rp.getToken();
			int currentLevel = index + 1;
			ShapePath p = ((rootToken == null)
				? null
				: (ShapePath)rootToken.getShapeAt(currentLevel));

			if (a == null)
			{
				a = p;
			}

			// Consecutive items that share a shape are accumulated; the last item always falls
			// through, so the final run is handled.
			if ((p == a) && cursor.hasNext())
			{
				continue;
			}

			if (cursor.hasNext())
			{
				// The range length, cursor.getSize() - idx + 1, is measured from idx to the
				// boundary.
				List<ImageSource> resolvedItems = a.resolveRange(items.getRange(idx, cursor.getSize() - idx + 1), level, index + 1);
				ListUtil.addAll(result, resolvedItems);
				idx = cursor.getSize();
				a = p;
			}
			else
			{
				List<ImageSource> resolvedItems;

				if (p == a)
				{
					// A final run with no shape is dropped, so its items add nothing to the
					// result.
					if (a == null)
					{
						continue;
					}
					resolvedItems = a.resolveRange(items.getRange(idx, items.size() - idx), level, index + 1);
				}
				else
				{
					{
						List<ImageSource> resolved = a.resolveRange(items.getRange(idx, cursor.getSize() - idx + 1), level, index + 1);
						ListUtil.addAll(result, resolved);
					}
					// When the trailing item has no shape, only the preceding run is kept.
					if (p == null)
					{
						continue;
					}
					{
						resolvedItems = p.resolveRange(items.getRange(cursor.getSize() , items.size() - cursor.getSize()), level, index + 1);
					}
				}

				{
					ListUtil.addAll(result, resolvedItems);
				}

			}
		}

		// Unlike resolveFrom, every returned reference is wrapped here without checking whether
		// its token already reports this node.
		ListCursorImpl<ImageSource> sc = new ListCursorImpl<ImageSource>(result);

		List<ImageSource> finalResult = new List<ImageSource>();
		while (sc.hasNext())
		{
			ImageSource item = sc.pop();

			Reference2 rp2 = (Reference2)item.getReference();

			rp2.setToken(wrapToken(new Wrapper(this, rp2.getToken())));
			finalResult.addItem(rp2);
		}

		return finalResult;
	}

	@Override
	public final void apply(Token node, IntSequenceCursor formatStack)
	{
		Token n = node.getRoot();

		Object stub = n.getOwner();
		((ShapePath)stub).apply(n, formatStack);
	}

	protected EvalEnvironment lineBreak;

	protected final void setLineBreak(EvalEnvironment value)
	{
		lineBreak = value;
	}

	/**
	 * The delta is the metrics offset plus spacingValue times the ascent (when positive) or the
	 * descent (when negative), rounded; e.g. offset 2, ascent 10, value 0.5 gives 2 + 5 = 7. Null
	 * metrics or a zero delta append nothing.
	 */
	protected final void applySpacing(ExpressionSink fmt, LineMetrics metrics, double spacingValue)
	{
		if (metrics != null)
		{
			int spacingDelta = metrics.getOffset();

			if (spacingValue > 0)
			{
				int a = metrics.getAscent();
				spacingDelta += TypeUtil.roundToInt(a * spacingValue, 14);
			}
			else if (spacingValue < 0)
			{
				int b = metrics.getDescent();
				spacingDelta += TypeUtil.roundToInt(b * spacingValue, 14);
			}

			if (spacingDelta != 0)
			{
				ExpressionSink spacingFmt = new TextFormat();
				spacingFmt.setSpacing(spacingDelta);

				int spacingIdx = fmt.getIndex();
				// A negative index on fmt is not copied, so the new format keeps its own default
				// index.
				if (spacingIdx >= 0)
				{
					spacingFmt.setIndex(spacingIdx);
				}

				fmt.append(spacingFmt);
			}
		}
	}

	/**
	 * Empty hook; both arguments are ignored here.
	 */
	protected void onStateChanged(boolean a, boolean b) {}

	private ExpressionSink charFormat;
	protected LineMetrics defaultMode = LineMetrics.DEFAULT;

	protected LayoutNodeBase(BreakContext breaker)
	{
		super(breaker);
	}

	/**
	 * Without a layout item the count is 0 instead of an exception.
	 */
	@Override
	public int getCount()
	{
		LayoutItem item = getLayoutItem();
		if (item != null)
		{
			return item.getCount();
		}
		else
		{
			return 0;
		}
	}

	protected final ExpressionSink getCharFormat()
	{
		return charFormat;
	}

	protected final EvalEnvironment getLineBreak()
	{
		return lineBreak;
	}

	/**
	 * Defaults for subclasses: both style getters return null and isEnabled returns false.
	 */
	protected StyleEntry getPrimaryStyle()
	{
		return null;
	}

	protected StyleEntry getSecondaryStyle()
	{
		return null;
	}

	protected boolean isEnabled(boolean arg)
	{
		return false;
	}
}
