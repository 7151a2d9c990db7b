/*
 * Empty subclass of JCommonService; adds nothing to the inherited behaviour.
 */
package com.selrolin.goodmett.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService
{
}
