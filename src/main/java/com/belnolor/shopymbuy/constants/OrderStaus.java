/*
 * Defines integer order status codes 1 to 5 and maps each one to a display label through
 * getOrderStatusStr.
 */
package com.belnolor.shopymbuy.constants;

public class OrderStaus {
    public final static int NO_PAY = 1;
    public final static int HAS_PAY = 2;
    public final static int CANCEL = 3;
    public final static int REFUNDS = 4;
    public final static int FINISH = 5;
    public static String getOrderStatusStr(int status){
        switch (status){
            case NO_PAY:
                return "未支付";
            case HAS_PAY:
                return "已支付";
            case CANCEL:
                return "取消";
            case REFUNDS:
                return "退款";
            case FINISH:
                return "完结";
            // Any code outside 1 to 5, such as 0 or a negative number, yields an empty string
            // rather than an exception.
            default:
                return "";
        }
    }
}
