/*
 * Turns a push-alias request into a JPush call: one shared instance takes a bean, ignores it
 * unless it is flagged as an alias action, then sets or deletes the alias under the caller's
 * sequence number.
 */
package com.selrolin.goodmett.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名操作：action 2 设置别名，3 删除别名
 */
public class TagAliasOperatorHelper {
    private static final TagAliasOperatorHelper instance = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return instance;
    }

    /**
     * A null bean throws NullPointerException at the first check; action values other than 2 and 3
     * do nothing.
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (!tagAliasBean.isAliasAction) {
            return;
        }
        if (tagAliasBean.action == 2) {
            JPushInterface.setAlias(context.getApplicationContext(), sequence, tagAliasBean.alias);
        } else if (tagAliasBean.action == 3) {
            JPushInterface.deleteAlias(context.getApplicationContext(), sequence);
        }
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
