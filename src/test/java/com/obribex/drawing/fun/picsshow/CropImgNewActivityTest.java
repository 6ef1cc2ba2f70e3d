package com.obribex.drawing.fun.picsshow;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h600dp-mdpi")
public class CropImgNewActivityTest {

    /**
     * The crop first compares its uri with the camera file's, made by the app's file provider.
     * DrawingConfig fixes the app's folders once per test JVM, while each test gets its own
     * external storage; the provider is pointed back at the folders the app uses.
     */
    @Before
    public void fileProviderServesTheAppFolders() throws Exception {
        // The parent of `externalRootDir` becomes this test's external storage directory. This
        // makes the storage-based paths the provider builds land in the same folders
        // `DrawingConfig` fixed for the whole JVM.
        ShadowEnvironment.setExternalStorageDirectory(new File(DrawingConfig.externalRootDir).getParentFile().toPath());
        // `sCache` is `FileProvider`'s static map of authority to path roots. Emptying it makes
        // the provider rebuild its roots from the storage directory just set. Otherwise it would
        // keep the root cached by an earlier test's storage.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Writes an 800x600 picture of one solid colour and creates missing parent folders. It returns
     * the same file so a call can be used inline.
     */
    private static File picture(File f, int color) throws Exception {
        Bitmap bm = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bm.eraseColor(color);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless and ignores the quality value, so every pixel decodes back to
            // exactly `color`. This is what the exact colour checks rely on.
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void cropOfAPathLeavesThePictureWhereTheDrawingScreenReadsIt() throws Exception {
        File src = picture(new File(MainApp.getInstance().getCacheDir(), "src.png"), Color.GREEN);
        // The output is removed first, so the decode below succeeds only if this crop wrote the
        // file.
        new File(DrawingConfig.cropedPracticeBgPath).delete();
        // A picture opened with the app reaches the crop as a plain path (its uri.getPath()).
        Intent intent = new Intent(MainApp.getInstance(), CropImgNewActivity.class)
                .putExtra(CropImgNewActivity.URI_KEY, src.getPath());
        // `setup()` runs create, start and resume, so the picture is loaded before the OK click.
        CropImgNewActivity activity = Robolectric.buildActivity(CropImgNewActivity.class, intent)
                .setup().get();

        activity.findViewById(R.id.img_crop_ok).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap out = BitmapFactory.decodeFile(DrawingConfig.cropedPracticeBgPath);
        assertNotNull(out);
        // The source is green everywhere, so any crop region gives green at the centre. This
        // checks that the file holds the picture, not where the crop was cut.
        assertEquals(Color.GREEN, out.getPixel(out.getWidth() / 2, out.getHeight() / 2));
    }

    /** The device's media store: one picture row whose DATA column is `path`. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself. The test sets the path
         * beforehand, and `query` reads it at query time.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores uri, projection, selection and order. Every query gets one row whose only
            // column, `DATA`, is the stored path.
            MatrixCursor row = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            row.addRow(new Object[]{path});
            return row;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void galleryPictureIsTurnedAndCutToARoundedSquare() throws Exception {
        // 800x400: red left half, blue right half.
        Bitmap bm = Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888);
        // The canvas draws straight into `bm`. `clipRect` then limits the blue fill to x 400..800,
        // so the left half keeps its red.
        Canvas canvas = new Canvas(bm);
        canvas.drawColor(Color.RED);
        canvas.clipRect(400, 0, 800, 400);
        canvas.drawColor(Color.BLUE);
        File src = new File(MainApp.getInstance().getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(src)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaStoreProvider.path = src.getPath();
        Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
        new File(DrawingConfig.cropedPath).delete();
        // `SQUARE_ROUND_KEY` asks for the rounded-square output that the checks below expect.
        Intent intent = new Intent(MainApp.getInstance(), CropImgNewActivity.class)
                .putExtra(CropImgNewActivity.URI_KEY, "content://media/external/images/media/7")
                .putExtra(CropImgNewActivity.SQUARE_ROUND_KEY, true);
        CropImgNewActivity activity = Robolectric.buildActivity(CropImgNewActivity.class, intent)
                .setup().get();

        // Right twice and left once: a quarter turn clockwise, red on top.
        activity.findViewById(R.id.img_crop_rotate_right).performClick();
        activity.findViewById(R.id.img_crop_rotate_right).performClick();
        // Net turn: +90 +90 -90 = +90 degrees. The 800x400 picture becomes 400 wide and 800 tall,
        // with the former left (red) edge on top.
        activity.findViewById(R.id.img_crop_rotate_left).performClick();
        activity.findViewById(R.id.img_crop_ok).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap out = BitmapFactory.decodeFile(DrawingConfig.cropedPath);
        // The output is square. Red at a quarter of the height and blue at three quarters show the
        // square spans both halves of the turned picture.
        assertEquals(out.getWidth(), out.getHeight());
        assertEquals(Color.RED, out.getPixel(out.getWidth() / 2, out.getHeight() / 4));
        assertEquals(Color.BLUE, out.getPixel(out.getWidth() / 2, out.getHeight() * 3 / 4));
        // The corner lies outside the rounded shape. It stays transparent because the PNG keeps
        // the alpha channel.
        assertEquals(Color.TRANSPARENT, out.getPixel(0, 0));
    }

    @Test
    public void unreadablePictureClosesWithATip() {
        // No file exists at this path, so loading fails inside `setup()`.
        Intent intent = new Intent(MainApp.getInstance(), CropImgNewActivity.class)
                .putExtra(CropImgNewActivity.URI_KEY, "/nowhere/none.png");
        CropImgNewActivity activity = Robolectric.buildActivity(CropImgNewActivity.class, intent)
                .setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.cropimgnewactivity_cannot), ShadowToast.getTextOfLatestToast());
    }
}
