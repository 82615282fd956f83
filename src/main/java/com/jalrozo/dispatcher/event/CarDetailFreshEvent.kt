/*
 * An empty marker class whose instances carry no data, only their type.
 */
package com.jalrozo.dispatcher.event

class CarDetailFreshEvent
