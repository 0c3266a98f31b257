/*
 * Checks UrlFactory.recent against a URL it rebuilds itself: the folder is the lower-cased short
 * weekday name, in US locale, of the day one plus the shift days before now, and the count is the
 * file name.
 */
package com.melmevel.wallpapers;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

public class UrlFactoryTest {
    @Test
    public void recentIsInFolderOfDayBeforeTodayShiftedBack() {
        // Shifts 0 to 6: the folders wrap round the week from any day.
        for (int daysFromNow = 0; daysFromNow < 7; daysFromNow++) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, -1 - daysFromNow);
            String folder = String.format(Locale.US, "%ta", day).toLowerCase(Locale.US);
            assertEquals("https://storage.example/wallpapers/itzy/" + folder + "/3.json",
                    UrlFactory.recent(3, daysFromNow));
        }
    }
}
