/*
 * Shared display helpers: cached date and number formats, colors picked by a number's sign, screen
 * size lookups, keyboard handling and SearchView wiring. Each format is built on its first request
 * and the same instance is returned after that, so every caller shares it and sees any change
 * another caller makes to it. The SearchView helpers post SearchViewExpandedEvent on the
 * application bus when the view opens and closes.
 */
package br.com.sollavo.parciais.commons;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.events.SearchViewExpandedEvent;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class LayoutHelper {

    /**
     * Created lazily and kept for the life of the process. Each stays null until its getter first
     * runs.
     */
    private static SimpleDateFormat sGameDisplayDateFormat;
    private static SimpleDateFormat sGameDisplayTimeFormat;
    private static NumberFormat sDecimalNumberFormat;
    private static NumberFormat sOneDecimalDigitNumberFormat;
    private static NumberFormat sIntNumberFormat;

    public static SimpleDateFormat getGameDisplayDateFormat() {
        if (sGameDisplayDateFormat == null) {
            // Abbreviated weekday, then day/month, in the default locale. The fixed GMT-03:00 zone
            // is used rather than the device's zone.
            sGameDisplayDateFormat = new SimpleDateFormat("EEE, dd/MM");
            sGameDisplayDateFormat.setTimeZone(TimeZone.getTimeZone("GMT-0300"));
        }
        return sGameDisplayDateFormat;
    }

    public static SimpleDateFormat getGameDisplayTimeFormat() {
        if (sGameDisplayTimeFormat == null) {
            // Hours in 24-hour form and minutes, in the same fixed zone.
            sGameDisplayTimeFormat = new SimpleDateFormat("HH:mm");
            sGameDisplayTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT-0300"));
        }
        return sGameDisplayTimeFormat;
    }

    public static NumberFormat getDecimalNumberFormat() {
        if (sDecimalNumberFormat == null) {
            // Exactly two fraction digits and at least one integer digit, so 3.5 becomes 3.50 and
            // 0.5 becomes 0.50. Separators and grouping follow the default locale.
            sDecimalNumberFormat = new DecimalFormat();
            sDecimalNumberFormat.setMaximumFractionDigits(2);
            sDecimalNumberFormat.setMinimumFractionDigits(2);
            sDecimalNumberFormat.setMinimumIntegerDigits(1);
        }
        return sDecimalNumberFormat;
    }

    public static NumberFormat getOneDecimalDigitNumberFormat() {
        if (sOneDecimalDigitNumberFormat == null) {
            // One fraction digit, rounded half-even by default, so 2.25 becomes 2.2 and 2.5 stays
            // 2.5.
            sOneDecimalDigitNumberFormat = new DecimalFormat();
            sOneDecimalDigitNumberFormat.setMaximumFractionDigits(1);
            sOneDecimalDigitNumberFormat.setMinimumFractionDigits(1);
            sOneDecimalDigitNumberFormat.setMinimumIntegerDigits(1);
        }
        return sOneDecimalDigitNumberFormat;
    }

    /**
     * Picks a color by sign: positive, negative or zero. NaN gets the zero color because both
     * comparisons are false for it.
     */
    public static int lightColorForNumber(Context context, double value) {
        if (value > 0) {
            return ContextCompat.getColor(context, R.color.darkBackgroundGreen);
        } else if (value < 0) {
            return ContextCompat.getColor(context, R.color.darkBackgroundRed);
        } else {
            return ContextCompat.getColor(context, R.color.contrast_text_color);
        }
    }

    /**
     * Same sign rule as lightColorForNumber, with a different palette.
     */
    public static int colorForNumber(Context context, double value) {
        if (value > 0) {
            return ContextCompat.getColor(context, R.color.positiveColor);
        } else if (value < 0) {
            return ContextCompat.getColor(context, R.color.negativeColor);
        } else {
            return ContextCompat.getColor(context, R.color.main_text_color);
        }
    }

    /**
     * Same sign rule again, with a palette for light backgrounds.
     */
    public static int colorForNumberForLightBg(Context context, double value) {
        if (value > 0) {
            return ContextCompat.getColor(context, R.color.darkGreen);
        } else if (value < 0) {
            return ContextCompat.getColor(context, R.color.darkRed);
        } else {
            return ContextCompat.getColor(context, R.color.darkGray);
        }
    }

    /**
     * Width in pixels of the default display, as reported by Display.getSize.
     */
    public static int getDisplayWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        return screenWidth;
    }

    public static NumberFormat getIntNumberFormat() {
        if (sIntNumberFormat == null) {
            // No fraction digits and half-even rounding, so 12.5 becomes 12 and 13.5 becomes 14.
            sIntNumberFormat = new DecimalFormat();
            sIntNumberFormat.setMaximumFractionDigits(0);
            sIntNumberFormat.setMinimumFractionDigits(0);
            sIntNumberFormat.setMinimumIntegerDigits(1);
        }
        return sIntNumberFormat;
    }

    /**
     * Only the background depends on selected; the text is white in both states.
     */
    public static void setLeaderButtonSelected(Context context, Button button, boolean selected) {
        if (selected) {
            button.setBackgroundResource(R.drawable.bg_leader_icon);
            button.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            button.setBackgroundResource(R.drawable.circle_gray);
            button.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    public static void configureSearchViewFocus(final SearchView searchView) {
        // Clearing focus first makes the field start without focus. After that, each time the
        // query field gains focus, the listener asks for the soft keyboard on the focused view.
        searchView.clearFocus();
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Show the keyboard when the search field gains focus.
                if (hasFocus) {
                    InputMethodManager imm = (InputMethodManager) searchView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(v.findFocus(), 0);
                    }
                }
            }
        });
    }

    /**
     * Posts SearchViewExpandedEvent(true) when the search icon opens the view and
     * SearchViewExpandedEvent(false) when the view closes.
     */
    public static void configureSearchViewExpandEvents(SearchView searchView) {
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApplicationHelper.instance.getBus().post(new SearchViewExpandedEvent(true));
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                ApplicationHelper.instance.getBus().post(new SearchViewExpandedEvent(false));
                // Returning false lets SearchView run its default close handling after the event
                // is posted.
                return false;
            }
        });
    }

    /**
     * Hides the keyboard for view's window. Null arguments or any failure leave the call doing
     * nothing.
     */
    public static void hideKeyboard(Activity activity, View view) {
        try {
            if (activity != null && view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Fills the metrics from the activity's default display.
     */
    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics;
    }
}
