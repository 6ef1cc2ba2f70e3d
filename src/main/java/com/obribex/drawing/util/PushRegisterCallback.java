/*
 * Receives the result of the push registration started in FileNameChecker.initThirdParty and only
 * logs it: the error code and description on failure, or the device token on success.
 */
package com.obribex.drawing.util;

import com.umeng.message.IUmengRegisterCallback;
import com.obribex.drawing.DebugLog;

final class PushRegisterCallback implements IUmengRegisterCallback {
    @Override
    public void onFailure(String errorCode, String errorDesc) {
        DebugLog.logInfo("test", "注册失败：-------->  s:" + errorCode + ",s1:" + errorDesc);
    }

    @Override
    public void onSuccess(String deviceToken) {
        DebugLog.logInfo("test", "注册成功：deviceToken：-------->  " + deviceToken);
    }
}
