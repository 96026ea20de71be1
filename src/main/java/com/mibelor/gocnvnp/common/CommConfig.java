package com.mibelor.gocnvnp.common;

import android.os.Environment;

public class CommConfig {
    /**
     * The order number of the face check (the vendor allows up to 32 letters and digits).
     */
    public static final String TENCENT_RZ_ORDER = "GOCNVNPRZ0000001";

    /**
     * Where update APKs are saved: on external storage, which the FileProvider's external-path
     * (res/xml/file_paths.xml) shares.
     */
    public static final String DEFAULT_SAVE_FILE_PATH =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
}
