/*
 * Wraps a bottom-anchored Dialog holding a WheelView picker with cancel and OK buttons, and
 * reports the chosen index and item to a listener. Callers construct it, call build to create the
 * views and the dialog, may replace the entries, then open it with one of three show methods. The
 * show methods, setEntries and setCanceledOnTouchOutside all use objects that only build creates.
 * Each show opens the dialog and, 250 ms later, scrolls to a target index if the dialog is still
 * showing. When a listener is set, OK stores the current index so later shows can return to it.
 */
package com.company.lepay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;

import com.company.lepay.R;
import com.company.lepay.ui.widget.wheelview.OnWheelChangedListener;
import com.company.lepay.ui.widget.wheelview.WheelView;
import com.company.lepay.common.display.DensityUtil;

import java.util.List;

public class WheelViewDialog {

    private OnItemSelectedListener itemListener;

    private Context context;
    private Dialog dialog;
    /**
     * Null when the window service is unavailable; build then falls back to a 200 dp minimum
     * width.
     */
    private android.view.Display display;

    /**
     * -1 means nothing has been saved yet; showAtSavedIndex treats any negative value as index 0.
     */
    private int savedIndex = -1;
    /**
     * -1 means no default is set, and showAtDefaultIndex then centers the wheel; otherwise that
     * method scrolls to this value.
     */
    private int defaultIndex = -1;

    private WheelView wheelView;
    CheckedTextView cancelView;
    CheckedTextView okView;

    private View.OnClickListener okClickListener;

    public void showAtSavedIndex() {
        dialog.show();

        // Scrolling runs 250 ms after show, and only if the dialog is still open at that point.
        wheelView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    if(wheelView.getItemSize() > 0){
                        // The index is clamped: negative values select 0 and values past the end
                        // select the last item, e.g. savedIndex 7 with 5 items selects index 4.
                        if (wheelView.getItemSize() > savedIndex) {
                            wheelView.setCurrentIndex(savedIndex < 0 ? 0 : savedIndex, true);
                        } else {
                            wheelView.setCurrentIndex(wheelView.getItemSize() - 1, true);
                        }
                    }
                }
            }
        }, 250);
    }

    public void setEntries(List<? extends CharSequence> entries){
        // Resets defaultIndex to 0 so showAtDefaultIndex starts at the first new entry instead of
        // the middle.
        defaultIndex = 0;
        wheelView.setEntries(entries);
    }

    public void showAtDefaultIndex() {
        dialog.show();
        wheelView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    // With no default set, the middle item is chosen: 5 items gives 5 / 2 = 2.
                    if(wheelView.getItemSize() > 0 && defaultIndex == -1){
                        wheelView.setCurrentIndex(wheelView.getItemSize() / 2, true);
                    }else{
                        wheelView.setCurrentIndex(defaultIndex, true);
                    }
                }
            }
        }, 250);
    }

    public WheelViewDialog(Context context) {
        super();
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            display = windowManager.getDefaultDisplay();
        }
    }

    /**
     * Presets the index that showAtDefaultIndex scrolls to.
     */
    public WheelViewDialog(Context context, int defaultIndex){
        super();
        this.context = context;
        this.defaultIndex = defaultIndex;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            display = windowManager.getDefaultDisplay();
        }
    }

    public WheelViewDialog setItemListener(OnItemSelectedListener listener) {
        this.itemListener = listener;
        return this;
    }

    public WheelViewDialog build() {
        View view =
                LayoutInflater.from(context)
                        .inflate(R.layout.view_wheelview_dialog_layout, null);
        // The content is made at least as wide as the display in pixels, so the sheet spans the
        // screen.
        if (display != null) {
            view.setMinimumWidth(display.getWidth());
        } else {
            view.setMinimumWidth(
                    DensityUtil.dp2px(context, 200.0f));
        }
        wheelView = view.findViewById(R.id.wheelview);
        cancelView = view.findViewById(R.id.txt_cancel);
        okView = view.findViewById(R.id.txt_ok);
        // These five built-in labels are shown until setEntries replaces them.
        wheelView.setEntries(new String[]{"协查通报", "信息报修","后勤报修","安全报修", "安全巡查"});
        wheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
            }
        });
        okView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // okClickListener runs first, then the selection is saved and reported;
                        // the index is saved only when itemListener is non-null.
                        if (okClickListener != null) {
                            okClickListener.onClick(v);
                        }
                        if (itemListener != null) {
                            savedIndex = wheelView.getCurrentIndex();
                            defaultIndex = wheelView.getCurrentIndex();
                            itemListener.onItemSelected(
                                    wheelView.getCurrentIndex(), wheelView.getCurrentItem());
                        }
                        dialog.dismiss();
                    }
                });

        cancelView
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
        dialog = new Dialog(context, R.style.WheelViewStyle);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        // Bottom-left gravity with zero x and y offsets places the sheet against the bottom edge
        // of the screen.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        window.setAttributes(wl);
        return this;
    }

    public WheelViewDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void showAtIndex(final int index) {
        dialog.show();
        wheelView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    if(wheelView.getItemSize() > 0){
                        // Applies the same clamping as showAtSavedIndex to the given index.
                        if (wheelView.getItemSize() > index) {
                            wheelView.setCurrentIndex(index < 0 ? 0 : index, true);
                        } else {
                            wheelView.setCurrentIndex(wheelView.getItemSize() - 1, true);
                        }
                    }
                }
            }
        }, 250);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index, CharSequence item);
    }

    /**
     * Takes effect on the next showAtDefaultIndex; a later setEntries resets it to 0.
     */
    public void setDefaultIndex(int defaultIndex){
        this.defaultIndex = defaultIndex;
    }
}
