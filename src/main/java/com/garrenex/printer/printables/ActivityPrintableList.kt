/*
 * Shows the templates of one category. The category arrives as a serializable intent extra, its
 * name and description fill the header, and its templates feed a two-column grid whose taps go
 * through a click handler built from this activity.
 */
package com.garrenex.printer.printables

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.model.PrintableCategory
import com.weldevex.nilesh.printfromanywhere.R
import unnamed.ActionHandler
import unnamed.AppBaseActivity
import unnamed.PrintableAdapter

/**
 * The templates of one category (extra "extra_cat"), each with a live thumbnail; a template opens
 * in ActivityPrintablePreview (ActionHandler 10).
 */
class ActivityPrintableList : AppBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast turns a missing extra, or one of another type, into null; the screen then
        // closes before any layout is set, so no view lookups run without a category.
        val category = intent.getSerializableExtra("extra_cat") as? PrintableCategory
        if (category == null) {
            finish()
            return
        }
        setContentView(R.layout.activity_printable_list)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvTitle).text = category.name
        findViewById<TextView>(R.id.tvSubtitle).text = category.description
        val list = findViewById<RecyclerView>(R.id.rvTemplates)
        list.layoutManager = GridLayoutManager(this, 2)
        list.adapter = PrintableAdapter(category.templates, ActionHandler(10, this), 0.toByte())
    }
}
