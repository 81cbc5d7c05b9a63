/*
 * Mutable holder for user settings and account details; every field has a default, so it can be
 * built with no arguments.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

/**
 * As a data class, copy() gives an edited snapshot and equals compares every field.
 */
data class ManagerModel(
    var notification: Boolean = true,
    var lastSyncDataSuccess: Long = 0,
    var userAge: Int = 35,
    var userGenderMale: Boolean = true,
    var userName: String = "default",
    var measureFlash: Boolean = true,
    var measureAudio: Boolean = true,
    var modeHomeGraph: Boolean = false,
    var name: String = "",
    var email: String = "",
    var token: String = "",
    var thumb: String = ""
)
