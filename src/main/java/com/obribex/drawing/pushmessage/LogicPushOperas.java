/*
 * Keeps the device's push registration in line with the push switch stored in DrawingPrefs.
 * checkPushSwitch enables or disables the push agent, and its success callback registers or
 * removes an alias under the type DRAWING-USERS, built from PhoneUtil.getDeviceId2. registAlias
 * and removeAlias have the same shape: they skip empty aliases, then call the agent either on a
 * new thread or on the caller's thread. The class holds no state.
 */
package com.obribex.drawing.pushmessage;

import android.content.Context;

import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.util.PhoneUtil;

/**
 * 第三方push设置
 */
public class LogicPushOperas {

	private LogicPushOperas() {

	}

	/**
	 * Builds a new instance on every call; with no fields, any two instances behave the same.
	 */
	public static LogicPushOperas getInstance() {
		return new LogicPushOperas();
	}

	public void checkPushSwitch() {
		try {

			final PushAgent mPushAgent = PushAgent.getInstance(MainApp.getInstance());
			// Both callbacks pass true, so the alias call runs on its own thread rather than on
			// the callback's thread.
			if (DrawingPrefs.newInstance().isPushMsgSwitchOn()) {

                mPushAgent.enable(new IUmengCallback() {

                    @Override
                    public void onSuccess() {
                        registAlias(MainApp.getInstance(), PhoneUtil.getDeviceId2(MainApp.getInstance()),
						true);
					}

					@Override
					public void onFailure(String code, String message) {

					}
				});

                // Logged as soon as enable has been called, without waiting for its callback.
                DebugLog.logError("", "mPushAgent.getRegistrationId()="
						+ mPushAgent.getRegistrationId());

			} else {
				mPushAgent.disable(new IUmengCallback() {

					@Override
					public void onSuccess() {
						removeAlias(MainApp.getInstance(), PhoneUtil.getDeviceId2(MainApp.getInstance()),
								true);
					}

					@Override
					public void onFailure(String code, String message) {

					}
				});
			}

		} catch (Exception e) {
			// If getting the agent or reading the preference throws, the exception is printed and
			// the agent is neither enabled nor disabled.
			e.printStackTrace();
		}
	}

	/**
	 * 注册别名
	 */
	public void registAlias(final Context context, final String aliasUserId,
	boolean inThread) {
		// A null or empty id registers nothing; only a log line is written.
		if (aliasUserId != null && aliasUserId.length() > 0) {
			if (inThread) {
				// Starts a new thread on each call; the alias result arrives later through
				// onMessage and is only logged.
				new Thread(new Runnable() {
					public void run() {
						try {
							PushAgent.getInstance(context).addAlias("" + aliasUserId,
									"DRAWING-USERS",
                                    new UTrack.ICallBack() {
                                        public void onMessage(boolean b, String s) {
                                            DebugLog.logError("", "注册alias=" + b + "  s=" + s);
                                        }
                                    });
                            // This logs that the request was issued, not whether it succeeded; the
                            // outcome is the boolean passed to onMessage.
                            DebugLog.logError("", "注册alias=" + aliasUserId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else {
                try {
                    PushAgent.getInstance(context).addAlias("" + aliasUserId, "DRAWING-USERS",
                            new UTrack.ICallBack() {
						@Override
						public void onMessage(boolean b, String s) {
                                    DebugLog.logError("", "注册alias=" + b + "  s="
									+ s);
						}
					});
                    DebugLog.logError("", "注册alias=" + aliasUserId);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
            DebugLog.logError("", "不注册alias");
		}
	}

	/**
	 * 移除别名
	 */
	private void removeAlias(final Context context, final String aliasUserId,
	boolean inThread) {
		// Mirrors registAlias with the same alias type, so deleteAlias targets the pair that
		// addAlias created for this device id.
		if (aliasUserId != null && aliasUserId.length() > 0) {
			if (inThread) {
				new Thread(new Runnable() {
					public void run() {
						try {
							PushAgent.getInstance(context).deleteAlias("" + aliasUserId,
									"DRAWING-USERS",
						new UTrack.ICallBack() {
							public void onMessage(boolean b, String s) {
                                            DebugLog.logError("", "移除alias=" + b + "  s="
										+ s);
							}
						});
                            DebugLog.logError("", "移除alias=" + aliasUserId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else {
                try {
                    PushAgent.getInstance(context).deleteAlias("" + aliasUserId,
                            "DRAWING-USERS",
                            new UTrack.ICallBack() {
					@Override
					public void onMessage(boolean b, String s) {
                            DebugLog.logError("", "移除alias=" + b + "  s=" + s);
					}
				});
                    DebugLog.logError("", "移除alias=" + aliasUserId);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
            DebugLog.logError("", "不移除alias");
		}
	}

}
