package app.coin.flag;

public final class PairPlaceholder {
}
