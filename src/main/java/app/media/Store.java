package app.media;

/** Takes an action with an update and a layout direction. */
public interface Store {
    void dispatch(Action action, Update update, CoroutineTask direction);
}
