/*
 * Chooses once, at class load, the DelayScheduler shared through dispatcher: the main dispatcher
 * when the property is true and one exists, otherwise FallbackExecutor.INSTANCE.
 */
package app.media;

public abstract class MainDispatcherHolder {
    public static final DelayScheduler dispatcher;

    static {
        int settingsValue = CoroutineSettings.value;
        String property = null;
        // A SecurityException leaves the property null, which selects the fallback.
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        DelayScheduler selected;
        // The main dispatcher is used only when kotlinx.coroutines.main.delay is set to true.
        if (property == null || !Boolean.parseBoolean(property)) {
            selected = FallbackExecutor.INSTANCE;
        } else {
            SchedulerDispatcher defaultDispatcher = DispatcherSet.defaultDispatcher;
            MainDispatcher mainDispatcher = MainDispatcherSource.dispatcher;
            selected = mainDispatcher;
            MainDispatcher immediate = mainDispatcher != null ? mainDispatcher.immediate : null;
            // A missing main dispatcher also falls back.
            if (selected == null) {
                selected = FallbackExecutor.INSTANCE;
            }
        }
        dispatcher = selected;
    }
}
