/*
 * Groups three mutable lists of blood, sugar and user records together.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

data class AppModel(
    var blood: ArrayList<BloodModel> = arrayListOf(),
    var sugar: ArrayList<SugarModel> = arrayListOf(),
    var user: ArrayList<UserModel> = arrayListOf()
)
