/*
 * Logger whose methods all have empty bodies, so every message and error is discarded;
 * SocketClient starts with one, so its log calls need no null check and produce nothing until
 * setLogger installs another logger.
 */
package com.pelvonix.bluetooth.simplevnmp.log;

public class NoOpLogger implements Logger {
    @Override
    public void verbose(String message) {
    }

    @Override
    public void verbose(String message, Throwable error) {
    }

    @Override
    public void verbose(String message, Object... params) {
    }

    @Override
    public void verbose(Throwable error) {
    }

    /**
     * Callers still build hex dumps of sent frames before reaching this empty debug.
     */
    @Override
    public void debug(String message) {
    }

    @Override
    public void debug(String message, Throwable error) {
    }

    @Override
    public void debug(String message, Object... params) {
    }

    @Override
    public void debug(Throwable error) {
    }

    @Override
    public void info(String message) {
    }

    @Override
    public void info(String message, Throwable error) {
    }

    @Override
    public void info(String message, Object... params) {
    }

    @Override
    public void info(Throwable error) {
    }

    @Override
    public void warn(String message) {
    }

    @Override
    public void warn(String message, Throwable error) {
    }

    @Override
    public void warn(String message, Object... params) {
    }

    @Override
    public void warn(Throwable error) {
    }

    /**
     * Errors such as the IOExceptions caught in SocketClient disappear here, since that code only
     * logs them.
     */
    @Override
    public void error(String message) {
    }

    @Override
    public void error(String message, Throwable error) {
    }

    @Override
    public void error(String message, Object... params) {
    }

    @Override
    public void error(Throwable error) {
    }

    @Override
    public void fatal(String message) {
    }

    @Override
    public void fatal(String message, Throwable error) {
    }

    /**
     * Varargs calls still allocate the params array before this empty body runs.
     */
    @Override
    public void fatal(String message, Object... params) {
    }

    @Override
    public void fatal(Throwable error) {
    }

}
