/*
 * Builds the update prompt entirely in code: a rounded white card holding a bold title, a
 * scrollable description and a right-aligned row with a cancel button and an update button. The
 * window background is made transparent so that only the card's rounded corners show, and the
 * window is four fifths of the screen wide. setTitle, showDescribe, setForce and
 * setUpdateDialogClickListener configure it after it is built. setForce hides cancel and blocks
 * back and outside dismissal; the update button then leaves the dialog open while still calling
 * the listener.
 */
package com.belnolor.shopymbuy.utils.update;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 版本更新对话框: title, the new version's description, and "取消" / "立即更新" buttons. A forced
 * update has no cancel button, cannot be dismissed and stays open after "立即更新".
 */
public class UpdateDialog extends Dialog {

    private final TextView mTitle;
    private final TextView mDescribe;
    private final TextView mCancel;
    /**
     * The update button reads this when it is clicked, so setForce works whether it is called
     * before or after show.
     */
    private boolean mForce;
    private UpdateDialogClickListener mUpdateDialogClickListener;

    public UpdateDialog(Context context) {
        super(context);
        // This must come before setContentView; the built-in title bar is dropped because mTitle
        // plays that part inside the card.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = dp(20);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, dp(8));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        content.setBackground(background);

        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitle.setTextColor(Color.parseColor("#333333"));
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        content.addView(mTitle);

        mDescribe = new TextView(context);
        mDescribe.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mDescribe.setTextColor(Color.parseColor("#666666"));
        mDescribe.setMaxLines(10);
        // setMaxLines(10) stops the view from growing past ten lines, and ScrollingMovementMethod
        // lets the user scroll a longer description inside it.
        mDescribe.setMovementMethod(new ScrollingMovementMethod());
        mDescribe.setPadding(0, dp(12), 0, dp(12));
        content.addView(mDescribe);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        mCancel = createButton(context, "取消", Color.parseColor("#999999"));
        mCancel.setOnClickListener(v -> dismiss());
        buttons.addView(mCancel);
        TextView update = createButton(context, "立即更新", Color.parseColor("#ff4a4a"));
        // When the update is not forced, the dialog closes before the listener runs; the listener
        // is optional, and without one the tap only closes the dialog.
        update.setOnClickListener(v -> {
            if (!mForce) {
                dismiss();
            }
            if (mUpdateDialogClickListener != null) {
                mUpdateDialogClickListener.update();
            }
        });
        buttons.addView(update);
        content.addView(buttons);

        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // This is set after setContentView so that it applies to the dialog's window; for
            // example, a screen 1080 px wide gives a dialog 864 px wide.
            window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView createButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setPadding(dp(12), dp(10), dp(12), dp(10));
        return button;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: at density 1.75, dp(10) is (int)(17.5 + 0.5) = 18.
        return (int) (getContext().getResources().getDisplayMetrics().density * value + 0.5f);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * 强制更新
     */
    public void setForce() {
        mForce = true;
        mCancel.setVisibility(View.GONE);
        // With cancel hidden and setCancelable(false), neither the back key nor a touch outside
        // can close the dialog; only code that calls dismiss can.
        setCancelable(false);
    }

    public void showDescribe(String describe) {
        mDescribe.setText(describe);
    }

    public void setUpdateDialogClickListener(UpdateDialogClickListener updateDialogClickListener) {
        mUpdateDialogClickListener = updateDialogClickListener;
    }

    public interface UpdateDialogClickListener {
        /**
         * "立即更新" was tapped
         */
        void update();
    }
}
