/*
 * Logging interface with six levels, verbose to fatal, each offered as message, message with
 * error, message with parameters, and error alone; SocketClient logs through it.
 */
package com.pelvonix.bluetooth.simplevnmp.log;

public interface Logger {
    void verbose(String message);

    void verbose(String message, Throwable error);

    /**
     * How params are combined with message is left to each implementation.
     */
    void verbose(String message, Object... params);

    void verbose(Throwable error);

    void debug(String message);

    void debug(String message, Throwable error);

    void debug(String message, Object... params);

    void debug(Throwable error);

    void info(String message);

    void info(String message, Throwable error);

    void info(String message, Object... params);

    void info(Throwable error);

    void warn(String message);

    void warn(String message, Throwable error);

    void warn(String message, Object... params);

    void warn(Throwable error);

    void error(String message);

    void error(String message, Throwable error);

    void error(String message, Object... params);

    void error(Throwable error);

    void fatal(String message);

    void fatal(String message, Throwable error);

    void fatal(String message, Object... params);

    void fatal(Throwable error);

}
