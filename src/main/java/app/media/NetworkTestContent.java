/*
 * Lays out the network test as a column padded by 24, holding the step rows and then a row of two
 * text buttons spaced by 14. The composer nodes opened by startNode must be closed in reverse
 * order: the two endNode calls at the end close the button row and then the column. The Retry
 * button carries the focus requester, so focus can be placed on it.
 */
package app.media;

import java.util.List;

import app.fluxoplay.tv.R;

/**
 * The network test's content: the summary banner (once the checks have finished), one row per step, then Retry, which bumps the
 * retry counter so that the checks run again, and Close.
 */
public final class NetworkTestContent implements TripleArgFunction {
    public final List steps;
    public final FocusRequester focusRequester;
    public final Action onBack;
    public final int problemCount;
    public final MutableState running;
    public final MutableIntState retry;

    public NetworkTestContent(List steps, FocusRequester focusRequester, Action onBack, int problemCount, MutableState running, MutableIntState retry) {
        this.steps = steps;
        this.focusRequester = focusRequester;
        this.onBack = onBack;
        this.problemCount = problemCount;
        this.running = running;
        this.retry = retry;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        startNode(c, RowLayoutFactory.columnMeasurePolicy(Arrangement.top, PlayerHelper.start, c, 0), androidx.compose.foundation.layout.a.j(modifier, 24));
        // The conclusion is drawn once the checks are no longer running.
        if (!((Boolean) running.getValue()).booleanValue()) {
            NetworkTestUi.NetworkStepList(steps, c, 0);
        }
        // Each step gets its own full-width row, whether or not the checks are still running.
        for (Object step : steps) {
            NetworkTestUi.StepItem((NetworkStep) step, androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.a.f(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 10, 7), c, 0);
        }
        startNode(c, RowLayout.rowMeasurePolicy(new SpacedArrangement(14), PlayerHelper.NEGATIVE_BIAS, c, 6), modifier);
        UiComponents.TextButton(StringResolverCompose.stringResource(R.string.set_net_retry, c), new ClickLambda(3, retry), androidx.compose.ui.focus.a.b(modifier, focusRequester), false, false, null, c, 0, 56);
        UiComponents.TextButton(StringResolverCompose.stringResource(R.string.set_close, c), onBack, null, false, false, null, c, 0, 60);
        c.endNode();
        c.endNode();
        return UnitObject.INSTANCE;
    }

    /**
     * On first composition (inserting) a new layout node is created, and on recomposition the
     * existing node is reused. Either way, its measure policy and modifier are set afterwards. A
     * missing endNode would leave the nodes after it nested inside this one.
     */
    static void startNode(ComposerImpl c, Object measurePolicy, UiModifier modifier) {
        c.startNode();
        if (c.inserting) {
            c.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            c.useNode();
        }
        c.apply(measurePolicy, NodeSetters.SET_MEASURE_POLICY);
        c.apply(modifier, NodeSetters.SET_MODIFIER);
    }
}
