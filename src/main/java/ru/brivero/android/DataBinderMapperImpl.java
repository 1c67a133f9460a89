/*
 * Maps Android layout resource ids and view tags to the data binding classes for 22 layouts, and
 * maps binding variable ids to their names. A caller passes a layout id to getDataBinder, which
 * first translates it through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 22. It then
 * checks the root view's tag against the one string expected for that layout before it builds the
 * matching binding. getLayoutId runs the other way, from a tag string back to a layout id, using
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Every lookup table is static,
 * filled once during class initialization and afterwards only read.
 */
package ru.brivero.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.brivero.android.databinding.ActivityMainBindingImpl;
import ru.brivero.android.databinding.FragmentActiveBidInfoBindingImpl;
import ru.brivero.android.databinding.FragmentActiveBidListBindingImpl;
import ru.brivero.android.databinding.FragmentBidBindingImpl;
import ru.brivero.android.databinding.FragmentBidListBindingImpl;
import ru.brivero.android.databinding.FragmentCancelledBidListBindingImpl;
import ru.brivero.android.databinding.FragmentCompletedBidInfoBindingImpl;
import ru.brivero.android.databinding.FragmentCompletedBidListBindingImpl;
import ru.brivero.android.databinding.FragmentFeedbackBindingImpl;
import ru.brivero.android.databinding.FragmentLaunchBindingImpl;
import ru.brivero.android.databinding.FragmentLoginBindingImpl;
import ru.brivero.android.databinding.FragmentProfileBindingImpl;
import ru.brivero.android.databinding.FragmentSspListBindingImpl;
import ru.brivero.android.databinding.FragmentSupportBindingImpl;
import ru.brivero.android.databinding.ItemBidActiveBindingImpl;
import ru.brivero.android.databinding.ItemBidCancelledBindingImpl;
import ru.brivero.android.databinding.ItemBidCompletedBindingImpl;
import ru.brivero.android.databinding.ItemBidTransferBindingImpl;
import ru.brivero.android.databinding.ItemSspBindingImpl;
import ru.brivero.android.databinding.PartBidArrivalBindingImpl;
import ru.brivero.android.databinding.PartBidMeasureInBindingImpl;
import ru.brivero.android.databinding.PartBidMeasureOutBindingImpl;

