/*
 * Shows a language picker list, or jumps straight to the welcome screen if a language choice was
 * already recorded. Tapping save applies the stored language to the locale, records that the
 * picker was shown, and then opens the welcome screen.
 */
package com.garrenex.printer.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garrenex.printer.adapter.PFALanguageAdapter
import com.garrenex.printer.utility.getLanguage
import com.garrenex.printer.utility.isLanguageShowed
import com.garrenex.printer.utility.languageShowed
import com.garrenex.printer.utility.updateLocale
import com.garrenex.printfromanywhere.databinding.ActivityPfaSelectLanguageBinding

class PFAActivitySelectLanguage : AppCompatActivity() {
    lateinit var binding: ActivityPfaSelectLanguageBinding

    private fun initView() {
        binding.rvList.adapter = PFALanguageAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPfaSelectLanguageBinding.inflate(layoutInflater)
        // Checks the flag that the save handler below sets through languageShowed.
        if (isLanguageShowed()) {
            startActivity(PFAActivityWelcome.newIntent(this))
            finish()
        }
        setContentView(binding.root)
        initView()
        binding.flSave.setOnClickListener {
            // Applies the language from getLanguage to the locale before recording the picker as
            // shown.
            this.updateLocale(this.getLanguage())
            languageShowed()
            startActivity(PFAActivityWelcome.newIntent(this))
            finish()
        }
    }
}
