/*
 * Models a custom 2D shape geometry. It holds optional adjust-value and guide lists, adjust
 * handles, connection sites and a text rectangle, plus a required path list. parseContent reads
 * these from the child elements avLst, gdLst, ahLst, cxnLst, rect and pathLst in any order,
 * replacing a child seen twice and skipping unknown ones. writeTo always emits them in that fixed
 * table order and writes pathLst unconditionally, which is why onInitialized provides it. For
 * building in code, public getters hand out factory delegates, and each creates its child once
 * through a private add method; a second create() throws.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CustomGeometry2DElementData extends XmlElementBase {
	/**
	 * The table order matches both the switch in parseContent and the order of writes in writeTo.
	 */
	private static final NameTable childNames = new NameTable(new String[] { "avLst", "gdLst", "ahLst", "cxnLst", "rect", "pathLst" });
	private RectElement.Factory rectAdder;
	private GuideListElement.Factory avLstAdder;
	private GuideListElement.Delegate avLstSetter;
	private RectElement.Delegate rectSetter;
	private GuideListElement.Factory gdLstAdder;
	private GuideListElement avLst;
	private GuideListElement.Delegate gdLstSetter;
	private AdjustHandleList ahLst;
	private AdjustHandleList.AdjustHandleAdder ahLstAdder;
	private GuideListElement gdLst;
	private ConnectionSiteList cxnLst;
	private AdjustHandleList.AdjustHandleSetter ahLstSetter;
	private RectElement rect;
	private ConnectionSiteList.ConnectionSiteListFactory cxnLstAdder;
	private ConnectionSiteList.ConnectionSiteListAppender cxnLstSetter;
	private PathListElement pathLst;

	public CustomGeometry2DElementData() {
		initialize();
	}

	/**
	 * Hands out the delegate created in initDelegates; its create() builds gdLst once through
	 * addGdLst.
	 */
	public final GuideListElement.Factory getGdLstAdder() {
		return gdLstAdder;
	}

	public CustomGeometry2DElementData(XmlReader reader) {
		parseElement(reader);
	}

	@Override
	protected void reset() {
	}

	@Override
	protected void onInitialized() {
		// Only pathLst is created here, because writeTo writes it without a null check; the other
		// children stay null until they are parsed or added.
		pathLst = new PathListElement();
	}

	@Override
	protected void initDelegates()

	{
		// Each adder delegate forwards to its private add method. Each setter delegate here
		// overrides only getDelegateId and returns a fixed id.
		avLstAdder = new GuideListElement.Factory() {
			@Override
			public GuideListElement create() {
				return addAvLst();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomGeometry2DElementData.AddAvLstInternal()";
			}
		};
		avLstSetter = new GuideListElement.Delegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomGeometry2DElementData.SetAvLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GeomGuideListElementData)";
			}
		};
		gdLstAdder = new GuideListElement.Factory() {
			@Override
			public GuideListElement create() {
				return addGdLst();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomGeometry2DElementData.AddGdLstInternal()";
			}
		};
		gdLstSetter = new GuideListElement.Delegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomGeometry2DElementData.SetGdLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GeomGuideListElementData)";
			}
		};
		ahLstAdder = new AdjustHandleList.AdjustHandleAdder() {
			@Override
			public AdjustHandleList add() {
				return addAhLst();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomGeometry2DElementData.AddAhLstInternal()";
			}
		};
		ahLstSetter = new AdjustHandleList.AdjustHandleSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomGeometry2DElementData.SetAhLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_AdjustHandleListElementData)";
			}
		};
		cxnLstAdder = new ConnectionSiteList.ConnectionSiteListFactory() {
			@Override
			public ConnectionSiteList create() {
				return addCxnLst();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomGeometry2DElementData.AddCxnLstInternal()";
			}
		};
		cxnLstSetter = new ConnectionSiteList.ConnectionSiteListAppender() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomGeometry2DElementData.SetCxnLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ConnectionSiteListElementData)";
			}
		};
		rectAdder = new RectElement.Factory() {
			@Override
			public RectElement create() {
				return addRect();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomGeometry2DElementData.AddRectInternal()";
			}
		};
		rectSetter = new RectElement.Delegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomGeometry2DElementData.SetRectInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GeomRectElementData)";
			}
		};
	}

	public final GuideListElement.Factory getAvLstAdder() {
		return avLstAdder;
	}

	private void readAttributes(XmlReader reader) {
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String endElem = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		// node type 1 is a start element, 15 an end element; after a skip the reader already stands on the next node
		outer: while (true) {
			boolean skipped = false;
			while ((skipped && !reader.isEof() || reader.read()) && (reader.getNodeType() != 15 || !StringExtensions.areEqual(reader.getLocalName(), endElem))) {
				if (reader.getNodeType() != 1) {
					continue outer;
				}
				// Each recognised child parses its own subtree from the reader. continue outer
				// then clears skipped, so the next node is fetched with read().
				int idx = childNames.indexOf(reader.getLocalName());
				switch (idx) {
				case 0: {
					avLst = new GuideListElement(reader);
					continue outer;
				}
				case 1: {
					gdLst = new GuideListElement(reader);
					continue outer;
				}
				case 2: {
					ahLst = new AdjustHandleList(reader);
					continue outer;
				}
				case 3: {
					cxnLst = new ConnectionSiteList(reader);
					continue outer;
				}
				case 4: {
					rect = new RectElement(reader);
					continue outer;
				}
				case 5: {
					// A parsed pathLst replaces the one onInitialized may have created.
					pathLst = new PathListElement(reader);
					continue outer;
				}
				default: {
					reader.skip();
					skipped = true;
				}
				}
			}
			return;
		}
	}

	@Override
	public void writeTo(String alias, XmlWriter dst, String ns) {
		// The drawingml namespace URI is passed only when the writer does not already map that
		// namespace to prefix "a"; otherwise null is passed.
		dst.writeStartElement(alias, ns, "a".equals(dst.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main");

		// Optional children are written only when present, always in childNames order, whatever
		// order they were read in.
		if (avLst != null) {
			avLst.writeTo("a", dst, "avLst");
		}

		if (gdLst != null) {
			gdLst.writeTo("a", dst, "gdLst");
		}

		if (ahLst != null) {
			ahLst.writeTo("a", dst, "ahLst");
		}

		if (cxnLst != null) {
			cxnLst.writeTo("a", dst, "cxnLst");
		}

		if (rect != null) {
			rect.writeTo("a", dst, "rect");
		}

		pathLst.writeTo("a", dst, "pathLst");
		dst.writeEndElement();
	}

	/**
	 * Every add method follows the same one-only rule: calling getAvLstAdder().create() twice
	 * throws on the second call, because avLst is set by then.
	 */
	private GuideListElement addAvLst() {
		if (avLst != null) {
			throw new Exception("Only one <avLst> element can be added.");
		}

		avLst = new GuideListElement();
		return avLst;
	}

	private GuideListElement addGdLst() {
		if (gdLst != null) {
			throw new Exception("Only one <gdLst> element can be added.");
		}

		gdLst = new GuideListElement();
		return gdLst;
	}

	private AdjustHandleList addAhLst() {
		if (ahLst != null) {
			throw new Exception("Only one <ahLst> element can be added.");
		}

		ahLst = new AdjustHandleList();
		return ahLst;
	}

	private ConnectionSiteList addCxnLst() {
		if (cxnLst != null) {
			throw new Exception("Only one <cxnLst> element can be added.");
		}

		cxnLst = new ConnectionSiteList();
		return cxnLst;
	}

	private RectElement addRect() {
		if (rect != null) {
			throw new Exception("Only one <rect> element can be added.");
		}

		rect = new RectElement();
		return rect;
	}

	public final ConnectionSiteList.ConnectionSiteListFactory getCxnLstAdder() {
		return cxnLstAdder;
	}

	public final RectElement.Factory getRectAdder() {
		return rectAdder;
	}

	/**
	 * The child getters return the stored objects, which are null for any optional child that was
	 * never parsed or added.
	 */
	public final GuideListElement getAvLst() {
		return avLst;
	}

	public final GuideListElement getGdLst() {
		return gdLst;
	}

	public final AdjustHandleList getAhLst() {
		return ahLst;
	}

	public final ConnectionSiteList getCxnLst() {
		return cxnLst;
	}

	public final RectElement getRect() {
		return rect;
	}

	public final AdjustHandleList.AdjustHandleAdder getAhLstAdder() {
		return ahLstAdder;
	}

	public final PathListElement getPathLst() {
		return pathLst;
	}

    /** Alias of getRectAdder() (a:rect). */ public final RectElement.Factory getTextRectFactory() { return getRectAdder(); }
}
