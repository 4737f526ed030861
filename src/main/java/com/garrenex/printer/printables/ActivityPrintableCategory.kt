/*
 * Lists the printable template categories in a two-column grid with a back button that closes the
 * screen; the grid's adapter receives the category list and a click handler built from this
 * activity, so taps go through that handler.
 */
package com.garrenex.printer.printables

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldevex.nilesh.printfromanywhere.R
import unnamed.ActionHandler
import unnamed.AppBaseActivity
import unnamed.PrintTemplates
import unnamed.PrintableAdapter

/**
 * Printables home: the template categories (PrintTemplates); a category opens its templates
 * (ActionHandler 9 -> ActivityPrintableList).
 */
class ActivityPrintableCategory : AppBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_printable_category)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        val list = findViewById<RecyclerView>(R.id.rvCategories)
        list.layoutManager = GridLayoutManager(this, 2)
        // PrintTemplates is queried once per onCreate, and the grid is built from that result.
        list.adapter = PrintableAdapter(PrintTemplates.getCategories(), ActionHandler(9, this))
    }
}
