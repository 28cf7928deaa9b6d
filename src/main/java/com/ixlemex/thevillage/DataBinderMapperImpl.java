/*
 * Resolves Android data-binding objects for this app's layouts. A layout resource id is first
 * turned into a small local number from 1 to 23 through INTERNAL_LAYOUT_ID_LOOKUP, and the
 * getDataBinder switch uses that number to choose a binding class after checking the root view's
 * tag against the expected tag string. Two layouts, fragment_stories and fragment_villages, have a
 * landscape variant that is chosen by its "layout-land/" tag. getLayoutId runs the reverse path,
 * from a tag string to a layout resource id, and convertBrIdToString turns a numeric
 * binding-variable id into its name. The lookup tables are static and are filled only in static
 * initializers.
 */
package com.ixlemex.thevillage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.thevillage.databinding.ActivityCameraBindingImpl;
import com.ixlemex.thevillage.databinding.ActivityGpsBindingImpl;
import com.ixlemex.thevillage.databinding.ActivityQrBindingImpl;
import com.ixlemex.thevillage.databinding.DialofFragmentFullPhotoBindingImpl;
import com.ixlemex.thevillage.databinding.FragmentCodeBindingImpl;
import com.ixlemex.thevillage.databinding.FragmentDownloadOneBindingImpl;
import com.ixlemex.thevillage.databinding.FragmentDownloadVillageBindingImpl;
import com.ixlemex.thevillage.databinding.FragmentHintBindingImpl;
import com.ixlemex.thevillage.databinding.FragmentMapNavigationBindingImpl;
import com.ixlemex.thevillage.databinding.FragmentMapTrackingBindingImpl;
import com.ixlemex.thevillage.databinding.FragmentPointBindingImpl;
import com.ixlemex.thevillage.databinding.FragmentPreviewBindingImpl;
import com.ixlemex.thevillage.databinding.FragmentStartBindingImpl;
import com.ixlemex.thevillage.databinding.FragmentStoriesBindingImpl;
import com.ixlemex.thevillage.databinding.FragmentStoriesBindingLandImpl;
import com.ixlemex.thevillage.databinding.FragmentStoriesTrackingBindingImpl;
import com.ixlemex.thevillage.databinding.FragmentStoryDetailTrackingBindingImpl;
import com.ixlemex.thevillage.databinding.FragmentVillagesBindingImpl;
import com.ixlemex.thevillage.databinding.FragmentVillagesBindingLandImpl;
import com.ixlemex.thevillage.databinding.FragmentWarningBindingImpl;
import com.ixlemex.thevillage.databinding.ItemImportDeleteVillageBindingImpl;
import com.ixlemex.thevillage.databinding.ItemLogBindingImpl;
import com.ixlemex.thevillage.databinding.ItemStoryBindingImpl;
import com.ixlemex.thevillage.databinding.ItemStoryTrackingBindingImpl;
import com.ixlemex.thevillage.databinding.ItemVillageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so the framework can create and query any number of instances that
 * share the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 23 with no gaps; they start at 1 because 0 is the "not
   * found" value that SparseIntArray.get returns.
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYGPS = 2;

  private static final int LAYOUT_ACTIVITYQR = 3;

  private static final int LAYOUT_DIALOFFRAGMENTFULLPHOTO = 4;

  private static final int LAYOUT_FRAGMENTCODE = 5;

  private static final int LAYOUT_FRAGMENTDOWNLOADONE = 6;

  private static final int LAYOUT_FRAGMENTDOWNLOADVILLAGE = 7;

  private static final int LAYOUT_FRAGMENTHINT = 8;

  private static final int LAYOUT_FRAGMENTMAPNAVIGATION = 9;

  private static final int LAYOUT_FRAGMENTMAPTRACKING = 10;

  private static final int LAYOUT_FRAGMENTPOINT = 11;

  private static final int LAYOUT_FRAGMENTPREVIEW = 12;

  private static final int LAYOUT_FRAGMENTSTART = 13;

  private static final int LAYOUT_FRAGMENTSTORIES = 14;

  private static final int LAYOUT_FRAGMENTSTORIESTRACKING = 15;

  private static final int LAYOUT_FRAGMENTSTORYDETAILTRACKING = 16;

  private static final int LAYOUT_FRAGMENTVILLAGES = 17;

  private static final int LAYOUT_FRAGMENTWARNING = 18;

  private static final int LAYOUT_ITEMIMPORTDELETEVILLAGE = 19;

  private static final int LAYOUT_ITEMLOG = 20;

  private static final int LAYOUT_ITEMSTORY = 21;

  private static final int LAYOUT_ITEMSTORYTRACKING = 22;

  private static final int LAYOUT_ITEMVILLAGE = 23;

  /**
   * Maps R.layout resource ids to the local numbers above, sized for its 23 entries; a layout
   * missing from this table gets no binding from getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each put pairs a layout resource with the case label that builds its binding, so a new
    // layout needs an entry here and a matching case in both switch statements below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gps, LAYOUT_ACTIVITYGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr, LAYOUT_ACTIVITYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialof_fragment_full_photo, LAYOUT_DIALOFFRAGMENTFULLPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_code, LAYOUT_FRAGMENTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_one, LAYOUT_FRAGMENTDOWNLOADONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_village, LAYOUT_FRAGMENTDOWNLOADVILLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hint, LAYOUT_FRAGMENTHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_navigation, LAYOUT_FRAGMENTMAPNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_tracking, LAYOUT_FRAGMENTMAPTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point, LAYOUT_FRAGMENTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stories, LAYOUT_FRAGMENTSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stories_tracking, LAYOUT_FRAGMENTSTORIESTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_detail_tracking, LAYOUT_FRAGMENTSTORYDETAILTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_villages, LAYOUT_FRAGMENTVILLAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warning, LAYOUT_FRAGMENTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_import_delete_village, LAYOUT_ITEMIMPORTDELETEVILLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log, LAYOUT_ITEMLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story, LAYOUT_ITEMSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_tracking, LAYOUT_ITEMSTORYTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_village, LAYOUT_ITEMVILLAGE);
  }

  /**
   * Builds the binding for a single root view: the layout id selects the case, and the view's tag
   * must then equal one of the tag strings accepted for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, so the check below sends it straight to the null return
    // without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view with a foreign layout id still
      // returns null rather than throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals on the string literal, which never throws even when
      // the tag is not a String.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERA: {
          // The "_0" suffix ties the tag to this single layout configuration; any other tag value
          // falls through to the exception.
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          // A known layout with a wrong tag fails loudly instead of returning null, so a mismatch
          // between view and layout id shows up at inflation.
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGPS: {
          if ("layout/activity_gps_0".equals(tag)) {
            return new ActivityGpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQR: {
          if ("layout/activity_qr_0".equals(tag)) {
            return new ActivityQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOFFRAGMENTFULLPHOTO: {
          if ("layout/dialof_fragment_full_photo_0".equals(tag)) {
            return new DialofFragmentFullPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialof_fragment_full_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCODE: {
          if ("layout/fragment_code_0".equals(tag)) {
            return new FragmentCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADONE: {
          if ("layout/fragment_download_one_0".equals(tag)) {
            return new FragmentDownloadOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADVILLAGE: {
          if ("layout/fragment_download_village_0".equals(tag)) {
            return new FragmentDownloadVillageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_village is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHINT: {
          if ("layout/fragment_hint_0".equals(tag)) {
            return new FragmentHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPNAVIGATION: {
          if ("layout/fragment_map_navigation_0".equals(tag)) {
            return new FragmentMapNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPTRACKING: {
          if ("layout/fragment_map_tracking_0".equals(tag)) {
            return new FragmentMapTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINT: {
          if ("layout/fragment_point_0".equals(tag)) {
            return new FragmentPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEW: {
          if ("layout/fragment_preview_0".equals(tag)) {
            return new FragmentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTART: {
          if ("layout/fragment_start_0".equals(tag)) {
            return new FragmentStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
        }
        // The tag decides between two binding classes for one layout id; for example, a view
        // tagged "layout-land/fragment_stories_0" gets FragmentStoriesBindingLandImpl, while
        // "layout/fragment_stories_0" gets FragmentStoriesBindingImpl.
        case  LAYOUT_FRAGMENTSTORIES: {
          if ("layout-land/fragment_stories_0".equals(tag)) {
            return new FragmentStoriesBindingLandImpl(component, view);
          }
          if ("layout/fragment_stories_0".equals(tag)) {
            return new FragmentStoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORIESTRACKING: {
          if ("layout/fragment_stories_tracking_0".equals(tag)) {
            return new FragmentStoriesTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stories_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORYDETAILTRACKING: {
          if ("layout/fragment_story_detail_tracking_0".equals(tag)) {
            return new FragmentStoryDetailTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_detail_tracking is invalid. Received: " + tag);
        }
        // Same two-way choice as fragment_stories, with the portrait tag tested first; the order
        // does not matter because the two strings can never both match.
        case  LAYOUT_FRAGMENTVILLAGES: {
          if ("layout/fragment_villages_0".equals(tag)) {
            return new FragmentVillagesBindingImpl(component, view);
          }
          if ("layout-land/fragment_villages_0".equals(tag)) {
            return new FragmentVillagesBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_villages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWARNING: {
          if ("layout/fragment_warning_0".equals(tag)) {
            return new FragmentWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMPORTDELETEVILLAGE: {
          if ("layout/item_import_delete_village_0".equals(tag)) {
            return new ItemImportDeleteVillageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_import_delete_village is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOG: {
          if ("layout/item_log_0".equals(tag)) {
            return new ItemLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORY: {
          if ("layout/item_story_0".equals(tag)) {
            return new ItemStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYTRACKING: {
          if ("layout/item_story_tracking_0".equals(tag)) {
            return new ItemStoryTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVILLAGE: {
          if ("layout/item_village_0".equals(tag)) {
            return new ItemVillageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_village is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup table, since every known case either returns
    // a binding or throws.
    return null;
  }

  /**
   * Variant for layouts whose root is several views; only views[0] carries the tag that is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the index on views[0] below cannot
    // go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unknown layouts skip the tag check as in the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose first view lacks a tag throws; with a tag present, the method falls
      // through to null because no case here builds a multi-root binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout resource id, returning 0 as the "no layout" value
   * that matches the convention of the table above.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag would fail as a HashMap key only in some maps; returning 0 early keeps the result
    // the same as for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup here is the first use of that class, so Java fills its table
    // on the first call rather than when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when a value was found; for example, "layout-land/fragment_villages_0" and
    // "layout/fragment_villages_0" both give R.layout.fragment_villages, while an unknown tag
    // gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its property name, for ids 0 through 26 as stored in
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside the table, and that null is passed straight
    // back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers the framework must also consult for layouts this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is the only dependency, matching the capacity of 1 given to the
    // list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Loaded on the first call to convertBrIdToString, so its table is not built unless names are
   * asked for.
   */
  private static class InnerBrLookup {
    /**
     * Holds 27 entries whose keys run from 0 to 26 without gaps; key 0 is the "_all" entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "border");
      sKeys.put(3, "canSkip");
      sKeys.put(4, "cheatMode");
      sKeys.put(5, "completedCount");
      sKeys.put(6, "count");
      sKeys.put(7, "dateFormatter");
      sKeys.put(8, "event");
      sKeys.put(9, "inRange");
      sKeys.put(10, "isMultiChoice");
      sKeys.put(11, "isSearchingBeacon");
      sKeys.put(12, "layoutManager");
      sKeys.put(13, "model");
      sKeys.put(14, "needToEnableBluetooth");
      sKeys.put(15, "noRules");
      sKeys.put(16, "path");
      sKeys.put(17, "play");
      sKeys.put(18, "pointEvent");
      sKeys.put(19, "router");
      sKeys.put(20, "showDeleted");
      sKeys.put(21, "skipAudio");
      sKeys.put(22, "stack");
      sKeys.put(23, "story");
      sKeys.put(24, "village");
      sKeys.put(25, "wrapPoint");
      sKeys.put(26, "wrapRule");
    }
  }

  /**
   * Loaded on the first call to getLayoutId, separately from the id table at the top of the class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 25 tags for 23 layouts, because the two landscape variants add one extra tag each that
     * maps to the same resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_gps_0", R.layout.activity_gps);
      sKeys.put("layout/activity_qr_0", R.layout.activity_qr);
      sKeys.put("layout/dialof_fragment_full_photo_0", R.layout.dialof_fragment_full_photo);
      sKeys.put("layout/fragment_code_0", R.layout.fragment_code);
      sKeys.put("layout/fragment_download_one_0", R.layout.fragment_download_one);
      sKeys.put("layout/fragment_download_village_0", R.layout.fragment_download_village);
      sKeys.put("layout/fragment_hint_0", R.layout.fragment_hint);
      sKeys.put("layout/fragment_map_navigation_0", R.layout.fragment_map_navigation);
      sKeys.put("layout/fragment_map_tracking_0", R.layout.fragment_map_tracking);
      sKeys.put("layout/fragment_point_0", R.layout.fragment_point);
      sKeys.put("layout/fragment_preview_0", R.layout.fragment_preview);
      sKeys.put("layout/fragment_start_0", R.layout.fragment_start);
      // This tag and the next both map to R.layout.fragment_stories, so the reverse lookup cannot
      // tell them apart; getDataBinder separates them by the tag itself.
      sKeys.put("layout-land/fragment_stories_0", R.layout.fragment_stories);
      sKeys.put("layout/fragment_stories_0", R.layout.fragment_stories);
      sKeys.put("layout/fragment_stories_tracking_0", R.layout.fragment_stories_tracking);
      sKeys.put("layout/fragment_story_detail_tracking_0", R.layout.fragment_story_detail_tracking);
      sKeys.put("layout/fragment_villages_0", R.layout.fragment_villages);
      sKeys.put("layout-land/fragment_villages_0", R.layout.fragment_villages);
      sKeys.put("layout/fragment_warning_0", R.layout.fragment_warning);
      sKeys.put("layout/item_import_delete_village_0", R.layout.item_import_delete_village);
      sKeys.put("layout/item_log_0", R.layout.item_log);
      sKeys.put("layout/item_story_0", R.layout.item_story);
      sKeys.put("layout/item_story_tracking_0", R.layout.item_story_tracking);
      sKeys.put("layout/item_village_0", R.layout.item_village);
    }
  }
}
