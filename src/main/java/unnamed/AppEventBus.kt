/*
 * Five type aliases that all name the same greenrobot EventBus class, so any of them can be used
 * in place of another.
 */
package unnamed

// The app's names for greenrobot's EventBus.
typealias EventBus = org.greenrobot.eventbus.EventBus
typealias AppEventBus = org.greenrobot.eventbus.EventBus
typealias EventBusHub = org.greenrobot.eventbus.EventBus
typealias EventDispatcher = org.greenrobot.eventbus.EventBus
typealias EventBusProvider = org.greenrobot.eventbus.EventBus
