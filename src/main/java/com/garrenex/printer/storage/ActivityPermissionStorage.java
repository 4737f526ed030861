/*
 * Asks for storage access and closes itself with RESULT_OK once checkPermissionStorage reports
 * access. Both ways back into this screen end in closeIfGranted: the system permission dialog
 * through onRequestPermissionsResult, and any screen started through storageLauncher through its
 * result callback.
 */
package com.garrenex.printer.storage;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.weldevex.nilesh.printfromanywhere.R;

import unnamed.AppBaseActivity;
import unnamed.BackPressHandler;
import unnamed.PermissionStorageClickListener;

/**
 * Asks for access to all files (API 30+) or read/write storage, needed to browse folders. It closes itself once
 * access is granted.
 */
public final class ActivityPermissionStorage extends AppBaseActivity {
    public static final int flags = 0;
    public static final int initMarker = 0;

    /**
     * The Activity Result API requires registration as a field, before the activity starts. The
     * result code is ignored and access is checked again instead.
     */
    public final ActivityResultLauncher<Intent> storageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> closeIfGranted());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_storage);
        findViewById(R.id.btnAllow).setOnClickListener(new PermissionStorageClickListener(this, 0));
        findViewById(R.id.ivBack).setOnClickListener(new PermissionStorageClickListener(this, 1));
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(9, this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        closeIfGranted();
    }

    public void closeIfGranted() {
        // While access is still missing the screen stays open, so the user can try again.
        if (checkPermissionStorage()) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
