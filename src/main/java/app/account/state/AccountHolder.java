package app.account.state;

import com.weldeza.bridge.mine.bean.AccountInfo;

/** Cached AccountInfo. */
public final class AccountHolder {

	public static AccountInfo accountInfo;
	public static final AccountHolder INSTANCE = new AccountHolder();

	public final AccountInfo getAccountInfo() {
		return accountInfo;
	}

	public final void setAccountInfo(final AccountInfo info) {
		accountInfo = info;
	}
}
