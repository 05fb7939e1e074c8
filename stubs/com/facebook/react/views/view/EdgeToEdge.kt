/*
 * Stand-in for React Native's edge-to-edge switch: setEdgeToEdgeFeatureFlagOn sets
 * isEdgeToEdgeFeatureFlagOn.
 */
package com.facebook.react.views.view

var isEdgeToEdgeFeatureFlagOn: Boolean = false

fun setEdgeToEdgeFeatureFlagOn() {
    isEdgeToEdgeFeatureFlagOn = true
}
