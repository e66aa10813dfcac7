/*
 * Maps Android layout resource ids to data binding classes for the app's layouts. A layout id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and that number
 * selects a switch case. The case checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching binding. getLayoutId does the reverse
 * step, turning such a tag back into a layout id, and convertBrIdToString turns binding variable
 * ids into names. Both reverse tables live in nested holder classes whose static initializers fill
 * them on first access, and collectDependencies hands back one further mapper from the base
 * adapters library.
 */
package ru.zaldanix.radiovera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.zaldanix.radiovera.databinding.ActivityBrowserBindingImpl;
import ru.zaldanix.radiovera.databinding.ActivityMainBindingImpl;
import ru.zaldanix.radiovera.databinding.DialogAddedAudioBindingImpl;
import ru.zaldanix.radiovera.databinding.DialogAudioBindingImpl;
import ru.zaldanix.radiovera.databinding.DialogContinueBindingImpl;
import ru.zaldanix.radiovera.databinding.DialogDeleteAllBindingImpl;
import ru.zaldanix.radiovera.databinding.DialogRatingBindingImpl;
import ru.zaldanix.radiovera.databinding.FragmentCategoryBindingImpl;
import ru.zaldanix.radiovera.databinding.FragmentCategoryListBindingImpl;
import ru.zaldanix.radiovera.databinding.FragmentCategoryMainBindingImpl;
import ru.zaldanix.radiovera.databinding.FragmentDescriptionBindingImpl;
import ru.zaldanix.radiovera.databinding.FragmentLocalListBindingImpl;
import ru.zaldanix.radiovera.databinding.FragmentPlayerBindingImpl;
import ru.zaldanix.radiovera.databinding.FragmentSameAudiosBindingImpl;
import ru.zaldanix.radiovera.databinding.FragmentSearchBindingImpl;
import ru.zaldanix.radiovera.databinding.FragmentWhoUsBindingImpl;
import ru.zaldanix.radiovera.databinding.ItemAudioCustomListBindingImpl;
import ru.zaldanix.radiovera.databinding.ItemAudioListBindingImpl;
import ru.zaldanix.radiovera.databinding.ItemCategoryBindingImpl;
import ru.zaldanix.radiovera.databinding.ItemCategoryMainBindingImpl;
import ru.zaldanix.radiovera.databinding.ItemCategoryMainLayoutBindingImpl;
import ru.zaldanix.radiovera.databinding.ItemCategoryMainWideBindingImpl;
import ru.zaldanix.radiovera.databinding.ItemNavigationBindingImpl;
import ru.zaldanix.radiovera.databinding.ItemPlayerBindingImpl;
import ru.zaldanix.radiovera.databinding.ItemSearchLineBindingImpl;
import ru.zaldanix.radiovera.databinding.ItemSearchWideBindingImpl;
import ru.zaldanix.radiovera.databinding.LayoutEmptyListBindingImpl;
import ru.zaldanix.radiovera.databinding.LayoutHeaderBindingImpl;
import ru.zaldanix.radiovera.databinding.LayoutLoadingErrorBindingImpl;
import ru.zaldanix.radiovera.databinding.LayoutNavigationBindingImpl;
import ru.zaldanix.radiovera.databinding.LayoutSharePlayerButtonBindingImpl;

