/*
 * Gives typed access to the views of the fragment_left_menu layout: a toolbar, a LoggedUserRow,
 * ten LinearLayout entries (nine menu_ rows plus partnersContainer) and five CardView entries.
 * bind finds all seventeen below the CoordinatorLayout root in the order the fields are declared
 * and builds the binding through the private constructor. inflate only produces the tree and
 * forwards its root to bind. Any absent view makes bind throw a NullPointerException carrying the
 * resource name of the first one missing.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.views.LoggedUserRow;

public final class FragmentLeftMenuBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same View that bind searched, not one of
   * the seventeen children it looked up.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LoggedUserRow loggedUserView;

  @NonNull
  public final LinearLayout menuAdvices;

  @NonNull
  public final LinearLayout menuClearCache;

  @NonNull
  public final LinearLayout menuCredits;

  @NonNull
  public final LinearLayout menuMyProfile;

  @NonNull
  public final LinearLayout menuPrivacyPolicy;

  @NonNull
  public final LinearLayout menuProvaveisJ10;

  @NonNull
  public final LinearLayout menuRemoveAds;

  @NonNull
  public final LinearLayout menuSettings;

  @NonNull
  public final LinearLayout menuStatistics;

  @NonNull
  public final LinearLayout partnersContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView vBolada5;

  @NonNull
  public final CardView vCartomante;

  @NonNull
  public final CardView vCatimba;

  @NonNull
  public final CardView vGuru;

  @NonNull
  public final CardView vLigaParciais;

  /**
   * Only bind calls this, and only once all seventeen lookups are non-null, so callers cannot end
   * up with a binding whose public fields are null.
   */
  private FragmentLeftMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoggedUserRow loggedUserView, @NonNull LinearLayout menuAdvices,
      @NonNull LinearLayout menuClearCache, @NonNull LinearLayout menuCredits,
      @NonNull LinearLayout menuMyProfile, @NonNull LinearLayout menuPrivacyPolicy,
      @NonNull LinearLayout menuProvaveisJ10, @NonNull LinearLayout menuRemoveAds,
      @NonNull LinearLayout menuSettings, @NonNull LinearLayout menuStatistics,
      @NonNull LinearLayout partnersContainer, @NonNull Toolbar toolbar,
      @NonNull CardView vBolada5, @NonNull CardView vCartomante, @NonNull CardView vCatimba,
      @NonNull CardView vGuru, @NonNull CardView vLigaParciais) {
    this.rootView = rootView;
    this.loggedUserView = loggedUserView;
    this.menuAdvices = menuAdvices;
    this.menuClearCache = menuClearCache;
    this.menuCredits = menuCredits;
    this.menuMyProfile = menuMyProfile;
    this.menuPrivacyPolicy = menuPrivacyPolicy;
    this.menuProvaveisJ10 = menuProvaveisJ10;
    this.menuRemoveAds = menuRemoveAds;
    this.menuSettings = menuSettings;
    this.menuStatistics = menuStatistics;
    this.partnersContainer = partnersContainer;
    this.toolbar = toolbar;
    this.vBolada5 = vBolada5;
    this.vCartomante = vCartomante;
    this.vCatimba = vCatimba;
    this.vGuru = vGuru;
    this.vLigaParciais = vLigaParciais;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no parent-derived LayoutParams and the
    // caller decides where, if anywhere, to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's LayoutParams; attaching is left to the addView below so
    // that the returned View is always the layout root.
    View root = inflater.inflate(R.layout.fragment_left_menu, parent, false);
    // Requires a non-null parent when true; the root is added even if bind then throws for a
    // missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeftMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching; a null result breaks out of this labeled
    // block and skips construction, leaving id pointing at the absent view.
    missingId: {
      id = R.id.logged_user_view;
      // findChildViewById returns a generic type, so assigning it to LoggedUserRow casts it: a
      // view with this ID but a different class throws ClassCastException instead of reporting a
      // missing ID.
      LoggedUserRow loggedUserView = ViewBindings.findChildViewById(rootView, id);
      if (loggedUserView == null) {
        break missingId;
      }

      id = R.id.menu_advices;
      LinearLayout menuAdvices = ViewBindings.findChildViewById(rootView, id);
      if (menuAdvices == null) {
        break missingId;
      }

      id = R.id.menu_clear_cache;
      LinearLayout menuClearCache = ViewBindings.findChildViewById(rootView, id);
      if (menuClearCache == null) {
        break missingId;
      }

      id = R.id.menu_credits;
      LinearLayout menuCredits = ViewBindings.findChildViewById(rootView, id);
      if (menuCredits == null) {
        break missingId;
      }

      id = R.id.menu_my_profile;
      LinearLayout menuMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (menuMyProfile == null) {
        break missingId;
      }

      id = R.id.menu_privacy_policy;
      LinearLayout menuPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.menu_provaveis_j10;
      LinearLayout menuProvaveisJ10 = ViewBindings.findChildViewById(rootView, id);
      if (menuProvaveisJ10 == null) {
        break missingId;
      }

      id = R.id.menu_remove_ads;
      LinearLayout menuRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (menuRemoveAds == null) {
        break missingId;
      }

      id = R.id.menu_settings;
      LinearLayout menuSettings = ViewBindings.findChildViewById(rootView, id);
      if (menuSettings == null) {
        break missingId;
      }

      id = R.id.menu_statistics;
      LinearLayout menuStatistics = ViewBindings.findChildViewById(rootView, id);
      if (menuStatistics == null) {
        break missingId;
      }

      // Every lookup, including the CardViews after this one, searches from rootView, so each view
      // is found wherever it sits in the tree.
      id = R.id.partnersContainer;
      LinearLayout partnersContainer = ViewBindings.findChildViewById(rootView, id);
      if (partnersContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_bolada5;
      CardView vBolada5 = ViewBindings.findChildViewById(rootView, id);
      if (vBolada5 == null) {
        break missingId;
      }

      id = R.id.v_cartomante;
      CardView vCartomante = ViewBindings.findChildViewById(rootView, id);
      if (vCartomante == null) {
        break missingId;
      }

      id = R.id.v_catimba;
      CardView vCatimba = ViewBindings.findChildViewById(rootView, id);
      if (vCatimba == null) {
        break missingId;
      }

      id = R.id.v_guru;
      CardView vGuru = ViewBindings.findChildViewById(rootView, id);
      if (vGuru == null) {
        break missingId;
      }

      id = R.id.v_liga_parciais;
      CardView vLigaParciais = ViewBindings.findChildViewById(rootView, id);
      if (vLigaParciais == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only here, after all the lookups, so a root of another
      // type first passes every search and then fails with ClassCastException.
      return new FragmentLeftMenuBinding((CoordinatorLayout) rootView, loggedUserView, menuAdvices,
          menuClearCache, menuCredits, menuMyProfile, menuPrivacyPolicy, menuProvaveisJ10,
          menuRemoveAds, menuSettings, menuStatistics, partnersContainer, toolbar, vBolada5,
          vCartomante, vCatimba, vGuru, vLigaParciais);
    }
    // Example: if menu_settings were absent but menu_statistics present, id would still hold the
    // ID of menu_settings, and the message would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
