package com.jalrozo.dispatcher.view.custom.swipelayout;

/**
 * Contract for activities that host a SwipeBackLayout and can swipe themselves away.
 */
public interface SwipeBackActivityBase {
  /**
   * @return the SwipeBackLayout associated with this activity.
   */
  SwipeBackLayout getSwipeBackLayout();

  void setSwipeBackEnable(boolean enable);

  /**
   * Scroll out contentView and finish the activity
   */
  void scrollToFinishActivity();
}
