/*
 * Fills a fixed list of eight webmail entries (name, address, colour) into one adapter, shows them
 * two to a row, and wires the search field, its clear icon and the back button. The adapter's
 * items hold the entries on show, and its extra field holds a second list of the same entries. The
 * text watcher is attached only after both lists are filled.
 */
package com.garrenex.printer.webmail

import android.os.Bundle
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.model.EmailProvider
import com.weldevex.nilesh.printfromanywhere.R
import unnamed.ActionHandler
import unnamed.AppBaseActivity
import unnamed.MixedListAdapter
import unnamed.MultiTextWatcher

/**
 * Webmail providers to print e-mails from: a tap opens the provider's site in the web print
 * screen; the search field filters the list.
 */
class ActivityMailProvider : AppBaseActivity() {

    /**
     * Set once in onCreate; reading it before then throws.
     */
    lateinit var adapter: MixedListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mail_provider)
        val providers = arrayListOf(
            EmailProvider("Gmail", "https://mail.google.com", "#EA4335"),
            EmailProvider("Outlook", "https://outlook.live.com/mail", "#0078D4"),
            EmailProvider("Yahoo Mail", "https://mail.yahoo.com", "#6001D2"),
            EmailProvider("iCloud Mail", "https://www.icloud.com/mail", "#3693F3"),
            EmailProvider("Proton Mail", "https://mail.proton.me", "#6D4AFF"),
            EmailProvider("Zoho Mail", "https://mail.zoho.com", "#E42527"),
            EmailProvider("AOL Mail", "https://mail.aol.com", "#31459B"),
            EmailProvider("GMX", "https://www.gmx.com", "#1C449B")
        )
        adapter = MixedListAdapter(ActionHandler(4, this))
        // The cast lets the entries be added in place. It fails at run time if items is not a
        // MutableList.
        @Suppress("UNCHECKED_CAST")
        (adapter.items as MutableList<Any?>).addAll(providers)
        // This is a separate ArrayList, so removing entries from items still leaves all eight
        // here.
        adapter.extra = ArrayList<Any?>(providers)
        val list = findViewById<RecyclerView>(R.id.rvMailProviders)
        // Two columns, so the eight entries fill four rows.
        list.layoutManager = GridLayoutManager(this, 2)
        list.adapter = adapter
        val search = findViewById<EditText>(R.id.etSearchProvider)
        search.addTextChangedListener(MultiTextWatcher(5, this))
        // Clearing the field reaches the watcher just as typed text does.
        findViewById<android.view.View>(R.id.ivClearSearch).setOnClickListener { search.setText("") }
        findViewById<android.view.View>(R.id.btnBack).setOnClickListener { finish() }
    }
}
