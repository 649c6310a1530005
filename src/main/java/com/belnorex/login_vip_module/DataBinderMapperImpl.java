/*
 * Turns a layout resource id and an inflated root view into the matching binding object for this
 * module's two layouts. A layout id is first mapped to a small local number, then the root view's
 * tag string must match the tag expected for that layout before the binding is built. getLayoutId
 * runs the other way, from tag to layout id. Unknown layouts give null or 0.
 */
package com.belnorex.login_vip_module;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnorex.login_vip_module.databinding.ActivityPhoneBindingImpl;
import com.belnorex.login_vip_module.databinding.ActivityVipBindingImpl;

import java.util.HashMap;

/**
 * This module's data binding mapper: maps the phone login and VIP layouts to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is read
   * as a layout this module does not know.
   */
  private static final int LAYOUT_ACTIVITYPHONE = 1;

  private static final int LAYOUT_ACTIVITYVIP = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnorex.login_vip_module.R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnorex.login_vip_module.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout variant, so this fails loudly rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPHONE: {
          if ("layout/activity_phone_0".equals(tag)) {
            return new ActivityPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several root views are not handled here; the result is always null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = tag == null ? null : InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variable names are provided; the result is always null.
    return null;
  }

  public static class InnerLayoutIdLookup {

    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_phone_0", com.belnorex.login_vip_module.R.layout.activity_phone);
      sKeys.put("layout/activity_vip_0", com.belnorex.login_vip_module.R.layout.activity_vip);
    }
  }
}
