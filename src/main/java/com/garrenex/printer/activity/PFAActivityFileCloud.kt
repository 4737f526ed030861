/*
 * Browses, downloads and opens files from either Google Drive or Dropbox on one screen, with the
 * service chosen by the FileType extra. Startup checks connectivity and the saved account or
 * token, then builds a client, pushes a root entry onto the path adapter and calls loadFiles.
 * loadFiles lists the folder on a background thread, stores the result in baseFiles and hands it
 * to updateUI, while refreshOptions moves the toolbar and panels between the Mode states. Tapping
 * a folder pushes it and reloads; tapping a file opens a local copy in the service's download
 * folder or downloads one there first. Needle tasks do the background work, and each UI callback
 * returns early once the activity is finishing.
 */
package com.garrenex.printer.activity

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dropbox.core.android.Auth
import com.dropbox.core.android.AuthActivity
import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.FolderMetadata
import com.dropbox.core.v2.files.Metadata
import com.dropbox.core.v2.users.FullAccount
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.http.GenericUrl
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.client.util.ExponentialBackOff
import com.google.api.services.drive.Drive
import com.garrenex.printer.adapter.PFAFileAdapter
import com.garrenex.printer.adapter.PFAPathAdapter
import com.garrenex.printer.dialog.PFADialogAction
import com.garrenex.printer.dialog.PFADialogInternetConnection
import com.garrenex.printer.dialog.PFADialogLoading
import com.garrenex.printer.dialog.PFADialogRemember
import com.garrenex.printer.dialog.PFADialogViewMode
import com.garrenex.printer.listener.PFACustomFileClickListener
import com.garrenex.printer.listener.PFADialogActionListener
import com.garrenex.printer.listener.PFADialogInternetConnectionListener
import com.garrenex.printer.listener.PFADialogRememberListener
import com.garrenex.printer.listener.PFADialogViewModeListener
import com.garrenex.printer.listener.PFAPathClickListener
import com.garrenex.printer.model.PFAFile
import com.garrenex.printer.model.PFAPath
import com.garrenex.printer.utility.PFAConfig
import com.garrenex.printer.utility.adUtil.getBaseVersion
import com.garrenex.printer.utility.adUtil.countImpression
import com.garrenex.printer.utility.adUtil.getImpression
import com.garrenex.printer.utility.adUtil.isOnline
import com.garrenex.printer.utility.adUtil.model.PFAVersion
import com.garrenex.printer.utility.dropboximpl.PFADropboxClientFactory
import com.garrenex.printer.utility.listener.PFAAdCompleteListener
import com.garrenex.printer.utility.log
import com.garrenex.printer.utility.getDimension
import com.garrenex.printer.utility.getDrivePath
import com.garrenex.printer.utility.getDropBoxPath
import com.garrenex.printer.utility.getExtension
import com.garrenex.printer.utility.getFileSize
import com.garrenex.printer.utility.getMimeType
import com.garrenex.printer.utility.getSortType
import com.garrenex.printer.utility.getSortUp
import com.garrenex.printer.utility.getViewType
import com.garrenex.printer.utility.getDriveAccountName
import com.garrenex.printer.utility.getDriveAccountType
import com.garrenex.printer.utility.getDropboxToken
import com.garrenex.printer.utility.isDownloadConfirmDialog
import com.garrenex.printer.utility.isHiddenFile
import com.garrenex.printer.utility.isPremiumUser
import com.garrenex.printer.utility.openFile
import com.garrenex.printer.utility.printNormalFile
import com.garrenex.printer.utility.setDownloadConfirmDialog
import com.garrenex.printer.utility.setDriveAccountName
import com.garrenex.printer.utility.setDriveAccountType
import com.garrenex.printer.utility.setDropboxToken
import com.garrenex.printer.utility.showInternetConnectionDialog
import com.garrenex.printer.utility.showOptionDialog
import com.garrenex.printer.utility.showRememberDialog
import com.garrenex.printer.utility.showToast
import com.garrenex.printer.utility.showViewModeDialog
import com.garrenex.printer.utility.sortWith
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.ActivityPfaFileCloudBinding
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import needle.Needle
import needle.UiRelatedTask

/**
 * Serves as its own file and path click listener: the file adapter calls onCustomFileClick and the
 * path adapter calls onPathClick, so all navigation goes through the shared path adapter and
 * loadFiles.
 */
class PFAActivityFileCloud : PFABaseActivity(), PFACustomFileClickListener, PFAPathClickListener {

    /**
     * Holds a loaded interstitial only after loadInterstitial succeeds; showInterstitial treats
     * null as "no ad" and continues at once.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * Stays null until currentAccountDrive builds a client from a working credential; until then
     * the Drive branch of loadFiles returns an empty list.
     */
    private var googleDrive: Drive? = null
    /**
     * Read from the FileType intent extra in initView; every branch between the two services
     * compares against TYPE_FILE_DRIVE, so any other value takes the Dropbox path.
     */
    var fileType = PFAConfig.TYPE_FILE_DRIVE

    lateinit var binding: ActivityPfaFileCloudBinding
    lateinit var version: PFAVersion

    private lateinit var pathAdapter: PFAPathAdapter

    /**
     * Rebuilt on each updateUI call with the current list and search text, not updated in place.
     */
    private var adapterFile: PFAFileAdapter? = null
    /**
     * Last folder listing returned by loadFiles; updateUI sorts this same list in place before
     * drawing it.
     */
    private var baseFiles: ArrayList<PFAFile>? = null

    companion object {
        /**
         * Request codes that route results back into onRequestPermissionsResult and
         * onActivityResult. The Drive consent retry in loadFiles uses a bare 101 rather than one
         * of these.
         */
        private const val GET_ACCOUNT_PERMISSION_CODE = 1001
        private const val DRIVE_LOGIN_CODE = 1000
        private const val GOOGLE_PLAY_SERVICE_CODE = 1002

        /**
         * Stores the service choice under "FileType", the key initView reads; a missing extra
         * falls back to Drive there.
         */
        fun newIntent(context: Context, fileType: Int): Intent {
            val intent = Intent(context, PFAActivityFileCloud::class.java)
            intent.putExtra("FileType", fileType)
            return intent
        }

        /**
         * Screen states for refreshOptions: a login panel for each service, an empty folder, a
         * filled list, and search over the filled list.
         */
        enum class Mode {
            LOGOUT_MODE_DRIVE,
            LOGOUT_MODE_DROPBOX,
            EMPTY_MODE,
            NORMAL_MODE,
            SEARCH_MODE
        }
    }

