package unnamed

/** The name under which the articles, the reminder sheet and the bar helpers know the core base screen. */
typealias BaseActivity<B> = com.core.baseui.BaseActivity<B>
