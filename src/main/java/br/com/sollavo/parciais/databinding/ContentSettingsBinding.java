/*
 * Binds the content_settings layout, a ScrollView root, and exposes fifteen checkboxes, two
 * RelativeLayout containers and one LinearLayout container as final fields. inflate builds the
 * view tree and calls bind. bind looks up all eighteen children one by one, in field order, and
 * leaves at the first missing one through a labeled break. It then throws a NullPointerException
 * that carries that view's resource name. Only when every lookup succeeds does it call the private
 * constructor, so no field of a returned instance is null.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class ContentSettingsBinding implements ViewBinding {
  /**
   * getRoot returns this. Its type is fixed to ScrollView because bind casts the root to that
   * class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This container is required just like the checkboxes, so if it is missing from the layout, bind
   * fails.
   */
  @NonNull
  public final RelativeLayout appExitOptionContainer;

  /**
   * Each checkbox field holds the view itself, not its checked state. Reading or changing the
   * state goes through the CheckBox API on these references.
   */
  @NonNull
  public final CheckBox checkboxAppExitConfirmation;

  @NonNull
  public final CheckBox checkboxAssist;

  @NonNull
  public final CheckBox checkboxBottomNavigation;

  @NonNull
  public final CheckBox checkboxCartoes;

  @NonNull
  public final CheckBox checkboxDarkTheme;

  @NonNull
  public final CheckBox checkboxGameEnd;

  @NonNull
  public final CheckBox checkboxGameInterval;

  @NonNull
  public final CheckBox checkboxGameStart;

  @NonNull
  public final CheckBox checkboxGols;

  @NonNull
  public final CheckBox checkboxMarketStatus;

  @NonNull
  public final CheckBox checkboxPP;

  @NonNull
  public final CheckBox checkboxPlayerCompact;

  @NonNull
  public final CheckBox checkboxSecondHalf;

  @NonNull
  public final CheckBox checkboxShowCatimba;

  @NonNull
  public final CheckBox checkboxSubstituicoes;

  /**
   * This is the only LinearLayout among the bound children. Its id is looked up as
   * R.id.push_disabled_container, unlike the camel-case ids of the other views.
   */
  @NonNull
  public final LinearLayout pushDisabledContainer;

  @NonNull
  public final RelativeLayout showCatimbaOptionContainer;

  /**
   * The constructor is private, so instances come only from bind, and bind passes a non-null view
   * for every argument.
   */
  private ContentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout appExitOptionContainer,
      @NonNull CheckBox checkboxAppExitConfirmation, @NonNull CheckBox checkboxAssist,
      @NonNull CheckBox checkboxBottomNavigation, @NonNull CheckBox checkboxCartoes,
      @NonNull CheckBox checkboxDarkTheme, @NonNull CheckBox checkboxGameEnd,
      @NonNull CheckBox checkboxGameInterval, @NonNull CheckBox checkboxGameStart,
      @NonNull CheckBox checkboxGols, @NonNull CheckBox checkboxMarketStatus,
      @NonNull CheckBox checkboxPP, @NonNull CheckBox checkboxPlayerCompact,
      @NonNull CheckBox checkboxSecondHalf, @NonNull CheckBox checkboxShowCatimba,
      @NonNull CheckBox checkboxSubstituicoes, @NonNull LinearLayout pushDisabledContainer,
      @NonNull RelativeLayout showCatimbaOptionContainer) {
    this.rootView = rootView;
    this.appExitOptionContainer = appExitOptionContainer;
    this.checkboxAppExitConfirmation = checkboxAppExitConfirmation;
    this.checkboxAssist = checkboxAssist;
    this.checkboxBottomNavigation = checkboxBottomNavigation;
    this.checkboxCartoes = checkboxCartoes;
    this.checkboxDarkTheme = checkboxDarkTheme;
    this.checkboxGameEnd = checkboxGameEnd;
    this.checkboxGameInterval = checkboxGameInterval;
    this.checkboxGameStart = checkboxGameStart;
    this.checkboxGols = checkboxGols;
    this.checkboxMarketStatus = checkboxMarketStatus;
    this.checkboxPP = checkboxPP;
    this.checkboxPlayerCompact = checkboxPlayerCompact;
    this.checkboxSecondHalf = checkboxSecondHalf;
    this.checkboxShowCatimba = checkboxShowCatimba;
    this.checkboxSubstituicoes = checkboxSubstituicoes;
    this.pushDisabledContainer = pushDisabledContainer;
    this.showCatimbaOptionContainer = showCatimbaOptionContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent only if asked. If attachToParent is
    // true and parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSettingsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the error path can name whichever view was being looked
    // for when the chain stopped.
    int id;
    missingId: {
      // The lookups run in this order, and only the first missing view is reported. For example,
      // if checkboxGols and showCatimbaOptionContainer are both absent, the error names
      // checkboxGols.
      id = R.id.appExitOptionContainer;
      RelativeLayout appExitOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (appExitOptionContainer == null) {
        break missingId;
      }

      id = R.id.checkboxAppExitConfirmation;
      CheckBox checkboxAppExitConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAppExitConfirmation == null) {
        break missingId;
      }

      id = R.id.checkboxAssist;
      CheckBox checkboxAssist = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAssist == null) {
        break missingId;
      }

      id = R.id.checkboxBottomNavigation;
      CheckBox checkboxBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBottomNavigation == null) {
        break missingId;
      }

      id = R.id.checkboxCartoes;
      CheckBox checkboxCartoes = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCartoes == null) {
        break missingId;
      }

      id = R.id.checkboxDarkTheme;
      CheckBox checkboxDarkTheme = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDarkTheme == null) {
        break missingId;
      }

      id = R.id.checkboxGameEnd;
      CheckBox checkboxGameEnd = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGameEnd == null) {
        break missingId;
      }

      id = R.id.checkboxGameInterval;
      CheckBox checkboxGameInterval = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGameInterval == null) {
        break missingId;
      }

      id = R.id.checkboxGameStart;
      CheckBox checkboxGameStart = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGameStart == null) {
        break missingId;
      }

      id = R.id.checkboxGols;
      CheckBox checkboxGols = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGols == null) {
        break missingId;
      }

      id = R.id.checkboxMarketStatus;
      CheckBox checkboxMarketStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMarketStatus == null) {
        break missingId;
      }

      id = R.id.checkboxPP;
      CheckBox checkboxPP = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPP == null) {
        break missingId;
      }

      id = R.id.checkboxPlayerCompact;
      CheckBox checkboxPlayerCompact = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPlayerCompact == null) {
        break missingId;
      }

      id = R.id.checkboxSecondHalf;
      CheckBox checkboxSecondHalf = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSecondHalf == null) {
        break missingId;
      }

      id = R.id.checkboxShowCatimba;
      CheckBox checkboxShowCatimba = ViewBindings.findChildViewById(rootView, id);
      if (checkboxShowCatimba == null) {
        break missingId;
      }

      id = R.id.checkboxSubstituicoes;
      CheckBox checkboxSubstituicoes = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSubstituicoes == null) {
        break missingId;
      }

      // The type of each local declares the class the view must have. If the view with this id is
      // of another class, the assignment throws ClassCastException instead of taking the
      // missing-id path.
      id = R.id.push_disabled_container;
      LinearLayout pushDisabledContainer = ViewBindings.findChildViewById(rootView, id);
      if (pushDisabledContainer == null) {
        break missingId;
      }

      id = R.id.showCatimbaOptionContainer;
      RelativeLayout showCatimbaOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (showCatimbaOptionContainer == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after all eighteen lookups. A root of another type
      // therefore fails with ClassCastException rather than a missing-id error.
      return new ContentSettingsBinding((ScrollView) rootView, appExitOptionContainer,
          checkboxAppExitConfirmation, checkboxAssist, checkboxBottomNavigation, checkboxCartoes,
          checkboxDarkTheme, checkboxGameEnd, checkboxGameInterval, checkboxGameStart, checkboxGols,
          checkboxMarketStatus, checkboxPP, checkboxPlayerCompact, checkboxSecondHalf,
          checkboxShowCatimba, checkboxSubstituicoes, pushDisabledContainer,
          showCatimbaOptionContainer);
    }
    // For a missing checkboxPP the message reads "Missing required view with ID:
    // br.com.sollavo.parciais:id/checkboxPP".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
