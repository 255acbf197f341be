/*
 * Keeps two mutable lists of path strings, shared process-wide through static fields created at
 * class load.
 */
package statussaver.ui;

import java.util.ArrayList;

public class StatusLists {
    public static ArrayList<String> downloads = new ArrayList<>();
    public static ArrayList<String> statuses = new ArrayList<>();

    static {
        new ArrayList();
        new ArrayList();
        new ArrayList();
    }
}
