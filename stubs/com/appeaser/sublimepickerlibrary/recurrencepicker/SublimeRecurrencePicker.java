// Stand-in for SublimePicker (not served by the registry): only the members this app calls.
package com.appeaser.sublimepickerlibrary.recurrencepicker;

public class SublimeRecurrencePicker {

    /**
     * Only DOES_NOT_REPEAT is defined, while the real enum also has repeating options.
     */
    public enum RecurrenceOption {
        DOES_NOT_REPEAT
    }
}
