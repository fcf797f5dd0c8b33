/*
 * Converts between "yyyy-MM-dd" text, full timestamp text and Date values, and derives month
 * boundaries and month counts. A date format, a timestamp format and a Calendar are static and
 * shared by every call. Parse failures do not throw; each method instead returns null, an empty
 * string, the input unchanged or -1.
 */
package com.selvovik.co.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat detailSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static Calendar mCalendar = Calendar.getInstance();

    /**
     * Returns null when the text does not match yyyy-MM-dd.
     */
    public static Date parse(String date) {
        Date parsedDate = null;
        try {
            parsedDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedDate;
    }

    public static String format(Date date) {
        if (date != null) {
            return sdf.format(date);
        }
        return "";
    }

    /**
     * Drops the time part of a "yyyy-MM-dd HH:mm:ss" value; empty, "null" or unparseable text
     * gives an empty string.
     */
    public static String parseAndFormat(String date) {
        if (TextUtils.isEmpty(date) || "null".equals(date)) {
            return "";
        }

        String format = "";
        try {
            Date detailDate = detailSdf.parse(date);
            format = sdf.format(detailDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return format;
    }

	/**
	 * Strict "yyyy-M-d" parsing accepts one- or two-digit month and day, and reformatting pads
	 * them, so a month written 3 becomes 03. setLenient(false) rejects values such as month 13,
	 * and those are returned as given.
	 */
	public static String formatDatePad(String date) {
		if (TextUtils.isEmpty(date)) {
			return date;
		}
		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d");
			simpleDateFormat.setLenient(false);
			Date datetime = simpleDateFormat.parse(date);

			date = sdf.format(datetime);
		} catch (ParseException e) {
			// keep the input unchanged when it cannot be parsed
		}

		return date;
	}

	/**
	 * Counts whole months and rounds up when the end day of month is later. From day 15 to day 20
	 * two months later gives 2 + 1 = 3, while day 15 to day 15 gives 2. Returns 0 when end is not
	 * after start, and -1 for empty or unparseable input.
	 */
	public static int monthsBetween(String startDate, String endDate) {
		if(TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
			return -1;
		}

		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d");
			simpleDateFormat.setLenient(false);

			Calendar startCalendar = Calendar.getInstance();
			Calendar endCalendar = Calendar.getInstance();

			startCalendar.setTime(simpleDateFormat.parse(startDate));
			endCalendar.setTime(simpleDateFormat.parse(endDate));
			if (endCalendar.after(startCalendar)) {
				int month = (endCalendar.get(Calendar.YEAR) - startCalendar
						.get(Calendar.YEAR))
						* 12
						+ (endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH));

				if (endCalendar.get(Calendar.DAY_OF_MONTH) > startCalendar
						.get(Calendar.DAY_OF_MONTH)) {
					month = month + 1;
				}
				return  month > 0 ? month : 0;
			} else {
				return 0;
			}

		}catch (Exception e){

		}

		return  -1;
	}

	public static String getMonthFirstDay(Date date) {
		String first = "";
		if (date != null) {
			// setTime resets the shared calendar first, so state from an earlier call does not
			// carry over.
			mCalendar.setTime(date);
			mCalendar.set(Calendar.DATE, mCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));
			first = format(mCalendar.getTime());
		}
		return first;
	}

	public static String getMonthLastDay(Date date) {
		String last = "";
		if (date != null){
			mCalendar.setTime(date);
			mCalendar.set(Calendar.DATE, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
			last = format(mCalendar.getTime());
		}
		return last;
	}
}
