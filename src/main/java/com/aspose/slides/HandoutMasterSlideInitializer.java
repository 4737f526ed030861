/*
 * Prepares a MasterHandoutSlide from a record level. loadHandoutMaster checks the level's target,
 * runs the shared SlideUtil initialization and then finishSlide. releaseHandoutMaster passes only
 * a non-null context on to SlideUtil.release.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.records.TableRecord;

class HandoutMasterSlideInitializer
{
    static void finishSlide(MasterHandoutSlide targetSlide, TableRecord record)
    {
        targetSlide.getMasterSettings();
    }

    public static void loadHandoutMaster(LevelTable levelTable)
    {
        // A target of another type fails this cast with ClassCastException; a null target passes
        // the cast and is rejected by the check below.
        MasterHandoutSlide targetSlide = (MasterHandoutSlide) levelTable.getTarget();

        if (targetSlide == null)
        {
            throw new NullReferenceException("Can't create target DOM MasterHandoutSlide!");
        }

        TableRecord rec = (TableRecord) levelTable.getRecord();

        SlideUtil.initialize(levelTable);

        finishSlide(targetSlide, rec);
    }

    static void releaseHandoutMaster(SlideContext slideContext)
    {
        if (slideContext == null) return;

        SlideUtil.release(slideContext);
    }
}
