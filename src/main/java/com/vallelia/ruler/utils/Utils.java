/*
 * Starts the UMPostUtils statistics library by passing the context to its singleton's init;
 * nothing else is set up here.
 */
package com.vallelia.ruler.utils;

import android.content.Context;

import com.dotools.umlibrary.UMPostUtils;

public class Utils {

    /**
     * 同意协议后初始化第三方sdk：预初始化之后的统计sdk完整初始化
     */
    public static void initThirdSdk(Context context) {
        UMPostUtils.INSTANCE.init(context);
    }
}
