package app.result2;

import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result
{
    public Result() {}

    public static final class Success<T> extends Result
    {
        public final boolean fromCache;

        public final T data;

        public final int code;

        public final boolean hasMore;

        public Success(boolean fromCache , T data , int code , boolean hasMore)
        {
            super();
            this.fromCache = fromCache;
            this.data = data;
            this.code = code;
            this.hasMore = hasMore;
        }

        public final T getData()
        {
            return this.data;
        }

        public final int getCode()
        {
            return this.code;
        }

        public final boolean isHasMore()
        {
            return this.hasMore;
        }

        public String toString()
        {
            return StringDecoder.decode("") + this.fromCache
                    + StringDecoder.decode("") + this.data
                    + StringDecoder.decode("") + this.code
                    + StringDecoder.decode("") + this.hasMore + ")";
        }

        public int hashCode()
        {
            int result = (this.fromCache ? 1 : 0) * 31;
            Object value = this.data;
            int dataHash = value == null ? 0 : value.hashCode();
            return ((result + dataHash) * 31 + this.code) * 31 + (this.hasMore ? 1 : 0);
        }

        public boolean equals(Object other)
        {
            if (this == other) {
                return true;
            } else if (!(other instanceof Result.Success)) {
                return false;
            } else {
                Result.Success that = (Result.Success)other;
                if (this.fromCache != that.fromCache) {
                    return false;
                } else if (!Intrinsics.areEqual(this.data , that.data)) {
                    return false;
                } else if (this.code != that.code) {
                    return false;
                } else {
                    return this.hasMore == that.hasMore;
                }
            }
        }
    }

    public static final class Failure extends Result
    {
        public final boolean retryable;

        public Failure(boolean retryable)
        {
            super();
            this.retryable = retryable;
        }

        public final boolean isRetryable()
        {
            return this.retryable;
        }

        public String toString()
        {
            return StringDecoder.decode("") + this.retryable + ")";
        }

        public int hashCode()
        {
            return this.retryable ? 1 : 0;
        }

        public boolean equals(Object other)
        {
            if (this == other) {
                return true;
            } else if (!(other instanceof Result.Failure)) {
                return false;
            } else {
                return this.retryable == ((Result.Failure)other).retryable;
            }
        }
    }

    public static final class Loading extends Result
    {
        public static final Result.Loading INSTANCE = new Result.Loading();

        public Loading()
        {
            super();
        }
    }

    public static final class Empty extends Result
    {
        public static final Result.Empty INSTANCE = new Result.Empty();

        public Empty()
        {
            super();
        }
    }

}
