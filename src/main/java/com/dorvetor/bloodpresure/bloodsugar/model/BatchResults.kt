/*
 * Carries a single read-only total, stored as a String value.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

class BatchResults(val total: String)
