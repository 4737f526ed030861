/*
 * Wraps a tagged table's data source together with its CellAddress key, and chooses the builder
 * that produces such elements. TableBuilder.create reads the tag from the key's row. It hands off
 * to a table-specific builder, or to DefaultTableBuilder for any tag it does not recognise. The
 * chosen builder later calls buildInto on the element it built. When the builder is dirty, locked
 * or started, buildInto replaces the element's key with one whose index is the element's current
 * size.
 */
package com.aspose.slides.internal.tables;

import com.aspose.slides.internal.data.Scope;
import com.aspose.slides.internal.data.Source;
import com.aspose.slides.internal.font2.CmapTable;
import com.aspose.slides.internal.font2.FontTable;
import com.aspose.slides.internal.font2.GlyphTable;
import com.aspose.slides.internal.font2.HeadTable;
import com.aspose.slides.internal.font2.HorizontalMetricsTable;
import com.aspose.slides.internal.font2.MaxpTable;
import com.aspose.slides.internal.font2.NameTable;
import com.aspose.slides.internal.font2.Os2Table;
import com.aspose.slides.internal.font2.PostTable;
import com.aspose.slides.internal.tags.Tags;
import com.aspose.slides.internal.segments.IndexedView;
import com.aspose.slides.internal.segments.SegmentSource;
import com.aspose.slides.internal.views.SegmentList;
import com.aspose.slides.internal.segments.SliceView;
import com.aspose.slides.ms.System.StringHelper;

public class AnyElement extends Element2
{
    /**
     * Protected and non-final so that TableBuilder.buildInto can swap in a recomputed key after
     * the element is built.
     */
    protected CellAddress key;

    public AnyElement(CellAddress key, Source source)
    {
        super(source);
        this.key = key;
    }

    public final long getLength()
    {
        // The length comes from the underlying source as a long, unlike getSize in Element2, which
        // reports the source's int size.
        return this.inner.length();
    }

    public final CellAddress getKey()
    {
        return key;
    }

    public static abstract class TableBuilder extends com.aspose.slides.internal.tables.Element2.ElementBuilder
    {
        /**
         * This is the key requested at creation; buildInto reads only its row and never changes
         * this field.
         */
        private CellAddress key;

        protected TableBuilder(CellAddress key, Scope source)
        {
            super(source);
            this.key = key;
        }

        @Override
        protected void buildInto(Element2 element)
        {
            // Skipped for a clean, unstarted builder, so the element keeps the key it was
            // constructed with.
            if (needsRebuild() || isStarted())
            {
                // Keeps the tag but takes the index from the built data: a builder keyed with row
                // R and an element whose source has size 40 yields a two-argument key (R, 40),
                // with hash and column left unset. The cast expects the built element to be an
                // AnyElement.
                CellAddress key = new CellAddress(getKey().getRow(), element.getSize());
                ((AnyElement)element).key = key;
            }
        }

        public final CellAddress getKey()
        {
            return this.key;
        }

        @Override
        public final String toString()
        {
            return StringHelper.concat("Table Builder for - ", key.toString());
        }

        // Picks the builder that matches the key's tag; anything else gets the default builder.
        public static TableBuilder create(CellAddress key, Scope source)
        {
            int tag = key.getRow();
            if (tag == Tags.TAG_NAME)
            {
                return NameTable.NameTableBuilder.create(key, source);
            }
            if (tag == Tags.TAG_HEAD)
            {
                return HeadTable.HeadTableBuilder.create(key, source);
            }
            if (tag == Tags.TAG_GLYPH)
            {
                return GlyphTable.GlyphTableBuilder.create(key, source);
            }
            if (tag == Tags.TAG_HORIZONTAL_METRICS)
            {
                return HorizontalMetricsTable.HorizontalMetricsBuilder.create(key, source);
            }
            if (tag == Tags.TAG_FONT)
            {
                return FontTable.FontTableBuilder.create(key, source);
            }
            if (tag == Tags.TAG_CMAP)
            {
                return CmapTable.CmapBuilder.create(key, source);
            }
            if (tag == Tags.TAG_OS2)
            {
                return Os2Table.Os2TableBuilder.create(key, source);
            }
            if (tag == Tags.TAG_MAXP)
            {
                return MaxpTable.MaxpTableBuilder.create(key, source);
            }
            if (tag == Tags.TAG_INDEXED_VIEW)
            {
                return IndexedView.IndexedViewBuilder.create(key, source);
            }
            if (tag == Tags.TAG_SEGMENT_GROUP)
            {
                return SegmentSource.SegmentGroup.create(key, source);
            }
            if (tag == Tags.TAG_SEGMENT_LIST)
            {
                return SegmentList.SegmentListBuilder.create(key, source);
            }
            if (tag == Tags.TAG_SLICE_VIEW)
            {
                return SliceView.SliceViewBuilder.create(key, source);
            }
            // Generic, plain and raw tags skip the post and alternate-head checks and go straight
            // to the default builder; every other unmatched tag also ends there.
            if (tag != Tags.TAG_GENERIC && tag != Tags.TAG_PLAIN && tag != Tags.TAG_RAW)
            {
                if (tag == Tags.TAG_POST)
                {
                    return PostTable.PostTableBuilder.create(key, source);
                }
                if (tag == Tags.TAG_HEAD_ALTERNATE)
                {
                    // The alternate head tag is served by the same builder as the ordinary head
                    // tag.
                    return HeadTable.HeadTableBuilder.create(key, source);
                }
                int fallbackTag = Tags.TAG_FALLBACK;
            }
            return DefaultTableBuilder.of(key, source);
        }
    }
}
