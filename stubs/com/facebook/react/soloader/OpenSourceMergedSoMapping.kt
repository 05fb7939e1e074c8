/*
 * Stand-in for React Native's merged native library mapping: the one instance put in SoLoader.o.
 */
package com.facebook.react.soloader

object OpenSourceMergedSoMapping
