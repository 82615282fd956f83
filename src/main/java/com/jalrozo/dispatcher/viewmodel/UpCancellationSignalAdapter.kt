/*
 * Lets a Kotlin lambda act as a Qiniu upload cancellation signal, evaluated on each isCancelled
 * check.
 */
package com.jalrozo.dispatcher.viewmodel

import com.qiniu.android.storage.UpCancellationSignal

internal class UpCancellationSignalAdapter( private val function: () -> Boolean) : UpCancellationSignal {
    override fun isCancelled(): Boolean = function.invoke()
}
