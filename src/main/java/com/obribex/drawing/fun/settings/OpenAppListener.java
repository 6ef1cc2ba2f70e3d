/*
 * Open button of the dialog for installed apps: it dismisses the dialog, asks the activity for a
 * launch intent for the package and starts it.
 */
package com.obribex.drawing.fun.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.obribex.drawing.view.AppToast;

class OpenAppListener implements DialogInterface.OnClickListener {
    final AppItemClickListener holder;

    OpenAppListener(AppItemClickListener itemClickListener) {
        holder = itemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Intent intent = holder.activity.getLaunchIntent(holder.info.packageName);
        // Any exception from starting the intent is logged and shown as a long toast, so an app
        // that cannot be launched does not crash this screen.
        try{
            holder.activity.startActivity(intent);
        } catch (Exception e){
            e.printStackTrace();
            AppToast.makeText(holder.activity, "应用开启失败！", Toast.LENGTH_LONG, true).show();
        }
    }
}
