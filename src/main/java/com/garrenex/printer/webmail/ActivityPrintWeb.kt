/*
 * Sets up a WebView with JavaScript and DOM storage turned on. It loads either the address passed
 * in the launch intent or the one the user types, and keeps the address field in step with each
 * page that finishes loading. The progress bar is shown when a load starts and hidden in
 * onPageFinished, and back steps through the WebView history before it closes the screen. Printing
 * shows a progress dialog that cannot be cancelled and hands it, with the activity, to
 * printWebPage in a coroutine of the activity's lifecycle scope.
 */
package com.garrenex.printer.webmail

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.weldevex.nilesh.printfromanywhere.R
import kotlinx.coroutines.launch
import unnamed.ActionRunnable
import unnamed.AppBaseActivity
import unnamed.PrintWebBinding
import unnamed.printWebPage

/**
 * Web page printing: opens the page given in "extra_url" (or typed in the address field) in a
 * WebView and turns it into a PDF ("Web_<title>_<time>.pdf") that opens in Print Studio.
 */
class ActivityPrintWeb : AppBaseActivity() {

    lateinit var binding: PrintWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrintWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.pbPageLoading.visibility = View.GONE
                // Writes the loaded address back, replacing what was typed.
                if (url != null) binding.etUrl.setText(url)
            }
        }
        webView.webChromeClient = WebChromeClient()

        binding.btnBack.setOnClickListener {
            // Back walks the page history first and closes the screen only when no history is
            // left.
            if (webView.canGoBack()) webView.goBack() else finish()
        }
        binding.btnGo.setOnClickListener { openTyped() }
        binding.etUrl.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                openTyped()
                true
            } else {
                false
            }
        }
        binding.btnPrintPage.setOnClickListener { printPage() }

        val url = intent.getStringExtra("extra_url")
        if (!url.isNullOrEmpty()) {
            binding.etUrl.setText(url)
            binding.pbPageLoading.visibility = View.VISIBLE
            // Posted to the view rather than loaded here, so it runs on the main thread after the
            // rest of onCreate.
            webView.post(ActionRunnable(6, this, url))
        }
    }

    private fun openTyped() {
        var url = binding.etUrl.text.toString().trim()
        // Because the text is trimmed first, input of only spaces counts as empty and does
        // nothing.
        if (url.isEmpty()) return
        // Adds a scheme only when none is present, so text without "://" is loaded over https.
        if (!url.contains("://")) url = "https://$url"
        binding.pbPageLoading.visibility = View.VISIBLE
        binding.webView.loadUrl(url)
    }

    private fun printPage() {
        val dialog = ProgressDialog(this)
        dialog.setMessage(getString(R.string.msg_preparing_print))
        // Back presses and taps outside do not close it while printing runs.
        dialog.setCancelable(false)
        dialog.show()
        // The coroutine is cancelled if the activity is destroyed first.
        lifecycleScope.launch { printWebPage(this@ActivityPrintWeb, dialog) }
    }
}
