/*
 * Holds typed references to the main screen's drawer, side navigation, bottom navigation and view
 * pager, plus a nested binding for the included ad container. inflate creates the tree from the
 * activity_main layout and passes it to bind, which resolves every field once and throws naming
 * the first view it cannot find.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.sollavo.parciais.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final PartialAdContainerBinding adInclude;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NavigationView leftDrawer;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull PartialAdContainerBinding adInclude, @NonNull BottomNavigationView bottomNavigation,
      @NonNull DrawerLayout drawer, @NonNull NavigationView leftDrawer,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adInclude = adInclude;
    this.bottomNavigation = bottomNavigation;
    this.drawer = drawer;
    this.leftDrawer = leftDrawer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root stays detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, on break, it still names the view that was not found;
    // getResourceName turns it into a package:type/entry string for the exception message.
    missingId: {
      id = R.id.adInclude;
      View adInclude = ViewBindings.findChildViewById(rootView, id);
      if (adInclude == null) {
        break missingId;
      }
      PartialAdContainerBinding adIncludeBinding = PartialAdContainerBinding.bind(adInclude);

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The drawer is the layout root itself, so it is taken by casting rootView rather than
      // searched for; drawer and the root field end up as the same object.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.left_drawer;
      NavigationView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to DrawerLayout assumes the layout's root has that type; another root type throws
      // ClassCastException.
      return new ActivityMainBinding((DrawerLayout) rootView, adIncludeBinding, bottomNavigation,
          drawer, leftDrawer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