    /**
     * Drive login needs GET_ACCOUNTS; checkAccount asks for it when this returns false.
     */
    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.GET_ACCOUNTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Runs on the background thread of logoutTaskDrive. It keeps that thread busy for about 1200
     * ms, logging the time on each pass, then blanks the stored Drive account name and type that
     * currentAccountDrive reads next.
     */
    private fun clearAccount() {
        val waitInMillis = 1200
        val futureTime = System.currentTimeMillis() + waitInMillis
        while (System.currentTimeMillis() < futureTime) {
            ("end : " + System.currentTimeMillis()).log()
        }

        this.setDriveAccountName("")
        this.setDriveAccountType("")
    }

    /**
     * Hiding the field and clearing its text also fires the text watcher set in onCreate, so
     * updateUI redraws the full list without a filter before the toolbar returns to normal mode.
     */
    private fun closeSearch() {
        binding.etSearch.visibility = View.GONE
        binding.etSearch.text?.clear()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
        refreshOptions(Mode.NORMAL_MODE)
    }

    /**
     * Builds the credential off the UI thread, then builds the Drive client on the UI thread. If
     * building the credential throws, the result is null and the Drive login panel is shown
     * instead of a listing.
     */
    private fun currentAccountDrive() {
        PFADialogLoading.showProgress(this)
        Needle.onBackgroundThread().execute(object :
            UiRelatedTask<GoogleAccountCredential?>() {
            override fun doWork(): GoogleAccountCredential? {
                var credential: GoogleAccountCredential? = null
                try {
                    credential = GoogleAccountCredential.usingOAuth2(
                        applicationContext, listOf(*PFAConfig.SCOPES)
                    ).setBackOff(ExponentialBackOff())
                    // The account comes from the saved name and type, so no account chooser
                    // appears here; loginDrive and onActivityResult are what store those values.
                    credential.selectedAccount = Account(
                        this@PFAActivityFileCloud.getDriveAccountName(),
                        this@PFAActivityFileCloud.getDriveAccountType()
                    )
                } catch (exception: Exception) {
                    credential = null
                }
                return credential
            }

            // Progress is dismissed only after the finishing check, so a finishing activity leaves
            // the dialog to its owner.
            override fun thenDoUiRelatedWork(credential: GoogleAccountCredential?) {
                if (isFinishing) return
                PFADialogLoading.dismissProgress()

                credential?.let {
                    // The root URL comes from the "cloud_config" preferences under
                    // "key_drive_root_url" and falls back to the Drive default when that key is
                    // absent.
                    googleDrive = com.google.api.services.drive.Drive.Builder(
                        AndroidHttp.newCompatibleTransport(),
                        JacksonFactory.getDefaultInstance(),
                        it
                    ).setRootUrl(getSharedPreferences("cloud_config", MODE_PRIVATE).getString("key_drive_root_url", Drive.DEFAULT_ROOT_URL))
                        .setApplicationName(getString(com.ablanco.zoomy.R.string.app_name)).build()

                    // Pushes the root only when the path stack is empty, so a re-login or refresh
                    // keeps the folder the user was in. The root entry's path is the root string
                    // resource, which the Drive query uses as the parent id.
                    if (pathAdapter.itemCount == 0) {
                        val name = getString(R.string.root)
                        val path = PFAPath(name, getString(R.string.root))
                        pathAdapter.push(path)
                    }

                    loadFiles()
                } ?: run {
                    refreshOptions(Mode.LOGOUT_MODE_DRIVE)
                }
            }
        })
    }

    /**
     * Starts the Dropbox client from the saved token on the UI thread, then confirms the token by
     * fetching the current account in the background; a null account or any exception leads to the
     * Dropbox login panel.
     */
    private fun currentAccountDropbox() {
        PFADialogLoading.showProgress(this)
        val accessToken = this.getDropboxToken()
        // Runs even when the saved token is null, as happens after logoutTaskDropbox; the account
        // call that follows then yields no account.
        PFADropboxClientFactory.init(accessToken)

        Needle.onBackgroundThread().execute(object : UiRelatedTask<FullAccount?>() {
            override fun doWork(): FullAccount? {
                try {
                    return PFADropboxClientFactory.client?.users()?.currentAccount
                } catch (exception: Exception) {
                    "[FragmentDropbox][GetCurrentAccountTask][doInBackground()] *ERROR* ".log(exception)
                }
                return null
            }

            override fun thenDoUiRelatedWork(account: FullAccount?) {
                if (isFinishing) return
                PFADialogLoading.dismissProgress()

                account?.let {
                    // Dropbox's root entry uses an empty path, which loadFiles passes to
                    // listFolder unchanged.
                    if (pathAdapter.itemCount == 0) {
                        val name = getString(R.string.root)
                        val path = PFAPath(name, "")
                        pathAdapter.push(path)
                    }

                    loadFiles()
                } ?: run {
                    refreshOptions(Mode.LOGOUT_MODE_DROPBOX)
                }
            }
        })
    }

    /**
     * Asks before downloading; on yes, the remember choice is saved and the download starts, on no
     * nothing is downloaded.
     */
    private fun downloadConfirmationDialog(file: PFAFile) {
        this.showRememberDialog(object : PFADialogRememberListener {
            override fun onNoClick(dialog: PFADialogRemember) {
                dialog.dismiss()
            }

            override fun onYesClick(remember: Boolean, dialog: PFADialogRemember) {
                dialog.dismiss()
                // Saving true makes isDownloadConfirmDialog true, so onCustomFileClick downloads
                // straight away from then on.
                this@PFAActivityFileCloud.setDownloadConfirmDialog(remember)
                downloadTask(file)
            }
        })
    }

    /**
     * Returns null when the file has no download URL, the Drive client or its request factory is
     * absent, or the request fails. The caller then creates no file and reports no download.
     */
    private fun downloadFile(drive: Drive?, driveFile: PFAFile): InputStream? {
        // Uses the Drive client's request factory, which carries its credential, to GET the
        // download URL. The caller must close the returned stream.
        try {
            if (driveFile.downloadUri.isNotEmpty()) {
                if (drive?.requestFactory != null) {
                    val request =
                        drive.requestFactory.buildGetRequest(GenericUrl(driveFile.downloadUri))
                    val execute = request?.execute()
                    return execute?.content
                }
            }
        } catch (exception: Exception) {
            "[FragmentDrive][DownloadFile()] *ERROR* ".log(exception)
        }

        return null
    }

