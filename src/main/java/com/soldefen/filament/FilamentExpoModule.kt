/*
 * The app's Expo module: it defines the FilamentExpoView view, its events and its two props,
 * source (a model file URL or null) and styles (one StyleRecord per node).
 */
package com.soldefen.filament

import expo.modules.kotlin.modules.Module

class FilamentExpoModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("FilamentExpoView")
        View(FilamentExpoView::class) {
            Events("onModelReady", "onModelError", "onPick")
            Prop("source") { view: FilamentExpoView, source: String? -> view.setSource(source) }
            Prop("styles") { view: FilamentExpoView, styles: List<StyleRecord> -> view.setStyles(styles) }
        }
    }
}
