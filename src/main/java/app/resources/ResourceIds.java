/*
 * Two public arrays of resource identifiers, where final fixes each array reference while its
 * elements can still be reassigned.
 */
package app.resources;

public final class ResourceIds {

    /**
     * Resource id arrays.
     */
    public static final int[] singleStyleIds = {2130903920};
    public static final int[] pairStyleIds = {2130903918,
                                              2130903919};
}