    /**
     * Canonicalizes both paths, so "..", "." and symbolic links resolve before the prefix check.
     * With base B, the name "/a.pdf" resolves to B/a.pdf and passes, while "/../a.pdf" resolves
     * outside B and throws IOException. That exception ends the download task with null.
     */
    private fun resolveDownloadFile(baseDir: java.io.File, name: String): java.io.File {
        val base = baseDir.canonicalFile
        val file = java.io.File(base, name).canonicalFile
        // The added separator makes a sibling folder whose name only begins like the base fail,
        // and a name that resolves to the base itself fails too.
        if (!file.path.startsWith(base.path + java.io.File.separator)) {
            throw java.io.IOException("File name points outside the download folder: $name")
        }
        return file
    }

    /**
     * Called from initView and from showAlert's retry. Offline goes to the connection dialog.
     * Drive first needs the accounts permission and a saved account name; Dropbox needs a saved
     * token.
     */
    private fun checkAccount() {
        if (this.isOnline()) {
            if (fileType == PFAConfig.TYPE_FILE_DRIVE) {
                //For Drive
                if (checkPermission()) {
                    // Only a null name counts as logged out here; any stored name goes on to
                    // currentAccountDrive, which decides from the credential it can build.
                    if (this.getDriveAccountName() == null) {
                        refreshOptions(Mode.LOGOUT_MODE_DRIVE)
                    } else {
                        currentAccountDrive()
                    }
                } else {
                    //Request the permission
                    ActivityCompat.requestPermissions(
                        this, arrayOf(Manifest.permission.GET_ACCOUNTS), GET_ACCOUNT_PERMISSION_CODE
                    )
                }
            } else {
                //For Dropbox
                if (this.getDropboxToken() == null)
                    refreshOptions(Mode.LOGOUT_MODE_DROPBOX)
                else
                    currentAccountDropbox()
            }
        } else {
            showAlert()
        }
    }

    /**
     * Leaving waits for the interstitial step, which calls back at once when no ad is due.
     */
    private fun goBack() {
        showInterstitial(object : PFAAdCompleteListener {
            override fun onAdCompleted() {
                finish()
            }
        })
    }

