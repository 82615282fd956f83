/*
 * Holds no state and fetches nothing, and its destroy does nothing.
 */
package com.jalrozo.dispatcher.viewmodel;

/**
 * function:报到须知
 */
public class CheckInInstructionViewModel extends BaseViewModel implements ViewModel {

    public CheckInInstructionViewModel() {
    }

    @Override
    public void destroy() {

    }
}
