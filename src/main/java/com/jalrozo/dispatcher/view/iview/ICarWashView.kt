/*
 * Car-wash view with a single callback, complet, that carries no data.
 */
package com.jalrozo.dispatcher.view.iview

interface ICarWashView {
    fun complet()

}
