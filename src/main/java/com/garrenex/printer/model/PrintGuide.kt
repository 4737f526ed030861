/*
 * Loads printer setup guides from a bundled JSON asset and maps each guide's icon key to a
 * drawable. getGuides parses the whole asset with Gson into PrintGuide objects with their nested
 * steps. It returns an empty list when reading or parsing fails or yields null.
 */
package com.garrenex.printer.model

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldevex.nilesh.printfromanywhere.R
import java.util.ArrayList

data class PrintGuide(
    val brand_id: String,
    val title: String,
    val icon_name: String,
    val steps: ArrayList<PrintGuideStep>
) {
    fun getIconRes(): Int {
        // Unknown or missing keys fall back to the generic printer icon.
        return when (icon_name) {
            "img_pfa_guide_lexmark" -> R.drawable.img_pfa_guide_lexmark
            "img_pfa_guide_brother" -> R.drawable.img_pfa_guide_brother
            "img_pfa_guide_fuji" -> R.drawable.img_pfa_guide_fuji
            "img_pfa_guide_hp" -> R.drawable.img_pfa_guide_hp
            "img_pfa_guide_canon" -> R.drawable.img_pfa_guide_canon
            "img_pfa_guide_epson" -> R.drawable.img_pfa_guide_epson
            else -> R.drawable.ic_menu_printer_connect
        }
    }

    companion object {
        fun getGuides(context: Context): ArrayList<PrintGuide> {
            try {
                val jsonString = context.assets.open("printer_setup_guides.json")
                    .bufferedReader()
                    .use { it.readText() }
                
                // An anonymous TypeToken keeps the generic element type, so Gson builds PrintGuide
                // items rather than maps.
                val listType = object : TypeToken<ArrayList<PrintGuide>>() {}.type
                return Gson().fromJson<ArrayList<PrintGuide>>(jsonString, listType) ?: arrayListOf()
            } catch (e: Exception) {
                e.printStackTrace()
                return arrayListOf()
            }
        }
    }
}
