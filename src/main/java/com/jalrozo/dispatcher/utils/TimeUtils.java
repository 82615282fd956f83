/*
 * Turns time values into display text. A "yyyy-MM-dd HH:mm:ss" string is rendered relative to
 * local midnight, and a millisecond span is split into hours and minutes.
 */
package com.jalrozo.dispatcher.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimeUtils {
    static SimpleDateFormat DEFAULT_DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static long string2Mills(String time) {
        try {
            // Returns 0 for empty input and -1 when parsing fails; getFriendlyTimeSpanByNow treats
            // both values as unparseable.
            if (TextUtils.isEmpty(time)) return 0;
            return DEFAULT_DATEFORMAT.parse(time).getTime();
        } catch (ParseException mE) {
            mE.printStackTrace();
        }

        return -1;
    }

    public static String getFriendlyTimeSpanByNow(String date){

        long time = string2Mills(date);
        if (time == 0 || time == -1)// 无法解析的日期原样显示
            return TextUtils.isEmpty(date) ? "" : date;
        long now = System.currentTimeMillis();
        long span = now - time;
        // A time later than now is shown as the full date and time, joined by a tab.
        if (span < 0)// 时间晚于当前时间时显示完整日期和时间
            return String.format("%tF\t%tT", time, time);

        // Measured from local midnight today: today's times show as HH:mm, times in the 86400000
        // ms (one day) before it show as 昨天, and earlier times as yyyy-MM-dd.
        long wee = getWeeOfDay();
        if (time >= wee) {
            return new SimpleDateFormat("HH:mm").format(time);
        }else if(time >= wee - 86400000l){
            return String.format("昨天");
        }else {
            return new SimpleDateFormat("yyyy-MM-dd").format(time);
        }
    }
    private static long getWeeOfDay() {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        return mCalendar.getTimeInMillis();
    }


    public static int getHour(double milliSecond){

        return (int) (milliSecond / (60* 60 * 1000));
    }


    public static int getMins(double milliSecond){

        // Gives the minutes left after whole hours: 5400000 ms yields hour 1 and returns 30.
        int hour = (int) (milliSecond/ (60* 60 * 1000));
        long hourtime = (long) hour * 60 * 60 *1000;
        return (int) ((milliSecond - hourtime)/(60 * 1000));
    }

    public static String getNow() {

        return DEFAULT_DATEFORMAT.format(System.currentTimeMillis());
    }
}
