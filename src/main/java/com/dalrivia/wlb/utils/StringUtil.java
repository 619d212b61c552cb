/*
 * Turns a comma-separated string of seven 0/1 flags into a comma-joined list of Chinese weekday
 * names, with index 0 as Sunday.
 */
package com.dalrivia.wlb.utils;

public class StringUtil {
    //1,1,1,1,1,0,0 →星期天,星期一,星期二,星期三,星期四
    public static String weekdayStr(String flags){
        String[] weekdays = {"星期天","星期一","星期二","星期三","星期四","星期五","星期六"};
        StringBuffer buffer = new StringBuffer();
        String[] days = flags.split(",");
        // flags must hold at least seven entries, or days[i] goes out of bounds; any entry other
        // than "1" is skipped.
        for(int i=0;i<weekdays.length;i++){
            if(days[i].equals("1")){
                buffer.append(weekdays[i]+",");
            }
        }
        if(buffer.length()==0){
            return "";
        }
        // Drops the trailing comma, so "0,1,0,0,0,0,1" gives 星期一,星期六.
        return buffer.substring(0,buffer.lastIndexOf(","));
    }
}
