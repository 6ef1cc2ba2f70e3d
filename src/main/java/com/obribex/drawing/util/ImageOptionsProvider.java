/*
 * Supplies shared display options for the image loader and sets up the loader itself. A lazily
 * created singleton keeps five DisplayImageOptions sets, and initOptions builds all of them
 * together the first time any is needed. Each getter calls initOptions only while its own field is
 * null. init builds the global ImageLoader configuration, with defaultOptions as the fallback for
 * display calls that pass no options.
 */
package com.obribex.drawing.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.obribex.drawing.R;

public class ImageOptionsProvider
{
	/**
	 * Created by the first getInstance call and reused afterwards.
	 */
	private static ImageOptionsProvider instance;
	private DisplayImageOptions translateOptions;
	private DisplayImageOptions normalOptions;
	private DisplayImageOptions defaultOptions;
	private DisplayImageOptions noDiskCacheOptions;

	private DisplayImageOptions portraitOptions;

	private ImageOptionsProvider()
	{ }

	public static ImageOptionsProvider getInstance()
	{
		if (null == instance)
		{
			instance = new ImageOptionsProvider();
		}
		return instance;
	}

	private void initOptions()
	{
		// Each set is built only while its field is null, so calling initOptions again never
		// replaces options already handed out.
		if (null == defaultOptions)
		{
			BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
			decodeOptions.inSampleSize = 8;
			// RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, so a 200x150 bitmap
			// takes 60,000 bytes instead of 120,000.
			defaultOptions = new DisplayImageOptions.Builder()
					.showStubImage(R.drawable.bg_onlineimg_default_normal)
					.showImageForEmptyUri(R.drawable.bg_onlineimg_default_normal)
					.showImageOnFail(R.drawable.bg_onlineimg_default_normal)
					.decodingOptions(decodeOptions)
					.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.cacheOnDisc(true)
					.build();
		}
		if (null == translateOptions)
		{
			BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
			decodeOptions.inSampleSize = 8;
			// Differs from the default set only in using shape_translate as the placeholder while
			// loading.
			translateOptions = new DisplayImageOptions.Builder()
					.showStubImage(R.drawable.shape_translate)
					.showImageForEmptyUri(R.drawable.bg_onlineimg_default_normal)
					.showImageOnFail(R.drawable.bg_onlineimg_default_normal)
					.decodingOptions(decodeOptions)
					.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.cacheOnDisc(true)
					.build();
		}
		if (null == normalOptions)
		{
			BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
			decodeOptions.inSampleSize = 8;
			normalOptions = new DisplayImageOptions.Builder()
					.showStubImage(R.drawable.bg_onlineimg_default_normal)
					.showImageForEmptyUri(R.drawable.bg_onlineimg_default_normal)
					.showImageOnFail(R.drawable.bg_onlineimg_default_normal)
					.decodingOptions(decodeOptions)
					.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.cacheOnDisc(true)
					.build();
		}
		if (null == portraitOptions)
		{
			BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
			decodeOptions.inSampleSize = 8;
			// The portrait set uses the user-portrait drawable for loading, empty URIs and
			// failures.
			portraitOptions = new DisplayImageOptions.Builder()
					.showStubImage(R.drawable.bg_onlineimg_default_userportrait)
					.showImageForEmptyUri(R.drawable.bg_onlineimg_default_userportrait)
					.showImageOnFail(R.drawable.bg_onlineimg_default_userportrait)
					.decodingOptions(decodeOptions)
					.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.cacheOnDisc(true)
					.build();
		}
		if (null == noDiskCacheOptions)
		{
			BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
			decodeOptions.inSampleSize = 8;
			// Same as translateOptions except cacheOnDisc(false), so images loaded with it are not
			// written to the disk cache.
			noDiskCacheOptions = new DisplayImageOptions.Builder()
					.showStubImage(R.drawable.shape_translate)
					.showImageForEmptyUri(R.drawable.bg_onlineimg_default_normal)
					.showImageOnFail(R.drawable.bg_onlineimg_default_normal)
					.decodingOptions(decodeOptions)
					.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.cacheOnDisc(false)
					.build();
		}
	}

	/**
	 * Each getter follows this pattern: build the option sets if this one is missing, then return
	 * the shared object.
	 */
	public DisplayImageOptions getTranslateOptions()
	{
		if (null == translateOptions)
		{
			initOptions();
		}
		return translateOptions;
	}

	public DisplayImageOptions getNormalOptions()
	{
		if (null == normalOptions)
		{
			initOptions();
		}
		return normalOptions;
	}

	public DisplayImageOptions getDefaultOptions()
	{
		if (null == defaultOptions)
		{
			initOptions();
		}
		return defaultOptions;
	}

	public DisplayImageOptions getNoDiskCacheOptions()
	{
		if (null == noDiskCacheOptions)
		{
			initOptions();
		}
		return noDiskCacheOptions;
	}

	public DisplayImageOptions getPortraitOptions()
	{
		if (null == portraitOptions)
		{
			initOptions();
		}
		return portraitOptions;
	}

	public void init(Context context)
	{
		initOptions();
		ImageLoaderConfiguration config;
		// Up to three threads load images in LIFO order, so the newest request is served first.
		// The memory cache is sized at 10 * 1024 * 1024 = 10,485,760 bytes, and downloads use a
		// 10,000 ms connect timeout and a 60,000 ms read timeout.
		config = new ImageLoaderConfiguration.Builder(context)
		.threadPriority(3)
		.threadPoolSize(3)
		.denyCacheImageMultipleSizesInMemory()
		.defaultDisplayImageOptions(defaultOptions)
		.discCacheFileNameGenerator(new Md5FileNameGenerator())
		.tasksProcessingOrder(QueueProcessingType.LIFO)
		.discCacheFileNameGenerator(new HashCodeFileNameGenerator())
		.denyCacheImageMultipleSizesInMemory()
		.memoryCacheSize(10 * 1024 * 1024)
		.memoryCache(new WeakMemoryCache())
		.denyCacheImageMultipleSizesInMemory()
		.imageDownloader(new BaseImageDownloader(context, 10000, 60000))
				.build();
		// Hands the configuration to the process-wide ImageLoader singleton.
		ImageLoader.getInstance().init(config);
	}

}
