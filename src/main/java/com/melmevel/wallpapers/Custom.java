/*
 * Fixed constants for one group: the download folder name, the group's display name and code, and
 * its member names, whose order sets the gallery tab titles that follow "All".
 */
package com.melmevel.wallpapers;

public class Custom {
    public static final String DOWNLOAD_PATH = "Itzy by Sample Gallery";
    public static final String API_BASE_URL = "";

    public static final String GROUP_CODE = "itzy";
    public static final String GROUP_NAME = "Itzy";
    public static final String[] MEMBERS = new String[] {
            "Yeji",
            "Lia",
            "Ryujin",
            "Chaeryeong",
            "Yuna",
    };
}
