package androidx.compose.ui.geometry

// Compose UI stand-in: an offset, packed as two floats in a long (app.media.Offsets reads them).
typealias Offset = Long
