package app.media;

/** Player engine stand-in part: told of each load of a media period (window index and period), started, completed or canceled. */
public interface LoadEventListener {
    void onLoadStarted(Integer windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    void onLoadCompleted(Integer windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    void onLoadCanceled(Integer windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);
}
