package app.util;

/**
 * The language/tab pair picked on the category screen, sent with every video request, and the
 * player's ad counter.
 */
public final class AdConfig {

    /** Language id, sent as category_Id. */
    public static String categoryId;
    /** Tab id, sent as app_Id. */
    public static String appId;
    public static int adCounter;

    private AdConfig() {
    }
}
