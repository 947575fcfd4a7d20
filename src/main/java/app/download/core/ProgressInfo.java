/*
 * Tracks byte progress, percent and a throughput estimate; updateProgress is synchronized so
 * callers on different threads see consistent fields.
 */
package app.download.core;

public class ProgressInfo {
    public final long interval = 100;
    public long lastTime = 0;
    public long lastBytes = 0;
    public int speed;
    public int percent;
    public long totalBytes;
    public long downloadedBytes;

    public synchronized boolean updateProgress(long totalBytes, long downloadedBytes) {
        int lastPercent = percent;
        this.totalBytes = totalBytes;
        this.downloadedBytes = downloadedBytes;
        if (totalBytes <= 0) {
            percent = 0;
        } else {
            long currentTime = System.currentTimeMillis();
            long elapsedTime = currentTime - lastTime;
            // Speed and the sample point change only once at least interval (100 ms) has passed
            // since the last sample.
            if (elapsedTime >= interval) {
                // Bytes per second over that window: 50000 bytes in 250 ms gives (1000/250)*50000
                // = 200000.
                speed = (int) ((1000f / elapsedTime) * (downloadedBytes - lastBytes));
                lastTime = currentTime;
                lastBytes = downloadedBytes;
            }
            // For example, 512 of 2048 bytes gives 51200/2048 = 25.
            percent = (int) ((downloadedBytes * 100) / totalBytes);
        }
        // True only when the whole-number percent rose, so callers can skip updates that change
        // nothing visible.
        return percent > lastPercent;
    }
}
