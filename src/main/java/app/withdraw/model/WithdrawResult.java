package app.withdraw.model;

import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public abstract class WithdrawResult {

	public WithdrawResult() {
	}

	public static final class Idle extends WithdrawResult {

		public static final Idle INSTANCE = new Idle();

		public Idle() {
			super();
		}
	}

	public static final class Finished extends WithdrawResult {

		// An instance is created on class load but not kept.
		static {
			new Finished();
		}

		public Finished() {
			super();
		}
	}

	public static final class Value<T> extends WithdrawResult {

		public final boolean flag;
		public final T value;

		public Value(final boolean flag, final T value) {
			super();
			this.flag = flag;
			this.value = value;
		}

		public final T getValue() {
			return value;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}

			if (!(other instanceof Value)) {
				return false;
			}

			final Value<?> candidate = (Value<?>) other;

			if (flag != candidate.flag) {
				return false;
			}

			if (!Intrinsics.areEqual(value, candidate.value)) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			int base = flag ? 1 : 0;
			base = base * 31;
			base = base + (value == null ? 0 : value.hashCode());
			return base;
		}

		@Override
		public String toString() {
			return StringDecoder.decode("") + flag + StringDecoder.decode("") + value + ")";
		}
	}

	public static final class Flag extends WithdrawResult {

		public final boolean enabled;

		public Flag(final boolean enabled) {
			super();
			this.enabled = enabled;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}

			if (!(other instanceof Flag)) {
				return false;
			}

			final Flag candidate = (Flag) other;
			return enabled == candidate.enabled;
		}

		@Override
		public int hashCode() {
			return enabled ? 1 : 0;
		}

		@Override
		public String toString() {
			return StringDecoder.decode("") + enabled + ")";
		}
	}
}
