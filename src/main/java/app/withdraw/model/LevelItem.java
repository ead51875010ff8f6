package app.withdraw.model;

import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class LevelItem {

	public final String desc;
	public final int levelId;
	public final int level;
	public final boolean claimed;

	public LevelItem(final String desc, final int levelId, final int level, final boolean claimed) {
		super();
		Intrinsics.checkNotNullParameter(desc, StringDecoder.decode(""));
		this.desc = desc;
		this.levelId = levelId;
		this.level = level;
		this.claimed = claimed;
	}

	public final int getLevelId() {
		return levelId;
	}

	public final int getLevel() {
		return level;
	}

	public final boolean isClaimed() {
		return claimed;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof LevelItem)) {
			return false;
		}

		final LevelItem candidate = (LevelItem) other;

		if (!Intrinsics.areEqual(desc, candidate.desc)) {
			return false;
		}

		if (levelId != candidate.levelId) {
			return false;
		}

		if (level != candidate.level) {
			return false;
		}

		if (claimed != candidate.claimed) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int base = desc.hashCode();
		base = base * 31;
		base = base + levelId;
		base = base * 31;
		base = base + level;
		base = base * 31;
		base = base + (claimed ? 1 : 0);
		return base;
	}

	@Override
	public String toString() {
		return StringDecoder.decode("") + desc + StringDecoder.decode("") + levelId + StringDecoder.decode("") + level + StringDecoder.decode("") + claimed + ")";
	}
}
