/*
 * Holds one resource identifier, named for the view tree navigation event dispatcher owner, as a
 * mutable static int.
 */
package unnamed;

public abstract class ViewTreeIds {
    public static int view_tree_navigation_event_dispatcher_owner = 2131363897;
}
