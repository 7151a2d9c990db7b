/*
 * Debug and error logging that stays off until enabled is set to true. It pads or splits each
 * message, then appends the file, line and method of the code that called logDebug or logError.
 * That caller info comes from the current thread's stack. It is left out when it equals the
 * previous caller info, which is kept in lastTag.
 */
package com.telvedor.retrofitnet.util;

import android.util.Log;

public class L {
    /**
     * 日志开关
     */
    public static boolean enabled;
    /**
     * 日志标识
     */
    public static String lastTag = "";
    public static String tagPrefix="   ---------☞ ";

    /**
     * 打印debug信息
     *
     * @param tag
     * @param msg
     */
    public static void logDebug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, formatMessage(msg) + buildCallerInfo(0));
        }
    }


    /**
     * 打印错误信息
     *
     * @param tag
     * @param msg
     */
    public static void logError(String tag, String msg) {
        if (enabled) {
            Log.e(tag, formatMessage(msg) + buildCallerInfo(0));
        }
    }

    /**
     * 格式化message
     *
     * @param message
     * @return
     */
    public static String formatMessage(String message) {
        // Messages under 50 characters are padded with spaces to 50, so the caller info starts in
        // one column. Messages of 50 to 2048 characters pass through unchanged.
        if (message.length() < 50) {
            int msgTotalLength = 50;
            int addSpaceCount = msgTotalLength - message.length();
            if(addSpaceCount>0) {
                StringBuilder sp = new StringBuilder();
                for (int i = 0; i < addSpaceCount; i++) {//循环
                    sp.append(" ");//添加空格
                }
                message = message + sp.toString();
            }

        }else if (message.length()>2048){//自动分段
            // For 5000 characters, addSpaceCount is 2: characters 0-2048 and 2048-4096 are logged
            // at info level under "lgc", and the remaining 904 are returned after the continuation
            // marker. At exactly 4096 characters, the returned message is only the marker.
            int addSpaceCount = message.length() / 2048;
            for(int i = 0;i < addSpaceCount;i++){
                //剪切分段
                String cut = message.substring(i*2048,(i+1)*2048);
                if (i == 0){
                    Log.i("lgc","打印分"+addSpaceCount+"条显示 :" + cut );
                }else {
                    Log.i("lgc","接上条↑" + cut );
                }
            }
            //最后一段
            String last = message.substring(addSpaceCount * 2048,message.length());
            message = "接上条↑" + last ;
        }
        return message;
    }

    /**
     * 封装本地日志信息
     *
     * @return
     */
    public static StringBuilder buildCallerInfo(int offset) {
        StackTraceElement l = getCallerElement(offset);
        StringBuilder callerInfo = new StringBuilder();
        callerInfo.append(tagPrefix);
        callerInfo.append(" (");
        callerInfo.append(l.getFileName());
        callerInfo.append(":");
        callerInfo.append(l.getLineNumber() + ")");

        callerInfo.append(l.getMethodName());
        callerInfo.append("():");
        // 去掉重复的调用标识
        if (callerInfo.toString().equals(lastTag)) {
            callerInfo = new StringBuilder("");
        } else {
            lastTag = callerInfo.toString();
        }
        return callerInfo;
    }

    public static StackTraceElement getCallerElement(int offset) {
        // 调用栈信息
        StackTraceElement[] stacks = Thread.currentThread().getStackTrace();
        StackTraceElement l = null;
        for (int i = 0; i < stacks.length; i++) {
            StackTraceElement ste = stacks[i];
            if (ste.getClassName().equals(L.class.getName())) {
                // The first L frame is getCallerElement itself. Adding 1 reaches buildCallerInfo,
                // 2 reaches logDebug or logError, and 3 reaches their caller, while offset moves
                // further out from there.
                l = stacks[i + 3 + offset];
                break;
            }
        }
        return l;
    }
}