/**
 * Extends the data binding library's mapper: its overrides answer for this package's layouts, and
 * collectDependencies names one more mapper to be consulted alongside it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because a key missing from INTERNAL_LAYOUT_ID_LOOKUP
   * reads back as 0. A new layout needs the next unused number here, a put in the static block
   * below and a case in the switch of getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTACTIVEBIDINFO = 2;

  private static final int LAYOUT_FRAGMENTACTIVEBIDLIST = 3;

  private static final int LAYOUT_FRAGMENTBID = 4;

  private static final int LAYOUT_FRAGMENTBIDLIST = 5;

  private static final int LAYOUT_FRAGMENTCANCELLEDBIDLIST = 6;

  private static final int LAYOUT_FRAGMENTCOMPLETEDBIDINFO = 7;

  private static final int LAYOUT_FRAGMENTCOMPLETEDBIDLIST = 8;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 9;

  private static final int LAYOUT_FRAGMENTLAUNCH = 10;

  private static final int LAYOUT_FRAGMENTLOGIN = 11;

  private static final int LAYOUT_FRAGMENTPROFILE = 12;

  private static final int LAYOUT_FRAGMENTSSPLIST = 13;

  private static final int LAYOUT_FRAGMENTSUPPORT = 14;

  private static final int LAYOUT_ITEMBIDACTIVE = 15;

  private static final int LAYOUT_ITEMBIDCANCELLED = 16;

  private static final int LAYOUT_ITEMBIDCOMPLETED = 17;

  private static final int LAYOUT_ITEMBIDTRANSFER = 18;

  private static final int LAYOUT_ITEMSSP = 19;

  private static final int LAYOUT_PARTBIDARRIVAL = 20;

  private static final int LAYOUT_PARTBIDMEASUREIN = 21;

  private static final int LAYOUT_PARTBIDMEASUREOUT = 22;

  /**
   * Capacity 22 matches the number of puts below; each key is an R.layout resource id and each
   * value is one of the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs a resource id with exactly one local number; two layouts given the same
    // number would both be sent to the same switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_bid_info, LAYOUT_FRAGMENTACTIVEBIDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_bid_list, LAYOUT_FRAGMENTACTIVEBIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bid, LAYOUT_FRAGMENTBID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bid_list, LAYOUT_FRAGMENTBIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancelled_bid_list, LAYOUT_FRAGMENTCANCELLEDBIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed_bid_info, LAYOUT_FRAGMENTCOMPLETEDBIDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed_bid_list, LAYOUT_FRAGMENTCOMPLETEDBIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_launch, LAYOUT_FRAGMENTLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ssp_list, LAYOUT_FRAGMENTSSPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bid_active, LAYOUT_ITEMBIDACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bid_cancelled, LAYOUT_ITEMBIDCANCELLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bid_completed, LAYOUT_ITEMBIDCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bid_transfer, LAYOUT_ITEMBIDTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ssp, LAYOUT_ITEMSSP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_bid_arrival, LAYOUT_PARTBIDARRIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_bid_measure_in, LAYOUT_PARTBIDMEASUREIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_bid_measure_out, LAYOUT_PARTBIDMEASUREOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, so a layout id not listed above
    // gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go on; any other id, including 0, skips straight to the final
    // return null.
    if(localizedLayoutId > 0) {
      // The root view's tag names the expected layout and variant; without it the method cannot
      // tell which binding to build, so a null tag throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag to one exact string. Example: layoutId R.layout.fragment_bid
      // maps to 4, the tag "layout/fragment_bid_0" matches, and a FragmentBidBindingImpl is
      // returned; a tag "layout/fragment_bid_1" would reach that case's throw instead.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A tag that is present but names another layout or variant is treated as an error
          // rather than a null result, so a mismatched view fails at once.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVEBIDINFO: {
          if ("layout/fragment_active_bid_info_0".equals(tag)) {
            return new FragmentActiveBidInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_bid_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVEBIDLIST: {
          if ("layout/fragment_active_bid_list_0".equals(tag)) {
            return new FragmentActiveBidListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_bid_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBID: {
          if ("layout/fragment_bid_0".equals(tag)) {
            return new FragmentBidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIDLIST: {
          if ("layout/fragment_bid_list_0".equals(tag)) {
            return new FragmentBidListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bid_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELLEDBIDLIST: {
          if ("layout/fragment_cancelled_bid_list_0".equals(tag)) {
            return new FragmentCancelledBidListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancelled_bid_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETEDBIDINFO: {
          if ("layout/fragment_completed_bid_info_0".equals(tag)) {
            return new FragmentCompletedBidInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_completed_bid_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETEDBIDLIST: {
          if ("layout/fragment_completed_bid_list_0".equals(tag)) {
            return new FragmentCompletedBidListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_completed_bid_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAUNCH: {
          if ("layout/fragment_launch_0".equals(tag)) {
            return new FragmentLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSSPLIST: {
          if ("layout/fragment_ssp_list_0".equals(tag)) {
            return new FragmentSspListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ssp_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIDACTIVE: {
          if ("layout/item_bid_active_0".equals(tag)) {
            return new ItemBidActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bid_active is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIDCANCELLED: {
          if ("layout/item_bid_cancelled_0".equals(tag)) {
            return new ItemBidCancelledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bid_cancelled is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIDCOMPLETED: {
          if ("layout/item_bid_completed_0".equals(tag)) {
            return new ItemBidCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bid_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIDTRANSFER: {
          if ("layout/item_bid_transfer_0".equals(tag)) {
            return new ItemBidTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bid_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSSP: {
          if ("layout/item_ssp_0".equals(tag)) {
            return new ItemSspBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ssp is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTBIDARRIVAL: {
          if ("layout/part_bid_arrival_0".equals(tag)) {
            return new PartBidArrivalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_bid_arrival is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTBIDMEASUREIN: {
          if ("layout/part_bid_measure_in_0".equals(tag)) {
            return new PartBidMeasureInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_bid_measure_in is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTBIDMEASUREOUT: {
          if ("layout/part_bid_measure_out_0".equals(tag)) {
            return new PartBidMeasureOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_bid_measure_out is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table; every mapped id either returns a
    // binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws just as in the single-view
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a mapped id whose first view carries a tag still falls through
      // to null; none of the 22 layouts is built from several root views by this method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 rather than throwing, the same value returned for a tag that is not in
    // the map.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag checks in getDataBinder: "layout/item_ssp_0" yields
    // R.layout.item_ssp, which getDataBinder maps to local number 19. The first access to
    // InnerLayoutIdLookup loads that class and fills its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so only 0 and 1 yield names,
    // "_all" and "viewModel", matching the constants in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call holding the one mapper from the data binding base adapters
    // library, sized 1 for that single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the id-to-name table is built only when convertBrIdToString first
   * touches it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding variable ids as in BR; values are their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Keys must match the strings tested in getDataBinder character for character, or getLayoutId
   * and getDataBinder would disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 22 gives one slot per layout tag; the values are R.layout resource ids, not the
     * local numbers used by the switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_active_bid_info_0", R.layout.fragment_active_bid_info);
      sKeys.put("layout/fragment_active_bid_list_0", R.layout.fragment_active_bid_list);
      sKeys.put("layout/fragment_bid_0", R.layout.fragment_bid);
      sKeys.put("layout/fragment_bid_list_0", R.layout.fragment_bid_list);
      sKeys.put("layout/fragment_cancelled_bid_list_0", R.layout.fragment_cancelled_bid_list);
      sKeys.put("layout/fragment_completed_bid_info_0", R.layout.fragment_completed_bid_info);
      sKeys.put("layout/fragment_completed_bid_list_0", R.layout.fragment_completed_bid_list);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_launch_0", R.layout.fragment_launch);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_ssp_list_0", R.layout.fragment_ssp_list);
      sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
      sKeys.put("layout/item_bid_active_0", R.layout.item_bid_active);
      sKeys.put("layout/item_bid_cancelled_0", R.layout.item_bid_cancelled);
      sKeys.put("layout/item_bid_completed_0", R.layout.item_bid_completed);
      sKeys.put("layout/item_bid_transfer_0", R.layout.item_bid_transfer);
      sKeys.put("layout/item_ssp_0", R.layout.item_ssp);
      sKeys.put("layout/part_bid_arrival_0", R.layout.part_bid_arrival);
      sKeys.put("layout/part_bid_measure_in_0", R.layout.part_bid_measure_in);
      sKeys.put("layout/part_bid_measure_out_0", R.layout.part_bid_measure_out);
    }
  }
}
