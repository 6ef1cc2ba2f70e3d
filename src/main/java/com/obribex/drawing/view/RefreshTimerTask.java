/*
 * TimerTask that sends a new message with what set to 100 to the SnowView's handler each time it
 * fires, so the handler, not the timer thread, does the follow-up work.
 */
package com.obribex.drawing.view;

import android.os.Message;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask{
	
	final SnowView canvas;
	
	RefreshTimerTask(SnowView canvas){
		this.canvas = canvas;
	}
	
	@Override  
    public void run() {  
        Message message = new Message();  
        message.what = 100;  
        canvas.handler.sendMessage(message);  
    }

}
