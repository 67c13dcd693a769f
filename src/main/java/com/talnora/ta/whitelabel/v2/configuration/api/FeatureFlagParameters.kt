/*
 * Two read-only maps from keys of any type to boolean flags.
 */
package com.talnora.ta.whitelabel.v2.configuration.api

interface FeatureFlagParameters {
    val appFeatureFlags: Map<Any, Boolean>
    val serverFeatureFlags: Map<Any, Boolean>
}
