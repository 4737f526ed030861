package com.aspose.slides.internal.svgelement;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedDictionary;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.svg.StyleSheetCache;
import com.aspose.slides.internal.svg.SvgProcessor;
import com.aspose.slides.internal.svgdom.AnyElement;
import com.aspose.slides.internal.svgdom.BaseElement;
import com.aspose.slides.internal.svgdom.ElementFactory;
import com.aspose.slides.internal.svgtypes.Length;
import com.aspose.slides.internal.svgtypes.PreserveAspectRatio;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Represents the use element, which references another element by its href.
*/
public class UseElement extends BaseElement
{

	public final void setPreserveAspectRatio(PreserveAspectRatio value)
	{
		order.setAttribute("preserveAspectRatio", value.toString());
	}

	public final String getHref()
	{
		return order.getOwnAttribute("xlink:href");
	}
	public final void setHref(String value)
	{
		order.setAttribute("xlink:href", value);
	}

	public final Length getX()
	{
		return Length.parse(order.getAttribute("x"), Length.ofValue(0));
	}
	public final void setX(Length value)
	{
		order.setAttribute("x", value.toString());
	}

	public final Length getY()
	{
		return Length.parse(order.getAttribute("y"), Length.ofValue(0));
	}
	public final void setY(Length value)
	{
		order.setAttribute("y", value.toString());
	}

	public final Length getWidth()
	{
		return Length.parse(order.getAttribute("width"), Length.ofPercent(100));
	}
	public final void setWidth(Length value)
	{
		order.setAttribute("width", value.toString());
	}

	public final Length getHeight()
	{
		return Length.parse(order.getAttribute("height"), Length.ofPercent(100));
	}
	public final void setHeight(Length value)
	{
		order.setAttribute("height", value.toString());
	}

	public UseElement()
	{
		dLbls = "use";
	}

	public final AnyElement resolveUse(StyleSheetCache styleSheetCache)
	{
		AnyElement makeUse = ElementFactory.create("g");
		AnyElement newRoot = ElementFactory.create("g");

		AnyElement root = styleSheetCache.get(SvgProcessor.extractUrlId(this.getHref()));

		// An unresolved reference returns the bare inner group, with no parent and no children,
		// instead of the outer wrapper.
		if (root == null)
		{
			return newRoot;
		}

		// Attributes in this list are not copied to the wrapping group.
		List<String> toCopy = new List<String>();
		toCopy.addItem("id");
		toCopy.addItem("x");
		toCopy.addItem("y");
		toCopy.addItem("width");
		toCopy.addItem("height");
		toCopy.addItem("xlink:href");

		// Every attribute except the six listed, such as fill or transform, is copied with
		// putAttribute onto the inner group.
		IGenericEnumerator<KeyValuePair<String, String>> attributes = order.iterator();
		try
		{
			while (attributes.hasNext())
			{
				KeyValuePair<String, String> a = attributes.next();
				if (!toCopy.containsItem(a.getKey()))
				{
					newRoot.order.putAttribute(a.getKey(), a.getValue());
				}
			}
		}
		finally
		{
			// Disposal happens in finally and only for an IDisposable enumerator, so an exception
			// while copying still releases it.
			if (TypeUtil.isCastable(attributes, IDisposable.class))
			{
				attributes.dispose();
			}
		}

		if (TypeUtil.isInstanceOf(root, SymbolElement.class))
		{
			AnyElement svg = ElementFactory.create("svg");
			// The new svg shares the symbol's order object, so the x, y, width and height written
			// next are stored on the symbol's attributes too.
			svg.order = root.order;
			svg.order.setAttribute("x", this.getX().toString());
			svg.order.setAttribute("y", this.getY().toString());
			svg.order.setAttribute("width", this.getWidth().toString());
			svg.order.setAttribute("height", this.getHeight().toString());

			// Each child of the symbol is added to the new svg under its existing key, and its
			// parent is switched to the svg.
			SortedDictionary.Enumerator children = root.dPts.iterator();
			try
			{
				while (children.hasNext())
				{
					KeyValuePair nodeKVP = (KeyValuePair)children.next();
					((SortedDictionary)svg.dPts).addItem(nodeKVP.getKey(), nodeKVP.getValue());
					((AnyElement)nodeKVP.getValue()).parent = svg;
				}
			}
			finally
			{
				if (TypeUtil.isCastable(children, IDisposable.class))
				{
					children.dispose();
				}
			}

			// Key 0 makes the svg the freshly made inner group's only child.
			newRoot.dPts.addItem((Integer)0, svg);
			svg.parent = newRoot;
		}
		else
		{
			if (TypeUtil.isInstanceOf(root, SvgElement.class))
			{
				// A referenced svg takes the use element's position and size, defaults included,
				// so a use without width gives it 100%.
				root.order.setAttribute("x", this.getX().toString());
				root.order.setAttribute("y", this.getY().toString());
				root.order.setAttribute("width", this.getWidth().toString());
				root.order.setAttribute("height", this.getHeight().toString());
			}
			else
			{
				// Other elements are shifted instead; a transform already copied from the use
				// element keeps its place, and the translate is appended after it, so "scale(2)"
				// is followed by the translate.
				String transform = StringHelper.format("translate({0}, {1})", this.getX(), this.getY());
				if (StringHelper.isNullOrEmpty(newRoot.order.getAttribute("transform")))
				{
					newRoot.order.putAttribute("transform", transform);
				}
				else
				{
					newRoot.order.setAttribute("transform", StringHelper.concat(newRoot.order.getAttribute("transform"), " ", transform));
				}
			}

			newRoot.dPts.addItem((Integer)0, root);
			// The referenced element itself is reparented; its parent link now points at the inner
			// group.
			root.parent = newRoot;
		}

		newRoot.parent = makeUse;
		// The outer group points at this element's parent, but nothing here adds it to that
		// parent's children.
		makeUse.parent = parent;
		makeUse.dPts.addItem((Integer)0, newRoot);

		if (!StringHelper.isNullOrEmpty(this.getId()))
		{
			// Only an id already present in getCachedFonts is remapped, so later lookups of that
			// id find the resolved inner group.
			if (styleSheetCache.getCachedFonts().containsKey(this.getId()))
			{
				styleSheetCache.getCachedFonts().set_Item(this.getId(), newRoot);
			}
		}
		return makeUse;
	}
}
