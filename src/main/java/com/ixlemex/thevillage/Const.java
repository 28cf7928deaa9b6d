/*
 * Shared constants: two directory names, a prefix string, a distance limit and the network API
 * version.
 */
package com.ixlemex.thevillage;

public class Const {

    public static final String DIR_VILLAGES = "villages";
    public static final String DIR_STORIES = "stories";
    public static final String CHEAT = "cheat_";
    public static final int ALLOWABLE_DISTANCE = 2000;
    public class Network {

        public static final String API_VERSION = "v1";
    }

}
