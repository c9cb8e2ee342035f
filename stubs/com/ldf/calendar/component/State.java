// Stand-in for SuperCalendar (not served by the registry): only the members this app calls.
package com.ldf.calendar.component;

public enum State {
    CURRENT_MONTH, PAST_MONTH, NEXT_MONTH, SELECT
}
