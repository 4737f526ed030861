/*
 * Builds the fixed, ordered list of ten introduction pages, each pairing a title and detail string
 * with a raw resource id. getIntroductions resolves every string through the given Context when it
 * is called, so the text follows that Context's current locale. The class itself only holds the
 * three values, and because they are var fields, callers can change them after creation.
 */
package com.garrenex.printer.model

import android.content.Context
import com.garrenex.printfromanywhere.R

/**
 * Holds one page. Title and detail are already-resolved text, and imageResId points into the raw
 * resources rather than the drawables.
 */
class PFAIntroduction(var title:String, var detail:String, var imageResId:Int) {

    companion object {

        /**
         * Returns a new list on every call, in insertion order, so position 0 is the first page; a
         * caller that mutates it does not affect later calls.
         */
        fun getIntroductions(mContext: Context): ArrayList<PFAIntroduction> {
            val introductions = ArrayList<PFAIntroduction>()
            introductions.add(PFAIntroduction(mContext.getString(R.string.title1),
                    mContext.getString(R.string.instruction1), R.raw.instruction1))
            introductions.add(PFAIntroduction(mContext.getString(R.string.title2),
                    mContext.getString(R.string.instruction2), R.raw.instruction2))
            introductions.add(PFAIntroduction(mContext.getString(R.string.title3),
                    mContext.getString(R.string.instruction3), R.raw.instruction3))
            introductions.add(PFAIntroduction(mContext.getString(R.string.title4),
                    mContext.getString(R.string.instruction4), R.raw.instruction4))
            introductions.add(PFAIntroduction(mContext.getString(R.string.title5),
                    mContext.getString(R.string.instruction5), R.raw.instruction5))
            introductions.add(PFAIntroduction(mContext.getString(R.string.title6),
                    mContext.getString(R.string.instruction6), R.raw.instruction6))
            introductions.add(PFAIntroduction(mContext.getString(R.string.title7),
                    mContext.getString(R.string.instruction7), R.raw.instruction7))
            introductions.add(PFAIntroduction(mContext.getString(R.string.title8),
                    mContext.getString(R.string.instruction8), R.raw.instruction8))
            introductions.add(PFAIntroduction(mContext.getString(R.string.title9),
                    mContext.getString(R.string.instruction9), R.raw.instruction9))
            introductions.add(PFAIntroduction(mContext.getString(R.string.title10),
                    mContext.getString(R.string.instruction10), R.raw.instruction4))

            return introductions
        }
    }
}
