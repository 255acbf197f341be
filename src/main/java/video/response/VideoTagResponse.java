/*
 * Maps a tag-filtered video reply onto Java objects for Gson: a success code plus a VideoData
 * array whose elements become VideoTagItem, each field bound to its JSON key by SerializedName.
 * Gson fills the private fields by reflection, so no setters are needed. Keys absent from the JSON
 * leave strings null and the int fields 0. Category, festival and tag are parsed but have no
 * getters.
 */
package video.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoTagResponse {
    /**
     * Stays null when the reply has no VideoData key, so callers of getVideos must handle null.
     */
    @SerializedName("VideoData")
    private List<VideoTagItem> videos;

    @SerializedName("success")
    private int success;

    public int getSuccess() {
        return success;
    }

    public List<VideoTagItem> getVideos() {
        return videos;
    }

    public static class VideoTagItem {
        @SerializedName("Category")
        private String category;

        @SerializedName("Download")
        private String download;

        @SerializedName("Festival")
        private String festival;

        @SerializedName("Liked")
        private String liked;

        @SerializedName("Tag")
        private String tag;

        @SerializedName("ThumbUrl")
        private String thumbUrl;

        /**
         * Read as a JSON number; a value that cannot be parsed as an int makes the whole parse
         * fail.
         */
        @SerializedName("VideoID")
        private int videoId;

        @SerializedName("VideoTitle")
        private String videoTitle;

        @SerializedName("VideoUrl")
        private String videoUrl;

        @SerializedName("View")
        private String view;

        public String getDownload() {
            return download;
        }

        public String getLiked() {
            return liked;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public int getVideoId() {
            return videoId;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getView() {
            return view;
        }
    }
}
