/*
 * Computes MD5 digests of files, one at a time or for a whole folder tree with results keyed by
 * file path.
 */
package com.obribex.drawing.util;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class FileHasher {

    public static String computeMd5(File file) {
        // Returns null for directories and for missing paths, and also on any read or digest
        // error.
        if (!file.isFile())
            return null;
        MessageDigest digest;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
        BigInteger bigInt = new BigInteger(1, digest.digest());
        // The hex has no leading zeros: a digest whose first byte is 0x0f gives text starting with
        // "f", so a result can be shorter than 32 characters.
        return bigInt.toString(16);
    }

    public static Map<String, String> listFileHashes(File folder, boolean subFolder) {
        if (!folder.isDirectory())
            return null;
        Map<String, String> fileHashMaps = new HashMap<>();
        File[] files = folder.listFiles();
        for (int i = 0; i < files.length; i++) {
            File f = files[i];
            if (f.isDirectory() && subFolder) {
                // Subfolder results merge into the same map; when subFolder is false, a directory
                // goes to computeMd5, gets null and is left out.
                fileHashMaps.putAll(listFileHashes(f, subFolder));
            } else {
                String hash = computeMd5(f);
                // Keys are the full paths from getPath, so files with the same name in different
                // folders stay separate.
                if (hash != null)
                    fileHashMaps.put(f.getPath(), hash);
            }
        }
        return fileHashMaps;
    }
}
