/*
 * Declares the camera fragment's looked-up views and a bindable click handler for the take-photo
 * button. The subclass fills the views through the constructor and implements setClickHandler to
 * store the handler and schedule a rebind.
 */
package com.lanvevik.toen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvevik.toen.ConsultationFragment;

/**
 * Holds the camera fragment's views and the handler of its take-photo button.
 */
public abstract class FragmentConsultationBinding extends ViewDataBinding {
  /**
   * The take-photo button is the only view that gets a listener in the implementation.
   */
  @NonNull
  public final ImageView btnTakePhoto;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final PreviewView previewView;

  /**
   * Change this through setClickHandler, which schedules the rebind.
   */
  @Bindable
  public ConsultationFragment.PhotoClickListener mClickHandler;

  /**
   * The argument order is button, loading bar, photo, preview, which differs from the slot order
   * used by the implementation.
   */
  public FragmentConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnTakePhoto, ProgressBar loadingView, ImageView photoView,
      PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTakePhoto = btnTakePhoto;
    this.loadingView = loadingView;
    this.photoView = photoView;
    this.previewView = previewView;
  }

  /**
   * Passing null leaves the button without a listener once the binding runs.
   */
  public abstract void setClickHandler(@Nullable ConsultationFragment.PhotoClickListener clickHandler);
}
