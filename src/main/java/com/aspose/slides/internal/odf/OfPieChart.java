/*
 * Parses and serializes a chart element whose children are an of-pie type, an optional vary-colors
 * flag, any number of pie series, data labels, gap width, split settings, second-pie size, any
 * number of series-line elements and an extension list. parseContent dispatches each child by its
 * index in childNames to the matching element class. writeTo emits the children back in that same
 * order with the prefix "c". initDelegates wires add and set delegates to the private add and set
 * methods, which refuse a second copy of a single-valued child, and the SchemaNode overrides hand
 * these delegates and children out. reset must have created the two lists before parsing, writing
 * or adding series.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

// Reads and writes the ofPieChart element (pie of pie or bar of pie chart).
public class OfPieChart extends SchemaNode {
	
	/**
	 * Order matters here, because the case numbers in parseContent are indices into this table.
	 * Inserting or reordering a name shifts every case after it. Any index outside 0 to 10 falls
	 * to the default branch and the element is skipped.
	 */
	private static final NameTable childNames = new NameTable("ofPieType", "varyColors", "ser", "dLbls", "gapWidth", "splitType", "splitPos", "custSplit", "secondPieSize", "serLines", "extLst");
	
	// Kind of the of-pie chart
	private OfPieType ofPieType;
	
	//  Specifies that the colors of each data point should vary.
	private BooleanElementParser varyColors;
	
	// the data series
	private List<PieSeriesParser> sers;

	/**
	 * Like the other single-valued child fields after it, this stays null until it is parsed or
	 * added, and writeTo omits it while it is null.
	 */
	private DataLabelsElementData dLbls;
	
	private Default150ShortElement gapWidth;
	
	private SplitType splitType;
	
	private DoubleValue splitPos;
	
	private SecondPiePtListParser custSplit;
	
	private IntValueElement5 secondPieSize;
	
	/**
	 * Entries are appended in document order by parseContent and addSerLines. writeTo emits one
	 * serLines element per entry, in that order.
	 */
	private List<ChartLinesElementDataParser> serLines;
	
	private ExtensionListElement2 extLst;
	
	public OfPieChart() {
        this.initialize();
	}
	
	/**
	 * Builds the chart from the reader's current element through parseElement. parseContent adds
	 * to sers and serLines, so both lists must exist by the time it runs.
	 */
	public OfPieChart(XmlReader reader) {
	    this.parseElement(reader);
	}
	
    /**
     * No attributes are read for this element, so any on the start tag are dropped, and writeTo
     * writes none.
     */
    private void readAttributes(XmlReader reader) {
	}
	
    @Override
	protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();
        this.readAttributes(reader);
        // An empty start tag has no children, so nothing is parsed or appended and every child
        // keeps whatever value it already had.
        if (reader.isEmptyElement()) {
            return;
        }
        // After skipping an unknown element the reader already stands on the next node.
        boolean unknownElementReached = false;
        // Reads node by node until read() fails or a type-15 node with this element's local name
        // appears. After a skip, the flag makes the node that skip landed on get examined instead
        // of being read past.
        while ((unknownElementReached && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName))) {
            unknownElementReached = false;
            // Text, whitespace and any other node not of type 1 between children are passed over.
            if (reader.getNodeType() != 1) {
                continue;
            }
            
            // Each known child's constructor consumes that child's element, so with the flag
            // cleared the next read() moves past its end. For example, "gapWidth" gives index 4
            // and builds a Default150ShortElement.
            switch (childNames.indexOf(reader.getLocalName())) {
                case  0:
                    // Single-valued children are overwritten if they appear twice while parsing,
                    // so the last occurrence wins. Only the add methods below reject duplicates.
                    this.ofPieType =  new OfPieType(reader);
                    break;
                    
                case  1:
                    this.varyColors =  new BooleanElementParser(reader);
                    break;
                    
                case  2:
                    // Series accumulate in document order, which is also the order writeTo emits
                    // them in.
                    PieSeriesParser ser =  new PieSeriesParser(reader);
                    this.sers.addItem(ser);
                    break;
                    
                case  3:
                    this.dLbls =  new DataLabelsElementData(reader);
                    break;
                    
                case  4:
                    this.gapWidth =  new Default150ShortElement(reader);
                    break;
                    
                case  5:
                    this.splitType =  new SplitType(reader);
                    break;
                    
                case  6:
                    this.splitPos =  new DoubleValue(reader);
                    break;
                    
                case  7:
                    this.custSplit = new SecondPiePtListParser(reader);
                    break;
                    
                case  8:
                    this.secondPieSize =  new IntValueElement5(reader);
                    break;
                    
                case  9:
                    // Series lines accumulate the same way as series, with no limit on their
                    // count.
                    ChartLinesElementDataParser serLine =  new ChartLinesElementDataParser(reader);
                    this.serLines.addItem(serLine);
                    break;
            
                case  10:
                    this.extLst =  new ExtensionListElement2(reader);
                    break;
                    
                default:
                    // An unrecognized child is skipped together with its content. The flag then
                    // makes the loop test the node skip stopped on, rather than reading past it.
                    reader.skip();
                    unknownElementReached = true;
                    break;
            }
        }
	}
	
	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) {
	    // The outer element uses the caller's prefix and name, while every child below is written
	    // with the fixed prefix "c" and its own element name.
	    writer.writeStartElement(prefix, name, null);
	
	    // Written without a null check, so ofPieType must be set at this point. onInitialized
	    // creates a default one, and parsing replaces it when an ofPieType child is present.
	    this.ofPieType.writeTo("c", writer, "ofPieType");
	    
	    // Optional children are copied to locals and written only when non-null, so an absent
	    // child leaves no empty tag in the output.
	    BooleanElementParser varyColors = this.varyColors;
	    if (varyColors != null) {
	         varyColors.writeTo("c", writer, "varyColors");
	    }
       // Every series is written in list order; an empty list writes no ser element at all.
       List.Enumerator<PieSeriesParser> enumerator = this.sers.iterator();
       try {
           while (enumerator.hasNext()) {
               enumerator.next().writeTo("c", writer, "ser");
           }
       } finally {
           // Disposal happens only when the enumerator is an IDisposable. The finally block
           // ensures it even if a series' writeTo throws partway.
           if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
               enumerator.dispose();
           }
       }
        
       DataLabelsElementData dLbls = this.dLbls;
       if (dLbls != null) {
            dLbls.writeTo("c", writer, "dLbls");
       }
       
       Default150ShortElement gapWidth = this.gapWidth;
       
       if (gapWidth != null) {
           gapWidth.writeTo("c", writer, "gapWidth");
       }
       
       SplitType splitType = this.splitType;
       if (splitType != null) {
           splitType.writeTo("c", writer, "splitType");
       }
       
       DoubleValue splitPos = this.splitPos;
       if (splitPos != null) {
           splitPos.writeTo("c", writer, "splitPos");
      }
      
      SecondPiePtListParser custSplit = this.custSplit;
      if (custSplit != null) {
          custSplit.writeTo("c", writer, "custSplit");
      }
      
      IntValueElement5 secondPieSize = this.secondPieSize;
      if (secondPieSize != null) {
          secondPieSize.writeTo("c", writer, "secondPieSize");
      }
       
      // Series lines come after secondPieSize and before extLst, which matches their positions in
      // childNames.
      List.Enumerator<ChartLinesElementDataParser> serLinesEnumerator = this.serLines.iterator();
      try {
          while (serLinesEnumerator.hasNext()) {
              serLinesEnumerator.next().writeTo("c", writer, "serLines");
          }
      } finally {
          if (TypeUtil.isInstanceOf(serLinesEnumerator, IDisposable.class)) {
              serLinesEnumerator.dispose();
          }
      }
      
      ExtensionListElement2 extLst = this.extLst;
      if (extLst != null) {
          extLst.writeTo("c", writer, "extLst");
      }
      
	  // Closes the element opened at the top. Each child write above must close its own element
	  // for the nesting to stay balanced.
	  writer.writeEndElement();
	}
	
    @Override
	protected void reset() {
        // Fresh lists on every reset, so a reset drops all parsed or added series and series
        // lines. The single-valued child fields are not touched here and keep their values.
        this.sers = new List<>();
        this.serLines = new List<>();
	}
	
    @Override
    protected void initDelegates() {
        // Each delegate pairs a callback into this instance with an id string naming the member it
        // stands for. The adders go through the private add methods, so calling
        // varyColorsAdder.create() twice returns a new BooleanElementParser the first time and
        // throws the second time.
        this.varyColorsAdder = new BooleanElementParser.AddValueDelegate() {
            @Override
            public BooleanElementParser create() {
                return OfPieChart.this.addVaryColors();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_OfPieChartElementData.AddVaryColorsInternal()";
            }
        };
        this.varyColorsSetter = new BooleanElementParser.SetValueDelegate() {
            @Override
            public void accept(BooleanElementParser element) {
                OfPieChart.this.setVaryColors(element);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_OfPieChartElementData.SetVaryColorsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };
        // The series adder appends rather than replaces, so it can be called any number of times.
        // Each call puts one new empty PieSeriesParser at the end of sers.
        this.serAdder = new KeywordHandler.KeywordFactory() {
            @Override
            public KeywordHandler create() {
                return OfPieChart.this.addSer();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_OfPieChartElementData.AddSerInternal()";
            }
        };
         this.serAppender = new PieSeriesParser.ElementBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_OfPieChartElementData.AppendSerInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_PieSerElementData)";
            }
        };
        this.dLblsAdder = new DataLabelsElementData.ElementGetter() {
            @Override
            public DataLabelsElementData create() {
                return OfPieChart.this.addDLbls();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_OfPieChartElementData.AddDLblsInternal()";
            }
        };
        this.dLblsSetter = new DataLabelsElementData.ElementSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_OfPieChartElementData.SetDLblsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData)";
            }
        };
        this.gapWidthAdder = new Default150ShortElement.Default150ShortFactory() {
            @Override
            public Default150ShortElement create() {
                return OfPieChart.this.addGapWidth();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_OfPieChartElementData.AddGapWidthInternal()";
            }
        };
        this.gapWidthSetter = new Default150ShortElement.Default150ShortHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_OfPieChartElementData.SetGapWidthInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_GapAmountElementData)";
            }
        };
        this.splitTypeAdder = new SplitType.SplitTypeAdder() {
            @Override
            public SplitType create() {
                return OfPieChart.this.addSplitType();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_OfPieChartElementData.AddSplitTypeInternal()";
            }
        };
        this.splitTypeSetter = new SplitType.SplitTypeSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_OfPieChartElementData.SetSplitTypeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SplitTypeElementData)";
            }
        };
        this.splitPosAdder =  new DoubleValue.Getter() {
            @Override
            public DoubleValue create() {
                return OfPieChart.this.addSplitPos();
            }

           @Override
           public String getDelegateId() {
                return  "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_OfPieChartElementData.AddSplitPosInternal()";
            }
        };
        this.splitPosSetter = new DoubleValue.Setter2() {
           @Override
           public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_OfPieChartElementData.SetSplitPosInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DoubleElementData)";
            }
        };
        this.custSplitAdder  = new SecondPiePtListParser.SecondPiePtFactory() {
           @Override
           public SecondPiePtListParser create() {
               return OfPieChart.this.addCustSplit();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_OfPieChartElementData.AddCustSplitInternal()";
            }
        };
        this.custSplitSetter = new SecondPiePtListParser.SecondPiePtAppender() {
           @Override
           public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_OfPieChartElementData.SetCustSplitInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CustSplitElementData)";
            }
        };
        this.secondPieSizeAdder  = new IntValueElement5.ElementFactory() {
            @Override
            public IntValueElement5 createElement() {
                return OfPieChart.this.addSecondPieSize();
            }

           @Override
           public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_OfPieChartElementData.AddSecondPieSizeInternal()";
            }
        };
        this.secondPieSizeSetter = new IntValueElement5.ValueSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_OfPieChartElementData.SetSecondPieSizeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SecondPieSizeElementData)";
            }
        };
        this.serLinesAdder = new ChartLinesElementDataParser.SpPrAdder() {
           @Override
           public ChartLinesElementDataParser create() {
               return OfPieChart.this.addSerLines();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_OfPieChartElementData.AddSerLinesInternal()";
            }
        };
        this.serLinesAppender = new ChartLinesElementDataParser.SpPrSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_OfPieChartElementData.AppendSerLinesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartLinesElementData)";
            }
        };
        // Both extension-list delegates route through the private methods. Adding a second list
        // throws, while the setter just replaces the stored one.
        this.extLstAdder = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return OfPieChart.this.addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_OfPieChartElementData.AddExtLstInternal()";
            }
        };
        // This setter passes through setExtLst, so the value it receives must be an
        // ExtensionListElement2 or null.
        this.extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData extensionListElement) {
                OfPieChart.this.setExtLst(extensionListElement);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_OfPieChartElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }
	
    @Override
    protected void onInitialized() {
            // Creates the one child that writeTo writes without a null check. It is built with
            // OfPieType's no-argument constructor.
            this.ofPieType = new OfPieType();
    }
    
    /**
     * These delegate fields are filled by initDelegates. They stay null until it runs, so the
     * getters below return null before that point.
     */
    private BooleanElementParser.AddValueDelegate varyColorsAdder;
    
    private BooleanElementParser.SetValueDelegate varyColorsSetter;
    
    private KeywordHandler.KeywordFactory serAdder;
    
    private PieSeriesParser.ElementBase serAppender;
    
    private DataLabelsElementData.ElementGetter dLblsAdder;
    
    private DataLabelsElementData.ElementSetter dLblsSetter;
    
    private Default150ShortElement.Default150ShortFactory gapWidthAdder;
    
    private Default150ShortElement.Default150ShortHandler gapWidthSetter;
    
    private SplitType.SplitTypeAdder splitTypeAdder;
    
    private SplitType.SplitTypeSetter splitTypeSetter;
    
    private DoubleValue.Getter splitPosAdder;
    
    private DoubleValue.Setter2 splitPosSetter;
    
    private SecondPiePtListParser.SecondPiePtFactory custSplitAdder;
    
    private SecondPiePtListParser.SecondPiePtAppender custSplitSetter;
    
    private IntValueElement5.ElementFactory secondPieSizeAdder;
    
    private IntValueElement5.ValueSetter secondPieSizeSetter;
    
    private ChartLinesElementDataParser.SpPrAdder serLinesAdder;
    
    private ChartLinesElementDataParser.SpPrSetter serLinesAppender;
    
    private ExtensibleElementData.ExtensionListFactory extLstAdder;
    
    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    /**
     * The overrides below hand out delegates and children under the member names SchemaNode
     * declares. Each returns the field itself, so callers see later changes and get null for a
     * child that is absent.
     */
    @Override
    public BooleanElementParser.AddValueDelegate getShortNode() {
        return this.varyColorsAdder;
    }

    @Override
    public ExtensibleElementData.ExtensionListSetter getThisNode() {
        return this.extLstSetter;
    }

    @Override
    public KeywordHandler.KeywordFactory getTryNode() {
        return this.serAdder;
    }

    @Override
    public DataLabelsElementData.ElementGetter getBreakNode() {
        return this.dLblsAdder;
    }

    @Override
    public Default150ShortElement.Default150ShortFactory getDoubleNode() {
        return this.gapWidthAdder;
    }

    @Override
    public SplitType.SplitTypeAdder getInstanceofNode() {
        return this.splitTypeAdder;
    }

    @Override
    public DoubleValue.Getter getTransientNode() {
        return this.splitPosAdder;
    }

    @Override
    public SecondPiePtListParser.SecondPiePtFactory getSenaryNode() {
        return this.custSplitAdder;
    }

    @Override
    public IntValueElement5.ElementFactory getPackageNode() {
        return this.secondPieSizeAdder;
    }

    @Override
    public ChartLinesElementDataParser.SpPrAdder getAbstractNode() {
        return this.serLinesAdder;
    }

    /**
     * The result is declared as KeywordHandler[]. It holds the PieSeriesParser entries of sers in
     * list order, and is empty when no series exist.
     */
    @Override
    public KeywordHandler[] getNewNodes() {
        return (this.sers.toArray(new PieSeriesParser[]{}));
    }

    /**
     * Returns the series-line entries in list order, built from serLines at the time of the call.
     */
    @Override
    public ChartLinesElementDataParser[] getPrivateNodes() {
        return this.serLines.toArray(new ChartLinesElementDataParser[]{});
    }

    @Override
    public BooleanElementParser getFloatNode() {
        return this.varyColors;
    }
    
    /**
     * Because of the cast, only an ExtensionListElement2 or null can be stored. Any other
     * ExtensibleElementData subclass throws ClassCastException here.
     */
    private void setExtLst(ExtensibleElementData value) {
        this.extLst = (ExtensionListElement2)value;
    }
    
    private void setVaryColors(BooleanElementParser value) {
        this.varyColors = value;
    }
    
    /**
     * Enforces at most one varyColors. The first call creates, stores and returns an empty element
     * for the caller to fill, and any later call throws instead of replacing it.
     */
    private BooleanElementParser addVaryColors() {
        if (this.varyColors != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <varyColors> element can be added.");
        }
        else {
            return (this.varyColors = new BooleanElementParser());
        }
    }
    
    /**
     * There is no duplicate check, because series form a list. Each call appends one new empty
     * series and returns it typed as KeywordHandler.
     */
    private KeywordHandler addSer() {
        PieSeriesParser el = new PieSeriesParser();
        this.sers.addItem(el);
        return el;
    }
    
    /**
     * The same one-only rule applies here and in the gap width, split type, split position, custom
     * split, second-pie size and extension list methods below. The created child is stored before
     * it is returned.
     */
    private DataLabelsElementData addDLbls() {
        if(this.dLbls != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <dLbls> element can be added.");
        }
        else {
            return (this.dLbls = new DataLabelsElementData());
        }
    }
    
    private Default150ShortElement addGapWidth() {
        if (this.gapWidth != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <gapWidth> element can be added.");
        }
        else {
            return (this.gapWidth = new Default150ShortElement());
        }
    }
    
    private SplitType addSplitType() {
        if (this.splitType != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <splitType> element can be added.");
        }
        else {
            return (this.splitType = new SplitType());
        }
    }
    
    private DoubleValue addSplitPos() {
        if (this.splitPos != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <splitPos> element can be added.");
        }
        else {
            return (this.splitPos = new DoubleValue());
        }
    }
    
    private SecondPiePtListParser addCustSplit() {
        if (this.custSplit != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <custSplit> element can be added.");
        }
        else {
            return (this.custSplit = new SecondPiePtListParser());
        }
    }
    
   private IntValueElement5 addSecondPieSize() {
       if (this.secondPieSize != null) {
           throw new com.aspose.slides.exceptions.Exception("Only one <secondPieSize> element can be added.");
       }
       else {
           return (this.secondPieSize = new IntValueElement5());
       }
   }
   
    /**
     * Like addSer, this appends without any limit and returns the new element for the caller to
     * fill.
     */
    private ChartLinesElementDataParser addSerLines() {
        ChartLinesElementDataParser el = new ChartLinesElementDataParser();
        this.serLines.addItem(el);
        return el;
    }
    
    private ExtensibleElementData addExtLst() {
        if (this.extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        else {
            return (this.extLst = new ExtensionListElement2());
        }
    }
    
    /**
     * The getters below return the stored children directly. Each gives null for a child that was
     * neither parsed nor added, while this one returns whatever onInitialized or parsing last
     * stored.
     */
    @Override
    public OfPieType getConstNode() {
        return this.ofPieType;
    }
    
    @Override
    public DataLabelsElementData getVoidNode() {
        return this.dLbls;
    }
    
    @Override
    public Default150ShortElement getWhileNode() {
        return this.gapWidth;
    }
    
    @Override
    public SplitType getImplementsNode() {
        return this.splitType;
    }
    
    @Override
    public DoubleValue getProtectedNode() {
        return this.splitPos;
    }
    
    @Override
    public SecondPiePtListParser getQuinaryNode() {
        return this.custSplit;
    }
    
    @Override
    public IntValueElement5 getFinallyNode() {
        return this.secondPieSize;
    }
    
    @Override
    public ExtensibleElementData getLongNode() {
        return this.extLst;
    }

    /** Alias of getConstNode() (c:ofPieType, its one OfPieType member). */ public OfPieType getOfPieType() { return getConstNode(); }
}
