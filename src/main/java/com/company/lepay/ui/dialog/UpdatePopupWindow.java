/*
 * Shows a popup with two exclusive choices for automatic updates over WiFi, backed by the
 * wifi_update boolean in the update_settings preferences. The constructor records the screen width
 * and opens those preferences. populate then builds both items from the stored value, inflates the
 * list and sets size, focus and background, so it must run before the popup is shown. Tapping an
 * item checks only that item, writes true for the first position and false otherwise, then
 * dismisses.
 */
package com.company.lepay.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.adapter.CheckedListAdapter;
import com.company.lepay.session.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class UpdatePopupWindow extends PopupWindow {

    /**
     * Index 0 is the WiFi auto-update choice and index 1 is the off choice; the click handler maps
     * positions to the stored value by this order.
     */
    public List<UpdateItem> items = new ArrayList<>();
    PrefsHelper settings;
    /**
     * Screen width in pixels once the constructor has run; 200 only before that.
     */
    int width = 200;

    protected CheckedListAdapter adapter;

    private Activity activity;

    /**
     * One row's label and checked state, shared with the adapter and updated by the click handler.
     */
    public static class UpdateItem {
        public UpdateItem(String text, boolean ischecked) {
            super();
            this.checked = ischecked;
            this.text = text;

        }

        private boolean checked = false;
        private String text = "";

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isChecked() {
            return checked;
        }

        public String getText() {
            return text;
        }
    }

    public UpdatePopupWindow(Activity context) {
        super(context);
        this.activity = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();

        Display dis = wm.getDefaultDisplay();
        dis.getMetrics(dm);
        width = dm.widthPixels;

        settings = PrefsHelper.getInstance(context, "update_settings");

    }

    public void populate() {
        // Defaults to true when nothing is stored, so the first item starts checked on first use.
        boolean isUpdate = settings.getBoolean("wifi_update", true);
        items.add(new UpdateItem("WIFI情况下自动更新", isUpdate));
        items.add(new UpdateItem("关闭", !isUpdate));

        View view = LayoutInflater.from(activity).inflate(R.layout.update_popwindow_layout,null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_shared);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        setContentView(view);
        // The popup takes 60% of the screen width, e.g. 648 px on a 1080 px display.
        setWidth((int) (width * 0.6f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus together with a non-null background lets a tap outside or the back key dismiss the
        // popup.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);

        adapter = new CheckedListAdapter(activity, items);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new CheckedListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // Every item except the tapped one is unchecked, so only one choice stays checked.
                for (int i = 0; i < items.size(); i++) {
                    if (i == position) {
                        items.get(i).setChecked(true);
                    } else {
                        items.get(i).setChecked(false);
                    }
                }

                // Position 0 stores true; any other position stores false.
                if (position == 0) {
                    settings.putBoolean("wifi_update", true);
                } else {
                    settings.putBoolean("wifi_update", false);
                }

                dismiss();
            }
        });
        // Lowers the activity window's alpha to 0.8 while the popup is set up.
        dimBackground(activity, 0.8f);
    }

    /**
     * Sets the host window's alpha to dimValue and adds FLAG_DIM_BEHIND to that window.
     */
    public void dimBackground(Activity context, float dimValue) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = dimValue;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }
}
