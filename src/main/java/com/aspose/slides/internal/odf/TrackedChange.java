/*
 * Parses and writes one element carrying seven attributes (type, position, table,
 * multi-deletion-spanned, id, acceptance-state, rejecting-change-id) and up to four child objects.
 * parseContent reads the attributes first, then builds a change-info, dependencies, deletions or
 * cut-offs object for each matching child and skips the rest. writeTo always emits type, position
 * and id. It emits the other attributes only when they differ from the defaults set in reset or
 * are non-null, then writes the children in a fixed order. writeTo calls changeInfo without a null
 * check, and onInitialized creates an empty one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TrackedChange extends com.aspose.slides.internal.odf.XmlElementBase {
    /**
     * type is converted with TableScopeConverter and acceptanceState with ChangeState; position,
     * table and multiDeletionSpanned use XmlIntegerConverter.
     */
    private int type;
    private int position;
    private int table;
    private int multiDeletionSpanned;
    private String id;
    private int acceptanceState;
    private String rejectingChangeId;
    private ChangeInfoElement changeInfo;
    private DependenciesElement dependencies;
    private DeletionsElement deletions;
    private CutOffsElement cutOffs;
    /**
     * These delegate fields are assigned only in initDelegates, each to an anonymous subclass that
     * returns a fixed identifier string.
     */
    private DependenciesElement.Factory addDependenciesDelegate;
    private DependenciesElement.Appender setDependenciesDelegate;
    private DeletionsElement.Factory addDeletionsDelegate;
    private DeletionsElement.Appender setDeletionsDelegate;
    private CutOffsElement.AddCutOffsDelegate addCutOffsDelegate;
    private CutOffsElement.SetCutOffsDelegate setCutOffsDelegate;

    public TrackedChange() {
        initialize();
    }

    @Override
    protected void reset() {
        // These defaults match the omission checks in writeTo: a zero table, a zero
        // multiDeletionSpanned and a pending acceptanceState are not written. position and id get
        // no default here.
        type = 0;
        table = 0;
        multiDeletionSpanned = 0;
        acceptanceState = pendingState;
    }

    /**
     * One table serves both lookups: indexes 0 to 3 are child local names and 4 to 10 are prefixed
     * attribute names. parseContent acts only on 0 to 3 and parseAttributes only on 4 to 10. So an
     * attribute named dependencies (index 1) is ignored, and a child with an attribute's name is
     * skipped.
     */
    private static final NameTable NAMES = new NameTable(new String[] {
            "change-info",
            "dependencies",
            "deletions",
            "cut-offs",
            "table:type",
            "table:position",
            "table:table",
            "table:multi-deletion-spanned",
            "table:id",
            "table:acceptance-state",
            "table:rejecting-change-id"
    });

    public TrackedChange(XmlReader xmlReader) {
        parseElement(xmlReader);
    }

    @Override
    protected void parseContent(XmlReader xmlReader) {
        String localname = xmlReader.getLocalName();
        parseAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // After skip() the reader already stands on the next node, so no further read is needed.
        for (boolean skipRead = false; (skipRead && !xmlReader.isEof() || xmlReader.read())
                && (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getLocalName(), localname)); ) {
            switch (xmlReader.getNodeType()) {
                case 1: {
                    // Example: a deletions child gives index 2 and replaces any earlier deletions
                    // object. An unknown child gives no listed index, is skipped with its subtree,
                    // and sets skipRead so the loop does not read past the node skip() left it on.
                    switch (NAMES.indexOf(xmlReader.getLocalName())) {
                        case 0: {
                            changeInfo = new ChangeInfoElement(xmlReader);
                            skipRead = false;
                            break;
                        }
                        case 1: {
                            dependencies = new DependenciesElement(xmlReader);
                            skipRead = false;
                            break;
                        }
                        case 2: {
                            deletions = new DeletionsElement(xmlReader);
                            skipRead = false;
                            break;
                        }
                        case 3: {
                            cutOffs = new CutOffsElement(xmlReader);
                            skipRead = false;
                            break;
                        }
                        default: {
                            xmlReader.skip();
                            skipRead = true;
                            break;
                        }
                    }
                    break;
                }
                default: {
                    skipRead = false;
                    break;
                }
            }
        }
    }

    /**
     * Computed once from the text pending through ChangeState.parse. reset uses it as the default
     * acceptance state, and writeTo omits the attribute when the field still equals it.
     */
    public static final int pendingState = ChangeState.parse("pending");

    @Override
    protected void initDelegates() {
        // Factory and Appender pairs for dependencies, deletions and cut-offs. Each anonymous
        // subclass only overrides getDelegateId with a constant string.
        addDependenciesDelegate = new DependenciesElement.Factory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DeletionElementData.AddDependenciesInternal()";
            }
		};
        setDependenciesDelegate = new DependenciesElement.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DeletionElementData.SetDependenciesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DependenciesElementData)";
            }
            
        };
        addDeletionsDelegate = new DeletionsElement.Factory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DeletionElementData.AddDeletionsInternal()";
            }
        };
        setDeletionsDelegate = new DeletionsElement.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DeletionElementData.SetDeletionsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DeletionsElementData)";
            }
		};
        addCutOffsDelegate = new CutOffsElement.AddCutOffsDelegate() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DeletionElementData.AddCutOffsInternal()";
			}
		};
        setCutOffsDelegate = new CutOffsElement.SetCutOffsDelegate() {
			
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DeletionElementData.SetCutOffsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CutOffsElementData)";
			}
		};
    }

    @Override
    protected void onInitialized() {
        changeInfo = new ChangeInfoElement();
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String localname) {
        xmlWriter.writeStartElement(prefix, localname, null);
        // type and position are written on every call. position has no reset default, so an
        // instance that never parsed position writes the int the field holds, 0 for a new object.
        xmlWriter.writeAttributeString("table:type", TableScopeConverter.format(type));
        xmlWriter.writeAttributeString("table:position", XmlIntegerConverter.toString(position));
        // Example: table 0 writes no table:table, while table 3 writes table:table with the
        // XmlIntegerConverter text for 3. multiDeletionSpanned follows the same rule.
        if (table != 0) {
            xmlWriter.writeAttributeString("table:table", XmlIntegerConverter.toString(table));
        }
        if (multiDeletionSpanned != 0) {
            xmlWriter.writeAttributeString("table:multi-deletion-spanned", XmlIntegerConverter.toString(multiDeletionSpanned));
        }
        // id is written on every call, even when no table:id was parsed.
        xmlWriter.writeAttributeString("table:id", id);
        // A value equal to pendingState is left out, so a parsed acceptance-state of pending is
        // written back as an absent attribute.
        if (acceptanceState != pendingState) {
            xmlWriter.writeAttributeString("table:acceptance-state", ChangeState.format(acceptanceState));
        }
        if (rejectingChangeId != null) {
            xmlWriter.writeAttributeString("table:rejecting-change-id", rejectingChangeId);
        }
        // change-info always comes first under the office prefix. dependencies, deletions and
        // cut-offs follow under the table prefix, in that order, each only when present and
        // whatever order they had in the input.
        changeInfo.writeTo("office", xmlWriter, "change-info");
        if (dependencies != null) {
            dependencies.writeTo("table", xmlWriter, "dependencies");
        }
        if (deletions != null) {
            deletions.writeTo("table", xmlWriter, "deletions");
        }
        if (cutOffs != null) {
            cutOffs.writeTo("table", xmlWriter, "cut-offs");
        }
        xmlWriter.writeEndElement();
    }

    private void parseAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix())) {
                continue;
            }
            // handled is assigned in every branch, default included, so it needs no initializer.
            boolean handled;
            // The first lookup uses the name as written. Indexes 0 to 3 are child names and fall
            // to default here, so they go on to the retry.
            switch (NAMES.indexOf(xmlReader.getName())) {
                case 4: {
                    type = TableScopeConverter.parse(xmlReader.getValue());
                    handled = true;
                    break;
                }
                case 5: {
                    position = XmlIntegerConverter.toInt32(xmlReader.getValue());
                    handled = true;
                    break;
                }
                case 6: {
                    table = XmlIntegerConverter.toInt32(xmlReader.getValue());
                    handled = true;
                    break;
                }
                case 7: {
                    multiDeletionSpanned = XmlIntegerConverter.toInt32(xmlReader.getValue());
                    handled = true;
                    break;
                }
                case 8: {
                    id = xmlReader.getValue();
                    handled = true;
                    break;
                }
                case 9: {
                    // ChangeState.parse gives the int form that writeTo compares with
                    // pendingState.
                    acceptanceState = ChangeState.parse(xmlReader.getValue());
                    handled = true;
                    break;
                }
                case 10: {
                    rejectingChangeId = xmlReader.getValue();
                    handled = true;
                    break;
                }
                default: {
                    handled = false;
                    break;
                }
            }
            // Retry the lookup with the qualified attribute name.
            if (!handled) {
                // The retry also lists only indexes 4 to 10. An attribute that still finds no
                // match is dropped, and a repeated one keeps its last value.
                switch (NAMES.indexOf(readQualifiedName(xmlReader))) {
                    case 4: {
                        type = TableScopeConverter.parse(xmlReader.getValue());
                        break;
                    }
                    case 5: {
                        position = XmlIntegerConverter.toInt32(xmlReader.getValue());
                        break;
                    }
                    case 6: {
                        table = XmlIntegerConverter.toInt32(xmlReader.getValue());
                        break;
                    }
                    case 7: {
                        multiDeletionSpanned = XmlIntegerConverter.toInt32(xmlReader.getValue());
                        break;
                    }
                    case 8: {
                        id = xmlReader.getValue();
                        break;
                    }
                    case 9: {
                        acceptanceState = ChangeState.parse(xmlReader.getValue());
                        break;
                    }
                    case 10: {
                        rejectingChangeId = xmlReader.getValue();
                        break;
                    }
                }
            }
        }
        // Returns the reader to the element so parseContent's isEmptyElement check reads the
        // element, not the last attribute.
        xmlReader.moveToElement();
    }
}
