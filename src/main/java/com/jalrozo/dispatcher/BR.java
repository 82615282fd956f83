/*
 * Gives each data-binding variable name a fixed int id, counting up from 0. Names are sorted with
 * uppercase letters before lowercase, so spellings that differ only in case get separate ids.
 */
package com.jalrozo.dispatcher;

/**
 * Each id is a compile-time constant, so any binding that refers to a name must use the exact
 * spelling and case listed here.
 */
public class BR {
  /**
   * Id 0 is kept apart from every named variable.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int adapter = 2;

  public static final int baiduViewModel = 3;

  public static final int blueViewModel = 4;

  public static final int carDetailViewModel = 5;

  public static final int carViewModel = 6;

  public static final int constant = 7;

  public static final int dealStateModel = 8;

  public static final int decorator = 9;

  public static final int detailsViewModel = 10;

  public static final int dialog = 11;

  public static final int dutyViewModel = 12;

  public static final int fragment = 13;

  public static final int gridAdapter = 14;

  public static final int headerlayout = 15;

  public static final int historyViewModel = 16;

  public static final int homeViewModel = 17;

  public static final int item = 18;

  public static final int layoutManager = 19;

  /**
   * Differs from layoutManager only by the case of one letter, yet gets its own id, 20 instead of
   * 19. Binding one name does not set the other.
   */
  public static final int layoutmanager = 20;

  public static final int leftAdapter = 21;

  public static final int leftLayoutManager = 22;

  public static final int locationViewModel = 23;

  public static final int loginViewModel = 24;

  public static final int mainViewModel = 25;

  public static final int memberDetails = 26;

  public static final int monthfragment = 27;

  public static final int orderDetail = 28;

  public static final int orderViewModel = 29;

  public static final int pre = 30;

  /**
   * Spelled preseneter, which is a different entry from presenter at 32.
   */
  public static final int preseneter = 31;

  public static final int presenter = 32;

  public static final int remarkViewModel = 33;

  public static final int rightAdapter = 34;

  public static final int rightLayoutManager = 35;

  public static final int runData = 36;

  public static final int schedulerViewModel = 37;

  public static final int searchViewModel = 38;

  public static final int siteInfoViewModel = 39;

  public static final int sitesViewModel = 40;

  public static final int stationDetails = 41;

  public static final int stationpois = 42;

  public static final int takeCarDisVM = 43;

  public static final int titleModel = 44;

  public static final int titleViewModel = 45;

  /**
   * Five title entries, 44 to 49, differ only in case or spelling. A layout sets only the one
   * whose exact name it uses.
   */
  public static final int titleViewmodel = 46;

  public static final int titlemodel = 47;

  public static final int titleviewmodel = 48;

  /**
   * Ends in "mol" and still sorts after titleviewmodel, because "d" comes before "l".
   */
  public static final int titleviewmol = 49;

  public static final int user = 50;

  public static final int vehicle = 51;

  public static final int viewModel = 52;

  public static final int viewmodel = 53;

  public static final int weekfragment = 54;

  public static final int workOrder = 55;

  public static final int workViewModel = 56;

  public static final int yearfragment = 57;
}
