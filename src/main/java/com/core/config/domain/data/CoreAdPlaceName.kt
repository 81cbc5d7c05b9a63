/*
 * A closed set of place names for the core screens. Each object carries the key string it is
 * matched by, and fromKey turns a config key back into its object, falling back to NONE.
 */
package com.core.config.domain.data

import unnamed.AdPlaceName

/**
 * The places the core screens ask for (language, onboarding, introduction, app reopen); the key
 * of each is its name in lower case, as remote config lists it.
 */
sealed class CoreAdPlaceName(override val name: String) : AdPlaceName {
    object NONE : CoreAdPlaceName("none")
    object APP_REOPEN : CoreAdPlaceName("app_reopen")
    object ANCHORED_CHANGE_LANGUAGE_BOTTOM : CoreAdPlaceName("anchored_change_language_bottom")
    object ANCHORED_ONBOARDING_BOTTOM : CoreAdPlaceName("anchored_onboarding_bottom")
    object ANCHORED_ONBOARDING_BOTTOM_v2 : CoreAdPlaceName("anchored_onboarding_bottom_v2")
    object ANCHORED_FULL_ONBOARDING : CoreAdPlaceName("anchored_full_onboarding")
    object ANCHORED_FULL_ONBOARDING_v2 : CoreAdPlaceName("anchored_full_onboarding_v2")
    object ACTION_NEXT_IN_INTRODUCTION : CoreAdPlaceName("action_next_in_introduction")
    object ACTION_SKIP_IN_INTRODUCTION : CoreAdPlaceName("action_skip_in_introduction")

    /**
     * Returns the key, so logs and string templates show the config key rather than the object's
     * class name.
     */
    override fun toString() = name

    companion object {
        /**
         * Built lazily on first use, after every object exists. A new object must also be added
         * here, or fromKey never returns it. Matching is exact and case-sensitive, so "APP_REOPEN"
         * yields NONE.
         */
        val values: List<CoreAdPlaceName> by lazy {
            listOf(
                NONE, APP_REOPEN, ANCHORED_CHANGE_LANGUAGE_BOTTOM, ANCHORED_ONBOARDING_BOTTOM,
                ANCHORED_ONBOARDING_BOTTOM_v2, ANCHORED_FULL_ONBOARDING, ANCHORED_FULL_ONBOARDING_v2,
                ACTION_NEXT_IN_INTRODUCTION, ACTION_SKIP_IN_INTRODUCTION
            )
        }

        /** NONE when no core place has this key. */
        fun fromKey(key: String): CoreAdPlaceName = values.firstOrNull { it.name == key } ?: NONE
    }
}
