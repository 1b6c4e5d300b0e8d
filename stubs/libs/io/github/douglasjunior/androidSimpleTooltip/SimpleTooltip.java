// Stand-in for Android Simple Tooltip (io.github.douglasjunior:android-simple-tooltip, JitPack-only): not available here.
// Inflates the content layout at build() and shows it in a plain PopupWindow below the anchor; no arrow, overlay or animation.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class SimpleTooltip {

    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    private final View anchorView;
    private final View contentView;
    private final int width;
    private final int height;
    private final boolean focusable;
    private final boolean dismissOnOutsideTouch;
    private final OnDismissListener onDismissListener;

    private PopupWindow popupWindow;
    private boolean showing;
    private boolean dismissed;

    private SimpleTooltip(Builder builder) {
        this.anchorView = builder.anchorView;
        // With no content layout set, resource id 0 is inflated here, which fails, unlike the
        // library, which falls back to a default TextView.
        this.contentView = LayoutInflater.from(builder.context).inflate(builder.contentLayoutRes, null);
        this.width = builder.width;
        this.height = builder.height;
        this.focusable = builder.focusable;
        this.dismissOnOutsideTouch = builder.dismissOnOutsideTouch;
        this.onDismissListener = builder.onDismissListener;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) contentView.findViewById(id);
    }

    public void show() {
        // A repeated show, or a show after dismiss, is silently ignored in this stub, unlike the
        // library, which throws once the tooltip has been dismissed.
        if (showing || dismissed) {
            return;
        }
        popupWindow = new PopupWindow(contentView, width, height, focusable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(dismissOnOutsideTouch);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                SimpleTooltip.this.dismiss();
            }
        });
        popupWindow.showAsDropDown(anchorView);
        showing = true;
    }

    /** Idempotent; the dismiss listener is called once. */
    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        showing = false;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    /** Settings without an effect in this stand-in are accepted and ignored. */
    public static class Builder {
        private final Context context;
        private View anchorView;
        private int contentLayoutRes;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean focusable;
        private boolean dismissOnOutsideTouch = true;
        private OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder contentView(int layoutRes) {
            this.contentLayoutRes = layoutRes;
            return this;
        }

        public Builder gravity(int gravity) {
            return this;
        }

        public Builder animated(boolean animated) {
            return this;
        }

        public Builder showArrow(boolean showArrow) {
            return this;
        }

        public Builder arrowColor(int color) {
            return this;
        }

        public Builder margin(float margin) {
            return this;
        }

        public Builder padding(float padding) {
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder modal(boolean modal) {
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismiss) {
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismiss) {
            this.dismissOnOutsideTouch = dismiss;
            return this;
        }

        public Builder onDismissListener(OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public Builder ignoreOverlay(boolean ignore) {
            return this;
        }

        public Builder focusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder transparentOverlay(boolean transparent) {
            return this;
        }

        public Builder overlayOffset(float offset) {
            return this;
        }

        public Builder overlayMatchParent(boolean matchParent) {
            return this;
        }

        public SimpleTooltip build() {
            if (context == null) {
                throw new IllegalArgumentException("Context not specified.");
            }
            if (anchorView == null) {
                throw new IllegalArgumentException("Anchor view not specified.");
            }
            return new SimpleTooltip(this);
        }
    }
}
