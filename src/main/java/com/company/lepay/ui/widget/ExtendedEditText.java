/*
 * Keeps every watcher added through addTextChangedListener in its own list, so all of them can
 * later be removed together. removeTextChangedListener keeps that list in step with the
 * platform's.
 */
package com.company.lepay.ui.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * EditText that keeps its text watchers, so a recycled row can drop them all with
 * clearTextChangedListeners() before binding new data.
 */
public class ExtendedEditText extends EditText {

    /**
     * Created lazily on the first add; null means no watcher was ever added, which the remove and
     * clear methods allow for.
     */
    private List<TextWatcher> watchers;

    public ExtendedEditText(Context context) {
        super(context);
    }

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (watchers == null) {
            watchers = new ArrayList<>();
        }
        // A watcher added twice is listed twice.
        watchers.add(watcher);
        super.addTextChangedListener(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (watchers != null) {
            watchers.remove(watcher);
        }
        super.removeTextChangedListener(watcher);
    }

    public void clearTextChangedListeners() {
        if (watchers != null) {
            for (TextWatcher watcher : watchers) {
                // Calls the superclass directly, because the overridden remove would change the
                // list while this loop walks it.
                super.removeTextChangedListener(watcher);
            }
            watchers.clear();
        }
    }
}
