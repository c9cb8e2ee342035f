// Stand-in for SublimePicker (not served by the registry): only the members this app calls.
package com.appeaser.sublimepickerlibrary.datepicker;

import java.util.Calendar;

public class SelectedDate {
    /**
     * Only a start date is kept, while the real SelectedDate also carries an end date for a range.
     */
    private final Calendar startDate;

    public SelectedDate(Calendar startDate) {
        this.startDate = startDate;
    }

    public Calendar getStartDate() {
        return startDate;
    }
}
