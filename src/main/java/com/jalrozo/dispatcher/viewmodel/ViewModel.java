/*
 * Lets screens release a view model's resources, such as pending requests, through destroy.
 */
package com.jalrozo.dispatcher.viewmodel;

public interface ViewModel {

    void destroy();
}
