/*
 * Manages the upgrade engine's files: a config file and an upgrade-info file in the app's private
 * "upgrade" directory, plus APKs that may sit there or in an "XcloudUpgrade" folder on external
 * storage. Config and upgrade-info content is written to a *_temp file first and then moved onto
 * the final name, whether it comes from a bundled asset or a string. It also measures free space
 * in both locations and remembers the larger one in storagePath. Most helpers create their
 * directory on each call through FileUtil.ensureDir.
 */
package com.baidu.xcloud.upgrade.engine;

import android.content.Context;
import android.os.StatFs;
import android.text.TextUtils;

import com.baidu.xcloud.XCloudApplication;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.common.util.FileUtil;
import com.baidu.xcloud.common.util.Md5Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

class UpgradeFileStore {
    private Logger logger = LoggerFactory.getLogger(UpgradeFileStore.class.getSimpleName());
    /**
     * These four paths are fixed when the object is built, through getInternalUpgradeDir, which
     * also creates the directory if needed.
     */
    private final String cfgFilePath = getInternalUpgradeDir() + File.separator + "cfgfile";
    private final String cfgTempPath = getInternalUpgradeDir() + File.separator + "cfgfile_temp";
    private final String upgFilePath = getInternalUpgradeDir() + File.separator + "upgfile";
    private final String upgTempPath = getInternalUpgradeDir() + File.separator + "upgfile_temp";

    /**
     * Chosen and cached by getMaxAvailableSpace and null until that runs. It can stay null when no
     * external storage is present and internal free space is 0.
     */
    private String storagePath = null;

