// Stand-in for Umeng push's enable/disable callback (SDK not available here); see PushAgent.
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String code, String message);
}
