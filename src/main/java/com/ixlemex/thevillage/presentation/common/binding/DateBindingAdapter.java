/*
 * Formats a millisecond timestamp into a TextView, with an optional pattern that falls back to
 * year-month-day.
 */
package com.ixlemex.thevillage.presentation.common.binding;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateBindingAdapter {

    private final static String defaultFormat = "yyyy-MM-dd";
    /**
     * English locale keeps month and day names the same on any device. The pattern set by one call
     * stays on this formatter until the next call.
     */
    private final static SimpleDateFormat sdf = new SimpleDateFormat(defaultFormat, Locale.ENGLISH);

    public static void setAdapter(TextView view, long time, String format) {
        // The formatter is shared, so every call sets its pattern.
        if (format != null) {
            sdf.applyPattern(format);
        } else {
            sdf.applyPattern(defaultFormat);
        }
        // The long is boxed and formatted as milliseconds since the epoch, in the device's default
        // time zone.
        view.setText(sdf.format(time));
    }
}
