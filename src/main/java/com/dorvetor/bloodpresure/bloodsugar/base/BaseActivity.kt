package com.dorvetor.bloodpresure.bloodsugar.base

/** The app's name for the core base screen. */
typealias BaseActivity<B> = com.core.baseui.BaseActivity<B>
