// Stand-in for jzxiang TimePickerDialog (not served by the registry): only the members this app calls.
package com.jzxiang.pickerview.data;

public enum Type {
    ALL, YEAR_MONTH_DAY, YEAR_MONTH, HOURS_MINS
}
