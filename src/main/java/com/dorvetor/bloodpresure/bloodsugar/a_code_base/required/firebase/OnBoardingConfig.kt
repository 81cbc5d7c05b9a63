package com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.firebase

/** Which onboarding the app shows: version 1 or 2. */
data class OnBoardingConfig(val version: Int = 1)
