/*
 * Builds the URL of a member's JSON file in a folder named after a weekday, picked from today's
 * date and an offset in days.
 */
package com.melmevel.wallpapers;

import java.util.Date;

public class UrlFactory {
    private static final String BASE_URL = "";
    private static final String[] DAYS = new String[]{
            "sun", "mon", "tue", "wed", "thu", "fri", "sat"
    };

    private static String getBaseUrl() {
        return BASE_URL;
    }

    public static String recent(int member, int daysFromNow) {
        Date today = new Date();
        // getDay gives 0 for Sunday up to 6 for Saturday, the same order as DAYS; for example
        // Tuesday (2) with daysFromNow 0 gives (2 - 1 - 0 + 7) % 7 = 1, so "mon".
        int dayOfWeek = today.getDay();
        // Folder of the day before today, shifted back by daysFromNow
        int folderDayOfWeek = (dayOfWeek - 1 - daysFromNow + 7) % 7;
        return "https://storage.example/wallpapers/itzy/" + DAYS[folderDayOfWeek] + "/" + member + ".json";
    }
}
