/*
 * Stacks a row of six equal cells under a transparent, cursorless EditText that fills the same
 * frame, so touches and the keyboard reach the EditText. A TextWatcher on that EditText repaints
 * the dots after every edit and forwards the text to the password listener. A focus listener
 * reports focus changes as coming from this view. Callers read the text through getPassWord and
 * move focus through requestFocus.
 */
package com.company.lepay.ui.widget.password;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six-cell password box. Typing goes to one transparent EditText over the cells; each typed
 * character shows as a dot in its cell.
 */
public class GridPasswordView extends FrameLayout {

    public interface OnPasswordChangedListener {
        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }

    public interface OnPasswordFocusChangeListener {
        void onFocusChange(View view, boolean hasFocus);
    }

    /**
     * Number of cells and the maximum accepted input length.
     */
    private static final int PASSWORD_LENGTH = 6;

    private final EditText inputView;
    private final TextView[] cells = new TextView[PASSWORD_LENGTH];
    private OnPasswordChangedListener passwordChangedListener;
    private OnPasswordFocusChangeListener focusListener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout cellRow = new LinearLayout(context);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            cells[i] = new TextView(context);
            cells[i].setGravity(Gravity.CENTER);
            // Width 0 with weight 1 splits the row evenly among the cells.
            cellRow.addView(cells[i], new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        addView(cellRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Added after the cell row so it lies on top; transparent text and background leave only
        // the dots visible.
        inputView = new EditText(context);
        inputView.setBackgroundColor(Color.TRANSPARENT);
        inputView.setTextColor(Color.TRANSPARENT);
        inputView.setCursorVisible(false);
        inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Caps input at six characters, so pasted longer text is cut and never exceeds the cells.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        addView(inputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cells before the text length get a dot and the rest are cleared, e.g. three
                // characters fill cells 0 to 2.
                for (int i = 0; i < PASSWORD_LENGTH; i++) {
                    cells[i].setText(i < s.length() ? "●" : "");
                }
                String psw = s.toString();
                // Both callbacks are skipped while no listener is set. onTextChanged fires on
                // every edit, and onInputFinish fires as well whenever an edit leaves exactly six
                // characters.
                if (passwordChangedListener != null) {
                    passwordChangedListener.onTextChanged(psw);
                    if (psw.length() == PASSWORD_LENGTH) {
                        passwordChangedListener.onInputFinish(psw);
                    }
                }
            }
        });
        inputView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (focusListener != null) {
                    // Passes this view rather than the inner EditText.
                    focusListener.onFocusChange(GridPasswordView.this, hasFocus);
                }
            }
        });
    }

    public void setPasswordType(PasswordType passwordType) {
        // Only NUMBER changes the type; any other value keeps the text password type from the
        // constructor.
        if (passwordType == PasswordType.NUMBER) {
            inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
    }

    public String getPassWord() {
        return inputView.getText().toString();
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.passwordChangedListener = listener;
    }

    public void setFocusListener(OnPasswordFocusChangeListener listener) {
        this.focusListener = listener;
    }

    @Override
    public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
        // Focus goes straight to the EditText, which is what lets the keyboard type into the
        // cells.
        return inputView.requestFocus(direction, previouslyFocusedRect);
    }
}
