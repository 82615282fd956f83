/*
 * Formats, parses and compares dates using the SimpleDateFormat pattern constants below, and
 * converts between Date, Timestamp, epoch seconds and Chinese duration text. The pattern-taking
 * methods format2, parseDate and parseDateSafe go through cachedFormat, which returns one shared
 * SimpleDateFormat for each common pattern. Because those callers are static synchronized, the
 * caches are only touched while the DateUtil class lock is held. The day arithmetic first reduces
 * values to local midnight and then rounds the millisecond gap to whole days. endOfDay and
 * toTimestamp build strings with format2 and then parse them back.
 */
package com.pelvonix.bluetooth.simplevnmp.util;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期时间工具类
 */
public class DateUtil {
    /**
     * Patterns passed to format2, parseDate and parseDateSafe; six of them (all except
     * formatCompactDate) select a cached formatter in cachedFormat.
     */
    public static final String formatMillis = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String formatSeconds = "yyyy-MM-dd HH:mm:ss";
    public static final String formatMinutes = "yyyy-MM-dd HH:mm";
    public static final String formatHours = "yyyy-MM-dd HH";
    public static final String formatDate = "yyyy-MM-dd";
    public static final String formatCompactDate = "yyyyMMdd";
    public static final String formatTime = "HH:mm:ss";

    // 缓存常用日期格式的SimpleDateFormat实例，避免频繁创建
    private static SimpleDateFormat millisFormatCache = null;
    private static SimpleDateFormat secondsFormatCache = null;
    private static SimpleDateFormat minutesFormatCache = null;
    private static SimpleDateFormat hoursFormatCache = null;
    private static SimpleDateFormat dateFormatCache = null;
    private static SimpleDateFormat timeFormatCache = null;

    /**
     * 计算两个日期间的天数差
     */
    public static int daysBetween(Date from, Date to) throws ParseException {
        // Formatting to yyyy-MM-dd and parsing back drops the time of day, so both values become
        // local midnight; 23:00 on one day and 01:00 on the next therefore count as 1 day apart,
        // not 0.
        SimpleDateFormat df = new SimpleDateFormat(formatDate);
        from = df.parse(df.format(from));
        to = df.parse(df.format(to));
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(from);
        long fromMillis = calendar.getTimeInMillis();

        calendar.setTime(to);
        long toMillis = calendar.getTimeInMillis();

        // 24*60*60*1000 = 86,400,000 still fits in an int. The quotient is rounded to the nearest day,
        // since local midnights can be 23 or 25 hours apart, and the result is negative when to is before from.
        return Integer.parseInt(String.valueOf(Math.round((toMillis - fromMillis) / (24d * 60 * 60 * 1000))));
    }

    /**
     * 将毫秒数格式化为时长字符串
     */
    public static String formatDuration(Long duration) {
        // Unit sizes in milliseconds: 1000 per second, 60000 per minute, 3600000 per hour,
        // 86400000 per day.
        Integer msec = 1000;
        Integer secMinute = msec * 60;
        Integer secHour = secMinute * 60;
        Integer secDay = secHour * 24;

        // Each unit is taken from what the larger units leave, so 90061001 ms gives 1 day, 1 hour,
        // 1 minute, 1 second and 1 ms.
        Long day = duration / secDay;//天
        Long hour = (duration - day * secDay) / secHour;//时
        Long min = (duration - day * secDay - hour * secHour) / secMinute;
        Long sec = (duration - day * secDay - hour * secHour - min * secMinute) / msec;
        Long tmec = duration - day * secDay - hour * secHour - min * secMinute - sec * msec;

        StringBuffer buffer = new StringBuffer();

        // A unit is appended only when positive, so zero parts are skipped (3600000 gives "1小时").
        // Since truncating division gives every part the same sign, a zero or negative duration
        // yields an empty string.
        if (day > 0) {
            buffer.append(day + "天");
        }

        if (hour > 0) {
            buffer.append(hour + "小时");
        }

        if (min > 0) {
            buffer.append(min + "分");
        }

        if (sec > 0) {
            buffer.append(sec + "秒");
        }

        if (tmec > 0) {
            buffer.append(tmec + "毫秒");
        }

        return buffer.toString();
    }

    /**
     * 将特定日期转换为指定格式字符串
     */
    public static synchronized String format2(String pattern, Date date) {
        // A null or empty pattern, or a null date, gives an empty string rather than an exception;
        // endOfDay turns that into null, while parseTimestamp rejects it.
        if (pattern == null || "".equals(pattern) || date == null)
            return "";
        SimpleDateFormat df = cachedFormat(pattern);
        return df.format(date);
    }

    /**
     * 将指定日期字符串转换为Timestamp对象<br>
     * <b>注意：</b>要转换的日期格式必须是yyyy-mm-dd hh:mm:ss
     */
    public static Timestamp parseTimestamp(String s) {
        // Timestamp.valueOf accepts "yyyy-[m]m-[d]d hh:mm:ss[.f...]" and throws
        // IllegalArgumentException for anything else, including null or empty input.
        return Timestamp.valueOf(s);
    }

    /**
     * 将标准Date对象转换为Timestamp对象
     */
    public static Timestamp toTimestamp(Date d) {
        // The millisecond pattern keeps the fraction, so milliseconds survive the string round
        // trip; a null date formats to "" and makes parseTimestamp throw.
        return DateUtil.parseTimestamp(format2(formatMillis, d));
    }

