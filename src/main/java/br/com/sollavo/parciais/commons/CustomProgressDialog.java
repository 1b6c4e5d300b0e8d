/*
 * show builds a dialog, sets it up and displays it in one call, then returns it for the caller to
 * dismiss. The content is the progress_dialog layout with the message set. When that layout has no
 * message view, a horizontal row with a spinner and the message is built in code instead. The
 * title, back-button cancel and outside-touch cancel are all turned off before the dialog appears.
 */
package br.com.sollavo.parciais.commons;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

/**
 * Small loading dialog: a spinning progress bar and a message. It can't be cancelled by the user;
 * whoever shows it hides it (DialogsHelper.hideLoading).
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        super(context);
    }

    public static CustomProgressDialog show(Context context, String message) {
        CustomProgressDialog dialog = new CustomProgressDialog(context);
        // requestWindowFeature has to come before setContentView, so it is called first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialog.createContentView(message));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    // The progress_dialog layout (progressBar, tv_message); built here when the layout has no message view
    private View createContentView(String message) {
        Context context = getContext();
        // Inflated with no parent, so the root's layout_* attributes are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        if (tvMessage != null) {
            tvMessage.setText(message);
            return view;
        }

        // 24dp in pixels, e.g. 48 at density 2. It is used for the padding on every side and for
        // the gap before the message.
        int padding = dpToPx(context, 24);

        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        container.setPadding(padding, padding, padding, padding);

        ProgressBar progressBar = new ProgressBar(context);
        // Given the same ids as the layout's views, so a lookup by id finds them in either
        // content.
        progressBar.setId(R.id.progressBar);
        progressBar.setIndeterminate(true);
        container.addView(progressBar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        tvMessage = new TextView(context);
        tvMessage.setId(R.id.tv_message);
        tvMessage.setText(message);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        messageParams.setMarginStart(padding);
        container.addView(tvMessage, messageParams);

        return container;
    }

    private static int dpToPx(Context context, int dp) {
        // Rounded to the nearest pixel instead of truncated.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
