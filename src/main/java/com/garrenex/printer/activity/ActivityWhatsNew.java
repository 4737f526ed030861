package com.garrenex.printer.activity;

import android.content.Intent;
import android.os.Bundle;

import com.weldevex.nilesh.printfromanywhere.R;

import unnamed.AppBaseActivity;
import unnamed.BackPressHandler;

/**
 * What's New: the features of this version. From Settings (extra_from_settings) back just closes
 * it; otherwise "Continue" and back go on to the dashboard.
 */
public final class ActivityWhatsNew extends AppBaseActivity {

    public boolean finishOnBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats_new);
        finishOnBack = getIntent().getBooleanExtra("extra_from_settings", false);
        findViewById(R.id.ivBack).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        findViewById(R.id.btnContinue).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(20, this));
    }

    /** Leaves What's New for the dashboard. */
    public final void goBack() {
        startActivity(new Intent(this, ActivityDashboard.class));
        finish();
    }
}
