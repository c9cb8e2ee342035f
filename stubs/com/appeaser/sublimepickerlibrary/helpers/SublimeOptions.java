// Stand-in for SublimePicker (not served by the registry): only the members this app calls.
package com.appeaser.sublimepickerlibrary.helpers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

/** What the picker shows: which picker, the opening date (month 0-based) and the allowed range (-1 for none). */
public class SublimeOptions implements Parcelable {

    /**
     * Only the date-picker flag is defined here, while the real class also has flags for its time
     * and recurrence pickers.
     */
    public static final int ACTIVATE_DATE_PICKER = 1;

    /**
     * Only DATE_PICKER exists here, while the real enum also names the time and repeat-option
     * pickers.
     */
    public enum Picker {
        DATE_PICKER
    }

    private Picker picker = Picker.DATE_PICKER;
    private int year;
    private int month;
    private int day;
    private int displayOptions = ACTIVATE_DATE_PICKER;
    private long minDate = -1;
    private long maxDate = -1;
    private boolean canPickDateRange;

    public SublimeOptions() {
        Calendar today = Calendar.getInstance();
        setDateParams(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    public SublimeOptions setPickerToShow(Picker picker) {
        this.picker = picker;
        return this;
    }

    public SublimeOptions setDateParams(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        return this;
    }

    public SublimeOptions setDisplayOptions(int displayOptions) {
        this.displayOptions = displayOptions;
        return this;
    }

    public SublimeOptions setDateRange(long minDate, long maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        return this;
    }

    /** Only a single date can be picked here, so a range is never offered. */
    public SublimeOptions setCanPickDateRange(boolean canPickDateRange) {
        this.canPickDateRange = canPickDateRange;
        return this;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public long getMinDate() {
        return minDate;
    }

    public long getMaxDate() {
        return maxDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(picker.ordinal());
        out.writeInt(year);
        out.writeInt(month);
        out.writeInt(day);
        out.writeInt(displayOptions);
        out.writeLong(minDate);
        out.writeLong(maxDate);
        out.writeInt(canPickDateRange ? 1 : 0);
    }

    public static final Creator<SublimeOptions> CREATOR = new Creator<SublimeOptions>() {
        @Override
        public SublimeOptions createFromParcel(Parcel in) {
            SublimeOptions options = new SublimeOptions();
            options.picker = Picker.values()[in.readInt()];
            options.setDateParams(in.readInt(), in.readInt(), in.readInt());
            options.displayOptions = in.readInt();
            options.setDateRange(in.readLong(), in.readLong());
            options.canPickDateRange = in.readInt() == 1;
            return options;
        }

        @Override
        public SublimeOptions[] newArray(int size) {
            return new SublimeOptions[size];
        }
    };
}
