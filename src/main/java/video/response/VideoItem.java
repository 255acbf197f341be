/*
 * Holds one favourite video's id, two URLs, title and its view, download and liked counts, all
 * kept as strings.
 */
package video.response;

/**
 * A favourite video as the favourites table keeps it.
 */
public class VideoItem {
    public String videoId;
    public String videoUrl;
    public String thumbUrl;
    public String videoTitle;
    public String view;
    public String download;
    public String liked;
}