    /**
     * Any existing target is removed first so the copy starts fresh. An IOException is printed and
     * not rethrown, so prepareCfgFile and prepareUpgFile go on to their move step even when the
     * copy failed.
     */
    private void copyAsset(String src, String target) {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            File port = new File(target);
            if (port.exists()) {
                port.delete();
            }

            is = XCloudApplication.getAppContext().getAssets().open(src);
            fos = new FileOutputStream(target);

            FileUtil.copyStream(is, fos);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private long getAvailableSpace(String path) {
        long space = 0;
        // An empty or null path reports 0 bytes without calling StatFs.
        if (TextUtils.isEmpty(path)) {
            return space;
        }

        StatFs stat = new StatFs(path);
        long blockSize = stat.getBlockSize();
        long availBlocks = stat.getAvailableBlocks();
        // Free bytes are available blocks times block size, e.g. 1,000 blocks × 4,096 bytes =
        // 4,096,000.
        space = availBlocks * blockSize;
        logger.verbose("storepath:" + path +
                " has free storage space : " + space + " = " +
                availBlocks + " * " + blockSize);
        return space;
    }

    private String getExternalUpgradeDir() {
        String path = FileUtil.getSdCardPath() + File.separator +
                "XcloudUpgrade" + File.separator;
        FileUtil.ensureDir(path);
        return path;
    }

    private String getInternalUpgradeDir() {
        String path = XCloudApplication.getAppContext()
                .getDir("upgrade", Context.MODE_WORLD_READABLE)
                .getAbsolutePath() + File.separator;
        FileUtil.ensureDir(path);
        return path;
    }

    /**
     * Copies the bundled asset upgrade/cfgfile to the temp path, then moves it onto cfgFilePath.
     */
    void prepareCfgFile() throws IOException {
        String src = "upgrade" + File.separator + "cfgfile";
        copyAsset(src, cfgTempPath);
        File cfgTempFile = new File(cfgTempPath);
        FileUtil.moveFile(cfgTempFile, cfgFilePath, true);
    }

    void saveUpgFile(String content) throws IOException {
        // The content goes to upgfile_temp and is moved onto upgfile only when writeFile reports
        // success. Otherwise an IOException is thrown and this method does not touch upgfile.
        boolean written = FileUtil.writeFile(content, getInternalUpgradeDir(), "upgfile_temp", true);
        if (written) {
            FileUtil.moveFile(new File(upgTempPath), upgFilePath, true);
        } else {
            throw new IOException("fail to write upgfile_temp.");
        }
    }

    void prepareUpgFile() throws IOException {
        String src = "upgrade" + File.separator + "upgfile";
        copyAsset(src, upgTempPath);
        File upgTempFile = new File(upgTempPath);
        FileUtil.moveFile(upgTempFile, upgFilePath, true);
    }

    void deleteFile(String filePath) {
        // Null returns at once. Both branches delete the same given path, so the external-storage
        // check does not change which file is removed.
        if(filePath==null){
            return;
        }

        if (FileUtil.isSdCardAvailable()) {
            File outfile1 = new File(filePath);
            if (outfile1.exists()) {
                outfile1.delete();
                return;
            }
        }

        File outfile = new File(filePath);
        if (outfile.exists()) {
            outfile.delete();
        }
    }

    String readCfgFile() {
        String jsonStr = null;
        try {
            // Returns null when the read fails; the error is only logged.
            jsonStr = FileUtil.readFile(cfgFilePath, "UTF-8");
        } catch (IOException e) {
            logger.error(e.getMessage());
        }
        return jsonStr;
    }

    List<File> findFilesNamed(String fileName) {
        // The external copy, when that storage is available, comes first and the internal one
        // second, so the list holds zero, one or two files.
        List<File> fileList = new ArrayList<File>();
        if (FileUtil.isSdCardAvailable()) {
            File file = new File(getExternalUpgradeDir() + fileName);
            if (file.exists()) {
                fileList.add(file);
            }
        }
        File file = new File(getInternalUpgradeDir() + fileName);
        if (file.exists()) {
            fileList.add(file);
        }
        return fileList;
    }

    String readUpgFile() {
        String jsonStr = null;
        try {
            jsonStr = FileUtil.readFile(upgFilePath, "UTF-8");
        } catch (IOException e) {
            logger.error(e.getMessage());
        }
        return jsonStr;
    }

    String computeMd5(String filePath) {
        return Md5Util.md5(filePath);
    }

    long getMaxAvailableSpace() {
        long space = 0;
        long sdcardAvailableSpace = 0;
        String sdcardPath = null;
        if (FileUtil.isSdCardAvailable()) {
            sdcardPath = getExternalUpgradeDir();
            sdcardAvailableSpace = getAvailableSpace(sdcardPath);
        }
        String internalPath = getInternalUpgradeDir();
        long internalAvailableSpace = getAvailableSpace(internalPath);
        // Ties go to external storage because of >=. Without external storage its space stays 0,
        // so internal storage wins whenever it has any free space.
        if (sdcardAvailableSpace >= internalAvailableSpace) {
            space = sdcardAvailableSpace;
            storagePath = sdcardPath;
        } else {
            space = internalAvailableSpace;
            storagePath = internalPath;
        }
        return space;
    }

    String getStoragePath() {
        // Computed on first use. Later calls return the cached path even if free space has
        // changed, until getMaxAvailableSpace runs again.
        if (storagePath == null) {
            getMaxAvailableSpace();
        }
        return storagePath;
    }

    List<File> listApkFiles() {
        List<File> fileList = new ArrayList<File>();
        List<File> filePathList = new ArrayList<File>();
        if (FileUtil.isSdCardAvailable()) {
            filePathList.add(new File(getExternalUpgradeDir()));
        }
        filePathList.add(new File(getInternalUpgradeDir()));

        File[] files;
        for (File dir : filePathList) {
            // Accepts names of one or more non-space characters ending in .apk, with the extension
            // matched in any case. "update.APK" passes, but "my app.apk" fails because of the
            // space.
            Pattern apkPattern = Pattern.compile("([^\\s]+(\\.(?i)apk)$)");
            files = dir.listFiles(new ApkFilenameFilter(this, apkPattern));
            // listFiles returns null when the directory cannot be read, so that directory adds
            // nothing.
            if (files != null) {
                fileList.addAll(Arrays.asList(files));
            }
        }
        return fileList;
    }
}
