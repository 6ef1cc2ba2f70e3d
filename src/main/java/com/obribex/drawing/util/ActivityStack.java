/*
 * Tracks open activities in one static stack shared by every caller. Activities are pushed in
 * order and finished or pruned by class, and lookups match by exact class or by class name; index
 * 0 is the earliest pushed and the top is the latest.
 */
package com.obribex.drawing.util;

import android.app.Activity;

import com.umeng.message.PushAgent;
import com.obribex.drawing.DrawingPrefs;

import java.util.Stack;

public class ActivityStack {

	/**
	 * Ordered bottom to top; the filter methods replace this reference with a rebuilt stack rather
	 * than editing it in place.
	 */
	private static Stack<Activity> activities = new Stack<Activity>();
	
	// 当该activity已在栈中时
	public static boolean hasActivityNamed(String classFullName) {
		for (Activity a : activities) {
			if (classFullName.equals(a.getClass().getName())) {
				return true;
			}
		}
		return false;
	}
	
	public static void finishTopActivity() {
		// pop throws EmptyStackException on an empty stack, so callers check isEmpty first, as
		// finishAllActivities does.
		Activity act = activities.pop();
		if (act != null && !act.isFinishing()) {
			act.finish();
		}
	}
	
	public static void finishAllActivities() {
		while (!activities.isEmpty()) {
			finishTopActivity();
		}
	}
	
	public static void pushActivity(Activity act) {
		activities.push(act);
		// The push agent's start hook runs only when this preference flag is set.
		if (DrawingPrefs.newInstance().isUserPp1()) {
			PushAgent.getInstance(act).onAppStart();
		}
	}
	
	public static boolean containsActivity(Activity act) {
		for (Activity a : activities) {
			// A null argument is skipped for every element, so the method returns false.
			if (act == null)
				continue;
			// Matches any stacked instance of the same class, not only this object.
			if (act.getClass().getName().equals(a.getClass().getName())) {
				return true;
			}
		}
		return false;
	}
	
	public static void removeActivity(Activity act) {
		if (!act.isFinishing()) {
			act.finish();
		}
		activities.remove(act);
	}
	
	public static void finishActivitiesOf(Class<? extends Activity> clazz) {
		Stack<Activity> remains = new Stack<Activity>();
		// Iteration runs bottom to top, so remains keeps the original order.
		for (Activity a : activities) {
			if (a.getClass().equals(clazz)) {
				if (!a.isFinishing()) {
					a.finish();
				}
			} else {
				remains.push(a);
			}
		}
		activities = remains;
	}
	
	public static boolean hasActivityOf(Class<? extends Activity> clazz) {
		for (Activity a : activities) {
			if (a.getClass().equals(clazz)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 除了clazz指定的这个activity不要删除，其它的activity全部删除
	 * @param clazz
	 */
	public static void finishActivitiesExcept(Class<? extends Activity> clazz) {
		Stack<Activity> remains = new Stack<Activity>();
		for (Activity a : activities) {
			if (a.getClass().equals(clazz)) {
				remains.push(a);
			} else {
				if (!a.isFinishing()) {
					a.finish();
				}
			}
		}
		activities = remains;
	}
	
	public static Activity getTopActivity() {
		return activities.isEmpty()? null : activities.peek();
	}
	
	public static boolean isRootActivity(Activity act) {
		boolean b = false;
		if (activities.size() > 0) {
			// Class equals ignores subclasses, so a subclass of the root's class gives false.
			b = activities.get(0).getClass().equals(act.getClass());
		}
		return b;
	}
}
