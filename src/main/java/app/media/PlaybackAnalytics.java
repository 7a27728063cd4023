/*
 * Turns player and media-source callbacks into analytics events. Each callback builds an event
 * time snapshot (a w1 from generateEventTime holding the elapsed realtime, the event's timeline,
 * window, period and position, and the player's current state), records it in eventTimes under an
 * integer flag, and passes the flag and an event object to the listener set. setPlayer must run
 * before the first callback, since every path reads player. Player callbacks time events with the
 * period in periodQueue.d or periodQueue.f; media-source callbacks, flagged 1000 to 1005, use the
 * window and period they are given.
 */
package app.media;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PlaybackAnalytics implements KR, ZI, an {

    public pp player;

    public q60 handler;

    public boolean isSeeking;

    public final n60 clock;

    public lF listeners;

    public final p80 period = new p80();

    public final q80 window = new q80();

    public final ii periodQueue = new ii(this.period);

    /**
     * Holds the latest event time per flag; each emitEvent overwrites the entry for its flag.
     */
    public final SparseArray eventTimes = new SparseArray<>();

    public PlaybackAnalytics(n60 clock) {
        // getClass() throws NullPointerException for a null clock before anything is stored.
        clock.getClass();
        this.clock = clock;
        Looper myLooper = Looper.myLooper();
        // A thread without a looper falls back to the main looper; setPlayer later rebuilds the
        // listener set on the player's looper.
        Looper looper = myLooper == null ? Looper.getMainLooper() : myLooper;
        IntEvent intEvent = new IntEvent(23);
        this.listeners = new lF(looper, clock, intEvent);
    }

    public final w1 currentPlaybackTime() {
        return eventTimeForMediaPeriod(this.periodQueue.d);
    }

    /**
     * Uses the timeline that periodQueue.c maps periodId to, with the window index read from that
     * timeline for the period; without a period or a mapping it falls back to the player's current
     * window, using r80.a when that index is not below o().
     */
    public final w1 eventTimeForMediaPeriod(UI periodId) {
        this.player.getClass();
        r80 timeline = periodId == null ? null : (r80) this.periodQueue.c.get(periodId);
        if (periodId != null && timeline != null) {
            return generateEventTime(timeline, timeline.g(periodId.a, this.period).c, periodId);
        }
        int currentWindowIndex = this.player.v();
        r80 currentTimeline = this.player.y();
        return generateEventTime(currentWindowIndex >= currentTimeline.o() ? r80.a : currentTimeline, currentWindowIndex, null);
    }

    public final w1 generateEventTime(r80 timeline, int windowIndex, UI periodId) {
        // A period id is kept only when timeline.p() is false.
        UI mediaPeriodId = timeline.p() ? null : periodId;
        this.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean isCurrent = timeline.equals(this.player.y()) && windowIndex == this.player.v();
        long position = 0L;
        // Position has three cases: for a period whose b() is true, player.w() only when this is
        // the current window and the player's t() and u() equal the period's b and c, else 0; for
        // the current window otherwise, player.s(g0); for another window of a timeline where p()
        // is false, the converted l field of that window; else 0.
        if (mediaPeriodId != null && mediaPeriodId.b()) {
            if (isCurrent && this.player.t() == mediaPeriodId.b && this.player.u() == mediaPeriodId.c) {
                position = this.player.w();
            }
        } else if (isCurrent) {
            pp currentPlayer = this.player;
            currentPlayer.b0();
            position = currentPlayer.s(currentPlayer.g0);
        } else if (!timeline.p()) {
            position = Sb0.U(timeline.m(windowIndex, this.window, 0L).l);
        }
        // This half of the snapshot always describes the player's current state, whatever timeline
        // and window were passed in.
        UI currentPeriodId = this.periodQueue.d;
        r80 currentTimeline = this.player.y();
        int currentWindowIndex = this.player.v();
        long currentPosition = this.player.w();
        pp currentPlayer = this.player;
        currentPlayer.b0();
        long bufferedDuration = Sb0.U(currentPlayer.g0.r);
        return new w1(elapsedRealtime, timeline, windowIndex, mediaPeriodId, position, currentTimeline, currentWindowIndex, currentPeriodId, currentPosition, bufferedDuration);
    }

    public final w1 generateMediaPeriodEventTime(int windowIndex, UI periodId) {
        this.player.getClass();
        // A period with a timeline in periodQueue.c goes through eventTimeForMediaPeriod; an
        // unknown period gets r80.a with the given window index; with no period the given window
        // is used on the current timeline, or r80.a if the index is not below o().
        if (periodId != null) {
            return ((r80) this.periodQueue.c.get(periodId)) != null ? eventTimeForMediaPeriod(periodId) : generateEventTime(r80.a, windowIndex, periodId);
        }
        r80 currentTimeline = this.player.y();
        return generateEventTime(windowIndex >= currentTimeline.o() ? r80.a : currentTimeline, windowIndex, null);
    }

    public final w1 lastEventTime() {
        return eventTimeForMediaPeriod(this.periodQueue.f);
    }

    public final void emitEvent(w1 eventTime, int eventFlag, iF event) {
        // The event time is stored before listeners.e is called, so eventTimes already holds it
        // then.
        this.eventTimes.put(eventFlag, eventTime);
        this.listeners.e(eventFlag, event);
    }

    public final void setPlayer(pp player, Looper looper) {
        // The condition passed to Oh.o requires that no player was set yet or that periodQueue.b
        // is empty.
        Oh.o(this.player == null || this.periodQueue.b.isEmpty());
        player.getClass();
        this.player = player;
        this.handler = this.clock.a(looper, null);
        lF current = this.listeners;
        SourceEvent iterationFinished = new SourceEvent(this, 0, player);
        CopyOnWriteArraySet currentListeners = current.d;
        boolean flag = current.i;
        n60 currentClock = current.a;
        // Rebuild the listener set on the player's looper, keeping the registered listeners.
        this.listeners = new lF(currentListeners, looper, currentClock, iterationFinished, flag);
    }

    @Override
    public final void A(int first, int second) {
        emitEvent(lastEventTime(), 24, new SwitchEvent(6));
    }

    @Override
    public final void B(tJ value) {
        emitEvent(currentPlaybackTime(), 28, new IntEvent(11));
    }

    @Override
    public final void C(int windowIndex, UI periodId, HI data) {
        w1 eventTime = generateMediaPeriodEventTime(windowIndex, periodId);
        emitEvent(eventTime, 1004, new SourceEvent(eventTime, 1, data));
    }

    @Override
    public final void D(int windowIndex, UI periodId, HI data) {
        emitEvent(generateMediaPeriodEventTime(windowIndex, periodId), 1005, new SwitchEvent(13));
    }

    @Override
    public final void E(zR error) {
        UI periodId;
        w1 eventTime;
        // When the error is a cp carrying a period id, the event is timed for that period;
        // otherwise currentPlaybackTime is used. F does the same with an ErrorEvent holding the
        // error.
        if (error instanceof cp && (periodId = ((cp) error).p) != null) {
            eventTime = eventTimeForMediaPeriod(periodId);
        } else {
            eventTime = currentPlaybackTime();
        }
        emitEvent(eventTime, 10, new IntEvent(19));
    }

    @Override
    public final void F(zR error) {
        UI periodId;
        w1 eventTime;
        if (error instanceof cp && (periodId = ((cp) error).p) != null) {
            eventTime = eventTimeForMediaPeriod(periodId);
        } else {
            eventTime = currentPlaybackTime();
        }
        emitEvent(eventTime, 10, new ErrorEvent(eventTime, error, 1));
    }

    @Override
    public final void G(boolean enabled) {
        emitEvent(currentPlaybackTime(), 7, new IntEvent(13));
    }

    @Override
    public final void a(int value) {
        emitEvent(currentPlaybackTime(), 6, new IntEvent(15));
    }

    @Override
    public final void b(IR value) {
        emitEvent(currentPlaybackTime(), 13, new SwitchEvent(23));
    }

    @Override
    public final void c(int value) {
        pp currentPlayer = this.player;
        currentPlayer.getClass();
        ii queue = this.periodQueue;
        // periodQueue.d is recomputed from the player and queue.d receives the new timeline before
        // the snapshot, so the event is timed against the updated state.
        queue.d = ii.b(currentPlayer, queue.b, queue.e, queue.a);
        queue.d(currentPlayer.y());
        emitEvent(currentPlaybackTime(), 0, new IntEvent(7));
    }

    @Override
    public final void d(int windowIndex, UI periodId, wG info, HI data) {
        emitEvent(generateMediaPeriodEventTime(windowIndex, periodId), 1000, new SwitchEvent(8));
    }

    @Override
    public final void e(int value) {
        emitEvent(currentPlaybackTime(), 8, new SwitchEvent(1));
    }

    @Override
    public final void f(f90 value) {
        emitEvent(currentPlaybackTime(), 19, new SwitchEvent(19));
    }

    @Override
    public final void g(BR value) {
        emitEvent(currentPlaybackTime(), 12, new IntEvent(6));
    }

    @Override
    public final void h(l90 value) {
        emitEvent(currentPlaybackTime(), 2, new IntEvent(16));
    }

    @Override
    public final void i(boolean enabled) {
        emitEvent(currentPlaybackTime(), 3, new SwitchEvent(21));
    }

    @Override
    public final void j() {
    }

    @Override
    public final void k(boolean enabled) {
        emitEvent(lastEventTime(), 23, new SwitchEvent(15));
    }

    @Override
    public final void l(List list) {
        emitEvent(currentPlaybackTime(), 27, new IntEvent(22));
    }

    @Override
    public final void m(wh value) {
        // l and m both emit under flag 27, so eventTimes keeps whichever ran last.
        emitEvent(currentPlaybackTime(), 27, new SwitchEvent(4));
    }

    @Override
    public final void n(int windowIndex, UI periodId, wG info, HI data) {
        emitEvent(generateMediaPeriodEventTime(windowIndex, periodId), 1001, new SwitchEvent(11));
    }

    @Override
    public final void o(int value, boolean enabled) {
        // This callback emits under flag -1.
        emitEvent(currentPlaybackTime(), -1, new IntEvent(10));
    }

    @Override
    public final void p(int value, boolean enabled) {
        emitEvent(currentPlaybackTime(), 5, new IntEvent(20));
    }

    @Override
    public final void q(int windowIndex, UI periodId, wG info, HI data) {
        emitEvent(generateMediaPeriodEventTime(windowIndex, periodId), 1002, new SwitchEvent(10));
    }

    @Override
    public final void r(float value) {
        emitEvent(lastEventTime(), 22, new SwitchEvent(18));
    }

    @Override
    public final void s(int reason, MR from, MR to) {
        // Reason 1 clears isSeeking before the position change is timed.
        if (reason == 1) {
            this.isSeeking = false;
        }
        pp currentPlayer = this.player;
        currentPlayer.getClass();
        ii queue = this.periodQueue;
        // periodQueue.d is recomputed before currentPlaybackTime so the event uses the period
        // after the change; the PositionEvent carries the reason and both MR states.
        queue.d = ii.b(currentPlayer, queue.b, queue.e, queue.a);
        w1 eventTime = currentPlaybackTime();
        emitEvent(eventTime, 11, new PositionEvent(eventTime, reason, from, to));
    }

    @Override
    public final void t(int value) {
        emitEvent(currentPlaybackTime(), 4, new IntEvent(26));
    }

    @Override
    public final void u(EI value, int code) {
        emitEvent(currentPlaybackTime(), 1, new IntEvent(8));
    }

    @Override
    public final void v(JI value) {
        emitEvent(currentPlaybackTime(), 14, new SwitchEvent(12));
    }

    @Override
    public final void w(JR value) {
    }

    @Override
    public final void x(id0 value) {
        w1 eventTime = lastEventTime();
        // The CueEvent gets the same event time that is stored under flag 25.
        emitEvent(eventTime, 25, new CueEvent(eventTime, value));
    }

    @Override
    public final void y(int windowIndex, UI periodId, wG info, HI data, IOException error, boolean flag) {
        w1 eventTime = generateMediaPeriodEventTime(windowIndex, periodId);
        // The load error event carries the IOException and the flag together with the load info
        // and data.
        emitEvent(eventTime, 1003, new ErrorEvent(eventTime, info, data, error, flag));
    }

    @Override
    public final void z(boolean enabled) {
        emitEvent(currentPlaybackTime(), 9, new SwitchEvent(14));
    }
}
