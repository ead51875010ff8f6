package app.withdraw.model;

import com.weldeza.bridge.coin.WithdrawBean;
import com.weldeza.stepcount.mine.bean.WithdrawStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.coin.task.CoinState;
import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class LevelMapper {

	public static final List<LevelItem> toLevelItems(final WithdrawStatus status) {
		Intrinsics.checkNotNullParameter(status, StringDecoder.decode("WwYEGBRM"));
		final ArrayList<LevelItem> members = new ArrayList<LevelItem>();
		final List<WithdrawBean> source = status.getWithdrawInfo().getDaily();

		for (final WithdrawBean bean : source) {
			final Map<?, ?> withdrawn = CoinState.INSTANCE.getWithdrawn();
			final Object claimed = withdrawn == null ? null : withdrawn.get(String.valueOf(bean.getLevel_id()));
			members.add(new LevelItem(bean.getDesc(), bean.getLevel_id(), bean.getLevel(), claimed != null));
		}

		return members;
	}
}
