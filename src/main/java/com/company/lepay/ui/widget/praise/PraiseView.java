/*
 * Listens to its own clicks. Each tap flips the checked flag, swaps the icon and then reports the
 * new state. setChecked alone changes the state and icon without calling the listener.
 */
package com.company.lepay.ui.widget.praise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.company.lepay.R;

/**
 * Like button: a tap toggles the liked state and reports it.
 */
public class PraiseView extends ImageView implements View.OnClickListener {

    public interface OnPraisCheckedListener {
        void onPraisChecked(boolean isChecked);
    }

    private boolean checked;
    private OnPraisCheckedListener listener;

    public PraiseView(Context context) {
        this(context, null);
    }

    public PraiseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This registration is what makes taps toggle; a later setOnClickListener call on the view
        // would replace it.
        setOnClickListener(this);
        // Starts unliked, showing the plain icon.
        setChecked(false);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setImageResource(checked ? R.drawable.dynamic_icon_good_selected : R.drawable.dynamic_icon_good);
    }

    public void setOnPraisCheckedListener(OnPraisCheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        setChecked(!checked);
        if (listener != null) {
            listener.onPraisChecked(checked);
        }
    }
}
