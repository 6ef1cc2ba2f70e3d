/*
 * Asks the PracticeFragment at index 2 of mFragments to load practices, passing scrollToTop
 * through. If loadPractices returns false, it shows an error toast, finishes the activities
 * tracked by ActivityStack and starts LoadingActivity. If it returns true, nothing else happens.
 */
package com.obribex.drawing.fun.main;

import android.content.Intent;
import android.widget.Toast;

import com.obribex.drawing.LoadingActivity;
import com.obribex.drawing.R;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.view.AppToast;

/**
 * 运行错误重定向任务。
 * 
 * 当加载失败时，该任务负责将用户重定向到加载界面。
 * 
 */
class RunErrorRedirectTask implements Runnable {
	/**
	 * 主Activity实例。
	 */
	final MainActivityNew activity;

	/**
	 * 传给加载方法的参数。
	 */
	final boolean scrollToTop;

	/**
	 * 构造函数。
	 * 
	 * @param activity
	 *            主Activity实例
	 * @param scrollToTop
	 *            传给加载方法的参数
	 */
	RunErrorRedirectTask(MainActivityNew activity, boolean scrollToTop) {
		this.activity = activity;
		this.scrollToTop = scrollToTop;
	}

	/**
	 * 执行任务。
	 */
	@Override
	public void run() {
		if (!((PracticeFragment) activity.mFragments.get(2))
				.loadPractices(scrollToTop)) {
			AppToast
					.makeText(activity, R.string.str_app_run_error, Toast.LENGTH_LONG, true)
					.show();

			ActivityStack.finishAllActivities();

			// The intent is built from the same activity instance after finishAllActivities, so
			// the restart depends on that instance still being usable as a context.
			Intent intent = new Intent(activity, LoadingActivity.class);
			activity.startActivity(intent);
		}
	}
}
