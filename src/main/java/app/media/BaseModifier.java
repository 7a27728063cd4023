package app.media;

/** Base of the screens' view models; their coroutines run in PlayerUiKt.viewModelScope(this). */
public abstract class BaseModifier {
}
