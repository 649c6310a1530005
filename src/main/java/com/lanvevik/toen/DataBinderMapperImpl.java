/*
 * Resolves this module's layout resources to their binding classes for the data binding runtime. A
 * layout id is first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the expected "layout/<name>_0" string, and only then is the
 * matching binding class built. Layouts owned by other modules are covered by the mappers that
 * collectDependencies returns. Two further tables reverse the lookups: a tag string back to its
 * layout id, and a numeric binding id to its variable name.
 */
package com.lanvevik.toen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevik.toen.databinding.ActivityCameraXBindingImpl;
import com.lanvevik.toen.databinding.ActivityCollectionBindingImpl;
import com.lanvevik.toen.databinding.ActivityHistoryBindingImpl;
import com.lanvevik.toen.databinding.ActivityInputOnresultBindingImpl;
import com.lanvevik.toen.databinding.ActivityLauncherBindingImpl;
import com.lanvevik.toen.databinding.ActivityMainBindingImpl;
import com.lanvevik.toen.databinding.ActivityPermissionBindingImpl;
import com.lanvevik.toen.databinding.ActivityPhotoTranslateBindingImpl;
import com.lanvevik.toen.databinding.ActivityProtocolBindingImpl;
import com.lanvevik.toen.databinding.ActivitySteerBindingImpl;
import com.lanvevik.toen.databinding.ActivityVersionBindingImpl;
import com.lanvevik.toen.databinding.ActivtiySettingBindingImpl;
import com.lanvevik.toen.databinding.DialogProtocolBindingImpl;
import com.lanvevik.toen.databinding.DialogTranslateResult1BindingImpl;
import com.lanvevik.toen.databinding.FragmentConsultationBindingImpl;
import com.lanvevik.toen.databinding.FragmentSettingBindingImpl;
import com.lanvevik.toen.databinding.FragmentSteer1BindingImpl;
import com.lanvevik.toen.databinding.FragmentSteer2BindingImpl;
import com.lanvevik.toen.databinding.FragmentSteer3BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 19 with no gaps. None is 0, because SparseIntArray.get returns 0
   * for a missing key, and 0 therefore means a layout that is not this module's.
   */
  private static final int LAYOUT_ACTIVITYCAMERAX = 1;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 2;

  private static final int LAYOUT_ACTIVITYHISTORY = 3;

  private static final int LAYOUT_ACTIVITYINPUTONRESULT = 4;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPERMISSION = 7;

  private static final int LAYOUT_ACTIVITYPHOTOTRANSLATE = 8;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 9;

  private static final int LAYOUT_ACTIVITYSTEER = 10;

  private static final int LAYOUT_ACTIVITYVERSION = 11;

  private static final int LAYOUT_ACTIVTIYSETTING = 12;

  private static final int LAYOUT_DIALOGPROTOCOL = 13;

  private static final int LAYOUT_DIALOGTRANSLATERESULT1 = 14;

  private static final int LAYOUT_FRAGMENTCONSULTATION = 15;

  private static final int LAYOUT_FRAGMENTSETTING = 16;

  private static final int LAYOUT_FRAGMENTSTEER1 = 17;

  private static final int LAYOUT_FRAGMENTSTEER2 = 18;

  private static final int LAYOUT_FRAGMENTSTEER3 = 19;

  /**
   * Maps a resource id such as R.layout.fragment_consultation to its local index, 15 in that case;
   * the capacity 19 equals the number of entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Filled once when the class loads. A layout added here also needs its own constant, a switch
    // case in getDataBinder and an entry in InnerLayoutIdLookup, or it resolves incompletely.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvevik.toen.R.layout.activity_camera_x, LAYOUT_ACTIVITYCAMERAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvevik.toen.R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvevik.toen.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvevik.toen.R.layout.activity_input_onresult, LAYOUT_ACTIVITYINPUTONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvevik.toen.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvevik.toen.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvevik.toen.R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvevik.toen.R.layout.activity_photo_translate, LAYOUT_ACTIVITYPHOTOTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvevik.toen.R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvevik.toen.R.layout.activity_steer, LAYOUT_ACTIVITYSTEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvevik.toen.R.layout.activity_version, LAYOUT_ACTIVITYVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvevik.toen.R.layout.activtiy_setting, LAYOUT_ACTIVTIYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvevik.toen.R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvevik.toen.R.layout.dialog_translate_result1, LAYOUT_DIALOGTRANSLATERESULT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvevik.toen.R.layout.fragment_consultation, LAYOUT_FRAGMENTCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvevik.toen.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvevik.toen.R.layout.fragment_steer1, LAYOUT_FRAGMENTSTEER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvevik.toen.R.layout.fragment_steer2, LAYOUT_FRAGMENTSTEER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvevik.toen.R.layout.fragment_steer3, LAYOUT_FRAGMENTSTEER3);
  }

  /**
   * Builds a new list of 8 mappers on each call, covering the libraries and feature modules whose
   * layouts this module can inflate; the initial capacity matches the count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belnorex.base.DataBinderMapperImpl());
    result.add(new com.belnorex.login_vip_module.DataBinderMapperImpl());
    result.add(new com.belnorex.module_advert.DataBinderMapperImpl());
    result.add(new com.belnorex.module_mine.DataBinderMapperImpl());
    result.add(new com.belnorex.module_translate.DataBinderMapperImpl());
    result.add(new com.yy.permission_module.DataBinderMapperImpl());
    return result;
  }

  /**
   * For example, R.layout.fragment_consultation maps to 15. The tag must then equal
   * "layout/fragment_consultation_0", and a FragmentConsultationBindingImpl is returned. An id
   * missing from the lookup maps to 0 and yields null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. An untagged root of a known layout is an error
      // rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the "_0" form of its layout name. Any other tag throws
      // IllegalArgumentException with the layout name and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERAX: {
          if ("layout/activity_camera_x_0".equals(tag)) {
            return new ActivityCameraXBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_x is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTONRESULT: {
          if ("layout/activity_input_onresult_0".equals(tag)) {
            return new ActivityInputOnresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_onresult is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOTRANSLATE: {
          if ("layout/activity_photo_translate_0".equals(tag)) {
            return new ActivityPhotoTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEER: {
          if ("layout/activity_steer_0".equals(tag)) {
            return new ActivitySteerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_steer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSION: {
          if ("layout/activity_version_0".equals(tag)) {
            return new ActivityVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version is invalid. Received: " + tag);
        }
        // The tag string and the resource name must match character for character; both use
        // activtiy_setting.
        case  LAYOUT_ACTIVTIYSETTING: {
          if ("layout/activtiy_setting_0".equals(tag)) {
            return new ActivtiySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activtiy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROTOCOL: {
          if ("layout/dialog_protocol_0".equals(tag)) {
            return new DialogProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSLATERESULT1: {
          if ("layout/dialog_translate_result1_0".equals(tag)) {
            return new DialogTranslateResult1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_translate_result1 is invalid. Received: " + tag);
        }
        // The layout inflated by the camera screen fragment, whose binding exposes clickHandler,
        // previewView, photoView and loadingView.
        case  LAYOUT_FRAGMENTCONSULTATION: {
          if ("layout/fragment_consultation_0".equals(tag)) {
            return new FragmentConsultationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consultation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEER1: {
          if ("layout/fragment_steer1_0".equals(tag)) {
            return new FragmentSteer1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_steer1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEER2: {
          if ("layout/fragment_steer2_0".equals(tag)) {
            return new FragmentSteer2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_steer2 is invalid. Received: " + tag);
        }
        // The last of the 19 cases; no default branch exists, so an index without a case falls
        // through to return null.
        case  LAYOUT_FRAGMENTSTEER3: {
          if ("layout/fragment_steer3_0".equals(tag)) {
            return new FragmentSteer3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_steer3 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, and a missing tag on a known layout still
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases exist, so none of this module's layouts builds from several root views, and a
      // tagged known layout returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. "layout/activity_main_0" gives
   * R.layout.activity_main, while a null or unknown tag gives 0, the same "not found" value the
   * index lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag cannot throw here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id outside 0 to 2, as SparseArray.get does for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding variable ids and their names. 0 is "_all", 1 is "clickHandler", the variable set
   * through setClickHandler in the camera fragment, and 2 is "handler".
   */
  public static class BrIdLookup {

    /**
     * The capacity 3 matches the three entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickHandler");
      sKeys.put(2, "handler");
    }
  }

  /**
   * Holds the same 19 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that
   * getDataBinder accepts; getLayoutId reads it.
   */
  public static class InnerLayoutIdLookup {

    /**
     * With the default load factor of 0.75, an initial capacity of 19 rounds up to a 32-slot table
     * with a resize threshold of 24, so the 19 puts never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_camera_x_0", com.lanvevik.toen.R.layout.activity_camera_x);
      sKeys.put("layout/activity_collection_0", com.lanvevik.toen.R.layout.activity_collection);
      sKeys.put("layout/activity_history_0", com.lanvevik.toen.R.layout.activity_history);
      sKeys.put("layout/activity_input_onresult_0", com.lanvevik.toen.R.layout.activity_input_onresult);
      sKeys.put("layout/activity_launcher_0", com.lanvevik.toen.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.lanvevik.toen.R.layout.activity_main);
      sKeys.put("layout/activity_permission_0", com.lanvevik.toen.R.layout.activity_permission);
      sKeys.put("layout/activity_photo_translate_0", com.lanvevik.toen.R.layout.activity_photo_translate);
      sKeys.put("layout/activity_protocol_0", com.lanvevik.toen.R.layout.activity_protocol);
      sKeys.put("layout/activity_steer_0", com.lanvevik.toen.R.layout.activity_steer);
      sKeys.put("layout/activity_version_0", com.lanvevik.toen.R.layout.activity_version);
      sKeys.put("layout/activtiy_setting_0", com.lanvevik.toen.R.layout.activtiy_setting);
      sKeys.put("layout/dialog_protocol_0", com.lanvevik.toen.R.layout.dialog_protocol);
      sKeys.put("layout/dialog_translate_result1_0", com.lanvevik.toen.R.layout.dialog_translate_result1);
      sKeys.put("layout/fragment_consultation_0", com.lanvevik.toen.R.layout.fragment_consultation);
      sKeys.put("layout/fragment_setting_0", com.lanvevik.toen.R.layout.fragment_setting);
      sKeys.put("layout/fragment_steer1_0", com.lanvevik.toen.R.layout.fragment_steer1);
      sKeys.put("layout/fragment_steer2_0", com.lanvevik.toen.R.layout.fragment_steer2);
      // Each key here must match the tag checked in the corresponding switch case exactly, or
      // getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/fragment_steer3_0", com.lanvevik.toen.R.layout.fragment_steer3);
    }
  }
}
