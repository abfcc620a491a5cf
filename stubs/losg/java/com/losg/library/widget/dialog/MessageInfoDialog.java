// Stand-in for com.losg.library MessageInfoDialog (unserved library): a message dialog with title, message, cancel (left) and ok (right) buttons.
package com.losg.library.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.losg.library.utils.DisplayUtil;

public class MessageInfoDialog extends Dialog {

    private final TextView mTitle;
    private final TextView mMessage;
    private final TextView mCancelButton;
    private final TextView mOkButton;
    private DialogButtonClick mButtonClick;
    private DialogCancelButtonClick mCancelButtonClick;
    private boolean mCancelAutoClose = true;

    public MessageInfoDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = DisplayUtil.dip2px(context, 16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DisplayUtil.dip2px(context, 8));
        root.setBackground(background);

        mTitle = new TextView(context);
        mTitle.setTextSize(17);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTitle.setTextColor(0xFF333333);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setPadding(pad, pad, pad, 0);
        root.addView(mTitle, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mMessage = new TextView(context);
        mMessage.setTextSize(15);
        mMessage.setTextColor(0xFF666666);
        mMessage.setGravity(Gravity.CENTER);
        mMessage.setPadding(pad, pad, pad, pad);
        root.addView(mMessage, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        root.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, 1);

        LinearLayout buttons = new LinearLayout(context);
        mCancelButton = button(context, 0xFF666666);
        mOkButton = button(context, 0xFF8779E8);
        buttons.addView(mCancelButton, new LinearLayout.LayoutParams(0, DisplayUtil.dip2px(context, 48), 1));
        buttons.addView(mOkButton, new LinearLayout.LayoutParams(0, DisplayUtil.dip2px(context, 48), 1));
        root.addView(buttons, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mCancelButton.setText("取消");
        mOkButton.setText("确定");
        mCancelButton.setOnClickListener(v -> {
            if (mCancelButtonClick != null) {
                mCancelButtonClick.click(this);
            }
            if (mCancelButtonClick == null || mCancelAutoClose) {
                dismiss();
            }
        });
        mOkButton.setOnClickListener(v -> {
            if (mButtonClick != null) {
                mButtonClick.click(this);
            } else {
                dismiss();
            }
        });

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView button(Context context, int color) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(16);
        button.setTextColor(color);
        return button;
    }

    /** The ok (right) button title first; an empty cancel title hides the cancel button. */
    public void setButtonTitle(String okTitle, String cancelTitle) {
        mOkButton.setText(okTitle);
        mCancelButton.setText(cancelTitle);
        mCancelButton.setVisibility(TextUtils.isEmpty(cancelTitle) ? View.GONE : View.VISIBLE);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
        mTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setMessage(String message) {
        mMessage.setText(message);
    }

    /** The ok button calls this instead of closing; the callback closes the dialog itself. */
    public void setDialogButtonClick(DialogButtonClick buttonClick) {
        mButtonClick = buttonClick;
    }

    public void setDialogCancelButtonClick(DialogCancelButtonClick cancelButtonClick, boolean autoClose) {
        mCancelButtonClick = cancelButtonClick;
        mCancelAutoClose = autoClose;
    }

    public void dismissWithoutAnim() {
        dismiss();
    }

    public interface DialogButtonClick {
        void click(MessageInfoDialog dialog);
    }

    public interface DialogCancelButtonClick {
        void click(MessageInfoDialog dialog);
    }
}
