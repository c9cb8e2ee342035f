// Stand-in for SuperCalendar (not served by the registry): only the members this app calls.
package com.ldf.calendar.component;

public class CalendarAttr {

    /** The first day of each week row. */
    public enum WeekArrayType {
        Sunday, Monday
    }
}
