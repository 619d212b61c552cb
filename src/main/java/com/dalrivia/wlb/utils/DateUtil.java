/*
 * Formatting, parsing and arithmetic helpers for dates, each call building its own
 * SimpleDateFormat or GregorianCalendar so no formatter state is shared between calls. The
 * current-time helpers read System.currentTimeMillis, and the parse helpers either take a pattern
 * or expect the fixed pattern yyyy年MM月dd日, falling back to a fixed value when parsing fails.
 * Weekday labels are picked from Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday.
 */
package com.dalrivia.wlb.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * @Description: 日期工具类
 */
public class DateUtil {

	/**
	 * 获取当前日期,日期为：yyyy/MM/dd
	 * 
	 * @return
	 */
	public static String getCurrentDate() {
		// 创建一个日期格式化对象
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
		Date curDate = new Date(System.currentTimeMillis());
		String str = formatter.format(curDate);
		return str;
	}
	
	/**
	 * format is any SimpleDateFormat pattern; an invalid pattern makes the constructor throw
	 * IllegalArgumentException.
	 */
	public static String getCurrentDate(String format) {
		// 创建一个日期格式化对象
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		Date curDate = new Date(System.currentTimeMillis());
		String str = formatter.format(curDate);
		return str;
	}
	
	public static String getDateString(String format, Date date) {
		String str = "";
		// A null date yields an empty string instead of throwing.
		if(date == null){
			str = "";
		}else {
			// 创建一个日期格式化对象
			SimpleDateFormat formatter = new SimpleDateFormat(format);
			str = formatter.format(date);
		}
		return str;
	}
	
	public static Date getStringDate(String format, String time) {
		// 创建一个日期格式化对象
		SimpleDateFormat fmt = new SimpleDateFormat(format);
		Date dStartTime = null;
		try {
			// parse reads from the start of the text; if the text does not match, the trace is
			// printed and null is returned.
			dStartTime = fmt.parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return dStartTime;
	}
	
	
	public static String getCurrentWeekDay() {
		String returnValue = "";
		Date curDate = new Date(System.currentTimeMillis());
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(curDate);
		// DAY_OF_WEEK is always 1 to 7, so exactly one branch appends a label.
		int day = calendar.get(Calendar.DAY_OF_WEEK);
		if (day == 1) {
			returnValue += "周天";
		}
		else if (day == 2) {
			returnValue += "周一";
		}
		else if (day == 3) {
			returnValue += "周二";
		}
		else if (day == 4) {
			returnValue += "周三";
		}
		else if (day == 5) {
			returnValue += "周四";
		}
		else if (day == 6) {
			returnValue += "周五";
		}
		else if (day == 7) {
			returnValue += "周六";
		}
		return returnValue;
	}

	/**
	 * 获得前七天的日期
	 * 
	 * @return
	 */
	public static String[] getLastSevenDay() {
		String returnValue[] = new String[7];
		// 创建一个日期格式化对象
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		long mi = System.currentTimeMillis();
		for (int i = 6; i >= 0; i--) {
			// The offset is int arithmetic; the largest, i = 6, is 518,400,000 ms and fits in an
			// int.
			Date curDate = new Date(mi - i * 24 * 60 * 60 * 1000);
			String str = formatter.format(curDate);
			// i = 6 fills index 0 with the oldest day and i = 0 fills index 6 with today, so the
			// array is in ascending order.
			returnValue[6 - i] = str;
		}
		return returnValue;
	}
	
	public static int getWeekDayIndex(String currentDate){
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd日");
		Calendar cal = Calendar.getInstance();
		int i = 0;
		try {
			cal.setTime(sdf.parse(currentDate));
			// Subtracting 1 maps Sunday to 0 through Saturday to 6; a parse failure also returns
			// 0.
			i = cal.get(Calendar.DAY_OF_WEEK)-1;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return i;
	}
	
	public static int daysBetween(String begin, String end) {
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd日");
		Calendar cal = Calendar.getInstance();
		// 2 is returned unchanged if either string fails to parse.
		int day = 2;
		try {
			cal.setTime(sdf.parse(begin));
			long time1 = cal.getTimeInMillis();
			cal.setTime(sdf.parse(end));
			long time2 = cal.getTimeInMillis();
			// Both strings parse to local midnight and the division truncates, so begin on the 1st
			// and end on the 3rd of one month gives 2, and an end before begin gives a negative
			// count.
			long between_days=(time2-time1)/(1000*3600*24);
			day = Integer.parseInt(String.valueOf(between_days));
		} catch (ParseException e) {
			e.printStackTrace();
		}
        return day;
    }  
	
	public static String getDateAndWeekDay(Date date){
		// 创建一个日期格式化对象
		SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日"+"  ");
		String str = formatter.format(date);
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		int day = calendar.get(Calendar.DAY_OF_WEEK);
		if (day == 1) {
			str += "周天";
		}
		else if (day == 2) {
			str += "周一";
		}
		else if (day == 3) {
			str += "周二";
		}
		else if (day == 4) {
			str += "周三";
		}
		else if (day == 5) {
			str += "周四";
		}
		else if (day == 6) {
			str += "周五";
		}
		else if (day == 7) {
			str += "周六";
		}
		return str;
	}
	
	/**
	 * 显示今天、周几、日期
	 * @param date
	 * @param b true代表今天
	 * @return
	 */
	public static String getEventDateAndWeekDay(Date date, boolean b){
		// 创建一个日期格式化对象
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd");
		StringBuffer strBuffer = new StringBuffer();
		// When b is true the today label replaces the weekday; either way the first line ends in a
		// newline and the second line is MM/dd.
		if(b){
			strBuffer.append("今天"+"\n");
		} else {
			Calendar calendar = new GregorianCalendar();
			calendar.setTime(date);
			int day = calendar.get(Calendar.DAY_OF_WEEK);
			if (day == 1) {
				strBuffer.append("周天" + "\n");
			}
			else if (day == 2) {
				strBuffer.append("周一" + "\n");
			}
			else if (day == 3) {
				strBuffer.append("周二" + "\n");
			}
			else if (day == 4) {
				strBuffer.append("周三" + "\n");
			}
			else if (day == 5) {
				strBuffer.append("周四" + "\n");
			}
			else if (day == 6) {
				strBuffer.append("周五" + "\n");
			}
			else if (day == 7) {
				strBuffer.append("周六" + "\n");
			}
		}
		strBuffer.append(formatter.format(date));
		return strBuffer.toString();
	}

	/**
	 * 日期加一天
	 * @param date
	 * @return
	 */
	public static Date addOneDay(Date date){
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		// Calendar.add carries into month and year, so the last day of a month plus one becomes
		// the 1st of the next month.
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		return calendar.getTime();
	}
	
	/**
	 * 日期加一月
	 * @param date
	 * @return
	 */
	public static Date addOneMonth(Date date){
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		// The day is clamped to the target month's length, so the 31st plus one month in a 30-day
		// month lands on the 30th.
		calendar.add(Calendar.MONTH, 1);
		return calendar.getTime();
	}
	
	/**
	 * 日期减一天
	 * @param date
	 * @return
	 */
	public static Date reduceOneDay(Date date){
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		calendar.add(Calendar.DAY_OF_MONTH, -1);
		return calendar.getTime();
	}
	
	public static Date addDay(Date date, int day){
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		// A negative day moves backward; addOneDay and reduceOneDay are the +1 and -1 cases of
		// this call.
		calendar.add(Calendar.DAY_OF_MONTH, day);
		return calendar.getTime();
	}
}
