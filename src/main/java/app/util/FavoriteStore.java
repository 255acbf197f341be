/*
 * Keeps liked and downloaded videos in one SQLite database built in onCreate. Both tables share
 * seven text columns, written by values() and read back by read(). Favorites are keyed by videoid,
 * so adding one again replaces the row. Downloads get their own autoincrement id and a filepath.
 * exists() backs both membership checks, and the two list getters return rows in insertion or id
 * order.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import video.response.DownloadItem;
import video.response.VideoItem;
import video.response.VideoListResponse;
import video.response.VideoSearchResponse;
import video.response.VideoTagResponse;

/**
 * The app's database: liked videos (tbl_favorite_video) and downloaded videos
 * (tbl_download_video).
 */
public class FavoriteStore extends SQLiteOpenHelper {

    public static final String FAVORITES = "tbl_favorite_video";
    public static final String DOWNLOADS = "tbl_download_video";
    /**
     * The columns both tables share; their names must match the keys in values() and read().
     */
    private static final String COLUMNS = "videoid TEXT, videourl TEXT, thumburl TEXT, view TEXT, download TEXT, liked TEXT, videotitle TEXT";

    public FavoriteStore(Context context) {
        // Version 1, so onUpgrade runs only if this number is raised.
        super(context, "snack_videos.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // videoid is the key, so a video appears at most once among the favorites.
        db.execSQL("CREATE TABLE " + FAVORITES + " (" + COLUMNS + ", PRIMARY KEY (videoid))");
        // The id key means the same videoid can be stored here more than once.
        db.execSQL("CREATE TABLE " + DOWNLOADS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMNS + ", filepath TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isFavorite(String videoId) {
        return exists(FAVORITES, videoId);
    }

    public boolean isDownloaded(String videoId) {
        return exists(DOWNLOADS, videoId);
    }

    /**
     * Returns true when at least one row has this id; moveToFirst is false on an empty cursor, and
     * try-with-resources closes the cursor.
     */
    private boolean exists(String table, String videoId) {
        try (Cursor cursor = getReadableDatabase().query(table, new String[]{"videoid"}, "videoid = ?",
                new String[]{videoId}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }

    public void addFavorite(String videoId, String videoUrl, String thumbUrl, String view, String download,
                            String liked, String videoTitle) {
        // CONFLICT_REPLACE swaps out an existing row with the same videoid instead of failing, so
        // re-liking refreshes the stored fields.
        getWritableDatabase().insertWithOnConflict(FAVORITES, null,
                values(videoId, videoUrl, thumbUrl, view, download, liked, videoTitle), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Each item overload turns its video id into text with String.valueOf and then delegates to
     * the string version.
     */
    public void addFavorite(VideoSearchResponse.VideoSearchItem item) {
        addFavorite(String.valueOf(item.getVideoId()), item.getVideoUrl(), item.getThumbUrl(), item.getView(),
                item.getDownload(), item.getLiked(), item.getVideoTitle());
    }

    public void addFavorite(VideoTagResponse.VideoTagItem item) {
        addFavorite(String.valueOf(item.getVideoId()), item.getVideoUrl(), item.getThumbUrl(), item.getView(),
                item.getDownload(), item.getLiked(), item.getVideoTitle());
    }

    public void addFavorite(VideoListResponse.VideoItem item) {
        addFavorite(String.valueOf(item.getVideoId()), item.getVideoUrl(), item.getThumbUrl(), item.getView(),
                item.getDownload(), item.getLiked(), item.getVideoTitle());
    }

    public void removeFavorite(String videoId) {
        // Deleting an id that is not stored changes no rows and raises no error.
        getWritableDatabase().delete(FAVORITES, "videoid = ?", new String[]{videoId});
    }

    /** Records a finished download so the Download tab lists it and shares reuse the file. */
    public void addDownload(String videoId, String videoUrl, String thumbUrl, String view, String download,
                            String liked, String videoTitle, String filePath) {
        ContentValues values = values(videoId, videoUrl, thumbUrl, view, download, liked, videoTitle);
        values.put("filepath", filePath);
        // A plain insert: a second download of the same video adds another row.
        getWritableDatabase().insert(DOWNLOADS, null, values);
    }

    public ArrayList<VideoItem> getVideoItems() {
        ArrayList<VideoItem> items = new ArrayList<>();
        // Ordering by rowid returns the favorites roughly in the order they were stored.
        try (Cursor cursor = getReadableDatabase().query(FAVORITES, null, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                items.add(read(cursor, new VideoItem()));
            }
        }
        return items;
    }

    public ArrayList<DownloadItem> getDownloadItems() {
        ArrayList<DownloadItem> items = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(DOWNLOADS, null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                DownloadItem item = read(cursor, new DownloadItem());
                // filepath exists only in the downloads table, so it is read here rather than in
                // read().
                item.filePath = cursor.getString(cursor.getColumnIndexOrThrow("filepath"));
                items.add(item);
            }
        }
        return items;
    }

    private static ContentValues values(String videoId, String videoUrl, String thumbUrl, String view,
                                        String download, String liked, String videoTitle) {
        ContentValues values = new ContentValues();
        values.put("videoid", videoId);
        values.put("videourl", videoUrl);
        values.put("thumburl", thumbUrl);
        values.put("view", view);
        values.put("download", download);
        values.put("liked", liked);
        values.put("videotitle", videoTitle);
        return values;
    }

    /**
     * Fills the shared fields of any VideoItem subtype; getColumnIndexOrThrow throws
     * IllegalArgumentException if a column is missing.
     */
    private static <T extends VideoItem> T read(Cursor cursor, T item) {
        item.videoId = cursor.getString(cursor.getColumnIndexOrThrow("videoid"));
        item.videoUrl = cursor.getString(cursor.getColumnIndexOrThrow("videourl"));
        item.thumbUrl = cursor.getString(cursor.getColumnIndexOrThrow("thumburl"));
        item.view = cursor.getString(cursor.getColumnIndexOrThrow("view"));
        item.download = cursor.getString(cursor.getColumnIndexOrThrow("download"));
        item.liked = cursor.getString(cursor.getColumnIndexOrThrow("liked"));
        item.videoTitle = cursor.getString(cursor.getColumnIndexOrThrow("videotitle"));
        return item;
    }
}