    /**
     * Called once from onCreate after version is set, because checkAccount can reach showAlert and
     * later code that depends on the loaded layout and adapters.
     */
    private fun initView() {
        fileType = intent.getIntExtra("FileType", PFAConfig.TYPE_FILE_DRIVE)

        // The back button, the toolbar back icon and dialog cancels all come through this one
        // callback. It closes an open search first, then steps up one folder, and only leaves when
        // there is nothing to pop.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.etSearch.visibility == View.VISIBLE) {
                    closeSearch()
                } else {
                    // When pop returns a path, the listing reloads for the adapter's current path;
                    // when it returns null, the activity leaves through goBack.
                    val popPath = pathAdapter.pop()
                    if (popPath != null) {
                        loadFiles()
                    } else {
                        goBack()
                    }
                }
            }
        })

        binding.ctlToolbar.title = getString(
            if (fileType == PFAConfig.TYPE_FILE_DRIVE) {
                R.string.google_drive
            } else {
                R.string.dropbox
            }
        )

        // The path adapter is the single record of the open folder: loadFiles reads getPath(),
        // while pushes happen on login, folder taps and path taps.
        pathAdapter = PFAPathAdapter(this, this)
        binding.rvPath.adapter = pathAdapter
        binding.rvPath.visibility = View.VISIBLE

        // Must run after pathAdapter exists, because the account callbacks check and push onto it.
        checkAccount()
    }

    /**
     * A user-resolvable status shows the Play services error dialog and returns false; its result
     * returns through GOOGLE_PLAY_SERVICE_CODE and triggers this check again. Other statuses
     * return true only on SUCCESS.
     */
    private fun isGooglePlayServicesAvailable(): Boolean {
        val connectionStatusCode: Int = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(applicationContext)
        return if (GoogleApiAvailability.getInstance().isUserResolvableError(connectionStatusCode)) {
            showGooglePlayServicesAvailabilityErrorDialog(connectionStatusCode)
            false
        } else connectionStatusCode == ConnectionResult.SUCCESS
    }

    /**
     * Lists the current folder in the background and always delivers a list, empty on any failure,
     * so updateUI runs and the refresh spinner stops even when listing fails.
     */
    private fun loadFiles() {
        binding.swipeRefresh.isRefreshing = true

        Needle.onBackgroundThread().execute(object : UiRelatedTask<ArrayList<PFAFile>>() {
            override fun doWork(): ArrayList<PFAFile> {
                val items = ArrayList<PFAFile>()

                if (fileType == PFAConfig.TYPE_FILE_DRIVE) {
                    try {
                        // Asks Drive for untrashed children of the current path, so a Drive folder
                        // entry's path has to be its file id for this query to work one level
                        // deeper.
                        val listFiles = googleDrive?.files()?.list()
                            ?.setQ("'" + pathAdapter.getPath().path + "' in parents and trashed = false")?.execute()
                        listFiles?.items?.forEach {
                            // Folders are added without the hidden-file filter and with the Drive
                            // id where other entries carry a path, so pushing one makes that id
                            // the next parent in the query.
                            if (it.mimeType == "application/vnd.google-apps.folder") {
                                val file = PFAFile(
                                    it.id,
                                    it.title,
                                    it.title.getExtension(),
                                    it.title.getExtension().getMimeType(),
                                    it.modifiedDate.value,
                                    it.fileSize ?: 0,
                                    it.id,
                                    false,
                                    true,
                                    false,
                                    false,
                                    ""
                                )
                                items.add(file)
                            } else {
                                // A file already saved in the Drive download folder under the same
                                // title is shown from local disk, with its local size, date and
                                // absolute path, in place of the remote entry.
                                val driveFile = java.io.File(this@PFAActivityFileCloud.getDrivePath(), it.title)
                                if (driveFile.exists()) {
                                    val file = PFAFile(
                                        driveFile.name,
                                        driveFile.name,
                                        driveFile.getExtension(),
                                        driveFile.getExtension().getMimeType(),
                                        driveFile.lastModified(),
                                        if (driveFile.isFile) driveFile.getFileSize() else 0,
                                        driveFile.absolutePath,
                                        true,
                                        driveFile.isDirectory,
                                        driveFile.isFile,
                                        false,
                                        ""
                                    )

                                    // With hidden files turned off, titles that start with a dot
                                    // are dropped; ".notes.txt" is skipped while "notes.txt" is
                                    // kept.
                                    if (this@PFAActivityFileCloud.isHiddenFile()) {
                                        items.add(file)
                                    } else if (file.title.indexOf(".") != 0) {
                                        items.add(file)
                                    }
                                } else {
                                    // Remote files without a download URL are left out, since
                                    // downloadFile could not fetch them.
                                    if (it.downloadUrl != null) {
                                        val file = PFAFile(
                                            it.id,
                                            it.title,
                                            it.title.getExtension(),
                                            it.title.getExtension().getMimeType(),
                                            it.modifiedDate.value,
                                            it.fileSize ?: 0,
                                            it.id,
                                            false,
                                            false,
                                            true,
                                            false,
                                            it.downloadUrl
                                        )

                                        if (this@PFAActivityFileCloud.isHiddenFile()) {
                                            items.add(file)
                                        } else if (file.title.indexOf(".") != 0) {
                                            items.add(file)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (exception: UserRecoverableAuthIOException) {
                        // Opens the account consent screen; a RESULT_OK return with code 101
                        // reaches onActivityResult and reloads the folder. The current load still
                        // returns whatever items it had gathered.
                        this@PFAActivityFileCloud.startActivityForResult(
                            exception.intent,
                            101
                        )
                    } catch (exception: Exception) {
                        "[FragmentDrive][ListFolderTask][getDataFromApi()] *ERROR* ".log(exception)
                    }
                } else {
                    try {
                        // Reads a single listFolder result for the current path; if the client is
                        // null the cast that follows throws, and the catch below leaves the list
                        // empty.
                        val listFiles = PFADropboxClientFactory.client?.files()
                            ?.listFolder(pathAdapter.getPath().path)
                        (listFiles?.entries as ArrayList<Metadata>).forEach {
                            if (it is FolderMetadata) {
                                val file = PFAFile(
                                    it.id,
                                    it.name,
                                    it.name.getExtension(),
                                    it.name.getExtension().getMimeType(),
                                    0,
                                    0,
                                    it.id,
                                    false,
                                    true,
                                    false,
                                    false,
                                    ""
                                )
                                items.add(file)
                            } else if (it is FileMetadata) {
                                // As for Drive, a same-named file in the Dropbox download folder
                                // is shown from disk instead of from the remote metadata.
                                val dropBoxFile = java.io.File(this@PFAActivityFileCloud.getDropBoxPath(), it.name)
                                if (dropBoxFile.exists()) {
                                    val file = PFAFile(
                                        dropBoxFile.name,
                                        dropBoxFile.name,
                                        dropBoxFile.getExtension(),
                                        dropBoxFile.getExtension().getMimeType(),
                                        dropBoxFile.lastModified(),
                                        if (dropBoxFile.isFile) dropBoxFile.getFileSize() else 0,
                                        dropBoxFile.absolutePath,
                                        true,
                                        dropBoxFile.isDirectory,
                                        dropBoxFile.isFile,
                                        false,
                                        ""
                                    )

                                    if (this@PFAActivityFileCloud.isHiddenFile()) {
                                        items.add(file)
                                    } else if (file.title.indexOf(".") != 0) {
                                        items.add(file)
                                    }
                                } else {
                                    // Remote Dropbox files carry pathLower as their path and rev
                                    // in the last slot; downloadTask passes these two straight
                                    // back to the Dropbox download call.
                                    val file = PFAFile(
                                        it.id,
                                        it.name,
                                        it.name.getExtension(),
                                        it.name.getExtension().getMimeType(),
                                        it.clientModified.time,
                                        it.size,
                                        it.pathLower,
                                        false,
                                        false,
                                        true,
                                        false,
                                        it.rev
                                    )

                                    if (this@PFAActivityFileCloud.isHiddenFile()) {
                                        items.add(file)
                                    } else if (file.title.indexOf(".") != 0) {
                                        items.add(file)
                                    }
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        "[FragmentDropbox][ListFolderTask][doInBackground()] *ERROR* ".log(exception)
                    }
                }

                return items
            }

            // Replaces the listing only while the activity is alive; updateUI then sorts, filters
            // and picks the screen mode.
            override fun thenDoUiRelatedWork(files: ArrayList<PFAFile>) {
                if (isFinishing) return

                baseFiles = files
                updateUI()
            }
        })
    }

    /**
     * Skipped for premium users or when the version config stops this slot. A failed load leaves
     * the field null, so leaving the screen is never blocked on an ad.
     */
    private fun loadInterstitial() {
        if (!this.isPremiumUser() && !version.interstitial_1.stop) {
            val adRequest = AdRequest.Builder().build()

            InterstitialAd.load(
                this, version.interstitial_1.key, adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(err: LoadAdError) {
                        interstitialAd = null
                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        interstitialAd = ad
                    }
                }
            )
        }
    }

    /**
     * Shows Google's account chooser for the Drive scopes; the chosen account returns to
     * onActivityResult under DRIVE_LOGIN_CODE. Any exception here is reported the same way as
     * missing Play services.
     */
    private fun loginDrive() {
        try {
            if (isGooglePlayServicesAvailable()) {
                val googleAccountCredential = GoogleAccountCredential.usingOAuth2(
                    applicationContext, listOf(*PFAConfig.SCOPES)
                ).setBackOff(ExponentialBackOff())
                startActivityForResult(
                    googleAccountCredential.newChooseAccountIntent(),
                    DRIVE_LOGIN_CODE
                )
            } else {
                this.showToast("Need latest google service installed for accessing drive files.")
            }
        } catch (exception: Exception) {
            this.showToast("Need latest google service installed for accessing drive files.")
        }
    }

    /**
     * Clearing the token first makes onResume, when the user comes back from the Dropbox login,
     * read and store the new token instead of keeping the old one.
     */
    private fun loginDropbox() {
        if (this.isOnline()) {
            this.setDropboxToken(null)
            Auth.startOAuth2Authentication(this, version.key_api_dropbox)
        } else {
            showAlert()
        }
    }

    /**
     * Asks before logging out from Drive; the dialog cannot be dismissed by tapping outside, and
     * the logout only runs when online.
     */
    private fun logoutDrive() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.logout)
        builder.setMessage(R.string.are_you_sure_you_want_to_logout)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.logout) { dialog, _ ->
            dialog.dismiss()
            try {
                if (this.isOnline()) {
                    logoutTaskDrive()
                } else {
                    showAlert()
                }
            } catch (exception: Exception) {
                "[FragmentDrive][Logout()] *ERROR* ".log(exception)
            }
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Same confirm flow as Drive; failures while building the dialog or starting the logout are
     * logged and leave the screen as it was.
     */
    private fun logoutDropbox() {
        try {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.logout)
            builder.setMessage(R.string.are_you_sure_you_want_to_logout)
            builder.setCancelable(false)
            builder.setPositiveButton(R.string.logout) { dialog, _ ->
                dialog.dismiss()

                try {
                    if (this.isOnline()) {
                        logoutTaskDropbox()
                    } else {
                        showAlert()
                    }
                } catch (exception: Exception) {
                    "[FragmentDropbox][Logout()][setPositiveButton()] *ERROR* ".log(exception)
                }
            }
            builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }

            val dialog = builder.create()
            dialog.show()

        } catch (exception: Exception) {
            "[FragmentDropbox][Logout()] *ERROR* ".log(exception)
        }
    }

    /**
     * Clears the stored account off the UI thread, then reruns currentAccountDrive so the screen
     * follows from the cleared values.
     */
    private fun logoutTaskDrive() {
        PFADialogLoading.showProgress(this)

        Needle.onBackgroundThread().execute(object : UiRelatedTask<Any?>() {
            override fun doWork(): Any? {
                clearAccount()
                return null
            }

            override fun thenDoUiRelatedWork(result: Any?) {
                if (isFinishing) return

                currentAccountDrive()
                PFADialogLoading.dismissProgress()
            }
        })
    }

    /**
     * Revokes the token with Dropbox, drops the client and clears AuthActivity.result and the
     * saved token. Any failure part way is logged, and the UI step still runs.
     */
    private fun logoutTaskDropbox() {
        PFADialogLoading.showProgress(this)

        Needle.onBackgroundThread().execute(object : UiRelatedTask<Any?>() {
            override fun doWork(): Any? {
                try {
                    PFADropboxClientFactory.init(this@PFAActivityFileCloud.getDropboxToken())
                    PFADropboxClientFactory.client?.auth()?.tokenRevoke()
                    PFADropboxClientFactory.clearClient()
                    // Clearing the SDK's stored authentication result keeps a later onResume from
                    // reading the old token back through Auth.getOAuth2Token.
                    AuthActivity.result = null
                    this@PFAActivityFileCloud.setDropboxToken(null)
                } catch (exception: Exception) {
                    "[FragmentDropbox][GetCurrentAccountLogoutTask][doInBackground()] *ERROR* ".log(exception)
                }
                return null
            }

            override fun thenDoUiRelatedWork(result: Any?) {
                if (isFinishing) return

                // With the token now null, this leads to the Dropbox login panel when the account
                // call yields no account.
                currentAccountDropbox()
                PFADialogLoading.dismissProgress()
            }
        })
    }

    /**
     * Opens the keyboard on the search field and sizes the field to the screen width minus the
     * _44sdp dimension, leaving that space for the other toolbar controls.
     */
    private fun openSearch() {
        binding.etSearch.visibility = View.VISIBLE
        binding.etSearch.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)

        binding.etSearch.layoutParams.width = resources.displayMetrics.widthPixels -
                this.getDimension(com.intuit.sdp.R.dimen._44sdp)
        refreshOptions(Mode.SEARCH_MODE)
    }

    /**
     * Sets toolbar icons, login panels, the empty view and both lists for one Mode. Both logout
     * modes hide the path bar and list so only the login button remains.
     */
    private fun refreshOptions(mode: Mode) {
        when (mode) {
            Mode.LOGOUT_MODE_DRIVE -> {
                binding.ivSearch.visibility = View.GONE
                binding.ivOption.visibility = View.GONE
                binding.ivOverflow.visibility = View.GONE
                binding.ivLogout.visibility = View.GONE

                binding.llLoginDrive.visibility = View.VISIBLE
                binding.llLoginDropbox.visibility = View.GONE

                binding.llEmpty.llEmpty.visibility = View.GONE

                binding.rvPath.visibility = View.GONE
                binding.rvList.visibility = View.GONE
            }
            Mode.LOGOUT_MODE_DROPBOX -> {
                binding.ivSearch.visibility = View.GONE
                binding.ivOption.visibility = View.GONE
                binding.ivOverflow.visibility = View.GONE
                binding.ivLogout.visibility = View.GONE

                binding.llLoginDrive.visibility = View.GONE
                binding.llLoginDropbox.visibility = View.VISIBLE

                binding.llEmpty.llEmpty.visibility = View.GONE

                binding.rvPath.visibility = View.GONE
                binding.rvList.visibility = View.GONE
            }
            Mode.EMPTY_MODE -> {
                binding.ivSearch.visibility = View.GONE
                binding.ivOption.visibility = View.GONE
                binding.ivOverflow.visibility = View.GONE
                binding.ivLogout.visibility = View.VISIBLE

                binding.llLoginDrive.visibility = View.GONE
                binding.llLoginDropbox.visibility = View.GONE

                binding.llEmpty.llEmpty.visibility = View.VISIBLE

                binding.rvPath.visibility = View.VISIBLE
                binding.rvList.visibility = View.GONE
            }
            // Search mode only makes the search field visible; the search and option icons keep
            // whatever visibility they already had. Neither branch touches the empty view, which
            // updateUI sets before calling here.
            Mode.NORMAL_MODE, Mode.SEARCH_MODE -> {
                if (Mode.SEARCH_MODE == mode) {
                    binding.etSearch.visibility = View.VISIBLE
                } else {
                    binding.ivSearch.visibility = View.VISIBLE
                    binding.ivOption.visibility = View.VISIBLE
                    binding.ivOverflow.visibility = View.GONE
                }

                binding.ivLogout.visibility = View.VISIBLE

                binding.llLoginDrive.visibility = View.GONE
                binding.llLoginDropbox.visibility = View.GONE

                binding.rvPath.visibility = View.VISIBLE
                binding.rvList.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Retry reloads the current folder, or checks the account when no folder is open yet; cancel
     * leaves through the back handler.
     */
    private fun showAlert() {
        this.showInternetConnectionDialog(object : PFADialogInternetConnectionListener {
            override fun onCancelClick(dialog: PFADialogInternetConnection) {
                dialog.dismiss()
                onBackPressedDispatcher.onBackPressed()
            }

            override fun onRetryClick(dialog: PFADialogInternetConnection) {
                dialog.dismiss()
                if (pathAdapter.itemCount == 0) {
                    checkAccount()
                } else {
                    loadFiles()
                }
            }
        })
    }

    /**
     * Adds a fresh banner to the banner frame unless the user is premium or the version config
     * stops it; removeAllViews keeps a repeated call from stacking banners.
     */
    private fun showBanner() {
        if (!this.isPremiumUser() && !version.banner_1.stop) {
            val adView = AdView(this)
            adView.adUnitId = version.banner_1.key
            adView.setAdSize(AdSize.BANNER)

            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)

            binding.flBanner.removeAllViews()
            binding.flBanner.addView(adView)
        }
    }

    /**
     * The error dialog can be null for a status with no resolution, in which case nothing is
     * shown.
     */
    private fun showGooglePlayServicesAvailabilityErrorDialog(connectionStatusCode: Int) {
        val dialog: Dialog? = GoogleApiAvailability.getInstance().getErrorDialog(
            this@PFAActivityFileCloud, connectionStatusCode,
            GOOGLE_PLAY_SERVICE_CODE
        )

        dialog?.show()
    }

    /**
     * Always ends by calling the listener, either at once or after the ad closes or fails, so
     * callers can put their next step in it. An ad is shown only when one is loaded, the user is
     * not premium and the stored impression count equals version.count_impression.
     */
    private fun showInterstitial(listener: PFAAdCompleteListener) {
        if (interstitialAd != null) {
            if (!this.isPremiumUser()) {
                if (this.getImpression(version) == version.count_impression) {
                    interstitialAd?.show(this)
                    // On dismissal the impression is counted before continuing; a failed show
                    // continues without counting.
                    interstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                this@PFAActivityFileCloud.countImpression(version)
                                listener.onAdCompleted()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                super.onAdFailedToShowFullScreenContent(adError)
                                listener.onAdCompleted()
                            }
                        }
                } else {
                    // When no ad is due, this visit still counts toward the next one.
                    this.countImpression(version)
                    listener.onAdCompleted()
                }
            } else {
                listener.onAdCompleted()
            }
        } else {
            listener.onAdCompleted()
        }
    }

    /**
     * Does nothing if the path no longer exists. Otherwise shows a long snackbar pinned to the
     * top, whose action opens the file's parent folder in PFAActivityFile.
     */
    private fun showSnackBar(view: View, message: String, filePath: String) {
        val file = java.io.File(filePath)
        if (file.exists()) {
            val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            // The cast assumes the snackbar view sits in a FrameLayout, so the gravity change can
            // move it to the top.
            val params = snackBar.view.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.TOP
            snackBar.view.layoutParams = params

            snackBar.setAction("View") {
                val parent = file.parentFile

                if (parent != null) {
                    startActivity(
                        PFAActivityFile.newIntent(
                            this, 7, PFAPath(parent.name, parent.path)
                        )
                    )
                }
            }
            snackBar.show()
        }
    }

    /**
     * Redraws from baseFiles and is the single place that switches between list and empty view.
     * Text changes, the view mode dialog and each finished load all call it.
     */
    fun updateUI() {
        binding.swipeRefresh.isRefreshing = false
        val files = this.baseFiles

        // Sorting happens in place on baseFiles, using the stored sort type and the stored
        // direction for that type.
        if (files != null && files.size > 0) {
            if (this.baseFiles != null) {
                this.baseFiles!!.sortWith(
                    this.getSortType(),
                    this.getSortUp(this.getSortType())
                )
            }

            // An empty query is passed as null, which the adapter receives as "no filter".
            val search = binding.etSearch.text.toString()
            adapterFile = PFAFileAdapter(
                this, this.baseFiles!!,
                if (search.isNotEmpty()) search else null, this
            )

            // The "view_icon" setting gives three grid columns; any other view type gives a
            // one-column list.
            binding.rvList.layoutManager = GridLayoutManager(
                this,
                if (this.getViewType() == "view_icon") 3 else 1
            )

            binding.rvList.adapter = adapterFile

            binding.llEmpty.llEmpty.visibility = View.GONE
            binding.rvList.visibility = View.VISIBLE

            if (binding.etSearch.visibility == View.VISIBLE) {
                refreshOptions(Mode.SEARCH_MODE)
            } else {
                refreshOptions(Mode.NORMAL_MODE)
            }
        } else {
            binding.rvList.visibility = View.GONE

            binding.llEmpty.llEmpty.visibility = View.VISIBLE

            // An empty result while searching keeps search mode, so the field stays open and the
            // user can change the query.
            if (binding.etSearch.visibility == View.VISIBLE) {
                refreshOptions(Mode.SEARCH_MODE)
            } else {
                refreshOptions(Mode.EMPTY_MODE)
            }
        }
    }

    /**
     * Downloads one listed file into the service's download folder, then offers preview, print,
     * share or folder actions and shows a snackbar. Any exception makes the task return null,
     * which shows nothing.
     */
    fun downloadTask(file: PFAFile) {
        PFADialogLoading.showProgress(this)

        class DownloadTask(private val driveFile: PFAFile) :
            UiRelatedTask<java.io.File?>(), Runnable {
            override fun doWork(): java.io.File? {
                try {
                    if (fileType == PFAConfig.TYPE_FILE_DRIVE) {
                        // The leading slash does not matter, because the two-argument File
                        // constructor joins it under the target folder; resolveDownloadFile then
                        // rejects titles that resolve outside that folder.
                        val iFileName = "/" + driveFile.title

                        val targetFile = java.io.File(this@PFAActivityFileCloud.getDrivePath())
                        if (!targetFile.exists()) {
                            targetFile.mkdirs()
                        }

                        // The name is checked before anything is fetched, so a bad title never
                        // reaches the network or the disk.
                        val file = resolveDownloadFile(targetFile, iFileName)
                        // Without a stream no file is created and the task returns null.
                        val myInputStream = downloadFile(googleDrive, driveFile) ?: return null
                        // An existing file of the same name is opened for writing and overwritten.
                        if (!file.exists()) {
                            file.createNewFile()
                        }

                        val myFileOutPutStream = FileOutputStream(file)
                        val buffer = ByteArray(1024)
                        var length: Int

                        try {
                            while (true) {
                                // A read of -1 marks end of stream. Data is copied in 1024-byte
                                // chunks.
                                length = myInputStream.read(buffer)
                                if (length != -1) {
                                    myFileOutPutStream.write(buffer, 0, length)
                                } else {
                                    break
                                }
                            }
                        } finally {
                            myInputStream.close()
                            myFileOutPutStream.close()
                        }
                        return file
                    } else {
                        // Dropbox path: the file is created first and then filled by the SDK,
                        // which writes the remote revision straight into the output stream.
                        val iFileName = "/" + driveFile.title

                        val targetFile = java.io.File(this@PFAActivityFileCloud.getDropBoxPath())
                        if (!targetFile.exists()) {
                            targetFile.mkdirs()
                        }

                        val file = resolveDownloadFile(targetFile, iFileName)
                        if (!file.exists()) {
                            file.createNewFile()
                        }

                        val myFileOutPutStream = FileOutputStream(file)

                        // Uses the path and revision that loadFiles stored for remote Dropbox
                        // entries; with no client the call is skipped and an empty file is
                        // returned.
                        PFADropboxClientFactory.client?.files()?.download(driveFile.path, driveFile.downloadUri)
                            ?.download(myFileOutPutStream)

                        MediaScannerConnection.scanFile(
                            this@PFAActivityFileCloud,
                            arrayOf(driveFile.toString()),
                            arrayOf(driveFile.title),
                            null
                        )
                        myFileOutPutStream.close()
                        return file
                    }
                } catch (exception: Exception) {
                    "[FragmentDrive][DownloadTask][doInBackground()] *ERROR* ".log(exception)
                }
                return null
            }

            // Progress is dismissed here, before any dialog, and only when the activity is still
            // alive.
            override fun thenDoUiRelatedWork(file: java.io.File?) {
                if (isFinishing) return
                PFADialogLoading.dismissProgress()

                // The action dialog and snackbar appear only for a file that exists on disk after
                // the task.
                if (file != null && file.exists()) {
                    this@PFAActivityFileCloud.showOptionDialog(object : PFADialogActionListener {
                        override fun onCloseClick(dialog: PFADialogAction) {
                            dialog.dismiss()
                        }

                        override fun onDirectoryClick(dialog: PFADialogAction) {
                            dialog.dismiss()

                            val parent = file.parentFile
                            if (parent != null) {
                                startActivity(
                                    PFAActivityFile.newIntent(
                                        this@PFAActivityFileCloud,
                                        7,
                                        PFAPath(parent.name, parent.path)
                                    )
                                )
                            }
                        }

                        override fun onPreviewClick(dialog: PFADialogAction) {
                            // PDFs open in the in-app viewer; any other type goes to openFile with
                            // the MIME type stored in the listing.
                            if (file.getExtension().equals("pdf", true)) {
                                val intent = Intent(
                                    this@PFAActivityFileCloud,
                                    PFAActivityViewerPdf::class.java
                                )
                                // The content URI uses the package name as the FileProvider
                                // authority. On Android M and below it is swapped for a plain file
                                // URI, and only newer versions get the read and write grant flags.
                                var uri = FileProvider.getUriForFile(
                                    this@PFAActivityFileCloud,
                                    applicationContext.packageName,
                                    file
                                )

                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                                    uri = Uri.fromFile(file)
                                } else {
                                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                }

                                intent.setDataAndType(uri, driveFile.mimeType)
                                startActivity(intent)
                            } else {
                                this@PFAActivityFileCloud.openFile(file, driveFile.mimeType)
                            }

                            dialog.dismiss()
                        }

                        // Printing uses the same URI rule as preview: a FileProvider URI on newer
                        // versions and a file URI on M and below.
                        override fun onPrintClick(dialog: PFADialogAction) {
                            var uri: Uri = FileProvider.getUriForFile(
                                this@PFAActivityFileCloud,
                                applicationContext.packageName,
                                file
                            )

                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                                uri = Uri.fromFile(file)
                            }

                            this@PFAActivityFileCloud.printNormalFile(uri)
                            dialog.dismiss()
                        }

                        override fun onShareClick(dialog: PFADialogAction) {
                            val uris: ArrayList<Uri> = arrayListOf()
                            var uri = FileProvider.getUriForFile(
                                this@PFAActivityFileCloud,
                                applicationContext.packageName,
                                file
                            )

                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                                uri = Uri.fromFile(file)
                            }

                            uris.add(uri)

                            // Sends a one-item multi-send list with a wildcard type, granting URI
                            // access only above Android M.
                            val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                            shareIntent.type = "*/*"
                            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)

                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            }

                            startActivity(shareIntent)
                            dialog.dismiss()
                        }
                    })

                    showSnackBar(
                        binding.root,
                        "'${file.name}' file downloaded.",
                        file.path
                    )
                }

            }
        }

        Needle.onBackgroundThread().execute(DownloadTask(file))
    }

    /**
     * Downloads a Dropbox file described by metadata into the Dropbox folder and shows the
     * snackbar, without the action dialog. A null name, an unusable folder or any failure returns
     * null.
     */
    fun downloadTask(fileMetadata: FileMetadata?) {
        PFADialogLoading.showProgress(this)

        Needle.onBackgroundThread().execute(object : UiRelatedTask<java.io.File?>() {
            override fun doWork(): java.io.File? {
                val targetFile = java.io.File(this@PFAActivityFileCloud.getDropBoxPath())
                // The target must be an existing folder or one mkdirs can create; a plain file at
                // that path, or a failed mkdirs, ends the task with null.
                if (targetFile.exists()) {
                    if (!targetFile.isDirectory) {
                        return null
                    }
                } else if (!targetFile.mkdirs()) {
                    return null
                }
                try {
                    if (fileMetadata?.name != null) {
                        val file = resolveDownloadFile(targetFile, fileMetadata.name)
                        val fos: OutputStream = FileOutputStream(file)

                        // Downloads the exact revision at pathLower into the stream; the media
                        // scan runs before the stream is closed.
                        PFADropboxClientFactory.client?.files()?.download(fileMetadata.pathLower, fileMetadata.rev)?.download(fos)

                        MediaScannerConnection.scanFile(
                            this@PFAActivityFileCloud,
                            arrayOf(file.toString()),
                            arrayOf(file.name),
                            null
                        )

                        fos.close()
                        return file
                    }
                } catch (exception: Exception) {
                    "[FragmentDropbox][DownloadTask][doInBackground()] *ERROR* ".log(exception)
                }

                return null
            }

            // Unlike the other overload, progress is dismissed after the snackbar, and not at all
            // when the activity is finishing.
            override fun thenDoUiRelatedWork(file: java.io.File?) {
                if (isFinishing) return

                if (file != null && file.exists()) {
                    showSnackBar(binding.root, "'" + file.name + "' file downloaded.", file.path)
                }

                PFADialogLoading.dismissProgress()
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result other than RESULT_OK is ignored, so a cancelled account chooser or a
        // refused consent leaves the screen unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Stores the chosen account only when a name came back, shows the empty state
                // while the client loads, and then lists the root.
                DRIVE_LOGIN_CODE -> {
                    if (data != null) {
                        val accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                        val accountType = data.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE)

                        if (accountName != null) {
                            this.setDriveAccountName(accountName)
                            this.setDriveAccountType(accountType)
                            refreshOptions(Mode.EMPTY_MODE)
                            currentAccountDrive()
                        }
                    }
                }
                // Checks again after the Play services dialog, which can show that dialog once
                // more.
                GOOGLE_PLAY_SERVICE_CODE -> isGooglePlayServicesAvailable()
                // Result of the consent screen opened from loadFiles; listing again uses the
                // now-authorized credential.
                101 -> loadFiles()
            }
        }
    }

    /**
     * Order matters: binding must exist before any view access, and version must be loaded before
     * showBanner, loadInterstitial and the ad checks read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPfaFileCloudBinding.inflate(layoutInflater)
        setContentView(binding.root)

        version = this.getBaseVersion()

        MobileAds.initialize(this) {}
        showBanner()
        loadInterstitial()

        // Runs before the listeners below are attached. The account and listing work it starts is
        // asynchronous, so its results arrive after setup finishes.
        initView()

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each edit rebuilds the adapter with the new query, and clearing the field in
            // closeSearch counts as an edit.
            override fun afterTextChanged(s: Editable?) {
                updateUI()
            }
        })

        // Pull-to-refresh reloads the current folder; loadFiles always ends in updateUI, which
        // stops the spinner.
        binding.swipeRefresh.setOnRefreshListener {
            loadFiles()
        }

        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.ivSearch.setOnClickListener {
            openSearch()
        }

        binding.ivOption.setOnClickListener {
            this.showViewModeDialog(object : PFADialogViewModeListener {
                override fun onNegativeClick(dialog: PFADialogViewMode) {
                    dialog.dismiss()
                }

                // The chosen view and sort values are not read here; updateUI picks up the stored
                // view type and sort settings when it redraws.
                override fun onPositiveClick(
                    dialog: PFADialogViewMode, viewType: String, sortType: String,
                    isNewFolderCreateAtTop: Boolean
                ) {
                    updateUI()
                    dialog.dismiss()
                }
            })
        }

        binding.btnSignIn.setOnClickListener {
            loginDrive()
        }

        binding.btnSignDropbox.setOnClickListener {
            loginDropbox()
        }

        // A long press only shows the logout label as a toast; a plain click logs out from the
        // service this screen is showing.
        binding.ivLogout.setOnLongClickListener {
            this.showToast(R.string.logout)
            true
        }

        binding.ivLogout.setOnClickListener {
            if (fileType == PFAConfig.TYPE_FILE_DRIVE) {
                logoutDrive()
            } else {
                logoutDropbox()
            }
        }
    }

    /**
     * Folders close any search and navigate into the folder. For files, a same-named copy in the
     * service's download folder opens the action dialog; otherwise the file is downloaded when
     * online.
     */
    override fun onCustomFileClick(file: PFAFile, position: Int) {
        if (file.directory) {
            closeSearch()
            pathAdapter.push(PFAPath(file.title, file.path))
            loadFiles()
        } else {
            // The local copy is matched only by title in the service's download folder, the same
            // rule loadFiles uses to show local entries.
            val localFile: java.io.File = if (fileType == PFAConfig.TYPE_FILE_DRIVE) {
                java.io.File(this.getDrivePath(),file.title)
            } else {
                java.io.File(this.getDropBoxPath(),file.title)
            }

            if (localFile.exists()) {
                this.showOptionDialog(object : PFADialogActionListener {
                    override fun onCloseClick(dialog: PFADialogAction) {
                        dialog.dismiss()
                    }

                    override fun onDirectoryClick(dialog: PFADialogAction) {
                        dialog.dismiss()

                        val parent = localFile.parentFile
                        if (parent != null) {
                            startActivity(
                                PFAActivityFile.newIntent(
                                    this@PFAActivityFileCloud,
                                    7,
                                    PFAPath(parent.name, parent.path)
                                )
                            )
                        }
                    }

                    override fun onPreviewClick(dialog: PFADialogAction) {
                        if (localFile.getExtension().equals("pdf", true)) {
                            val intent = Intent(this@PFAActivityFileCloud, PFAActivityViewerPdf::class.java)
                            var uri = FileProvider.getUriForFile(
                                this@PFAActivityFileCloud, applicationContext.packageName, localFile
                            )

                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                                uri = Uri.fromFile(localFile)
                            } else {
                                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            }

                            intent.setDataAndType(uri, file.mimeType)
                            startActivity(intent)
                        } else {
                            this@PFAActivityFileCloud.openFile(localFile, file.mimeType)
                        }

                        dialog.dismiss()
                    }

                    override fun onPrintClick(dialog: PFADialogAction) {
                        var uri: Uri = FileProvider.getUriForFile(
                            this@PFAActivityFileCloud, applicationContext.packageName, localFile
                        )

                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                            uri = Uri.fromFile(localFile)
                        }

                        this@PFAActivityFileCloud.printNormalFile(uri)
                        dialog.dismiss()
                    }

                    override fun onShareClick(dialog: PFADialogAction) {
                        val uris: ArrayList<Uri> = arrayListOf()
                        var uri = FileProvider.getUriForFile(
                            this@PFAActivityFileCloud, applicationContext.packageName, localFile
                        )

                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                            uri = Uri.fromFile(localFile)
                        }

                        uris.add(uri)

                        val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                        shareIntent.type = "*/*"
                        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)

                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        }

                        startActivity(shareIntent)
                        dialog.dismiss()
                    }
                })
            } else {
                if (this.isOnline()) {
                    // A true setting means the user chose to remember a yes earlier, so the
                    // download starts without asking.
                    if (this.isDownloadConfirmDialog()) {
                        downloadTask(file)
                    } else {
                        downloadConfirmationDialog(file)
                    }
                } else {
                    showAlert()
                }
            }
        }
    }

    /**
     * Navigates only when the tapped path differs from the current one, ignoring case, so tapping
     * the current crumb does not reload.
     */
    override fun onPathClick(path: PFAPath, position: Int) {
        if (!pathAdapter.getPath().path.equals(path.path, true)) {
            pathAdapter.push(path)
            loadFiles()
        }
    }

    /**
     * Only the accounts permission is handled. A grant goes straight to currentAccountDrive, and a
     * denial leaves through the back handler.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == GET_ACCOUNT_PERMISSION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                currentAccountDrive()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Dropbox login returns here from the browser or app flow. When no token is saved, a non-empty
     * token from the SDK is stored and checked; otherwise the login panel stays.
     */
    override fun onResume() {
        super.onResume()

        //Logging into dropbox.
        if (fileType == PFAConfig.TYPE_FILE_DROPBOX && this.getDropboxToken() == null) {
            val accessToken = Auth.getOAuth2Token()
            if (accessToken != null && !accessToken.equals("",true)) {
                this.setDropboxToken(accessToken)
                currentAccountDropbox()
            } else {
                refreshOptions(Mode.LOGOUT_MODE_DROPBOX)
            }
        }
    }

    override fun onCustomFileLongClick(file: PFAFile, position: Int) {
    }
}