/**
 * Holds no instance state: every table is static and filled once, so any two instances behave the
 * same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 31 with no gaps, and none is 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats 0 as a layout this mapper does not know.
   * Adding a layout takes a new number here, a lookup entry, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBROWSER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_DIALOGADDEDAUDIO = 3;

  private static final int LAYOUT_DIALOGAUDIO = 4;

  private static final int LAYOUT_DIALOGCONTINUE = 5;

  private static final int LAYOUT_DIALOGDELETEALL = 6;

  private static final int LAYOUT_DIALOGRATING = 7;

  private static final int LAYOUT_FRAGMENTCATEGORY = 8;

  private static final int LAYOUT_FRAGMENTCATEGORYLIST = 9;

  private static final int LAYOUT_FRAGMENTCATEGORYMAIN = 10;

  private static final int LAYOUT_FRAGMENTDESCRIPTION = 11;

  private static final int LAYOUT_FRAGMENTLOCALLIST = 12;

  private static final int LAYOUT_FRAGMENTPLAYER = 13;

  private static final int LAYOUT_FRAGMENTSAMEAUDIOS = 14;

  private static final int LAYOUT_FRAGMENTSEARCH = 15;

  private static final int LAYOUT_FRAGMENTWHOUS = 16;

  private static final int LAYOUT_ITEMAUDIOCUSTOMLIST = 17;

  private static final int LAYOUT_ITEMAUDIOLIST = 18;

  private static final int LAYOUT_ITEMCATEGORY = 19;

  private static final int LAYOUT_ITEMCATEGORYMAIN = 20;

  private static final int LAYOUT_ITEMCATEGORYMAINLAYOUT = 21;

  private static final int LAYOUT_ITEMCATEGORYMAINWIDE = 22;

  private static final int LAYOUT_ITEMNAVIGATION = 23;

  private static final int LAYOUT_ITEMPLAYER = 24;

  private static final int LAYOUT_ITEMSEARCHLINE = 25;

  private static final int LAYOUT_ITEMSEARCHWIDE = 26;

  private static final int LAYOUT_LAYOUTEMPTYLIST = 27;

  private static final int LAYOUT_LAYOUTHEADER = 28;

  private static final int LAYOUT_LAYOUTLOADINGERROR = 29;

  private static final int LAYOUT_LAYOUTNAVIGATION = 30;

  private static final int LAYOUT_LAYOUTSHAREPLAYERBUTTON = 31;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; the initial capacity of
   * 31 equals the number of entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Filled once at class initialization, before any getDataBinder call can read it; each layout
    // gets one entry, and the switch in getDataBinder has a case for each value from 1 to 31.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_added_audio, LAYOUT_DIALOGADDEDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio, LAYOUT_DIALOGAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_continue, LAYOUT_DIALOGCONTINUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_all, LAYOUT_DIALOGDELETEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_list, LAYOUT_FRAGMENTCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_main, LAYOUT_FRAGMENTCATEGORYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_description, LAYOUT_FRAGMENTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_list, LAYOUT_FRAGMENTLOCALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_same_audios, LAYOUT_FRAGMENTSAMEAUDIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_who_us, LAYOUT_FRAGMENTWHOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_custom_list, LAYOUT_ITEMAUDIOCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_list, LAYOUT_ITEMAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_main, LAYOUT_ITEMCATEGORYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_main_layout, LAYOUT_ITEMCATEGORYMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_main_wide, LAYOUT_ITEMCATEGORYMAINWIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation, LAYOUT_ITEMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player, LAYOUT_ITEMPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_line, LAYOUT_ITEMSEARCHLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_wide, LAYOUT_ITEMSEARCHWIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_list, LAYOUT_LAYOUTEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_error, LAYOUT_LAYOUTLOADINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navigation, LAYOUT_LAYOUTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_player_button, LAYOUT_LAYOUTSHAREPLAYERBUTTON);
  }

  /**
   * Builds the binding for a single-root layout. Example: for R.layout.dialog_rating the lookup
   * yields 7, so the LAYOUT_DIALOGRATING case runs; if the view's tag equals
   * "layout/dialog_rating_0", a DialogRatingBindingImpl is returned for component and view, and
   * otherwise an IllegalArgumentException names the layout and the tag received. A layoutId absent
   * from the table yields 0, and the method returns null without touching view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId comes back as 0, which the next test rejects.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view is only read after the layout is known, so for an unknown layout even a null view
      // just returns null. A known layout whose root has no tag fails with RuntimeException before
      // any case is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBROWSER: {
          // The tag is compared with equals on the string constant, so a tag of another type, or
          // one belonging to a different layout, reaches the throw instead of building the wrong
          // binding.
          if ("layout/activity_browser_0".equals(tag)) {
            return new ActivityBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDEDAUDIO: {
          if ("layout/dialog_added_audio_0".equals(tag)) {
            return new DialogAddedAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_added_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUDIO: {
          if ("layout/dialog_audio_0".equals(tag)) {
            return new DialogAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTINUE: {
          if ("layout/dialog_continue_0".equals(tag)) {
            return new DialogContinueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_continue is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEALL: {
          if ("layout/dialog_delete_all_0".equals(tag)) {
            return new DialogDeleteAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_all is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATING: {
          if ("layout/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYLIST: {
          if ("layout/fragment_category_list_0".equals(tag)) {
            return new FragmentCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYMAIN: {
          if ("layout/fragment_category_main_0".equals(tag)) {
            return new FragmentCategoryMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDESCRIPTION: {
          if ("layout/fragment_description_0".equals(tag)) {
            return new FragmentDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALLIST: {
          if ("layout/fragment_local_list_0".equals(tag)) {
            return new FragmentLocalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYER: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new FragmentPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAMEAUDIOS: {
          if ("layout/fragment_same_audios_0".equals(tag)) {
            return new FragmentSameAudiosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_same_audios is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHOUS: {
          if ("layout/fragment_who_us_0".equals(tag)) {
            return new FragmentWhoUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_who_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOCUSTOMLIST: {
          if ("layout/item_audio_custom_list_0".equals(tag)) {
            return new ItemAudioCustomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_custom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOLIST: {
          if ("layout/item_audio_list_0".equals(tag)) {
            return new ItemAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYMAIN: {
          if ("layout/item_category_main_0".equals(tag)) {
            return new ItemCategoryMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYMAINLAYOUT: {
          if ("layout/item_category_main_layout_0".equals(tag)) {
            return new ItemCategoryMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYMAINWIDE: {
          if ("layout/item_category_main_wide_0".equals(tag)) {
            return new ItemCategoryMainWideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_main_wide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVIGATION: {
          if ("layout/item_navigation_0".equals(tag)) {
            return new ItemNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYER: {
          if ("layout/item_player_0".equals(tag)) {
            return new ItemPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLINE: {
          if ("layout/item_search_line_0".equals(tag)) {
            return new ItemSearchLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHWIDE: {
          if ("layout/item_search_wide_0".equals(tag)) {
            return new ItemSearchWideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_wide is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYLIST: {
          if ("layout/layout_empty_list_0".equals(tag)) {
            return new LayoutEmptyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADER: {
          if ("layout/layout_header_0".equals(tag)) {
            return new LayoutHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGERROR: {
          if ("layout/layout_loading_error_0".equals(tag)) {
            return new LayoutLoadingErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVIGATION: {
          if ("layout/layout_navigation_0".equals(tag)) {
            return new LayoutNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation is invalid. Received: " + tag);
        }
        // Last case; like every case above it, it either returns a binding or throws, so no known
        // layout falls through to the null return below.
        case  LAYOUT_LAYOUTSHAREPLAYERBUTTON: {
          if ("layout/layout_share_player_button_0".equals(tag)) {
            return new LayoutSharePlayerButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_player_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every switch case
    // returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose content arrives as several root views, where only views[0] carries
   * the tag that is checked. A null or empty array returns null before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first view's tag stands for the whole set; a known layout with an untagged first view
      // throws RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root tag such as "layout/item_player_0"
   * into R.layout.item_player. A null tag returns 0 before the map is touched, and an unknown tag
   * also returns 0 because HashMap.get yields null for it.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is what triggers that class's static initializer, so the
    // map is built on the first getLayoutId call rather than when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because unboxing a null Integer for an unknown tag
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id; for example, 4 gives "model". Ids outside 0 to 8
   * give null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the base adapters
   * library's mapper, so no list is shared between callers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding variable names indexed by id: 0 is "_all", and 1 to 8 follow in
   * alphabetical order. The capacity of 9 matches the entries put in, and the table is filled only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "audio");
      sKeys.put(2, "category");
      sKeys.put(3, "drawer");
      sKeys.put(4, "model");
      sKeys.put(5, "player");
      sKeys.put(6, "result");
      sKeys.put(7, "text");
      sKeys.put(8, "title");
    }
  }

  /**
   * Holder keyed by root tag string and valued by R.layout id, covering the same 31 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. Each key is the exact string that getDataBinder compares against,
   * so the two tables must be changed together or getLayoutId and getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      sKeys.put("layout/activity_browser_0", R.layout.activity_browser);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_added_audio_0", R.layout.dialog_added_audio);
      sKeys.put("layout/dialog_audio_0", R.layout.dialog_audio);
      sKeys.put("layout/dialog_continue_0", R.layout.dialog_continue);
      sKeys.put("layout/dialog_delete_all_0", R.layout.dialog_delete_all);
      sKeys.put("layout/dialog_rating_0", R.layout.dialog_rating);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_category_list_0", R.layout.fragment_category_list);
      sKeys.put("layout/fragment_category_main_0", R.layout.fragment_category_main);
      sKeys.put("layout/fragment_description_0", R.layout.fragment_description);
      sKeys.put("layout/fragment_local_list_0", R.layout.fragment_local_list);
      sKeys.put("layout/fragment_player_0", R.layout.fragment_player);
      sKeys.put("layout/fragment_same_audios_0", R.layout.fragment_same_audios);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_who_us_0", R.layout.fragment_who_us);
      sKeys.put("layout/item_audio_custom_list_0", R.layout.item_audio_custom_list);
      sKeys.put("layout/item_audio_list_0", R.layout.item_audio_list);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_category_main_0", R.layout.item_category_main);
      sKeys.put("layout/item_category_main_layout_0", R.layout.item_category_main_layout);
      sKeys.put("layout/item_category_main_wide_0", R.layout.item_category_main_wide);
      sKeys.put("layout/item_navigation_0", R.layout.item_navigation);
      sKeys.put("layout/item_player_0", R.layout.item_player);
      sKeys.put("layout/item_search_line_0", R.layout.item_search_line);
      sKeys.put("layout/item_search_wide_0", R.layout.item_search_wide);
      sKeys.put("layout/layout_empty_list_0", R.layout.layout_empty_list);
      sKeys.put("layout/layout_header_0", R.layout.layout_header);
      sKeys.put("layout/layout_loading_error_0", R.layout.layout_loading_error);
      sKeys.put("layout/layout_navigation_0", R.layout.layout_navigation);
      sKeys.put("layout/layout_share_player_button_0", R.layout.layout_share_player_button);
    }
  }
}
