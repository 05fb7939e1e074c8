/*
 * Expo record for one node's style; by default the node is visible, unscaled and unrotated, with
 * color and emissive unset.
 */
package com.soldefen.filament

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class StyleRecord : Record {
    @Field
    var node: String = ""

    @Field
    var color: Int? = null

    @Field
    var emissive: Int? = null

    @Field
    var visible: Boolean = true

    @Field
    var scale: Float = 1f

    @Field
    var rotation: Float = 0f
}