    /**
     * 将给定的时间戳（自纪元以来秒数）转换为Date对象
     */
    public static Date fromEpochSeconds(long seconds) {
        // The multiplication is done in long arithmetic, so 1 second becomes 1000 ms after the
        // epoch and negative values fall before it.
        return new Date(seconds * 1000);
    }

    /**
     * 返回一个日期对象
     */
    public static synchronized Date parseDate(String pattern, String dateString) throws ParseException {
        // Unlike parseDateSafe, a string the pattern cannot read throws ParseException; only null
        // or empty inputs return null.
        if (pattern == null || "".equals(pattern))
            return null;
        if (dateString == null || "".equals(dateString))
            return null;
        SimpleDateFormat df = cachedFormat(pattern);
        return df.parse(dateString);
    }

    /**
     * 返回指定日的endOfDay
     */
    public static Date endOfDay(Date date) {
        // Reduces the date to its yyyy-MM-dd text, appends 23:59:59 and parses the result, giving
        // that local day's 23:59:59.000. A null date comes back as null because format2 returns ""
        // and toEndOfDayString turns that into null.
        return DateUtil.parseDateSafe(formatSeconds, DateUtil.toEndOfDayString(DateUtil.format2(formatDate, date)));
    }

    public static String toEndOfDayString(String date) {
        // Null or empty input returns null, which parseDateSafe then passes on as null.
        if (date == null || date.equals(""))
            return null;
        return date + " 23:59:59";
    }

    /**
     * 返回一个日期对象，与parseDate的区别就在于异常捕捉，
     * 此方法捕捉了异常并在控制台打印异常信息，并返回null
     *
     * @param pattern    日期格式
     * @param dateString String格式的日期串
     * @return java.util.Date 返回解析出来的Date对象
     */
    public static synchronized Date parseDateSafe(String pattern, String dateString) {
        if (pattern == null || "".equals(pattern))
            return null;
        if (dateString == null)
            return null;
        if ("".equals(dateString))
            return null;
        SimpleDateFormat df = cachedFormat(pattern);
        try {
            // Failures are printed and turned into null, so callers must check for null instead of
            // catching an exception.
            return df.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int daysBetweenStrings(String strDate1, String strDate2) throws ParseException {
        // Uses the same rounding as daysBetween, with both strings parsed as yyyy-MM-dd at local
        // midnight. parse reads from the start and stops after the date, so a trailing time is
        // ignored, while an unreadable string throws ParseException.
        SimpleDateFormat df = new SimpleDateFormat(formatDate);
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(df.parse(strDate1));
        long fromMillis = calendar.getTimeInMillis();

        calendar.setTime(df.parse(strDate2));
        long toMillis = calendar.getTimeInMillis();

        return Integer.parseInt(String.valueOf(Math.round((toMillis - fromMillis) / (24d * 60 * 60 * 1000))));
    }

    public static synchronized String previousDay(String str) {
        SimpleDateFormat dateFor = new SimpleDateFormat(formatDate);
        try {
            Date currentDate = dateFor.parse(str);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate);
            // Calendar is lenient by default, so subtracting one from day 1 rolls back to the last
            // day of the previous month or year.
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1);
            // The result is the previous day as yyyy-MM-dd text; when str cannot be parsed, the
            // method falls through and returns null.
            return dateFor.format(dateFor.parse(dateFor.format(calendar.getTime())));
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return null;
    }

    /**
     * 根据格式获取缓存的SimpleDateFormat实例
     */
    private static SimpleDateFormat cachedFormat(String pattern) {
        // Returns a shared instance for the six cached patterns, creating it on first request.
        // SimpleDateFormat holds mutable state, so this must only run under the class lock held by
        // the synchronized callers.
        if (formatMillis.equals(pattern)) {
            if (millisFormatCache == null)
                millisFormatCache = new SimpleDateFormat(formatMillis);
            return millisFormatCache;
        }
        if (formatSeconds.equals(pattern)) {
            if (secondsFormatCache == null)
                secondsFormatCache = new SimpleDateFormat(formatSeconds);
            return secondsFormatCache;
        }
        if (formatMinutes.equals(pattern)) {
            if (minutesFormatCache == null)
                minutesFormatCache = new SimpleDateFormat(formatMinutes);
            return minutesFormatCache;
        }
        if (formatHours.equals(pattern)) {
            if (hoursFormatCache == null)
                hoursFormatCache = new SimpleDateFormat(formatHours);
            return hoursFormatCache;
        }
        if (formatDate.equals(pattern)) {
            if (dateFormatCache == null)
                dateFormatCache = new SimpleDateFormat(formatDate);
            return dateFormatCache;
        }
        if (formatTime.equals(pattern)) {
            if (timeFormatCache == null)
                timeFormatCache = new SimpleDateFormat(formatTime);
            return timeFormatCache;
        }
        // Any other pattern, formatCompactDate included, gets a fresh instance on each call.
        return new SimpleDateFormat(pattern);
    }

    public static int secondsSinceEpoch(Date date) {
        Date theEpoch = new java.util.Date(0L);
        // Integer division truncates toward zero, so 1999 ms gives 1 second and -1999 ms gives -1;
        // intValue keeps only the low 32 bits of the long.
        Long l = (date.getTime() - theEpoch.getTime()) / 1000;
        return l.intValue();
    }
}
