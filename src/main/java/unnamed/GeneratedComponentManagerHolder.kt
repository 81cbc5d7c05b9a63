/*
 * Three interfaces that each extend dagger's GeneratedComponentManager over Any and add no
 * members, so they ask the same of their implementers.
 */
package unnamed

import dagger.hilt.internal.GeneratedComponentManager

/** The names the Hilt_ parents give to dagger's [GeneratedComponentManager]. */
interface GeneratedComponentManagerHolder : GeneratedComponentManager<Any>

interface ComponentOwner : GeneratedComponentManager<Any>

interface GeneratedComponentHolder : GeneratedComponentManager<Any>
