/*
 * Maps layout resource ids to the generated binding classes for twelve activity and fragment
 * layouts, and maps data binding property ids to their names. layoutIds turns a resource id into a
 * local index from 1 to 12. getDataBinder switches on that index and checks that the root view's
 * tag string names the same layout before it builds the binding. getLayoutId goes the other way
 * through InnerLayoutIdLookup, from tag string to resource id, and convertBrIdToString reads
 * InnerBrLookup. collectDependencies supplies two further mappers, and a null or 0 result here
 * means the layout or id is not one of this mapper's own.
 */
package com.miveza.cstore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miveza.cstore.databinding.ActivityAboutBindingImpl;
import com.miveza.cstore.databinding.ActivityEditpasswordBindingImpl;
import com.miveza.cstore.databinding.ActivityLoginBindingImpl;
import com.miveza.cstore.databinding.ActivityMainBindingImpl;
import com.miveza.cstore.databinding.ActivityShareLayoutBindingImpl;
import com.miveza.cstore.databinding.ActivitySplashLayoutBindingImpl;
import com.miveza.cstore.databinding.ActivityTeamworkBindingImpl;
import com.miveza.cstore.databinding.FragmentHomeBindingImpl;
import com.miveza.cstore.databinding.FragmentHomeOtherBindingImpl;
import com.miveza.cstore.databinding.FragmentLoginBindingImpl;
import com.miveza.cstore.databinding.FragmentMineBindingImpl;
import com.miveza.cstore.databinding.FragmentRegisterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a resource id to a local index from 1 to 12. SparseIntArray.get returns 0 for an id that
   * is not present, which is why getDataBinder only proceeds when the value is above 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    // Each index here must equal the case number in getDataBinder that builds the matching
    // binding, and the same layout's tag string must appear in InnerLayoutIdLookup, so adding a
    // layout means changing all three places together.
    layoutIds.put(com.android.cstoboiu5re2.yl006.R.layout.activity_about, 1);
    layoutIds.put(com.android.cstoboiu5re2.yl006.R.layout.activity_editpassword, 2);
    layoutIds.put(com.android.cstoboiu5re2.yl006.R.layout.activity_login, 3);
    layoutIds.put(com.android.cstoboiu5re2.yl006.R.layout.activity_main, 4);
    layoutIds.put(com.android.cstoboiu5re2.yl006.R.layout.activity_share_layout, 5);
    layoutIds.put(com.android.cstoboiu5re2.yl006.R.layout.activity_splash_layout, 6);
    layoutIds.put(com.android.cstoboiu5re2.yl006.R.layout.activity_teamwork, 7);
    layoutIds.put(com.android.cstoboiu5re2.yl006.R.layout.fragment_home, 8);
    layoutIds.put(com.android.cstoboiu5re2.yl006.R.layout.fragment_home_other, 9);
    layoutIds.put(com.android.cstoboiu5re2.yl006.R.layout.fragment_login, 10);
    layoutIds.put(com.android.cstoboiu5re2.yl006.R.layout.fragment_mine, 11);
    layoutIds.put(com.android.cstoboiu5re2.yl006.R.layout.fragment_register, 12);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below, and a new list and new mapper
    // instances are created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.androidx.lv.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For the fragment_home resource id this yields 8. For a resource id that is not in the table
    // it yields 0, and the method falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the layout marker string compared against below. A known layout whose view has
      // no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each layout accepts only its single tag ending in _0. For example, case 3 with tag
      // "layout/activity_login_0" builds ActivityLoginBindingImpl, while any other tag throws an
      // IllegalArgumentException that names the tag it received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_editpassword_0".equals(tag)) {
            return new ActivityEditpasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_editpassword is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_share_layout_0".equals(tag)) {
            return new ActivityShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_layout is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_splash_layout_0".equals(tag)) {
            return new ActivitySplashLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_layout is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_teamwork_0".equals(tag)) {
            return new ActivityTeamworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teamwork is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_home_other_0".equals(tag)) {
            return new FragmentHomeOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_other is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds, because every index from 1 to 12 has a case
    // and each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This early return means views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup and tag check match the single-view overload. A known layout whose first view has
    // no tag throws, and otherwise the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag, so callers test for 0 rather than for
    // null.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_mine_0" gives the fragment_mine resource id. The _0 suffix is
    // part of the key, so "layout/fragment_mine" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0–48, so this method can return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps property ids to property names for data binding. These numbers must match the ones passed
   * to notifyPropertyChanged, as ShareBean passes 24 for linkText and 44 for url.
   */
  public static class InnerBrLookup {
    /**
     * The ids run from 0 to 48 without gaps, which fills the capacity of 49.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      // Id 0 is the _all entry, and the remaining names follow in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "actionType");
      sKeys.put(3, "annId");
      sKeys.put(4, "appName");
      sKeys.put(5, "bala");
      sKeys.put(6, "cityCode");
      sKeys.put(7, "cityName");
      sKeys.put(8, "click");
      sKeys.put(9, "content");
      sKeys.put(10, "createdAt");
      sKeys.put(11, "creator");
      sKeys.put(12, "d");
      sKeys.put(13, "endTime");
      sKeys.put(14, "expiredVip");
      sKeys.put(15, "gender");
      sKeys.put(16, "gold");
      sKeys.put(17, "h");
      sKeys.put(18, "imgDomain");
      sKeys.put(19, "invitationCode");
      sKeys.put(20, "inviteCode");
      sKeys.put(21, "inviteUserNum");
      sKeys.put(22, "level");
      sKeys.put(23, "link");
      sKeys.put(24, "linkText");
      sKeys.put(25, "logo");
      sKeys.put(26, "m");
      sKeys.put(27, "main");
      sKeys.put(28, "mobile");
      sKeys.put(29, "name");
      sKeys.put(30, "nickName");
      sKeys.put(31, "personSign");
      sKeys.put(32, "position");
      sKeys.put(33, "provinceCode");
      sKeys.put(34, "provinceName");
      sKeys.put(35, "proxyCode");
      sKeys.put(36, "recharge");
      sKeys.put(37, "s");
      sKeys.put(38, "show");
      sKeys.put(39, "startTime");
      sKeys.put(40, "status");
      sKeys.put(41, "svip");
      sKeys.put(42, "token");
      sKeys.put(43, "updatedAt");
      sKeys.put(44, "url");
      sKeys.put(45, "userId");
      sKeys.put(46, "userInfo");
      sKeys.put(47, "version");
      sKeys.put(48, "vipStatus");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the same tag strings that getDataBinder checks, but maps them straight to resource ids
     * rather than to the 1–12 indices used in layoutIds.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_about_0", com.android.cstoboiu5re2.yl006.R.layout.activity_about);
      sKeys.put("layout/activity_editpassword_0", com.android.cstoboiu5re2.yl006.R.layout.activity_editpassword);
      sKeys.put("layout/activity_login_0", com.android.cstoboiu5re2.yl006.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.android.cstoboiu5re2.yl006.R.layout.activity_main);
      sKeys.put("layout/activity_share_layout_0", com.android.cstoboiu5re2.yl006.R.layout.activity_share_layout);
      sKeys.put("layout/activity_splash_layout_0", com.android.cstoboiu5re2.yl006.R.layout.activity_splash_layout);
      sKeys.put("layout/activity_teamwork_0", com.android.cstoboiu5re2.yl006.R.layout.activity_teamwork);
      sKeys.put("layout/fragment_home_0", com.android.cstoboiu5re2.yl006.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_other_0", com.android.cstoboiu5re2.yl006.R.layout.fragment_home_other);
      sKeys.put("layout/fragment_login_0", com.android.cstoboiu5re2.yl006.R.layout.fragment_login);
      sKeys.put("layout/fragment_mine_0", com.android.cstoboiu5re2.yl006.R.layout.fragment_mine);
      sKeys.put("layout/fragment_register_0", com.android.cstoboiu5re2.yl006.R.layout.fragment_register);
    }
  }
}
