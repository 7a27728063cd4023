// Compose animation stand-in: tween() under its library name, the spec gA.L0 builds (kept as data).
package androidx.compose.animation.core

import app.media.gA

fun tween(durationMillis: Int, easing: Any?): gA.Tween = gA.L0(durationMillis, easing, 0)
