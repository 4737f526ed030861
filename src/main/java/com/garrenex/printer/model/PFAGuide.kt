/*
 * Builds, on demand, the fixed list of printing guides, each made of a title string, a drawable
 * icon id and an ordered list of steps. getGuides is the only method that calls the others: it
 * runs one step builder per guide in a fixed order and wraps each result in a PFAGuide, so a
 * guide's position in the list follows that order. Every title, step and note is read through the
 * given Context's getString, so the text follows the Context's current resources. The companion
 * keeps no state, and each call builds all lists anew, so the builders can be called in any order
 * and any number of times.
 */
package com.garrenex.printer.model

import android.content.Context
import com.garrenex.printfromanywhere.R

/**
 * steps is a mutable ArrayList held by reference, so editing it changes that guide; equality
 * compares the lists element by element, and copy() shares the same list rather than cloning it.
 */
data class PFAGuide(val title: String, val iconRes: Int, val steps: ArrayList<PFAGuideStep>) {
    companion object {
        /**
         * Returns six guides, always in the order below; each call allocates new lists and reads
         * every string again, so a change of resources shows up on the next call.
         */
        fun getGuides(context: Context): ArrayList<PFAGuide> {
            val guides = arrayListOf<PFAGuide>()

            // Each step builder runs right here, so all six step lists are complete before
            // getGuides returns.
            guides.add(
                PFAGuide(
                    context.getString(R.string.canon),
                    R.drawable.img_pfa_guide_canon,
                    getStepCanon(context)
                )
            )

            guides.add(
                PFAGuide(
                    context.getString(R.string.epson),
                    R.drawable.img_pfa_guide_epson,
                    getStepEpson(context)
                )
            )

            guides.add(
                PFAGuide(
                    context.getString(R.string.brother),
                    R.drawable.img_pfa_guide_brother,
                    getStepBrother(context)
                )
            )

            guides.add(
                PFAGuide(
                    context.getString(R.string.lexmark),
                    R.drawable.img_pfa_guide_lexmark,
                    getStepLexMark(context)
                )
            )

            guides.add(
                PFAGuide(
                    context.getString(R.string.hp_printers),
                    R.drawable.img_pfa_guide_hp,
                    getStepHP(context)
                )
            )

            guides.add(
                PFAGuide(
                    context.getString(R.string.fuji_xerox),
                    R.drawable.img_pfa_guide_fuji,
                    getStepFuji(context)
                )
            )

            // The returned list is mutable and new on each call, so adding or removing guides in
            // it does not affect later calls.
            return guides
        }

        /**
         * Builds six steps from the brother_step_* keys, the same keys and shape that
         * getStepBrother, getStepLexMark and getStepFuji use, so editing one of those strings
         * changes all four guides.
         */
        fun getStepCanon(context: Context): ArrayList<PFAGuideStep> {
            val steps = arrayListOf<PFAGuideStep>()

            // A step built from text alone gets note = null, which differs from an empty note
            // list.
            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_1)
                )
            )

            // The second step is the only one here that carries notes, a list with one entry.
            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_2),
                    arrayListOf(
                        context.getString(R.string.brother_step_2_1)
                    )
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_3)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_4)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_5)
                )
            )
            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_6)
                )
            )



            // Six entries; their order in the list is the order a consumer receives them in.
            return steps
        }

        /**
         * Builds twelve steps from epson_step_1 to epson_step_12; only the last one carries notes.
         */
        fun getStepEpson(context: Context): ArrayList<PFAGuideStep> {
            val steps = arrayListOf<PFAGuideStep>()

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.epson_step_1)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.epson_step_2)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.epson_step_3)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.epson_step_4)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.epson_step_5)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.epson_step_6)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.epson_step_7)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.epson_step_8)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.epson_step_9)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.epson_step_10)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.epson_step_11)
                )
            )

            // The notes of this twelfth step come from the epson_step_13_1 and epson_step_13_2
            // keys, in that order.
            steps.add(
                PFAGuideStep(
                    context.getString(R.string.epson_step_12),
                    arrayListOf(
                        context.getString(R.string.epson_step_13_1),
                        context.getString(R.string.epson_step_13_2)
                    )
                )
            )

            // Twelve entries, in the order of their resource numbers.
            return steps
        }

        /**
         * Six steps from brother_step_1 to brother_step_6, with brother_step_2_1 as the only note,
         * attached to step two.
         */
        fun getStepBrother(context: Context): ArrayList<PFAGuideStep> {
            val steps = arrayListOf<PFAGuideStep>()

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_1)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_2),
                    arrayListOf(
                        context.getString(R.string.brother_step_2_1)
                    )
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_3)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_4)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_5)
                )
            )
            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_6)
                )
            )



            return steps
        }

        /**
         * Same keys and shape as getStepBrother, but built as a separate new list, so edits to one
         * returned list never reach the other.
         */
        fun getStepLexMark(context: Context): ArrayList<PFAGuideStep> {
            val steps = arrayListOf<PFAGuideStep>()

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_1)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_2),
                    arrayListOf(
                        context.getString(R.string.brother_step_2_1)
                    )
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_3)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_4)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_5)
                )
            )
            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_6)
                )
            )

            return steps
        }

        /**
         * Builds nine steps from hp_step_1 to hp_step_9; only the ninth carries notes.
         */
        fun getStepHP(context: Context): ArrayList<PFAGuideStep> {
            val steps = arrayListOf<PFAGuideStep>()

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.hp_step_1)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.hp_step_2)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.hp_step_3)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.hp_step_4)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.hp_step_5)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.hp_step_6)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.hp_step_7)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.hp_step_8)
                )
            )

            // ArrayList(...) copies the inner list into a new ArrayList, so the note gets the same
            // two strings, in the same order, as passing arrayListOf directly.
            steps.add(
                PFAGuideStep(
                    context.getString(R.string.hp_step_9),
                    ArrayList(
                        arrayListOf(
                            context.getString(R.string.hp_step_9_1),
                            context.getString(R.string.hp_step_9_2)
                        )
                    )
                )
            )

            // Nine entries, with the two notes on the last.
            return steps
        }

        /**
         * Another separate list of the six brother_step_* entries, built fresh on each call.
         */
        fun getStepFuji(context: Context): ArrayList<PFAGuideStep> {
            val steps = arrayListOf<PFAGuideStep>()

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_1)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_2),
                    arrayListOf(
                        context.getString(R.string.brother_step_2_1)
                    )
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_3)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_4)
                )
            )

            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_5)
                )
            )
            steps.add(
                PFAGuideStep(
                    context.getString(R.string.brother_step_6)
                )
            )

            return steps
        }
    }
}
