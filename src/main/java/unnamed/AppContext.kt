package unnamed

import android.content.ContextWrapper

/** The hosting screen's context that the chart helpers receive from their fragments. */
typealias AppContext = ContextWrapper
