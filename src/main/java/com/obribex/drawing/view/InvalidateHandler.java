/*
 * Handler that invalidates the SnowView for every message it dispatches; it ignores the message
 * contents, and because dispatchMessage is overridden, posted callbacks are not run.
 */
package com.obribex.drawing.view;

import android.os.Handler;
import android.os.Message;

class InvalidateHandler extends Handler{
	final SnowView canvas;
	
	InvalidateHandler(SnowView canvas){
		this.canvas = canvas;
	}
	
	@Override  
    public void dispatchMessage(Message message) {  
        canvas.invalidate();  
    }  
}
