package app.phrase;

import com.weldeza.bridge.coin.ICoinChannel;

import app.analytics.ChannelRegistry;
import ads.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// An action class to handle sending a reward based on user input.
public final class RewardAction extends Lambda implements Function0 {

    public final String amountText;
    public final String tagText;

    public RewardAction(String amount, String label) {
        super(0);
        amountText = amount;
        tagText = label;
    }

    @Override
    public Object invoke() {
        sendReward();
        return Unit.INSTANCE;
    }

    public final void sendReward() {
        // Get the coin channel from the ChannelRegistry.
        ICoinChannel coinChannel = ChannelRegistry.getCoinChannel();
        // Decode the key using the provided StringDecoder.
        String key = StringDecoder.decode("");
        // Safely parse the amount, defaulting to 0.0 if null.
        double amount = amountText != null ? Double.parseDouble(amountText) : 0.0d;
        // Ensure the tag is not null, defaulting to an empty string.
        String tag = tagText != null ? tagText : "";
        // Send the reward through the coin channel with the task callback.
        coinChannel.signRelation(key, amount, tag, SignTaskCallback.INSTANCE);
    }
}
