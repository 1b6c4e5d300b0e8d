/*
 * Static helpers that put UI feedback on screen: loading dialogs, Snackbar messages, the system
 * share chooser, GenericAlertModal and FullScreenAlertModal alerts, a text input dialog and popups
 * placed next to an anchor view. The modal helpers act only when the Context is an
 * AppCompatActivity, because they show through its support FragmentManager, and they catch their
 * own exceptions. A confirmation answer comes back through the fragment result API:
 * configureGenericDialogListener registers a listener under a tag, and a confirm result then runs
 * the given ButtonListener. The team actions popup reads and writes favorite colors, shortcuts and
 * favorite groups through the shared manager singletons, and it reports color changes through
 * TeamActionsListener.
 */
package br.com.sollavo.parciais.commons;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LifecycleOwner;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.databinding.PartialTeamActionsBinding;
import br.com.sollavo.parciais.databinding.PartialTextPopupBinding;
import br.com.sollavo.parciais.modals.ButtonListener;
import br.com.sollavo.parciais.modals.FullScreenAlertModal;
import br.com.sollavo.parciais.modals.GenericAlertModal;
import br.com.sollavo.parciais.models.Shortcut;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.providers.DataManager;
import br.com.sollavo.parciais.providers.FavoritesManager;
import br.com.sollavo.parciais.providers.GroupsDataManager;
import br.com.sollavo.parciais.providers.ShortcutsDataManager;

import com.google.android.material.snackbar.Snackbar;

import java.io.Serializable;
import java.util.List;

public class DialogsHelper {

    /**
     * Custom Snackbar durations in milliseconds, passed to Snackbar.make in place of its LENGTH_
     * constants.
     */
    private static final int SNACKBAR_SHORT_DURATION = 3000;
    private static final int SNACKBAR_LONG_DURATION = 5000;

    private void showSnackBar(View view) {
        Snackbar
                .make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
    }

    /**
     * Returns the shown dialog, or null if showing it threw. hideLoading accepts that null, so
     * callers can pass the result straight through without checking it.
     */
    public static Dialog showLoading(Context context, String title) {
        try {
            return CustomProgressDialog.show(context, title);
        } catch (Exception ex) {
            Log.d("DialogsHelper", "Problem showing loading !!!!!!", ex);
        }

        return null;
    }

