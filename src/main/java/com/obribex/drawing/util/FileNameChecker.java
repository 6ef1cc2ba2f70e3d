/*
 * Groups start-up, notification and picture-folder helpers. initThirdParty sets up remote config,
 * analytics, push and sharing SDKs, and ensureDirs creates the picture folders and their marker
 * files. listPaintings, buildCreatingPainting, listDrawnHistory and getDrawnHistory turn folders
 * of numbered step images into Painting or DrawnHistory beans. initPaintings fills the MainApp
 * caches from a "paintings" JSON text and the created-paintings folder, but only for caches that
 * are still null. PushMessageHandler calls showHtmlNotification to post a notification that
 * carries a URL to NotificationReceiver.
 */
package com.obribex.drawing.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.cconfig.RemoteConfigSettings;
import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.bean.DrawnHistory;
import com.obribex.drawing.bean.Painting;
import com.obribex.drawing.bean.PaintingList;
import com.obribex.drawing.pushmessage.PushNotificationClickReceiver;
import com.obribex.drawing.receiver.NotificationReceiver;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class FileNameChecker
{
	/**
	 * The same request code is used for the PendingIntent and passed to AppUtils.showNotification;
	 * with FLAG_UPDATE_CURRENT a later call rewrites the extras of the existing PendingIntent
	 * instead of creating a second one.
	 */
	private static final int REQUEST_CODE = 3;

	static void showHtmlNotification(Context context, String title, String msg, String openUrl, boolean sound, boolean vibra) {
		// Addressed to NotificationReceiver itself: Android 8+ no longer hands implicit broadcasts to
		// receivers declared in the manifest.
		Intent startIntent = new Intent(NotificationReceiver.ACTION_HTML);
		startIntent.setClass(context, NotificationReceiver.class);
		// Prefixing "" turns a null argument into the text "null", so the receiver never reads a
		// null extra.
		startIntent.putExtra("url", ""+openUrl);
		startIntent.putExtra("title", ""+title);
		startIntent.putExtra("content", ""+msg);

		int flags = PendingIntent.FLAG_UPDATE_CURRENT;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Android 12+ refuses a PendingIntent that says neither mutable nor immutable.
			flags |= PendingIntent.FLAG_IMMUTABLE;
		}
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE, startIntent, flags);

		AppUtils.showNotification(context, pendingIntent, title, msg, REQUEST_CODE);
		// Vibration and sound are best effort: any failure is printed, and the notification posted
		// above stays.
		try
		{
			if (vibra) {
				Vibrator vibrator = (Vibrator) MainApp.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
				PhoneUtil.vibrate(vibrator);
			}
			if (sound) {
				Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
				Ringtone r = RingtoneManager.getRingtone(MainApp.getInstance(), notification);
				r.play();
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void initThirdParty() {
		DebugLog.logError("test","------------------------application----onCreate--------");
		// Auto-update is switched on before the first explicit fetch, and ConfigStatusListener
		// then activates each configuration that is fetched.
		UMRemoteConfig.getInstance().setConfigSettings(new RemoteConfigSettings.Builder()
				.setAutoUpdateModeEnabled(true).build());
		// 首次进入应用建议主动调用一次，保证本次使用时配置是最新的。如果使用自动刷新模式，之后不需要再调用。
		UMRemoteConfig.getInstance().activeFetchConfig();
		//注册监听器
		UMRemoteConfig.getInstance().setOnNewConfigfecthed(new ConfigStatusListener());
		UMConfigure.init(MainApp.getInstance(), null,null, UMConfigure.DEVICE_TYPE_PHONE,"YOUR_UMENG_APP_KEY");
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
		// SDK logging is enabled only when DrawingPrefs reports debug mode.
		if (DrawingPrefs.newInstance().isDeugMode()) {
			UMConfigure.setLogEnabled(true);
		}
		// 获取消息推送代理示例
		DebugLog.logError("test","------- mPushAgent.register---");
		// PushRegisterCallback only logs the registration result; incoming messages go to
		// PushMessageHandler and notification taps go to PushNotificationClickReceiver.
		PushAgent.getInstance(MainApp.getInstance()).register(new PushRegisterCallback());
		PushAgent.getInstance(MainApp.getInstance()).setMessageHandler(new PushMessageHandler());
		PushAgent.getInstance(MainApp.getInstance()).setNotificationClickHandler(new PushNotificationClickReceiver());
		PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID","YOUR_WEIXIN_APP_SECRET");
		// Each share platform is given the same FileProvider authority, which has to match the
		// provider the app declares.
		PlatformConfig.setWXFileProvider("com.obribex.drawing.fileprovider");

		//新浪微博
		PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY",
				"YOUR_SINA_APP_SECRET","http://sns.whalecloud.com");
		PlatformConfig.setSinaFileProvider("com.obribex.drawing.fileprovider");

		PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
		PlatformConfig.setQQFileProvider("com.obribex.drawing.fileprovider");
		Tencent.setIsPermissionGranted(true);

		// A failure while initialising MimoSdk is caught and printed, so it never reaches the
		// caller of initThirdParty.
		try {
			MimoSdk.init(MainApp.getInstance());
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each block creates the parent directory of one DrawingConfig nomedia path if needed, then an
	 * empty file at that path; existing entries are left alone. All steps share one try, so an
	 * exception at one step skips every later step.
	 */
	public static void ensureDirs() {
		try {
			File nomediaFile = new File(DrawingConfig.imagesNomediaPath);
			if(!nomediaFile.getParentFile().exists()) {
				nomediaFile.getParentFile().mkdirs();
			}
			if(!nomediaFile.exists()) {
				nomediaFile.createNewFile();
			}

			File tempNomediaFile = new File(DrawingConfig.tempShowingNomediaPath);
			if(!tempNomediaFile.getParentFile().exists()) {
				tempNomediaFile.getParentFile().mkdirs();
			}
			if(!tempNomediaFile.exists()) {
				tempNomediaFile.createNewFile();
			}

			File tempNomediaFile2 = new File(DrawingConfig.tempNomediaPath);
			if(!tempNomediaFile2.getParentFile().exists()) {
				tempNomediaFile2.getParentFile().mkdirs();
			}
			if(!tempNomediaFile2.exists()) {
				tempNomediaFile2.createNewFile();
			}

			File practiceNomediaFile = new File(DrawingConfig.practiceNomediaPath);
			if(!practiceNomediaFile.getParentFile().exists()) {
				practiceNomediaFile.getParentFile().mkdirs();
			}
			if(!practiceNomediaFile.exists()) {
				practiceNomediaFile.createNewFile();
			}

			File nicePicsNomediaFile = new File(DrawingConfig.nicePicsNomediaPath);
			if(!nicePicsNomediaFile.getParentFile().exists()) {
				nicePicsNomediaFile.getParentFile().mkdirs();
			}
			if(!nicePicsNomediaFile.exists()) {
				nicePicsNomediaFile.createNewFile();
			}

			File sketcherNomediaFile = new File(DrawingConfig.sketcherNomediaPath);
			if(!sketcherNomediaFile.getParentFile().exists()) {
				sketcherNomediaFile.getParentFile().mkdirs();
			}
			if(!sketcherNomediaFile.exists()) {
				sketcherNomediaFile.createNewFile();
			}

			File inkNomediaFile = new File(DrawingConfig.inkNomediaPath);
			if(!inkNomediaFile.getParentFile().exists()) {
				inkNomediaFile.getParentFile().mkdirs();
			}
			if(!inkNomediaFile.exists()) {
				inkNomediaFile.createNewFile();
			}

			// picDir itself is created as a directory, not as a file.
			File[] createdFileArray = new File[1];
			createdFileArray[0] = new File(DrawingConfig.picDir);
			for(File fileItem: createdFileArray) {
				if(!fileItem.exists()) {
					fileItem.mkdirs();
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void reset() {
	}

	/**
	 * Twenty bundled picture names, from 10019.png down to 10000.png; isPresetPic matches against
	 * this list.
	 */
	public static final String[] PRESET_PIC_NAMES = new String[] {
			"10019.png",
			"10018.png",
			"10017.png",
			"10016.png",
			"10015.png",

			"10014.png",
			"10013.png",
			"10012.png",
			"10011.png",
			"10010.png",

			"10009.png",
			"10008.png",
			"10007.png",
			"10006.png",
			"10005.png",

			"10004.png",
			"10003.png",
			"10002.png",
			"10001.png",
			"10000.png",
	};

	public static boolean isPresetPic(String picName) {
		for(String p: PRESET_PIC_NAMES) {
			// Prefixing "" makes a null name compare as "null", so it returns false instead of
			// throwing.
			if(p.equals(""+picName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Each subfolder of createdDir is one painting. It is listed only when the step images 1..n
	 * all exist at DrawingConfig.getCreatedPicPath, where n is the number of step files;
	 * incomplete folders are logged and skipped.
	 */
	public static ArrayList<Painting> listPaintings() {
		ArrayList<Painting> result = new ArrayList<Painting>();
		File allPaintingsFile = new File(DrawingConfig.createdDir);
		if(allPaintingsFile.exists()) {
			File[] allPaintingFiles = allPaintingsFile.listFiles();
			if(allPaintingFiles != null && allPaintingFiles.length > 0) {
				File[] stepFiles = null;
				for(File paintingDir: allPaintingFiles) {
					File published = new File(paintingDir.getAbsolutePath()+"//published.tag");
					// A published.tag file marks a painting as uploaded, and only files whose
					// names end in png count as its steps.
					boolean isUploaded = published.exists();
					if(isUploaded) {
						File[] files = paintingDir.listFiles();
						stepFiles = new File[files.length-1];
						int k = 0;
						for (File file: files) {
							if(file.getName().endsWith("png")) {
								stepFiles[k++] = file;
							}
						}
					}else {
						// For a painting that is not uploaded, every file in its folder counts as
						// a step.
						stepFiles = paintingDir.listFiles();
					}
					if(stepFiles != null && stepFiles.length > 0) {
						boolean isTotal = true;
						// With 3 step files, pics 1, 2 and 3 must all exist; one gap marks the
						// painting incomplete.
						for(int k=1; k<stepFiles.length+1; ++k) {
							File file = new File(DrawingConfig.getCreatedPicPath(paintingDir.getName(), k));
							if(!file.exists()) {
								isTotal = false;
							}
						}
						if(!isTotal) {
							DebugLog.logError("", "文件不全");
							continue;
						}
						Painting painting = new Painting();
						// The folder name is split on ';': the part before it becomes the name and
						// the part after it becomes fromtime.
						painting.name = paintingDir.getName().split(";")[0];
						// The cover is the highest-numbered step, e.g. step 3 of 3, for both the
						// stored path and the shown path.
						painting.picPathname = DrawingConfig.getCreatedPicPath(paintingDir.getName(), stepFiles.length);
						painting.picShowPathname = DrawingConfig.getCreatedPicPath(paintingDir.getName(), stepFiles.length);
						// Sorting is needed because listFiles returns entries in no guaranteed
						// order, and stepsname must follow the comparator's numeric order.
						Arrays.sort(stepFiles, new FileComparator(true, FileComparator.SORT_BY_NUMBER));
						String[] stepArray = new String[stepFiles.length];
						for(int k=0; k<stepFiles.length; ++k){
							stepArray[k] = stepFiles[k].getAbsolutePath();
						}
						painting.stepsname = stepArray;

						painting.type = Painting.TYPE_LOCAL;
						// Local paintings are stamped with this device's id from PhoneUtil.
						painting.fromdevice = PhoneUtil.getDeviceId2(MainApp.getInstance());
						painting.fromtime = paintingDir.getName().split(";")[1];
						painting.isUploaded = isUploaded;
						result.add(painting);
					}
				}
			}
		}
		return result;
	}

	/**
	 * Each MainApp cache is filled only while it is null, so repeated calls reload nothing. A read
	 * or JSON failure is printed and leaves the featured list null, but the recent list is still
	 * built.
	 */
	public static void initPaintings() {
		MainApp app = MainApp.getInstance();
		if(app.getFeaturedPaintings() == null) {
			try {
				String json = null;
				json = FileUtil.readFileText(MainApp.getInstance(), "paintings");

				Gson gson = new Gson();
				PaintingList p = gson.fromJson(json, PaintingList.class);

				for(Painting painting:p.data){
					// Both the drawable URI and resID come from looking up picShowPathname as a
					// drawable resource name.
					painting.resDrawableName = "drawable://"+ResourceHelper.create().getResourceId(painting.picShowPathname,"drawable");
					painting.resID =ResourceHelper.create().getResourceId(painting.picShowPathname,"drawable");
				}

				app.setFeaturedPaintings(p.data);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if(app.getRecentPaintings() == null) {
			ArrayList<Painting> list = listPaintings();
			app.setRecentPaintings(list);
		}
	}

	/**
	 * Online history is read from drawnSlot1Dir with type 1 and other history from drawnSlot2Dir
	 * with type 2. Each non-empty subfolder becomes one DrawnHistory whose pics are sorted by
	 * name; empty or unreadable subfolders are skipped.
	 */
	public static ArrayList<DrawnHistory> listDrawnHistory(boolean isFromOnline) {
		ArrayList<DrawnHistory> result = new ArrayList<DrawnHistory>();
		File slotDir = null;
		if(isFromOnline) {
			slotDir = new File(DrawingConfig.drawnSlot1Dir);
		}else {
			slotDir = new File(DrawingConfig.drawnSlot2Dir);
		}
		if(slotDir.exists()) {
			File[] drawnDirs = slotDir.listFiles();
			if(drawnDirs != null && drawnDirs.length > 0) {
				for(File drawnDir:drawnDirs) {
					File[] stepFileList = drawnDir.listFiles();
					if(stepFileList != null && stepFileList.length > 0) {
						DrawnHistory oneHistory = new DrawnHistory();
						oneHistory.name = drawnDir.getName();
						oneHistory.type = isFromOnline? 1:2;
						Arrays.sort(stepFileList, new FileComparator(false, FileComparator.SORT_BY_NAME));
						oneHistory.pics = stepFileList;
						result.add(oneHistory);
					}
				}
			}
		}
		return result;
	}

	/**
	 * Builds the in-progress painting from creatingDir. If any numbered step 1..n is missing,
	 * FileUtil.deleteFile is called on the folder and a Painting with only its type set is
	 * returned. A missing or empty folder also returns that bare Painting.
	 */
	public static Painting buildCreatingPainting() {
		Painting result = new Painting();
		result.type = Painting.TYPE_LOCAL;

		File dir = new File(DrawingConfig.creatingDir);
		if(dir.exists()) {
			File[] stepFileList = dir.listFiles();
			if(stepFileList != null && stepFileList.length > 0) {
				boolean isTotal = true;
				for(int k=1; k<stepFileList.length+1; ++k) {
					File file = new File(DrawingConfig.getCreatingPicPath(k));
					if(!file.exists()) {
						isTotal = false;
					}
				}
				if(!isTotal) {
					DebugLog.logError("", "文件不全");
					FileUtil.deleteFile(dir, false);
					return result;
				}
				// The highest step number, equal to the file count, gives the preview path, just
				// as in listPaintings.
				result.picPathname = DrawingConfig.getCreatingPicPath(stepFileList.length);
				result.picShowPathname = DrawingConfig.getCreatingPicPath(stepFileList.length);
				Arrays.sort(stepFileList, new FileComparator(true, FileComparator.SORT_BY_NUMBER));
				String[] stepArray = new String[stepFileList.length];
				for(int k=0; k<stepFileList.length; ++k){
					stepArray[k] = stepFileList[k].getAbsolutePath();
				}
				result.stepsname = stepArray;
			}
		}

		return result;
	}

	/**
	 * Unlike listDrawnHistory, this always returns an object; pics keeps its default value when
	 * the folder is missing or empty.
	 */
	public static DrawnHistory getDrawnHistory(int type, String name) {
		DrawnHistory oneHistory = new DrawnHistory();
		oneHistory.type = type;
		oneHistory.name = name;
		String dir = DrawingConfig.getDrawnDirPath(oneHistory.type, oneHistory.name);
		File dirFile = new File(dir);
		if(dirFile.exists()) {
			File[] stepFileList = dirFile.listFiles();
			if(stepFileList != null && stepFileList.length > 0) {
				Arrays.sort(stepFileList, new FileComparator(false, FileComparator.SORT_BY_NAME));
				oneHistory.pics = stepFileList;
			}
		}
		return oneHistory;
	}

}
