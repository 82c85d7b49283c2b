// Stand-in for CircleDialog (com.mylhyl.circledialog, not served): a Builder that makes a real
// dialog (a support DialogFragment) with an optional title, text, input or progress bar and a
// negative and a positive button. Each button runs its listener and dismisses the dialog; the
// positive button is android.R.id.button1 and the negative android.R.id.button2. The Config
// callbacks are applied to the params when they are given.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigInput;
import com.mylhyl.circledialog.callback.ConfigProgress;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.InputParams;
import com.mylhyl.circledialog.params.ProgressParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnInputClickListener;

public class CircleDialog {

    public static class Builder {
        private final FragmentActivity activity;
        private final DialogParams dialogParams = new DialogParams();
        private final TitleParams titleParams = new TitleParams();
        private final TextParams textParams = new TextParams();
        private InputParams inputParams;
        private ProgressParams progressParams;
        private boolean canceledOnTouchOutside = true;
        private String title;
        private String text;
        private String inputHint;
        private int inputHeight;
        private String negative;
        private View.OnClickListener negativeListener;
        private String positive;
        private View.OnClickListener positiveListener;
        private OnInputClickListener positiveInputListener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder configDialog(ConfigDialog config) {
            config.onConfig(dialogParams);
            return this;
        }

        public Builder configTitle(ConfigTitle config) {
            config.onConfig(titleParams);
            return this;
        }

        public Builder configText(ConfigText config) {
            config.onConfig(textParams);
            return this;
        }

        public Builder configInput(ConfigInput config) {
            config.onConfig(input());
            return this;
        }

        public Builder configProgress(ConfigProgress config) {
            progressParams = new ProgressParams();
            config.onConfig(progressParams);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialogParams.cancelable = cancelable;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setInputHint(String hint) {
            input();
            inputHint = hint;
            return this;
        }

        /** In px. */
        public Builder setInputHeight(int height) {
            input();
            inputHeight = height;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negative = text;
            negativeListener = listener;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positive = text;
            positiveListener = listener;
            return this;
        }

        public Builder setPositiveInput(String text, OnInputClickListener listener) {
            input();
            positive = text;
            positiveInputListener = listener;
            return this;
        }

        public DialogFragment show() {
            DialogFragmentImpl fragment = new DialogFragmentImpl();
            fragment.builder = this;
            fragment.setCancelable(dialogParams.cancelable);
            fragment.show(activity.getSupportFragmentManager(), "CircleDialog");
            return fragment;
        }

        private InputParams input() {
            if (inputParams == null) {
                inputParams = new InputParams();
            }
            return inputParams;
        }

        private View createView(final DialogFragment fragment) {
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            // The radius is 0 unless configDialog sets it, so this stub's corners are square by
            // default, while CircleDialog itself rounds them by default.
            bg.setCornerRadius(dialogParams.radius);
            root.setBackground(bg);
            if (!TextUtils.isEmpty(title)) {
                TextView tvTitle = new TextView(activity);
                tvTitle.setText(title);
                tvTitle.setTextSize(18);
                tvTitle.setGravity(Gravity.CENTER);
                tvTitle.setPadding(30, 30, 30, 0);
                root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        titleParams.height > 0 ? titleParams.height : ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (text != null) {
                TextView tvText = new TextView(activity);
                tvText.setText(text);
                tvText.setGravity(textParams.gravity);
                int[] p = textParams.padding;
                tvText.setPadding(p[0], p[1], p[2], p[3]);
                root.addView(tvText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        textParams.height > 0 ? textParams.height : ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (progressParams != null) {
                ProgressBar bar = new ProgressBar(activity);
                bar.setIndeterminate(true);
                bar.setPadding(30, 30, 30, 30);
                root.addView(bar);
            }
            final EditText input = inputParams == null ? null : new EditText(activity);
            if (input != null) {
                input.setHint(inputHint);
                if (inputParams.inputType != 0) {
                    input.setInputType(inputParams.inputType);
                }
                if (inputParams.defaultText != null) {
                    input.setText(inputParams.defaultText);
                }
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        inputHeight > 0 ? inputHeight : ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(30, 30, 30, 30);
                root.addView(input, lp);
            }
            LinearLayout buttons = new LinearLayout(activity);
            if (negative != null) {
                buttons.addView(button(fragment, android.R.id.button2, negative, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeListener != null) {
                            negativeListener.onClick(v);
                        }
                    }
                }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            if (positive != null) {
                buttons.addView(button(fragment, android.R.id.button1, positive, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (positiveInputListener != null) {
                            positiveInputListener.onClick(input.getText().toString(), v);
                        } else if (positiveListener != null) {
                            positiveListener.onClick(v);
                        }
                    }
                }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            root.addView(buttons);
            return root;
        }

        private Button button(final DialogFragment fragment, int id, String label,
                final View.OnClickListener action) {
            Button button = new Button(activity);
            button.setId(id);
            button.setText(label);
            button.setBackgroundColor(Color.TRANSPARENT);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onClick(v);
                    if (fragment.getDialog() != null && fragment.getDialog().isShowing()) {
                        fragment.dismissAllowingStateLoss();
                    }
                }
            });
            return button;
        }
    }

    /** The shown dialog; after the activity is recreated it has no builder and closes itself. */
    public static class DialogFragmentImpl extends DialogFragment {
        Builder builder;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (builder == null) {
                setShowsDialog(false);
                dismissAllowingStateLoss();
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(builder.createView(this));
            dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * builder.dialogParams.width),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(builder.dialogParams.gravity);
            return dialog;
        }
    }
}
