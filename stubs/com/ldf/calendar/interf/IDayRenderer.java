// Stand-in for SuperCalendar (not served by the registry): only the members this app calls.
package com.ldf.calendar.interf;

import android.graphics.Canvas;

import com.ldf.calendar.view.Day;

/** Draws one day cell; the canvas is already moved to the cell's top left corner. */
public interface IDayRenderer {

    /** Updates the cell's content for the day it is about to draw. */
    void refreshContent();

    void drawDay(Canvas canvas, Day day, int width, int height);
}
