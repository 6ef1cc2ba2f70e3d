package com.obribex.drawing.fun.main;

import android.content.DialogInterface;
import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AppToast;

import java.io.File;

class DeletePicConfirmListener implements DialogInterface.OnClickListener {
    final PicDeleteLongClickListener owner;
    final File file;

    DeletePicConfirmListener(PicDeleteLongClickListener owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Deletes the picture, its .small sibling and the hidden "uploaded" marker named after the
        // file without .png, in the picture's own folder (practice, sketcher or ink). For example,
        // dir/a.png removes dir/a.png, dir/a.png.small and dir/.a.
        // Missing files are skipped. The dialog closes only on success; after an exception it
        // stays open with a failure toast.
        try {
            if (file.exists())
                file.delete();
            if (new File(file.getAbsolutePath() + ".small").exists())
                new File(file.getAbsolutePath() + ".small")
                        .delete();
            if (new File(file.getParent() + "/." + file.getName().replace(".png", "")).exists())
                new File(file.getParent() + "/." + file.getName().replace(".png", "")).delete();
            AppToast.makeText(owner.owner.activity, R.string.adapterlocalpractice_picdeleted, Toast.LENGTH_LONG, false)
                    .show();
            ((MainActivityNew) owner.owner.activity).refreshCircleTab(false, true);
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            AppToast.makeText(owner.owner.activity, R.string.adapterlocalpractice_picdeletedfailed,
                    Toast.LENGTH_LONG, true).show();
        }
    }
}
