/*
 * Describes one onboarding step as a raw resource id for its image plus a title and subtitle, and
 * builds the fixed four-step list from string resources. Callers receive the steps in order, 1 to
 * 4.
 */
package com.garrenex.printer.model

import android.content.Context

import com.garrenex.printfromanywhere.R

data class PFAIntroStep(
    val icon: Int,
    val step: String,
    val stepSub: String,
) {
    companion object {
        /**
         * This is an extension on Context inside the companion, so callers need a receiver Context
         * in scope. getString resolves text for that Context's current configuration, so a list
         * built before a locale change keeps the old language.
         */
        fun Context.getIntroSteps(): ArrayList<PFAIntroStep> {
            val steps = ArrayList<PFAIntroStep>()
            val stepTitle1 = this.getString(R.string.intro_title_1)
            val stepTitleSub1 = this.getString(R.string.intro_title_sub_1)
            steps.add(
                PFAIntroStep(R.raw.img_intro_step_1, stepTitle1, stepTitleSub1)
            )
            val stepTitle2 = this.getString(R.string.intro_title_2)
            val stepTitleSub2 = this.getString(R.string.intro_title_sub_2)
            steps.add(
                PFAIntroStep(R.raw.img_intro_step_2, stepTitle2, stepTitleSub2)
            )

            val stepTitle3 = this.getString(R.string.intro_title_3)
            val stepTitleSub3 = this.getString(R.string.intro_title_sub_3)
            steps.add(
                PFAIntroStep(R.raw.img_intro_step_3, stepTitle3, stepTitleSub3)
            )

            val stepTitle4 = this.getString(R.string.intro_title_4)
            val stepTitleSub4 = this.getString(R.string.intro_title_sub_4)
            steps.add(
                PFAIntroStep(R.raw.img_intro_step_4, stepTitle4, stepTitleSub4)
            )
            return steps
        }
    }

}
