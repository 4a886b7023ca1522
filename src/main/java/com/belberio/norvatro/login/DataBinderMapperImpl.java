/*
 * Binds the login module's two data-binding layouts to their generated binding classes. The static
 * layoutIds table turns a layout resource id from LoginLayoutRes into a local constant.
 * getDataBinder switches on that constant and checks the root view's tag against the expected
 * layout tag before it builds the binding. LayoutTagMap maps the other way, from tag string to
 * resource id, and collectDependencies lists other modules' mappers so their layouts can be
 * resolved too.
 */
package com.belberio.norvatro.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.login.databinding.ActivityLdapBindingBindingImpl;
import com.belberio.norvatro.login.databinding.ActivityLdapLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1, so SparseIntArray's default of 0 for a missing key can mean the
   * layout is not in this module.
   */
  private static final int LAYOUT_ACTIVITYLDAPBINDING = 1;

  private static final int LAYOUT_ACTIVITYLDAPLOGIN = 2;

  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    // Reads LoginLayoutRes at class initialization and stores the int values, so later
    // reassignments of those fields do not reach this table.
    layoutIds.put(LoginLayoutRes.resource0, LAYOUT_ACTIVITYLDAPBINDING);
    layoutIds.put(LoginLayoutRes.resource1, LAYOUT_ACTIVITYLDAPLOGIN);
  }

  public static class BrIdNames {
    public static final SparseArray<String> brNames = new SparseArray<String>(11);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "appTitle");
      brNames.put(2, "checked");
      brNames.put(3, "data");
      brNames.put(4, "item");
      brNames.put(5, "openLight");
      brNames.put(6, "result");
      brNames.put(7, "tabIndex");
      brNames.put(8, "title");
      brNames.put(9, "viewModel");
      brNames.put(10, "vm");
    }
  }

  public static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(2);

    static {
      layoutTags.put("layout/activity_ldap_binding_0", LoginLayoutRes.resource0);
      layoutTags.put("layout/activity_ldap_login_0", LoginLayoutRes.resource1);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list of ten fresh mapper instances on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belberio.norvatro.profile.DataBinderMapperImpl());
    result.add(new com.belberio.lib.base.DataBinderMapperImpl());
    result.add(new com.belberio.lib.ccms.DataBinderMapperImpl());
    result.add(new com.belberio.lib.common.DataBinderMapperImpl());
    result.add(new com.belberio.lib.image.DataBinderMapperImpl());
    result.add(new com.belberio.lib.network.DataBinderMapperImpl());
    result.add(new com.belberio.lib.ui.DataBinderMapperImpl());
    result.add(new com.belberio.lib.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: LoginLayoutRes.resource1 maps to 2 and takes the activity_ldap_login branch, while
    // an unlisted id gives 0 and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must match the expected string exactly; a mismatched tag throws
      // IllegalArgumentException instead of falling back to null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLDAPBINDING: {
          if("layout/activity_ldap_binding_0".equals(tag)) {
            return new ActivityLdapBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ldap_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLDAPLOGIN: {
          if("layout/activity_ldap_login_0".equals(tag)) {
            return new ActivityLdapLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ldap_login is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout id the only effect is the null-tag check; the result is null either way.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Example: "layout/activity_ldap_login_0" returns LoginLayoutRes.resource1 as read at class
    // initialization; null or unknown tags return 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 10 return null. These ids differ from the app-level mapper's table, where 1
    // is "adapter" instead of "appTitle".
    String tmpVal = BrIdNames.brNames.get(localId);
    return tmpVal;
  }

}
