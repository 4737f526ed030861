/*
 * Models a trace group element holding ordered lists of annotationXML, annotation, traceView,
 * nested traceGroup and trace children, plus three string attributes. parseContent reads the
 * attributes first, then walks the child nodes, building each known child through its reader
 * constructor and skipping unknown ones. The public append delegates let other parsing code add
 * already built children to the same lists. writeTo reverses this, emitting the attributes that
 * are set and then each list in turn under the inkml prefix. The lists come from reset, and both
 * parsing and the add methods use them without null checks, so they rely on reset having run
 * first.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TraceGroup extends XmlElementBase
{
    /**
     * Children of each kind keep their parse or append order, but each kind is stored apart, so
     * the interleaving between kinds is not kept.
     */
    private List<AnnotationXmlData> annotationXmls;
	private List<DspEncodedElement> annotations;
    private List<TraceView> traceViews;
    private List<TraceGroup> traceGroups;
    private List<InkTrace> traces;

    /**
     * Attribute values; null means absent, and writeTo then omits that attribute.
     */
    private String xmlId;
    private String contextRef;
    private String brushRef;

	/**
	 * Positions matter here: the switches use 0 to 4 for child element names and 5 to 7 for
	 * attribute names. Reordering this table breaks both readAttributes and parseContent.
	 */
	private static final NameTable elementNames = new NameTable(
            "annotationXML",
            "annotation",
            "traceView",
            "traceGroup",
            "trace",
            "xml:id",
            "contextRef",
            "brushRef");

    public TraceGroup()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        // Fresh empty lists, so any children from an earlier parse or append are dropped whenever
        // this runs.
        annotationXmls = new List<AnnotationXmlData>();
        annotations = new List<DspEncodedElement>();
        traceViews = new List<TraceView>();
        traceGroups = new List<TraceGroup>();
        traces = new List<InkTrace>();
    }

    @Override
    protected void onInitialized()
    {
    }

    /**
     * Only the append delegates are exposed through getters, and each one forwards to the matching
     * private add method.
     */
    private AnnotationXmlData.AnnotationXmlBase addAnnotationXmlDelegate;
    private AnnotationXmlData.AnnotationXmlSetter appendAnnotationXmlDelegate;
    private DspEncodedElement.EncodedAdder addAnnotationDelegate;
    private DspEncodedElement.EncodedSetter appendAnnotationDelegate;
    private TraceView.AddDelegate addTraceViewDelegate;
	private TraceView.AppendDelegate appendTraceViewDelegate;
	private AddDelegate addTraceGroupDelegate;
    private AppendDelegate appendTraceGroupDelegate;
    private InkTrace.TraceFilter addTraceDelegate;
    private InkTrace.TraceHandler appendTraceDelegate;

    public abstract static class AddDelegate extends Delegate {
    }
    public abstract static class AppendDelegate extends Delegate {
        public abstract void accept(TraceGroup traceGroup);
    }
    /**
     * The add delegates carry only an identifier string. Each append delegate adds the passed
     * object to its list with no null or duplicate check.
     */
    @Override
    protected void initDelegates()
    {
		addAnnotationXmlDelegate = new AnnotationXmlData.AnnotationXmlBase() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceGroupElementData.AddAnnotationXMLInternal()";
			}
		};
        appendAnnotationXmlDelegate = new AnnotationXmlData.AnnotationXmlSetter() {
            @Override
            public void accept(AnnotationXmlData annotationXml) {
				addAnnotationXml(annotationXml);
			}

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceGroupElementData.AppendAnnotationXMLInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_AnnotationXMLElementData)";
            }
        };
        addAnnotationDelegate = new DspEncodedElement.EncodedAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceGroupElementData.AddAnnotationInternal()";
            }
        };
		appendAnnotationDelegate = new DspEncodedElement.EncodedSetter() {
            @Override
            public void accept(DspEncodedElement annotation) {
				addAnnotation(annotation);
			}

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceGroupElementData.AppendAnnotationInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_AnnotationElementData)";
            }
        };
        addTraceViewDelegate = new TraceView.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceGroupElementData.AddTraceViewInternal()";
            }
        };
		appendTraceViewDelegate = new TraceView.AppendDelegate() {
			@Override
			public void accept(TraceView traceView) {
				addTraceView(traceView);
			}

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceGroupElementData.AppendTraceViewInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceViewElementData)";
            }
        };
        addTraceGroupDelegate = new AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceGroupElementData.AddTraceGroupInternal()";
            }
        };
		appendTraceGroupDelegate = new AppendDelegate() {
			@Override
			public void accept(TraceGroup traceGroup) {
				addTraceGroup(traceGroup);
			}

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceGroupElementData.AppendTraceGroupInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceGroupElementData)";
            }
        };
        addTraceDelegate = new InkTrace.TraceFilter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceGroupElementData.AddTraceInternal()";
            }
        };
		appendTraceDelegate = new InkTrace.TraceHandler() {
			@Override
			public void handle(InkTrace trace) {
				addTrace(trace);
			}

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceGroupElementData.AppendTraceInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceElementData)";
            }
        };
    }

    public TraceGroup(XmlReader reader)
    {
        parseElement(reader);
    }

    private void addAnnotationXml(AnnotationXmlData annotationXml)
    {
        annotationXmls.addItem(annotationXml);
    }

    /**
     * Matches each attribute by its raw name first and, if that fails, retries with the name from
     * readQualifiedName, so either form can match xml:id, contextRef or brushRef. Namespace
     * declarations are skipped, unknown attributes are ignored, and a repeated attribute
     * overwrites the earlier value.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            int nameIndex = elementNames.indexOf(reader.getName());
            // Becomes false only when the raw name matched none of the three attributes, which
            // triggers the qualified-name retry below.
            boolean name = true;
            switch (nameIndex)
            {
            case 5: //+"xml:id":
                setXmlId(reader.getValue());
                break;
            case 6: //+"contextRef":
                setContextRef(reader.getValue());
                break;
            case 7: //+"brushRef":
                setBrushRef(reader.getValue());
                break;
            default:
                name = false;
                break;
            }
            if (name)
                continue;

            nameIndex = elementNames.indexOf(readQualifiedName(reader));
            switch (nameIndex)
            {
            case 5: //+"xml:id":
                setXmlId(reader.getValue());
                break;
            case 6: //+"contextRef":
                setContextRef(reader.getValue());
                break;
            case 7: //+"brushRef":
                setBrushRef(reader.getValue());
                break;
            default:
                // Do nothing for unknown attributes.
                break;
            }
        }
        // Returning to the element keeps the later isEmptyElement and read calls in parseContent
        // working on the element itself rather than on its last attribute.
        reader.moveToElement(); // move back to element
    }

    /**
     * Setters accept null, which removes the attribute from the written output.
     */
    public final void setBrushRef(String value)
    {
        brushRef = value;
    }

    public final void setContextRef(String value)
    {
        contextRef = value;
    }

    private void addAnnotation(DspEncodedElement annotation)
    {
        annotations.addItem(annotation);
    }

    private void addTrace(InkTrace trace)
    {
        traces.addItem(trace);
    }

    private void addTraceGroup(TraceGroup traceGroup)
    {
        traceGroups.addItem(traceGroup);
    }

    private void addTraceView(TraceView traceView)
    {
        traceViews.addItem(traceView);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // Captured before the attributes are read, so the loop can recognise this element's own
        // end tag by its local name.
        String elemName = reader.getLocalName();

        readAttributes(reader);
        // A self-closing element has no children; reading on from here would consume nodes that
        // follow it.
        if (reader.isEmptyElement())
            return;

        // skip() already moves the reader on, so no read() follows it
        boolean shouldSkip = false;
        // Runs until this element's end tag or until the reader is exhausted. Text, comments and
        // other non-element nodes are passed over.
        while ((shouldSkip && !reader.isEof()) || reader.read())
        {
            shouldSkip = false;
            if (reader.getNodeType() == 15 /* end element */ &&
               StringHelper.areEqual(reader.getLocalName(), elemName))
                break;

            if (reader.getNodeType() != 1 /* element */)
                continue;

            String name = reader.getLocalName();
            // Lookup uses the local name only, so the prefix is ignored. A child named like one of
            // the attribute entries falls to default and is skipped.
            int nameIndex = elementNames.indexOf(name);
            switch (nameIndex)
            {
                case 0: //+"annotationXML":
                    annotationXmls.addItem(new AnnotationXmlData(reader));
                    break;
                case 1: //+"annotation":
                    annotations.addItem(new DspEncodedElement(reader));
                    break;
                case 2: //+"traceView":
                    traceViews.addItem(new TraceView(reader));
                    break;
                case 3: //+"traceGroup":
                    // Nested groups parse recursively through the reader constructor, and each
                    // result joins this group's list.
                    traceGroups.addItem(new TraceGroup(reader));
                    break;
                case 4: //+"trace":
                    traces.addItem(new InkTrace(reader));
                    break;
                default:
                    // Unknown children are skipped whole, descendants included. The flag then
                    // keeps the loop from calling read() past the node that skip() landed on.
                    reader.skip();
                    shouldSkip = true;
                    break;
            }
        }
    }

    public final void setXmlId(String value)
    {
        xmlId = value;
    }

    @Override
    public void writeTo(String uri, XmlWriter writer, String qualifiedName)
    {
        // Children always follow in the order annotationXML, annotation, traceView, traceGroup,
        // trace, whatever their input order. Each child takes the inkml prefix, while this element
        // uses the caller's uri. Example: input trace, traceView, trace is written back as
        // traceView, trace, trace.
        writer.writeStartElement(uri, qualifiedName, null);
        if (xmlId != null)
            writer.writeAttribute("xml:id", xmlId);
        if (contextRef != null)
            writer.writeAttribute("contextRef", contextRef);
        if (brushRef != null)
            writer.writeAttribute("brushRef", brushRef);
		// Each enumerator is disposed in finally when it implements IDisposable, so it is released
		// even if a child's writeTo throws.
		List.Enumerator<AnnotationXmlData> annotationXmlEnumerator = annotationXmls.iterator();
		try {
			while (annotationXmlEnumerator.hasNext())
				annotationXmlEnumerator.next().writeTo("inkml", writer, "annotationXML");
		} finally {
			if (TypeUtil.isInstance(annotationXmlEnumerator, IDisposable.class))
				annotationXmlEnumerator.dispose();
		}
		List.Enumerator<DspEncodedElement> annotationEnumerator = annotations.iterator();
		try {
			while (annotationEnumerator.hasNext())
				annotationEnumerator.next().writeTo("inkml", writer, "annotation");
		} finally {
			if (TypeUtil.isInstance(annotationEnumerator, IDisposable.class))
				annotationEnumerator.dispose();
		}
		List.Enumerator<TraceView> traceViewEnumerator = traceViews.iterator();
		try {
			while (traceViewEnumerator.hasNext())
				traceViewEnumerator.next().writeTo("inkml", writer, "traceView");
		} finally {
			if (TypeUtil.isInstance(traceViewEnumerator, IDisposable.class))
				traceViewEnumerator.dispose();
		}
		List.Enumerator<TraceGroup> traceGroupEnumerator = traceGroups.iterator();
		try {
			while (traceGroupEnumerator.hasNext())
				traceGroupEnumerator.next().writeTo("inkml", writer, "traceGroup");
		} finally {
			if (TypeUtil.isInstance(traceGroupEnumerator, IDisposable.class))
				traceGroupEnumerator.dispose();
		}
		List.Enumerator<InkTrace> traceEnumerator = traces.iterator();
		try {
			while (traceEnumerator.hasNext())
				traceEnumerator.next().writeTo("inkml", writer, "trace");
		} finally {
			if (TypeUtil.isInstance(traceEnumerator, IDisposable.class))
				traceEnumerator.dispose();
		}
        writer.writeEndElement();
    }

	public final AnnotationXmlData.AnnotationXmlSetter getAppendAnnotationXmlDelegate() {
		return appendAnnotationXmlDelegate;
	}

	/**
	 * The array getters build arrays from the lists' contents at the time of the call.
	 */
	public final TraceGroup[] getTraceGroups() {
		return traceGroups.toArray(new TraceGroup[0]);
	}

	public final AppendDelegate getAppendTraceGroupDelegate() {
		return appendTraceGroupDelegate;
	}

	public final InkTrace.TraceHandler getAppendTraceDelegate() {
		return appendTraceDelegate;
	}

	public final InkTrace[] getTraces() {
		return traces.toArray(new InkTrace[0]);
	}

	public final String getXmlId() {
		return xmlId;
	}

	public final String getContextRef() {
		return contextRef;
	}

	public final String getBrushRef() {
		return brushRef;
	}

	public final AnnotationXmlData[] getAnnotationXmls() {
		return annotationXmls.toArray(new AnnotationXmlData[0]);
	}

	public final DspEncodedElement.EncodedSetter getAppendAnnotationDelegate() {
		return appendAnnotationDelegate;
	}

	public final DspEncodedElement[] getAnnotations() {
		return annotations.toArray(new DspEncodedElement[0]);
	}

	public final TraceView.AppendDelegate getAppendTraceViewDelegate() {
		return appendTraceViewDelegate;
	}

	public final TraceView[] getTraceViews() {
		return traceViews.toArray(new TraceView[0]);
	}
}
