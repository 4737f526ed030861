package com.garrenex.printer.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.Window
import com.garrenex.printfromanywhere.R

class PFADialogLoading(objContext: Context) : Dialog(objContext)
{
    /**
     * creates the loading dialog
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // Must be requested before setContentView, because window features cannot be changed once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.dialog_pfa_loading)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        window?.attributes?.gravity = Gravity.CENTER
    }

    /**
     * Consumes the back key so the dialog can't be dismissed with it
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean
    {
        when (event.keyCode)
        {
            // Swallows back presses so the loading dialog stays up until dismissProgress is
            // called.
            KeyEvent.KEYCODE_BACK -> return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object
    {
        // One shared instance that keeps the context it was built with until showProgress
        // replaces it or dismissProgress clears it.
        private var dialog: PFADialogLoading? = null

        /**
         * show loading dialog
         *
         * @param context context to show the dialog in
         */
        fun showProgress(context: Context)
        {
            // A dialog that is already showing is dismissed, and a new one is built with the
            // given context. A dialog whose screen is gone has lost its window, but still says
            // it is showing: dismiss would then throw, so it is only dropped.
            if (dialog != null && dialog!!.isShowing && dialog!!.window?.decorView?.parent != null)
            {
                dialog!!.dismiss()
            }
            dialog = PFADialogLoading(context)
            dialog?.setCancelable(false)
            dialog?.show()
        }

        /**
         * hides loading dialog
         */
        fun dismissProgress()
        {
            if (dialog != null)
            {
                // Skipped when the dialog's window went with its screen, as in showProgress.
                if (dialog!!.isShowing && dialog!!.window?.decorView?.parent != null)
                {
                    dialog!!.dismiss()
                }
            }
            // Cleared even when nothing was showing, so the next showProgress builds a fresh
            // dialog.
            dialog = null
        }
    }
}