    /**
     * Does nothing for null, and it logs a failed dismiss instead of throwing.
     */
    public static void hideLoading(Dialog loadingDialog) {
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (Exception ex) {
                Log.e("DialogsHelper", "Problem hiding loading !!!!!!", ex);
            }
        }
    }

    /**
     * Shows a Snackbar, not a Toast, on the given view for 3000 ms.
     */
    public static void showShortToast(Context context, View view, String message) {
        showToast(context, view, message, SNACKBAR_SHORT_DURATION, 16);
    }

    /**
     * Shows a Snackbar for 5000 ms.
     */
    public static void showLongToast(Context context, View view, String message) {
        showLongToast(context, view, message, 16);
    }

    public static void showLongToast(Context context, View view, String message, int toastLength) {
        showToast(context, view, message, SNACKBAR_LONG_DURATION, toastLength);
    }

    /**
     * Nothing is shown when context or view is null, and any exception from Snackbar is dropped.
     */
    private static void showToast(Context context, View view, String message, int duration, int toastLength) {
        if (context != null && view != null) {
            try {
                Snackbar.make(view, message, duration).show();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Opens the system chooser titled "Compartilhar:" with the text as a plain-text ACTION_SEND
     * extra. A null activity throws NullPointerException.
     */
    public static void showShareMessageDialog(Activity activity, String text) {
        Intent sharingInt = new Intent(Intent.ACTION_SEND);
        sharingInt.setType("text/plain");
        sharingInt.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(sharingInt, "Compartilhar:"));
    }

    /**
     * Uses "Cancelar" as the no label and "Sim" as the yes label.
     */
    public static void showConfirmationDialog(Context context, String title, String message, String tag) {
        showConfirmationDialog(context, title, message, "Cancelar", "Sim", tag);
    }

    /**
     * Registers a fragment result listener with tag as its request key, tied to the lifecycle of
     * lifecycleOwner. It runs okListener only when the result's "button" entry is
     * GenericAlertModal.Button.confirm. Any other button, or a missing entry or one of another
     * type, is ignored. With a null FragmentManager nothing is registered.
     */
    public static void configureGenericDialogListener(LifecycleOwner lifecycleOwner, FragmentManager fragmentManager, String tag, ButtonListener okListener) {
        if (fragmentManager == null) {
            return;
        }

        fragmentManager.setFragmentResultListener(tag, lifecycleOwner, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
                Serializable obj = result.getSerializable("button");
                if (obj instanceof GenericAlertModal.Button) {
                    GenericAlertModal.Button button = (GenericAlertModal.Button) obj;
                    if (button == GenericAlertModal.Button.confirm) {
                        okListener.onClick();
                    }
                }
            }
        });
    }

    /**
     * Shows the modal only when context is an AppCompatActivity. Any other Context, or an
     * exception while building or showing the modal, makes the call do nothing. newInstance takes
     * the yes label before the no label.
     */
    public static void showConfirmationDialog(Context context, String title, String message, String noBtnLabel, String yesBtnLabel, String tag) {
        try {
            if (context instanceof AppCompatActivity) {
                GenericAlertModal genericAlertModal = GenericAlertModal.Companion.newInstance(title, message, yesBtnLabel, noBtnLabel,
                        true, true, true, tag, null, true);

                // The fragment tag is always "GenericAlertModal". The caller's tag is passed only
                // into the modal's arguments.
                genericAlertModal.show(((AppCompatActivity) context).getSupportFragmentManager(), "GenericAlertModal");
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Success preset: a single "OK" button with the success icon, color and theme. The empty
     * string fills the unused second button title.
     */
    public static void showFullScreenSuccessAlert(Context context, String title, String message, String tag) {
        int bigIcon = R.drawable.ic_success_white;
        String btnTitle = "OK";
        int bgColorRes = R.color.nl_color_success_500;
        int theme = R.style.FullScreenSuccessDialogTheme;

        showFullScreenAlert(context, title, message, btnTitle, bigIcon, tag, bgColorRes, theme, false, "");
    }

    /**
     * Error preset: a single "OK" button with the error icon, color and theme.
     */
    public static void showFullScreenErrorAlert(Context context, String title, String message, String tag) {
        int bigIcon = R.drawable.ic_error_white;
        String btnTitle = "OK";
        int bgColorRes = R.color.nl_color_error_300;
        int theme = R.style.FullScreenErrorDialogTheme;

        showFullScreenAlert(context, title, message, btnTitle, bigIcon, tag, bgColorRes, theme, false, "");
    }

    /**
     * Warning preset: a primary "Ver Histórico" button and a second "Dispensar" button. It reuses
     * the error icon.
     */
    public static void showFullScreenWarning(Context context, String title, String message, String tag) {
        int bigIcon = R.drawable.ic_error_white;
        String btnTitle = "Ver Histórico";
        int bgColorRes = R.color.nl_color_alert_100;
        int theme = R.style.FullScreenWarningDialogTheme;

        showFullScreenAlert(context, title, message, btnTitle, bigIcon, tag, bgColorRes, theme, true, "Dispensar");
    }


    /**
     * Shared by the three presets. It shows nothing unless context is an AppCompatActivity, and it
     * drops any exception.
     */
    private static void showFullScreenAlert(Context context, String title, String message, String btnTitle,
                                            int bigIcon, String tag, int bgColorRes, int theme, boolean shouldShowSecondButton, String secundaryButtonTitle) {
        try {
            if (context instanceof AppCompatActivity) {
                FullScreenAlertModal fullScreenAlertModal = FullScreenAlertModal.Companion.newInstance(title, message, btnTitle,
                        bigIcon, bgColorRes, tag, theme, shouldShowSecondButton, secundaryButtonTitle);
                // Unlike GenericAlertModal, this modal uses the caller's tag as its fragment tag.
                fullScreenAlertModal.show(((AppCompatActivity) context).getSupportFragmentManager(), tag);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Passes icon 0 to the icon overload, which then fixes showBorderIcon to true and tag to null.
     */
    public static void showAlertDialog(Context context, String title, String message) {
        showAlertDialog(context, title, message, 0);
    }

    public static void showAlertDialog(Context context, String title, String message, int icon) {
        showAlertDialog(context, title, message, icon, true, null);
    }

    /**
     * Routes through the five-argument form with icon 0. That form passes a different set of flags
     * than the icon-only path does.
     */
    public static void showAlertDialog(Context context, String title, String message, String tag) {
        showAlertDialog(context, title, message, 0, tag);
    }

    /**
     * Shows a one-button "OK" modal that carries tag, only on an AppCompatActivity. Failures are
     * dropped without any output.
     */
    public static void showAlertDialog(Context context, String title, String message, int icone, String tag) {
        try {
            if (context instanceof AppCompatActivity) {
                GenericAlertModal genericAlertModal = GenericAlertModal.Companion.newInstance(title, message, "OK", null,
                        false, true, false, tag, icone, false);

                genericAlertModal.show(((AppCompatActivity) context).getSupportFragmentManager(), "GenericAlertModal");
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Same single-button modal, but with different flags and a showBorderIcon chosen by the
     * caller. Unlike the other variants, it prints the stack trace of any failure.
     */
    public static void showAlertDialog(Context context, String title, String message, int icone, Boolean showBorderIcon, String tag) {
        try {
            if (context instanceof AppCompatActivity) {
                GenericAlertModal genericAlertModal = GenericAlertModal.Companion.newInstance(title, message, "OK", null, true, false, false, tag, icone, showBorderIcon);
                genericAlertModal.show(((AppCompatActivity) context).getSupportFragmentManager(), "GenericAlertModal");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds an AlertDialog with one text field. When the positive button is pressed,
     * positiveListener receives the typed text, which may be empty. "Cancelar" only cancels the
     * dialog.
     */
    public static void showInputDialog(Context context, String title, String message,
                                       String positiveTitle, InputDialogListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);

        // Set up the input
        final EditText input = new EditText(context);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Turning off horizontal scrolling makes long input wrap, up to 15 lines, instead of
        // scrolling sideways.
        input.setHorizontallyScrolling(false);
        input.setMaxLines(15);
        builder.setView(input);

        // Set up the buttons
        builder.setPositiveButton(positiveTitle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reads the field when the button is clicked, so the listener gets the text
                // present at that moment.
                positiveListener.didClickPositiveButton(input.getText().toString());
            }
        });
        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    dialog.cancel();
                } catch (Exception ex) {
                }
            }
        });
        builder.show();
    }

    public static void showTextPicker(List<String> values, Context context, NumberPicker.OnValueChangeListener onValueChangeListener) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(values.size() - 1);

        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return values.get(value);
            }
        });
        picker.setOnValueChangedListener(onValueChangeListener);
    }

    /**
     * Shows a check mark on button when teamId's saved favorite color equals color, and clears the
     * image (resource 0) otherwise. A click stores color for the team, notifies listener and
     * closes the popup. The next showTeamActions call builds new buttons, so the check reflects
     * the new choice.
     */
    private static void configureButton(ImageButton button, FavoritesManager.Color color, long teamId, TeamActionsListener listener, PopupWindow popupWindow) {
        FavoritesManager.Color savedColor = FavoritesManager.instance.getFavoriteColor(teamId);
        boolean isSelected = savedColor != null && savedColor == color;

        button.setImageResource(isSelected ? R.drawable.ic_check_white : 0);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FavoritesManager.instance.setFavoriteColor(teamId, color);
                listener.didChangeFavoriteColor();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Builds a new popup for team id on each call, with six color buttons plus copy id, add
     * shortcut, add to favorites and remove color. Each action closes the popup after it runs, and
     * only the two color actions call listener.
     */
    public static void showTeamActions(Context context, View anchor, long id, TeamActionsListener listener) {
        PopupWindow popupWindow = new PopupWindow(context);
        // A transparent background, outside touches and focus together let a tap outside the popup
        // or Back close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        PartialTeamActionsBinding viewBinding = PartialTeamActionsBinding.inflate(LayoutInflater.from(context), null, false);
        popupWindow.setContentView(viewBinding.getRoot());
        popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // INTERACTIONS
        configureButton(viewBinding.favoriteBlue, FavoritesManager.Color.blue, id, listener, popupWindow);
        configureButton(viewBinding.favoriteCyan, FavoritesManager.Color.cyan, id, listener, popupWindow);
        configureButton(viewBinding.favoriteRed, FavoritesManager.Color.red, id, listener, popupWindow);
        configureButton(viewBinding.favoritePink, FavoritesManager.Color.pink, id, listener, popupWindow);
        configureButton(viewBinding.favoritePurple, FavoritesManager.Color.purple, id, listener, popupWindow);
        configureButton(viewBinding.favoriteOrange, FavoritesManager.Color.orange, id, listener, popupWindow);

        viewBinding.btnCopyTeamId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The id goes to the clipboard as plain text under the label "teamId"; for
                // example, 12345 becomes "12345".
                ClipData clip = ClipData.newPlainText("teamId", "" + id);

                clipboard.setPrimaryClip(clip);
                DialogsHelper.showShortToast(context, anchor, context.getString(R.string.team_id_copied));
                popupWindow.dismiss();
            }
        });
        viewBinding.btnAddShortcut.setOnClickListener(view -> {
            // Looks the team up by id again when the button is clicked and passes the result
            // straight to Shortcut.from.
            Team team = DataManager.instance.getTeamById(id);
            ShortcutsDataManager.INSTANCE.save(Shortcut.from(team));
            DialogsHelper.showShortToast(context, anchor, context.getString(R.string.team_shortcut_added));
            popupWindow.dismiss();
        });
        viewBinding.btnAddToFavorites.setOnClickListener(view -> {
            Team team = DataManager.instance.getTeamById(id);
            GroupsDataManager.instance.addToFavorites(team);
            DialogsHelper.showShortToast(context, anchor, context.getString(R.string.team_added_to_favorites));
            popupWindow.dismiss();
        });
        viewBinding.btnRemoveColor.setOnClickListener(view -> {
            FavoritesManager.instance.clearFavoriteColor(id);
            listener.didChangeFavoriteColor();
            popupWindow.dismiss();
        });

        // getDimension returns pixels, which matches the pixel screen size that showPopup compares
        // against.
        showPopup(
                context,
                context.getResources().getDimension(R.dimen.team_actions_popup_width),
                context.getResources().getDimension(R.dimen.team_actions_popup_height),
                anchor,
                popupWindow
        );
    }

    /**
     * Places popup below anchor, and moves it above anchor when the space below is less than
     * popupHeight.
     */
    private static void showPopup(Context context, float popupWidth, float popupHeight, View anchor, PopupWindow popup) {
        // Get device size
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float viewWidth = metrics.widthPixels;
        float viewHeight = metrics.heightPixels;

        // Calculate x offset
        float xOffset = (viewWidth - popupWidth) / 2f;

        // Get anchor position
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Calculate y offset: show above the anchor when there is no room below it
        float yOffset = viewHeight - location[1] - anchor.getHeight() >= popupHeight ? 0 : -popupHeight - anchor.getHeight();

        // Both offsets are truncated to int, so any fraction is dropped.
        popup.showAsDropDown(anchor, (int) xOffset, (int) yOffset);
    }

    /**
     * Shows text in a focusable popup, passing the anchor's width as the popup width. With a
     * height of 0, the popup stays below the anchor unless the anchor's bottom is past the
     * screen's bottom edge, in which case it is raised by the anchor's height.
     */
    public static void showTextPopup(Context context, View anchor, String text) {
        PopupWindow popup = new PopupWindow(context);
        popup.setFocusable(true);

        PartialTextPopupBinding viewBinding = PartialTextPopupBinding.inflate(LayoutInflater.from(context), null, false);
        viewBinding.tvText.setText(text);
        popup.setContentView(viewBinding.getRoot());
        popup.setBackgroundDrawable(null);

        showPopup(context, anchor.getWidth(), 0, anchor, popup);
    }

    /**
     * Callback for the team actions popup, fired after a favorite color is set or cleared.
     */
    public interface TeamActionsListener {
        void didChangeFavoriteColor();
    }

    /**
     * Receives the input dialog's text when its positive button is pressed.
     */
    public interface InputDialogListener {
        void didClickPositiveButton(String text);
    }
}
