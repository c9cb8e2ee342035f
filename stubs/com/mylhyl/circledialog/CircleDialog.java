// Stand-in for CircleDialog (not served by the registry): only the members this app calls.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;

public class CircleDialog {

    /** Builds a dialog with a title, a list of items and a negative button. */
    public static class Builder {
        private final FragmentActivity activity;
        private final DialogParams dialogParams = new DialogParams();
        private final ButtonParams negativeParams = new ButtonParams();
        private CharSequence title;
        private int titleColor = 0xFF000000;
        private Object[] items;
        private AdapterView.OnItemClickListener itemClickListener;
        private String negativeText;
        private View.OnClickListener negativeListener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        /**
         * The callback runs, but this stub has an empty DialogParams and show never reads it, so
         * the settings change nothing; CircleDialog applies its dialog params, such as gravity and
         * width, to the dialog it shows.
         */
        public Builder configDialog(ConfigDialog config) {
            config.onConfig(dialogParams);
            return this;
        }

        public Builder setTitle(String text) {
            title = text;
            return this;
        }

        public Builder setTitleColor(int color) {
            titleColor = color;
            return this;
        }

        public Builder setItems(Object[] items, AdapterView.OnItemClickListener listener) {
            this.items = items;
            itemClickListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            config.onConfig(negativeParams);
            return this;
        }

        /**
         * This stub shows a platform AlertDialog, not CircleDialog's own rounded dialog.
         */
        public Dialog show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            if (title != null) {
                SpannableString coloured = new SpannableString(title);
                coloured.setSpan(new ForegroundColorSpan(titleColor), 0, title.length(), 0);
                builder.setTitle(coloured);
            }
            ListView list = null;
            if (items != null) {
                list = new ListView(activity);
                list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
                builder.setView(list);
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, (DialogInterface.OnClickListener) null);
            }
            final AlertDialog dialog = builder.show();
            if (list != null) {
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        dialog.dismiss();
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(parent, view, position, id);
                        }
                    }
                });
            }
            Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            if (negative != null) {
                negative.setTextColor(negativeParams.textColor);
                negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (negativeListener != null) {
                            negativeListener.onClick(v);
                        }
                    }
                });
            }
            return dialog;
        }
    }
}
