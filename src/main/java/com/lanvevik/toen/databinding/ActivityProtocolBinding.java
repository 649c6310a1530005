/*
 * Holds the title bar and web view of a two-view screen, assigned once by
 * ActivityProtocolBindingImpl; there is no variable to bind.
 */
package com.lanvevik.toen.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnorex.base.widgets.CommonTitleBar;

public abstract class ActivityProtocolBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final WebView webView;

  public ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }
}
