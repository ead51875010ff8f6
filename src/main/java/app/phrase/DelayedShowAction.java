package app.phrase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// A callback that schedules a delayed refresh on a fragment.
public final class DelayedShowAction extends Lambda implements Function0 {
    // Reference to the associated PhraseFragment.
    public final PhraseFragment fragment;

    public DelayedShowAction(PhraseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        sendDelayedMessage();
        return Unit.INSTANCE;
    }

    // Sends a refresh message to the fragment's handler after a delay.
    public final void sendDelayedMessage() {
        fragment.handler.sendEmptyMessageDelayed(1, 3000L);
    }
}
