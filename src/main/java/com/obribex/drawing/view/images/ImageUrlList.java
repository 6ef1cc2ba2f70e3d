package com.obribex.drawing.view.images;

import com.obribex.drawing.R;

public class ImageUrlList {
	public static String buildUrls(boolean isSrcWithFileNames) {
		String imageUrlList = "";
		// When true the string starts with an empty first field, shifting each image one position;
		// with false, field 0 is i_1.
		if (isSrcWithFileNames) {
			imageUrlList += "|";
		}

		imageUrlList += "drawable://" + R.drawable.i_1;// 0
		imageUrlList += "|drawable://" + R.drawable.i_2;// 1
		imageUrlList += "|drawable://" + R.drawable.i_3;// 2
		imageUrlList += "|drawable://" + R.drawable.i_4;// 3
		imageUrlList += "|drawable://" + R.drawable.i_5;// 4
		imageUrlList += "|drawable://" + R.drawable.i_6;// 5
		imageUrlList += "|drawable://" + R.drawable.i_7;// 6
		imageUrlList += "|drawable://" + R.drawable.i_8;// 7
		imageUrlList += "|drawable://" + R.drawable.i_9;// 8
		imageUrlList += "|drawable://" + R.drawable.i_10;// 9
		imageUrlList += "|drawable://" + R.drawable.i_11;// 10
		imageUrlList += "|drawable://" + R.drawable.i_12;// 11
		return imageUrlList;
	}	
}
