/*
 * Maps each name to a distinct int constant. The names are in alphabetical order, and the values
 * count up from zero without gaps, from _all = 0 to wrapRule = 26. Code refers to an entry by its
 * name, so adding a name in the middle shifts the values of every name after it. Values should be
 * compared only as these constants, never as stored numbers.
 */
package com.ixlemex.thevillage;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int border = 2;

  public static final int canSkip = 3;

  public static final int cheatMode = 4;

  public static final int completedCount = 5;

  public static final int count = 6;

  public static final int dateFormatter = 7;

  public static final int event = 8;

  public static final int inRange = 9;

  public static final int isMultiChoice = 10;

  public static final int isSearchingBeacon = 11;

  public static final int layoutManager = 12;

  public static final int model = 13;

  public static final int needToEnableBluetooth = 14;

  public static final int noRules = 15;

  public static final int path = 16;

  public static final int play = 17;

  public static final int pointEvent = 18;

  public static final int router = 19;

  public static final int showDeleted = 20;

  public static final int skipAudio = 21;

  public static final int stack = 22;

  public static final int story = 23;

  public static final int village = 24;

  public static final int wrapPoint = 25;

  public static final int wrapRule = 26;
}
