/*
 * Asks the user for broad storage access and opens the dashboard once it is granted. On Android R
 * and above, the Allow button opens the system all-files-access settings screen through
 * resultLauncher. The launcher's callback then checks Environment.isExternalStorageManager to
 * choose between opening the dashboard and showing a reminder toast. Below R, it requests the read
 * and write storage permissions at runtime, and onRequestPermissionsResult either opens the
 * dashboard or shows a rationale dialog that leads to the app details settings. The companion flag
 * isDisplayDialog blocks new requests while that dialog is up, and onCreate clears it.
 */
package com.garrenex.printer.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Environment
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
import android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat

import com.garrenex.printer.utility.showExitDialog
import com.garrenex.printer.utility.showToast
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.ActivityPfapermissionStorageBinding

import dev.shreyaspatil.MaterialDialog.MaterialDialog
import dev.shreyaspatil.MaterialDialog.interfaces.DialogInterface

class PFAActivityPermissionStorage : PFAActivityRoot() {

    companion object {
        /**
         * Shared across instances. Set true once the rationale dialog is shown and reset when it is
         * dismissed or a new screen is created; while true, tapping Allow does nothing.
         */
        var isDisplayDialog = false
        /**
         * Passed to requestPermissions in allowPermission and matched in
         * onRequestPermissionsResult, so only results of that storage request are handled there.
         */
        const val PERMISSION_REQUEST_CODE = 101
        fun newIntent(context: Context): Intent {
            return Intent(context, PFAActivityPermissionStorage::class.java)
        }
    }

    /**
     * Registered in a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. The callback acts only on R and above; below R, returning
     * from any screen launched through it changes nothing here.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    this.showToast(getString(R.string.permission_granted))
                    // Finishing right after starting the dashboard removes this screen from the
                    // back stack, so Back from the dashboard does not return here.
                    startActivity(PFAActivityDashboard.newIntent(this))
                    finish()
                } else
                    this.showToast(getString(R.string.allow_permission_for_storage_access))
            }
        }

    lateinit var binding: ActivityPfapermissionStorageBinding


    /**
     * Does nothing while the rationale dialog is showing. Otherwise it takes the settings-screen
     * route on R and above, or the runtime permission dialog below R.
     */
    private fun allowPermission() {
        if (isDisplayDialog) {
            return
        }

        if (SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // Targets this package's own toggle. If no activity handles this action, launch
                // throws, and the catch falls back to the general all-files-access list, where the
                // user must find the app.
                val intent = Intent(ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.setData(
                    Uri.parse(
                        String.format(
                            "package:%s", applicationContext.packageName
                        )
                    )
                )
                resultLauncher.launch(intent)
            } catch (e: Exception) {
                val intent = Intent()
                intent.setAction(ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                resultLauncher.launch(intent)
            }
        } else {
            // The outcome arrives in onRequestPermissionsResult, with grantResults in the same
            // order as this array: index 0 is read and index 1 is write.
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), PERMISSION_REQUEST_CODE
            )
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSION_REQUEST_CODE) {
            try {
                // An empty grantResults, as when the request is interrupted, falls through and
                // does nothing. Both entries must be granted to continue; any exception in this
                // block is only printed.
                if (grantResults.isNotEmpty()) if (grantResults[0] == PERMISSION_GRANTED && grantResults[1] == PERMISSION_GRANTED) {
                    startActivity(PFAActivityDashboard.newIntent(this))
                    finish()
                } else
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this, Manifest.permission.READ_EXTERNAL_STORAGE
                        ).not()
                    ) {
                        // Declared before the builder so the button lambdas can capture it; it is
                        // assigned the built dialog before show, so dismiss in the lambdas reaches
                        // it.
                        var alertDialog: MaterialDialog? = null
                        val builder = MaterialDialog.Builder(this@PFAActivityPermissionStorage)
                        builder.setTitle(getString(R.string.rational_title))
                        builder.setMessage(getString(R.string.rational_message))
                        // Opens this app's details page. Because this branch is reached from the
                        // pre-R request path, the launcher callback's R check means coming back
                        // from settings triggers no check.
                        builder.setPositiveButton(getString(R.string.rational_action)) { _: DialogInterface?, _: Int ->
                            resultLauncher.launch(
                                Intent().apply {
                                    action = ACTION_APPLICATION_DETAILS_SETTINGS
                                    data = Uri.fromParts("package", packageName, null)
                                }
                            )
                            alertDialog?.dismiss()
                            isDisplayDialog = false
                        }
                        // finishAffinity closes this activity and the activities below it in the
                        // same task, which leaves the app.
                        builder.setNegativeButton(getString(R.string.exit)) { _: DialogInterface?, _: Int ->
                            finishAffinity()
                            isDisplayDialog = false
                            alertDialog?.dismiss()
                        }
                        val dialog = builder.build()
                        // Clears the flag on every dismissal, including ones not made through the
                        // two buttons, so Allow works again afterwards.
                        dialog.setOnDismissListener { isDisplayDialog = false }
                        alertDialog = dialog
                        dialog.show()
                        // From here until the dialog is dismissed, allowPermission returns
                        // immediately.
                        isDisplayDialog = true
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initView() {
        // Back shows the exit dialog instead of simply finishing this screen.
        onBackPressedDispatcher.addCallback(object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@PFAActivityPermissionStorage.showExitDialog()
            }
        })
        binding.tvTitle.text = this.getString(R.string.permission_storage_title)
        binding.tvSubTitle.text = this.getString(R.string.permission_storage_description)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag lives in the companion and outlives any instance. Clearing it here keeps a
        // dialog left over from an earlier instance from disabling Allow on this one.
        isDisplayDialog = false
        binding = ActivityPfapermissionStorageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()

        binding.flAllow.setOnClickListener {
            allowPermission()
        }
    }
}
