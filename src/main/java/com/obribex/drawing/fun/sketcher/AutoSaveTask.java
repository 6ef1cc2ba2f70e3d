/*
 * Writes a temporary PNG of the current drawing as a Runnable, on whatever thread the caller runs
 * it. It first removes earlier temp files, then records a new timestamp-based name in the
 * activity. It then composes the surface bitmap with either the background image file or the
 * background colour from preferences, passing null where SaveTask passes the grid view. Any
 * exception from the write posts AutoSaveFailedTask to the UI thread, while success posts nothing.
 */
package com.obribex.drawing.fun.sketcher;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.util.BitmapUtil;

class AutoSaveTask implements Runnable {
    
    final SketcherDrawingActivity activity;

    AutoSaveTask( SketcherDrawingActivity activity ) {

        this.activity = activity;
    }

    @Override
    public void run() {

        DebugLog.logError( "", "auto save" );
        
        // Cleanup runs outside the try, so an exception thrown here is not caught and no failure
        // toast is shown.
        activity.deleteTempFiles();

        try {

            // The name is the current time in milliseconds, e.g. 1700000000000 gives
            // sketcherDir/1700000000000.png; it is stored in the activity before writing, so it is
            // set even when the write then fails.
            activity.tempFileName = System.currentTimeMillis() + "";
            String tempFilePath = DrawingConfig.sketcherDir + "/" + activity.tempFileName + ".png";

            // A non-null background path selects the overlay variant; otherwise the colour from
            // DrawingPrefs is passed instead of a file.
            if ( null != activity.bgFilePath ) {
                
                DebugLog.logError( "", "save bg bitmap" );

                BitmapUtil.saveOverlayWithWatermark( activity.drawingSurface.getBitmap(), 
                                                     activity.bgFilePath, 
                                                     tempFilePath, 
                                                     null, 
                                                     1, 
                                                     false );
            } else {
                
                DebugLog.logError( "", "save bg color" );
                
                BitmapUtil.saveWithWatermark( activity.drawingSurface.getBitmap(), 
                                              DrawingPrefs.newInstance().getSketcherBgColor(), 
                                              tempFilePath, 
                                              null, 
                                              1, 
                                              false );
            }
        } catch ( Exception e ) {

            e.printStackTrace();
            activity.runOnUiThread( new AutoSaveFailedTask( this ) );
        }
    }

}
