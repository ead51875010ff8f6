package app.tag;

import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class Label {
    public final int id;
    public final String type;
    public final String name;
    public final int count;

    public Label(int id, String name, String type, int count) {
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        this.id = id;
        this.name = name;
        this.type = type;
        this.count = count;
    }

    public final int getId() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }

    public final int getCount() {
        return this.count;
    }

    public String toString() {
        return StringDecoder.decode("") + this.id + StringDecoder.decode("") + this.name + StringDecoder.decode("") + this.type + StringDecoder.decode("") + this.count + ')';
    }

    public int hashCode() {
        int result = Integer.hashCode(this.id);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + Integer.hashCode(this.count);
        return result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Label)) {
            return false;
        }
        Label label = (Label)object;
        if (this.id != label.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, label.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, label.type)) {
            return false;
        }
        return this.count == label.count;
    }
}
