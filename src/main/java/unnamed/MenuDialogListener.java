/*
 * Drives a dialog that shows a menu. A tap looks up the item in the presenter's adapter and runs
 * it through the menu. The menu closing dismisses the dialog, and the dialog being dismissed
 * closes the menu through the presenter. A full press of the menu or back key closes both, while
 * other keys go to the menu's shortcut handling. The dialog, menuBuilder and menu fields must be
 * set before the dialog sends events, because only onCloseMenu checks for null.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenterCallback {
    /**
     * The dialog showing the menu
     */
    public RateAppDialog dialog;
    /**
     * The presenter providing the adapter of the menu items
     */
    public MenuListPresenter menuBuilder;
    /**
     * The menu to be displayed
     */
    public SubMenuModel menu;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        MenuListPresenter presenter = this.menuBuilder;
        // The adapter is created on first use, so the lookup works even if nothing else has built
        // it yet.
        if (presenter.adapter == null) {
            presenter.adapter = new MenuListAdapter(presenter);
        }
        MenuItemModel item = presenter.adapter.getItem(which);
        this.menu.performItemAction(item, null, 0);
    }

    @Override // unnamed.MenuPresenterCallback
    public final void onCloseMenu(Menu2 menu, boolean allMenusAreClosing) {
        // Closing some other submenu leaves the dialog open, unless every menu is closing.
        if (allMenusAreClosing || menu == this.menu) {
            CompatDialog h = this.dialog;
            if (h != null) {
                h.dismiss();
            }
        }
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        // Passes true, so a dismissal counts as all menus closing.
        this.menuBuilder.onCloseMenu(this.menu, true);
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        View decorView;
        KeyEvent.DispatcherState keyDispatcherState;
        KeyEvent.DispatcherState keyDispatcherState2;
        Menu2 menu2 = this.menu;
        // menu or back key
        if (keyCode == 82 || keyCode == 4) {
            // On the first key-down (action 0, repeat count 0), the event starts being tracked so
            // the matching key-up can be recognised, and returning true consumes it.
            if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null && (decorView = window.getDecorView()) != null && (keyDispatcherState = decorView.getKeyDispatcherState()) != null) {
                    keyDispatcherState.startTracking(event, this);
                    return true;
                }
            } else if (event.getAction() == 1 && !event.isCanceled()) {
                Window window2 = this.dialog.getWindow();
                // Only a tracked, uncancelled key-up (action 1) closes the menu and dismisses the
                // dialog, so a press that started elsewhere has no effect.
                if (window2 != null && (decorView = window2.getDecorView()) != null && (keyDispatcherState2 = decorView.getKeyDispatcherState()) != null && keyDispatcherState2.isTracking(event)) {
                    menu2.close(true);
                    dialog.dismiss();
                    return true;
                }
            }
        }
        // Reached for other keys, repeats, untracked key-ups, and cases where the window, decor
        // view or dispatcher state is missing.
        return menu2.performShortcut(keyCode, event, 0);
    }

    @Override // unnamed.MenuPresenterCallback
    public final boolean onOpenSubMenu(Menu2 subMenu) {
        // Always returns false and ignores subMenu.
        return false;
    }
}
