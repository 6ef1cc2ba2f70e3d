package com.obribex.drawing;

import com.umeng.cconfig.UMRemoteConfig;

import java.io.File;
import java.io.FileWriter;

/**
 * The config server's part in tests: writes key=value lines where the remote-config stand-in reads
 * them, and fetches them as the app's first fetch would.
 */
public class RemoteConfigFile {

    public static void remoteConfig(String lines) throws Exception {
        File config = File.createTempFile("remote", ".cfg");
        config.deleteOnExit();
        try (FileWriter w = new FileWriter(config)) {
            w.write(lines);
        }
        System.setProperty(UMRemoteConfig.FILE_PROPERTY, config.getPath());
        UMRemoteConfig.getInstance().activeFetchConfig();
    }
}
