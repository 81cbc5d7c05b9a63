/*
 * Flattens a menu into one list in which each submenu parent is followed by its children, with
 * DividerItem separators around submenu groups, and counts items as it goes. rebuildItems clears
 * and refills both the list and the counters, the constructor runs it once, and getItem indexes
 * into the flattened list.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public final class MenuItemList {
    public final Menu2 menu;
    public final ArrayList items;

    /**
     * totalCount counts leaf entries only: top-level items without a submenu and every submenu
     * child, but not submenu parents. visibleCount counts the visible entries among these, and
     * topLevelVisibleCount counts only visible top-level items without a submenu.
     */
    public int totalCount = 0;
    public int visibleCount = 0;
    public int topLevelVisibleCount = 0;

    public MenuItemList(Menu2 menu) {
        this.menu = menu;
        items = new ArrayList();
        rebuildItems();
    }

    public final MenuItem getItem(int index) {
        return (MenuItem) items.get(index);
    }

    public final void rebuildItems() {
        ArrayList list = items;
        list.clear();

        totalCount = 0;
        visibleCount = 0;
        topLevelVisibleCount = 0;

        for (int i = 0; i < menu.menuItems.size(); i++) {
            MenuItem parentItem = menu.getItem(i);
            if (parentItem.hasSubMenu()) {
                // A divider goes before a visible submenu parent unless the list is empty or
                // already ends with a divider, so separators are never doubled.
                if (!list.isEmpty()
                        && !(StringUtils.elementFromEnd(list, 1) instanceof DividerItem)
                        && parentItem.isVisible()) {
                    list.add(new DividerItem());
                }
                list.add(parentItem);
                Menu subMenu = parentItem.getSubMenu();
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    // Hiding the children changes the real menu items, not just this list.
                    if (!parentItem.isVisible()) {
                        subMenuItem.setVisible(false);
                    }
                    list.add(subMenuItem);
                    totalCount++;
                    if (subMenuItem.isVisible()) {
                        visibleCount++;
                    }
                }
                list.add(new DividerItem());
            } else {
                list.add(parentItem);
                totalCount++;
                if (parentItem.isVisible()) {
                    visibleCount++;
                    topLevelVisibleCount++;
                }
            }
        }
        // Drops a trailing divider. For example, A followed by B with child c first builds A,
        // divider, B, c, divider, which becomes A, divider, B, c, giving totalCount 2.
        if (!list.isEmpty() && StringUtils.elementFromEnd(list, 1) instanceof DividerItem) {
            list.remove(list.size() - 1);
        }
    }
}
