/*
 * Shows one line per runtime permission (camera, microphone and storage) telling whether it is
 * granted, plus a button that opens the system's details page for this app. The three arrays are
 * parallel: index i pairs a permission with its display name and its TextView id, so they must
 * keep the same length and order. The labels are written in onResume, not onCreate, so they also
 * cover the first showing.
 */
package com.yy.permission_module.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lanvevik.toen.R;

/**
 * The app's runtime permissions with their granted state, and a way to the system's settings page
 * for this app.
 */
public class PermissionsActivity extends AppCompatActivity {

    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final String[] NAMES = {"相机", "麦克风", "存储"};
    /**
     * Kept in the same order as PERMISSIONS and NAMES, because onResume indexes all three with one
     * counter.
     */
    private static final int[] VIEWS = {R.id.permission_camera, R.id.permission_audio, R.id.permission_storage};

    /**
     * Launches with no extras; the screen reads everything it shows from the system.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PermissionsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        // The package URI names this app, so the settings page opens on its own entry. Nothing is
        // requested here; the user changes grants on that page.
        findViewById(R.id.open_app_settings).setOnClickListener(v -> startActivity(
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shown again on return, as the settings page may have changed them.
        for (int i = 0; i < PERMISSIONS.length; i++) {
            // This only reads the current state and never asks the user.
            boolean granted = ContextCompat.checkSelfPermission(this, PERMISSIONS[i]) == PackageManager.PERMISSION_GRANTED;
            ((TextView) findViewById(VIEWS[i])).setText(NAMES[i] + "权限：" + (granted ? "已允许" : "未允许"));
        }
    }
}
