/*
 * Extends the favourite video fields with the saved video file's path.
 */
package video.response;

/**
 * A downloaded video: the favourite fields plus the saved file's path.
 */
public class DownloadItem extends VideoItem {
    public String filePath;
}
