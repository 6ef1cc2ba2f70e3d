package com.obribex.drawing.fun.main;

import com.obribex.drawing.bean.PracticePicFile;
import com.obribex.drawing.zipupload.PicNameComparator;

import java.util.Comparator;

class PracticePicFileComparator implements Comparator<PracticePicFile> {
    final LocalPicLoader owner;

    PracticePicFileComparator(LocalPicLoader owner) {
        this.owner = owner;
    }

    // newest first: file names are numeric timestamps
    @Override
    public int compare(PracticePicFile lhs, PracticePicFile rhs) {
        // A name that is not a number after removing ".png" sorts after all numeric names, in
        // order of file name. Example: 1700.png before 1600.png gives -1.
        try {
            long l = Long.parseLong(lhs.file.getName().replace(".png", ""));
            long r = Long.parseLong(rhs.file.getName().replace(".png", ""));

            if (l > r) {
                return -1;
            } else if (l < r) {
                return 1;
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return PicNameComparator.compareUnparsed(lhs, rhs);
        }
    }
}
