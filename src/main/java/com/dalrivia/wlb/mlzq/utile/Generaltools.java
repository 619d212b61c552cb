package com.dalrivia.wlb.mlzq.utile;

public class Generaltools {

    /**
     * Maps status codes 1 to 8 to their display labels. Any other code returns an empty string.
     */
    public static String getStatue(int code){
        String str="";
        switch(code){
            case 1:
                str="待处理";
                break;
            case 2:
                str="指派中";
                break;
            case 3:
                str="已指派";
                break;
            case 4:
                str="维修中";
                break;
            case 5:
                str="已维修";
                break;
            case 6:
                str="已付款";
                break;
            case 7:
                str="已完结";
                break;
            case 8:
                str="已撤回";
                break;
        }
        return str;
    }
    //隱藏用戶電話號碼
    public static String changePhoneNumber(String number){
        // Keeps the first three and last four characters, so an 11-digit number becomes 3 digits,
        // four asterisks and 4 digits. A null number, or one shorter than 7 characters, is
        // returned as it is.
        String phone=number;
        if (phone != null && phone.length() >= 7) {
            phone=number.substring(0,3)+"****"+number.substring(number.length()-4,number.length());
        }
        return phone;
    }


}
