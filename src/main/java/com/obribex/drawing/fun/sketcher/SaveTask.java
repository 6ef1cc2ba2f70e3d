/*
 * Writes the finished drawing to a new timestamp-named PNG in the sketcher folder and reports the
 * result on the UI thread. The surface bitmap is combined with either the background image file or
 * the preference colour, and the grid view is passed along when withGrid is set. Success sets
 * drawingChanged and posts SaveCompleteTask, which uses shareAfterSave to pick the next step; any
 * exception posts SaveFailedTask instead.
 */
package com.obribex.drawing.fun.sketcher;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.util.BitmapUtil;

class SaveTask implements Runnable {
    
    final SketcherDrawingActivity activity;
    /**
     * Passed to BitmapUtil as the grid view, or as null when false.
     */
    final boolean withGrid;
    /**
     * Read by SaveCompleteTask to choose between the share dialog and a toast followed by exit.
     */
    final boolean shareAfterSave;
    
    SaveTask( SketcherDrawingActivity activity, boolean withGrid, boolean shareAfterSave ) {
        
        this.activity = activity;
        this.withGrid = withGrid;
        this.shareAfterSave = shareAfterSave;
    }

    @Override
    public void run() {

        try {
            
            String fileName = System.currentTimeMillis() + "";
            // savedFilePath is assigned before writing, so it holds the new path even when the
            // write then fails; ShareClickListener reads it after a successful save.
            activity.savedFilePath = DrawingConfig.sketcherDir + "/" + fileName + ".png";

            if ( null != activity.bgFilePath ) {
                
                DebugLog.logError( "", "save bg bitmap" );

                BitmapUtil.saveOverlayWithWatermark( activity.drawingSurface.getBitmap(), 
                                                     activity.bgFilePath, 
                                                     activity.savedFilePath, 
                                                     withGrid ? activity.gridLineView : null, 
                                                     1, 
                                                     false );
            } else {
                
                DebugLog.logError( "", "save bg color" );
                
                BitmapUtil.saveWithWatermark( activity.drawingSurface.getBitmap(), 
                                              DrawingPrefs.newInstance().getSketcherBgColor(), 
                                              activity.savedFilePath, 
                                              withGrid ? activity.gridLineView : null, 
                                              1, 
                                              false );
            }
            
            // Set only after the write returns; SaveDialogDismissListener exits on dismiss while
            // this stays true.
            activity.drawingChanged = true;
            
            activity.runOnUiThread( new SaveCompleteTask( this ) );
        } catch ( Exception e ) {

            e.printStackTrace();
            activity.runOnUiThread( new SaveFailedTask( this ) );
        }
    }
}
