/*
 * Downloads a URL with GET and streams the body into the file at savePath, reporting the running
 * byte count to an optional listener. The open file stream and channel are kept in fields, so
 * terminateDownload can close them while download is running.
 */
package com.baidu.xcloud.upgrade.net;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.upgrade.b.DeviceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;

public class FileDownloadTask extends AbsNetTask {

    private String savePath;
    private Logger log = LoggerFactory.getLogger(FileDownloadTask.class.getSimpleName());
    private DownloadListener listener;
    private FileOutputStream fos = null;
    private ReadableByteChannel readableChannel = null;

    public FileDownloadTask(String url, String savePath) {
        super(url, HttpMethod.GET);
        this.savePath = savePath;
    }

    private void notifyProgress(long progress) {
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public Long download() throws IOException {
        log.debug("download package start.");
        execute();
        checkStatusCode();
        long totalBytes = 0;
        // The listener sees 0 before any data arrives, then the running total after each read,
        // before that chunk is written.
        notifyProgress(totalBytes);
        try {
            readableChannel = Channels.newChannel(openContentStream());
            File targetFile = new File(savePath);
            // An existing file is deleted and recreated so no old bytes remain beyond the new
            // length; chmod 644 is then requested on it.
            if (targetFile.exists()) {
                targetFile.delete();
            }
            targetFile.createNewFile();
            DeviceUtils.chmod(savePath);
            fos = new FileOutputStream(targetFile);
            byte[] bytes = new byte[8192];
            ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
            byteBuffer.clear();
            int bytesRead;
            // clear resets the position, so each read fills the wrapped array from index 0 and
            // bytes[0..bytesRead) holds exactly the new data. For example, reads of 8192 and then
            // 100 bytes report 8192 and then 8292.
            while ((bytesRead = readableChannel.read(byteBuffer)) != -1) {
                byteBuffer.flip();
                totalBytes += bytesRead;
                notifyProgress(totalBytes);
                fos.write(bytes, 0, bytesRead);
                byteBuffer.clear();
            }
            log.debug("download package end.");
        } finally {
            if (fos != null) {
                fos.close();
            }
            if (readableChannel != null) {
                readableChannel.close();
            }
        }
        return totalBytes;
    }

    /**
     * Closing the stream or channel makes the loop in download fail with an IOException on its
     * next read or write; download's own finally then closes them again, which has no further
     * effect.
     */
    public void terminateDownload() {
        log.debug("terminateDownload start.");
        try {
            if (fos != null) {
                fos.close();
            }
            if (readableChannel != null) {
                readableChannel.close();
            }
            
        } catch (IOException e) {
            e.printStackTrace();
        }
        finally{
            log.debug("terminateDownload end.");
        }
    }
}
