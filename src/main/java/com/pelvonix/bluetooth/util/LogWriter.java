/*
 * Appends timestamped text lines to one log file in external storage through a lazily created
 * singleton; writes are dropped until setEnabled(true) is called. The first getInstance call runs
 * the constructor, which creates the directory and file. Each writeLine then opens the file in
 * append mode, writes one line and closes it.
 */
package com.pelvonix.bluetooth.util;

import android.os.Environment;

import com.pelvonix.bluetooth.simplevnmp.util.DateUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * @Description:
 * 日志写入管理
 * 单例模式  默认关闭日志输出，可通过setEnabled方法开启日志输出
 */
public class LogWriter {
    private final String tag = getClass().getSimpleName();

    private File logFile;

    private boolean enabled = false;

    private LogWriter() {
        String s = Environment.getExternalStorageDirectory().getAbsolutePath();
        File dir = new File(s + File.separator + "ICU_TEST_LOG" + File.separator);
        dir.mkdirs();
        logFile = new File(dir.getAbsoluteFile(), "pelvonix_ble_log.txt");
        try {
            logFile.createNewFile();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * The holder class is loaded only when getInstance first reads it, so the file setup runs
     * lazily, and class initialization runs it at most once even with concurrent callers.
     */
    private static class InstanceHolder {
        private static final LogWriter INSTANCE = new LogWriter();
    }

    public static LogWriter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void writeLine(String msg) {
        FileOutputStream fos = null;
        if (!enabled) {
            return;
        }
        try {
            // Opening in append mode on each call keeps earlier lines. The millisecond timestamp
            // comes from DateUtil.format2, which shares one formatter under DateUtil's class lock.
            fos = new FileOutputStream(logFile, true);
            try {
                fos.write((DateUtil.format2(DateUtil.formatMillis, new Date(System.currentTimeMillis())) + " " + msg + "\n").getBytes());
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        } catch (FileNotFoundException notFoundEx) {
            notFoundEx.printStackTrace();
        } finally {
            // fos stays null when the open failed, so close is only attempted on a stream that was
            // actually opened.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
