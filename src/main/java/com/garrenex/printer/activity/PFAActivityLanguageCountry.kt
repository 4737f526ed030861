/*
 * Lets the user pick either the app language or the country from one searchable list. Two boolean
 * extras from `newIntent` choose the mode and whether the screen was opened from inside the app.
 * `initView` reads them, sets the title, loads the matching list, preselects the saved entry and
 * attaches the adapter. The adapter reports taps back through `onClick`. The check icon then saves
 * the choice, marks that step as shown and opens the dashboard.
 */
package com.garrenex.printer.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import com.garrenex.printer.adapter.PFAAdapterCountryLanguage
import com.garrenex.printer.listener.PFACountryLanguageClickListener
import com.garrenex.printer.model.PFACountryLanguage
import com.garrenex.printer.utility.adUtil.PFAAdLoader
import com.garrenex.printer.utility.adUtil.finishWithAd
import com.garrenex.printer.utility.adUtil.startActivityWithAdFinishAffinity
import com.garrenex.printer.utility.countryShowed
import com.garrenex.printer.utility.getCountries
import com.garrenex.printer.utility.getCountry
import com.garrenex.printer.utility.getLanguage
import com.garrenex.printer.utility.getLanguages
import com.garrenex.printer.utility.languageShowed
import com.garrenex.printer.utility.setCountry
import com.garrenex.printer.utility.showExitDialog
import com.garrenex.printer.utility.updateLocale
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.ActivityPfacountryLanguageBinding

class PFAActivityLanguageCountry : PFAActivityRoot(), PFACountryLanguageClickListener {
    /**
     * When true, back finishes the screen and the back icon is shown; otherwise back opens the
     * exit dialog.
     */
    var isFromApp = false
    var isLanguage = false
    /**
     * Stays null until either a saved code matches in `initView` or the user taps an entry. The
     * check icon becomes visible only in those two cases.
     */
    private var selectedCountryLanguage: PFACountryLanguage? = null
    lateinit var binding: ActivityPfacountryLanguageBinding

    private fun initView() {
        // Registered before the extras are read, but it reads `isFromApp` only when back is
        // pressed, so it sees the value set just below.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isFromApp) {
                    finishWithAd()
                } else {
                    showExitDialog()
                }
            }
        })

        // Missing extras default to false, so an intent built without `newIntent` opens country
        // mode with the exit dialog on back.
        isFromApp = intent.getBooleanExtra("KeyIsFromApp", false)
        isLanguage = intent.getBooleanExtra("KeyIsLanguage", false)
        binding.run {
            // `INVISIBLE` keeps the icon's layout space, so the title does not shift between
            // modes.
            ivBack.visibility = if (isFromApp) View.VISIBLE else View.INVISIBLE
            if (isLanguage) {
                tvTitle.text = getString(R.string.select_app_language)
                llSearch.visibility = View.VISIBLE
            } else {
                tvTitle.text = getString(R.string.select_country)
                llSearch.visibility = View.VISIBLE
            }

            PFAAdLoader.instance.showNativeSmall2(this@PFAActivityLanguageCountry, ltNative)

            val countryLanguages = if (isLanguage) getLanguages() else getCountries()
            for (i in countryLanguages.indices) {
                // Compares each entry's code with the saved language or country. The first match
                // is flagged selected, remembered and reveals the check. `break` stops the scan
                // there, so at most one entry starts selected. With no match nothing is
                // preselected and the check stays hidden.
                if (countryLanguages[i].code == if (isLanguage) getLanguage() else getCountry()) {
                    countryLanguages[i].isSelected = true
                    selectedCountryLanguage = countryLanguages[i]
                    ivCheck.visibility = View.VISIBLE
                    break
                }
            }

            // The activity is passed both as context and as the click listener that receives
            // `onClick`.
            rvCountries.adapter =
                PFAAdapterCountryLanguage(this@PFAActivityLanguageCountry, countryLanguages, this@PFAActivityLanguageCountry, isLanguage)
        }
    }

    /**
     * Only records the choice and reveals the check; nothing is saved until the check is tapped.
     * `position` is not used.
     */
    override fun onClick(countryLanguage: PFACountryLanguage, position: Int) {
        selectedCountryLanguage = countryLanguage
        binding.ivCheck.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPfacountryLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        binding.run {
            ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

            // Commits the current selection; both modes then continue to the dashboard.
            ivCheck.setOnClickListener {
                if (isLanguage) {
                    // The locale is applied before `languageShowed` records that the language step
                    // is done.
                    this@PFAActivityLanguageCountry.updateLocale(selectedCountryLanguage?.code!!)
                    languageShowed()
                } else {
                    setCountry(selectedCountryLanguage?.code!!)
                    countryShowed()
                }

                startActivityWithAdFinishAffinity(PFAActivityDashboard.newIntent(this@PFAActivityLanguageCountry))
            }

            // The clear icon is visible only while the search field has focus.
            etSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> if (hasFocus) ivClear.visibility = View.VISIBLE else ivClear.visibility = View.GONE }

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Re-filters the adapter with the full current text after every edit.
                override fun afterTextChanged(s: Editable?) {
                    (rvCountries.adapter as PFAAdapterCountryLanguage?)?.filter(s.toString())
                }
            })

            ivClear.setOnClickListener {
                // Setting null text fires the watcher with an empty string, which resets the
                // filter. Clearing focus then hides the clear icon through the focus listener.
                etSearch.setText(null)
                etSearch.clearFocus()

                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(etSearch.windowToken, 0)
            }
        }
    }

    companion object {
        /**
         * The extra keys must match the strings read in `initView`, or both flags fall back to
         * false.
         */
        fun newIntent(context: Context, isFromApp: Boolean, isLanguage: Boolean): Intent {
            val intent = Intent(context, PFAActivityLanguageCountry::class.java)
            intent.putExtra("KeyIsFromApp", isFromApp)
            intent.putExtra("KeyIsLanguage", isLanguage)
            return intent
        }
    }
}
