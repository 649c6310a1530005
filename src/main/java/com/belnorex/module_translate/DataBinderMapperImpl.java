/*
 * Resolves this module's two data-bound layouts to their binding classes. A layout resource id is
 * first turned into a small local number through a lookup table, and the root view's tag must then
 * name that same layout or binding fails. A second table turns a root tag back into a layout id.
 * Binding variable 1 is reported as clickHandler, which is the id both bindings accept in
 * setVariable.
 */
package com.belnorex.module_translate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnorex.module_translate.databinding.ActivityInputTranslateBindingImpl;
import com.belnorex.module_translate.databinding.ActivityRecordTranslateBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's two bound layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * stand for a layout that is not this module's.
   */
  private static final int LAYOUT_ACTIVITYINPUTTRANSLATE = 1;

  private static final int LAYOUT_ACTIVITYRECORDTRANSLATE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  private static final HashMap<String, Integer> TAGS = new HashMap<String, Integer>(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_translate, LAYOUT_ACTIVITYINPUTTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_translate, LAYOUT_ACTIVITYRECORDTRANSLATE);
    TAGS.put("layout/activity_input_translate_0", R.layout.activity_input_translate);
    TAGS.put("layout/activity_record_translate_0", R.layout.activity_record_translate);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId <= 0) {
      return null;
    }
    final Object tag = view.getTag();
    if (localizedLayoutId == LAYOUT_ACTIVITYINPUTTRANSLATE && "layout/activity_input_translate_0".equals(tag)) {
      return new ActivityInputTranslateBindingImpl(component, view);
    }
    if (localizedLayoutId == LAYOUT_ACTIVITYRECORDTRANSLATE && "layout/activity_record_translate_0".equals(tag)) {
      return new ActivityRecordTranslateBindingImpl(component, view);
    }
    // Reached when the layout is known but the tag names a different layout. For example, the
    // input-translate layout id with the tag "layout/activity_record_translate_0" gives local 1,
    // fails the first tag check and then the second id check, and throws.
    throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always null, because no layout here is bound from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = tag == null ? null : TAGS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 1 ? "clickHandler" : null;
  }
}
