/*
 * Hosts ConsultationFragment and drives its photo capture. init sets up TranslateDao, then fills
 * the fragment's context, handler and callback before committing the transaction that adds it, so
 * they are in place when the fragment's lifecycle begins. takePhoto reads the fragment's
 * imageCapture, binding and presenter at call time, and does nothing while imageCapture is null.
 */
package com.lanvevik.toen;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.belnorex.base.common.activity.BaseActivity;
import com.bumptech.glide.Glide;

import java.io.File;

import app.velvivel.TranslateDao;

/**
 * The host of ConsultationFragment: hands it its context, a main-looper handler for its polling
 * messages, and the callback that takes the photo and has the fragment's presenter translate it.
 */
public class ConsultationActivity extends BaseActivity<ViewDataBinding> {

    public ConsultationFragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation;
    }

    @Override
    public void init() {
        TranslateDao.init(this);
        fragment = new ConsultationFragment();
        fragment.context = this;
        fragment.handler = new Handler(Looper.getMainLooper());
        // The lambda defers to takePhoto, so fragment.imageCapture is read at the moment of each
        // call, not when init runs.
        fragment.callback = () -> takePhoto();
        getSupportFragmentManager().beginTransaction().add(R.id.consultation_container, fragment).commit();
    }

    /**
     * Takes the picture into the fragment's photo directory, shows it with the loading view over
     * the preview, and translates it; the fragment's result and error views put the preview back.
     */
    public final void takePhoto() {
        if (fragment.imageCapture != null) {
            File photo = new File(fragment.createPhotoDirectory(), System.currentTimeMillis() + ".jpeg");
            ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(photo).build();
            // The main executor runs both callbacks on the UI thread, which the view updates in
            // onImageSaved need.
            fragment.imageCapture.takePicture(options, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onError(@NonNull ImageCaptureException exception) {
                    // A failed capture only shows a toast; the preview, photo and loading views
                    // are left as they were.
                    showToast("Photo capture failed: " + exception.getMessage());
                }

                @Override
                public void onImageSaved(@NonNull ImageCapture.OutputFileResults output) {
                    // photoPath is set before the presenter is called, so it already names the new
                    // file when the translation starts.
                    fragment.photoPath = photo.getPath();
                    Glide.with(fragment).load(photo).into(fragment.binding.photoView);
                    fragment.binding.previewView.setVisibility(View.INVISIBLE);
                    fragment.binding.photoView.setVisibility(View.VISIBLE);
                    fragment.binding.loadingView.setVisibility(View.VISIBLE);
                    fragment.presenter.translatePhoto(photo);
                }
            });
        }
    }
}
