/*
 * Lists fax items from VariantHolder.loadFaxItems in a RecyclerView, showing an empty-state view
 * in place of the list when there are none. The list is reloaded on every onResume, so coming back
 * to this screen shows current data. onCreate only wires the views and the adapter.
 */
package com.garrenex.printer.fax.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.fax.model.FaxItem
import com.weldevex.nilesh.printfromanywhere.R
import unnamed.ActionHandler
import unnamed.AppBaseActivity
import unnamed.MixedListAdapter
import unnamed.VariantHolder

/**
 * Sent and scheduled faxes, newest first (the fax repository, VariantHolder). A row opens its
 * receipt (ActionHandler 1).
 */
class ActivityFaxHistory : AppBaseActivity() {

    /**
     * The adapter is given this same list, so onResume refills it in place rather than replacing
     * it.
     */
    private val faxItems = ArrayList<FaxItem>()
    private lateinit var adapter: MixedListAdapter
    private lateinit var emptyView: LinearLayout
    private lateinit var list: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fax_history)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        emptyView = findViewById(R.id.llEmptyHistory)
        list = findViewById(R.id.rvFaxHistory)
        adapter = MixedListAdapter(faxItems, ActionHandler(1, this))
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        faxItems.clear()
        @Suppress("UNCHECKED_CAST")
        faxItems.addAll(VariantHolder(this).loadFaxItems() as List<FaxItem>)
        adapter.notifyDataSetChanged()
        // Exactly one of the empty view and the list is visible at any time.
        emptyView.visibility = if (faxItems.isEmpty()) View.VISIBLE else View.GONE
        list.visibility = if (faxItems.isEmpty()) View.GONE else View.VISIBLE
    }
}
